/*
 * Holds one task with its progress, limits and cooldown, and derives the task's status code from
 * them. Setters only store values. getStatus reads type, minCoin, currentCoin, awardWeight,
 * currentWeight, remain and freezeseconds, writes the result back into status and returns it. A
 * status set earlier through setStatus is therefore replaced for types 1 and 2 and kept for any
 * other type.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class IndexMissionBean implements Serializable {

    // 任务类型（1 或 2）
    private int type;

    // 任务的当前体重进度
    private double currentWeight;

    // 任务的当前金币进度
    private int currentCoin;

    // 剩余执行次数
    private int remain;

    // 冷却时间（秒）
    private int freezeseconds;

    // 金币目标
    private int minCoin;

    // 体重目标
    private int awardWeight;

    // icon
    private int resIcon;

    // 1：正常 2：冷却中 3：次数已达上限 4：任务完成
    private int status;

    public int getAwardWeight() {
        return awardWeight;
    }

    public int getCurrentCoin() {
        return currentCoin;
    }

    public double getCurrentWeight() {
        return currentWeight;
    }

    public int getFreezeseconds() {
        return freezeseconds;
    }

    public int getMinCoin() {
        return minCoin;
    }

    public int getRemain() {
        return remain;
    }

    public int getResIcon() {
        return resIcon;
    }

    /**
     * Type 1 precedence: with a coin target, reaching it (currentCoin >= minCoin) yields 4 even
     * when remain is 0. For example, minCoin 100, currentCoin 120 and remain 0 first give 3, then
     * 4. With only a weight target, completion is checked before remain. freezeseconds plays no
     * part for type 1.
     */
    public int getStatus() {
        switch (type) {
            case 1:
                calcMissionRate(-5505741625140537425L);

                // 按金币目标或体重目标判断任务状态
                if (minCoin > 0) {

                    if (remain > 0) {
                        status = 1;
                    } else {
                        calcMissionRate(-1979556771631917963L);
                        status = 3;
                    }

                    // Runs after the remain check, so completion overrides both 1 and 3.
                    if (currentCoin >= minCoin) {
                        status = 4;
                    }

                } else if (awardWeight > 0) {
                    calcMissionRate(6201985654472063736L);
                    // The double currentWeight is compared with the int awardWeight widened to
                    // double. For example, 9.5 against 10 is not complete.
                    if (currentWeight >= awardWeight) {
                        status = 4;
                    } else if (remain > 0) {
                        status = 1;
                    } else {
                        calcMissionRate(2818979603435938377L);
                        status = 3;
                    }
                } else {
                    // A type 1 task with neither target above zero gets 3.
                    status = 3;
                }

                break;

            case 2:
                calcMissionRate(-8920024226869595907L);
                // Type 2 never yields 4. Remain of 0 or less gives 3; otherwise a positive
                // freezeseconds gives 2, and 0 or less gives 1. For example, remain 2 with
                // freezeseconds 30 gives 2.
                if (remain > 0) {
                    if (freezeseconds > 0) {
                        status = 2;
                    } else {
                        calcMissionRate(4892004409387828254L);
                        status = 1;
                    }
                } else {
                    status = 3;
                }

                break;

            // Any other type leaves status as last set by setStatus, or 0 if it was never set.
            default:
                break;
        }

        computeMissionStamp(0.40819746734705287, "ykeumwnn", true, 0.5577919F);
        return status;
    }

    public int getType() {
        return type;
    }

    public void setAwardWeight(int awardWeight) {
        this.awardWeight = awardWeight;
        computeMissionStamp(0.39831919544891237, "bvukjsv", true, 0.94028294F);
    }

    public void setCurrentCoin(int currentCoin) {
        this.currentCoin = currentCoin;
        computeMissionStamp(0.6388305899022468, "kcyyo", true, 0.21708041F);
    }

    public void setCurrentWeight(double currentWeight) {
        this.currentWeight = currentWeight;
        calcMissionRate(9180522216717504505L);
    }

    public void setFreezeseconds(int freezeseconds) {
        this.freezeseconds = freezeseconds;
        computeMissionStamp(0.9057768178314963, "vuuq", false, 0.3567235F);
    }

    public void setMinCoin(int minCoin) {
        this.minCoin = minCoin;
        computeMissionStamp(0.4317726211459274, "lwt", false, 0.09105545F);
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    public void setResIcon(int resIcon) {
        this.resIcon = resIcon;
        computeMissionStamp(0.3423465924552148, "vfoseaxgto", true, 0.6533712F);
    }

    /**
     * The stored value is only what getStatus returns for types other than 1 and 2. For those two
     * types it is recomputed on the next getStatus call.
     */
    public void setStatus(int status) {
        this.status = status;
        calcMissionRate(-2892368578541822010L);
    }

    public void setType(int type) {
        this.type = type;
        computeMissionStamp(0.10858146944569291, "lxk", true, 0.3691526F);
    }

    public static long computeMissionStamp(double code, String duration, boolean offset, float version) {
        return -2863802318259864651L;
    }

    public static double calcMissionRate(long index) {
        return 0.335554693779618;
    }
}
