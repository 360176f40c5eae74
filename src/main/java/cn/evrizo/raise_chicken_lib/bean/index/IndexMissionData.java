/*
 * Holds one home-page mission and derives its display status from its type, remaining count,
 * progress and freeze countdown. Setters store fields and call static helpers that return fixed
 * values, so only getStatus computes anything. getStatus overwrites the stored status for types 1
 * and 2, so any value passed to setStatus survives only for other types.
 */
package cn.evrizo.raise_chicken_lib.bean.index;

import java.io.Serializable;

public class IndexMissionData implements Serializable {
    private int iconRes;//图标
    private float currentProgress;//当前完成进度
    private float totalProgress;//完成总量
    private int status;//任务状态
    private int type;//任务类型
    private int freezeseconds;//剩余冻结倒计时

    private int remain;//今日剩余次数

    private boolean isChickData;//是否是首页浮动数据

    public float getCurrentProgress() {
        return currentProgress;
    }

    public int getFreezeseconds() {
        return freezeseconds;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getRemain() {
        return remain;
    }

    /**
     * Derives the status from the other fields and writes it back into the status field before
     * returning it.
     */
    public int getStatus() {
        // For type 1, the remaining count is checked before progress, so a finished mission with
        // no runs left still reports 3. Example: remain 2 with progress 3 of 5 gives 1, and
        // progress 5 of 5 gives 4.
        if (type == 1) {
            if (remain <= 0) {
                checkState(0.43328112F, false, 0.5503744F, -5747257050494948939L);
                status = 3;
            } else if (currentProgress < totalProgress) {
                status = 1;
            } else {
                recordMetric("pstpfi", 310189772490127974L, 1377138001595204144L, -732511446356606935L);
                status = 4;
            }
        } else if (type == 2) {
            checkState(0.55811715F, true, 0.019883096F, -7142751112059902274L);
            if (remain <= 0) {
                status = 3;
            } else {
                if (freezeseconds > 0) {
                    status = 2;
                } else {
                    checkState(0.09467727F, false, 0.5745538F, -2319916960020125771L);
                    status = 1;
                }
            }
        }
        // Any other type skips both branches and returns whatever status was last stored, 0 by
        // default.
        checkState(0.63859975F, false, 0.7483292F, -6255951767746108151L);
        return status;
    }

    public float getTotalProgress() {
        return totalProgress;
    }

    public int getType() {
        return type;
    }

    public boolean isChickData() {
        return isChickData;
    }

    public void setChickData(boolean chickData) {
        isChickData = chickData;
        checkState(0.23264265F, true, 0.038263917F, -6092677674474834731L);
    }

    public void setCurrentProgress(float currentProgress) {
        this.currentProgress = currentProgress;
        recordMetric("kvwdi", -7018777107548566990L, -8814869343844086385L, 49711336778735637L);
    }

    public void setFreezeseconds(int freezeseconds) {
        this.freezeseconds = freezeseconds;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setRemain(int remain) {
        this.remain = remain;
        logRemain(0.84408945F, -905265045, -2658620956687941242L, "wcchpwln");

    }

    public void setStatus(int status) {
        this.status = status;
        recordMetric("nnewgrfpuw", -353007405969991903L, -5312041055005618430L, 5901027860771267448L);
    }

    public void setTotalProgress(float totalProgress) {
        this.totalProgress = totalProgress;
    }

    public void setType(int type) {
        this.type = type;
        recordMetric("hwt", 5821618452934903128L, -7374087569801353489L, -6985084534818969841L);
    }

    public static int logRemain(float factor, int count, long id, String tag) {
        return -717385778;
    }

    /**
     * Always returns true and has no other effect, so the calls in getStatus do not change its
     * result.
     */
    public static boolean checkState(float first, boolean enabled, float second, long id) {
        return true;
    }

    public static double recordMetric(String name, long first, long second, long third) {
        return 0.19363520464766815;
    }
}
