/*
 * Describes one selectable withdrawal option: its type, reward weight, coin amounts, remaining
 * time, selection state and a text flag. Each setter stores its value, and some then call a static
 * helper whose fixed return value is discarded. None of the helpers reads or writes an instance
 * field, so the bean behaves as plain storage.
 */
package cn.evrizo.raise_chicken_lib.bean.withdraw;

import java.io.Serializable;

public class WithDrawItemBean implements Serializable {
    /**
     * Returns a fixed value that no field influences.
     */
    public static double getDefaultWeight() {
        return 0.1646828190242311;
    }
    private int type;
    private int awardWeight;
    /**
     * Selection state for this option; setSelect stores it without touching other items, so
     * keeping one selected option across a list is up to the caller.
     */
    private boolean isSelect;
    private int currentCoin;
    private int minCoin;
    private int remainTimeSeconds;
    private String flag;

    public int getAwardWeight() {
        return awardWeight;
    }

    public int getCurrentCoin() {
        return currentCoin;
    }

    public String getFlag() {
        return flag;
    }

    public int getMinCoin() {
        return minCoin;
    }

    public int getRemainTimeSeconds() {
        return remainTimeSeconds;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAwardWeight(int awardWeight) {
        this.awardWeight = awardWeight;
        // updateState returns false for any input, and the result is ignored.
        updateState(0.6440579F, false, -5367154875598812847L, 6633648682772868094L);
    }

    public void setCurrentCoin(int currentCoin) {
        this.currentCoin = currentCoin;
    }

    public void setFlag(String flag) {
        this.flag = flag;
        trackSelection("pfhnxq", -8570522761208796411L, true);
    }

    public void setMinCoin(int minCoin) {
        this.minCoin = minCoin;
        trackSelection("wkykwuw", -7882535492144327251L, true);
    }

    public void setRemainTimeSeconds(int remainTimeSeconds) {
        this.remainTimeSeconds = remainTimeSeconds;
        trackSelection("kri", -1626157690653150720L, false);
    }

    public void setSelect(boolean select) {
        isSelect = select;
        // computeRatio returns a constant regardless of its arguments.
        computeRatio(0.9573665549264295, 0.1978718F);
    }

    public void setType(int type) {
        this.type = type;
        updateState(0.73003525F, true, 2083513983871686168L, -5676248338660324427L);
    }

    public static boolean updateState(float factor, boolean enabled, long first, long second) {
        return false;
    }

    public static int trackSelection(String name, long id, boolean enabled) {
        return -1057104445;
    }

    /**
     * Returns the same long for every argument i.
     */
    public static long getTimestamp(int i) {
        return 7593320843592678529L;
    }

    /**
     * The value and factor arguments do not affect the returned constant.
     */
    public static double computeRatio(double value, float factor) {
        return 0.9087304912481596;
    }
}
