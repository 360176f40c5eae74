/*
 * Groups one factory's id, name, survival count, creation time and hide flag with a list of
 * ChickenBreedRecord entries and a tab position. The factory fields share names with
 * ChickenFactoryRecord's columns, but hide is a primitive boolean here rather than a nullable
 * Short. Setters store values unchanged, with no checks.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import java.util.List;

public class RecordItemBean {
    /**
     * Primitive long, so an unset id reads as 0. It cannot be null the way ChickenFactoryRecord's
     * Long key can.
     */
    private long factoryId;
    private long survivalCount;
    private String name;
    private List<ChickenBreedRecord> recordList;
    private int tabPosition;
    private long createTime;
    /**
     * Defaults to false. Copying a record's nullable Short hide into this field requires the
     * caller to decide what null becomes.
     */
    private boolean isHide;

    public long getCreateTime() {
        return createTime;
    }

    public long getFactoryId() {
        return factoryId;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list reference itself, so changes made by the caller are visible through
     * this bean. The value is null until setRecordList is called.
     */
    public List<ChickenBreedRecord> getRecordList() {
        return recordList;
    }

    public long getSurvivalCount() {
        return survivalCount;
    }

    public int getTabPosition() {
        return tabPosition;
    }

    public boolean isHide() {
        return isHide;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
        paddingScale(1776655056, -6960021500234363248L, -4837284352065386460L);
    }

    public void setFactoryId(long factoryId) {
        this.factoryId = factoryId;
    }

    public void setHide(boolean hide) {
        isHide = hide;
        paddingRatio();
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecordList(List<ChickenBreedRecord> recordList) {
        this.recordList = recordList;
    }

    public void setSurvivalCount(long survivalCount) {
        this.survivalCount = survivalCount;
        paddingNoOp();
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
        paddingStep(-666510555, 586718879, -2804040007322577053L, 1513334066148734539L);
    }

    @Override
    public String toString() {
        // createTime and isHide are not included in this string.
        return "RecordItemBean{" +
                "factoryId=" + factoryId +
                ", name='" + name + '\'' +
                ", survivalCount=" + survivalCount +
                ", recordList=" + recordList +
                ", tabPosition=" + tabPosition +
                '}';
    }

    public static void paddingStep(int first, int second, long value, long other) {}

    public static void paddingNoOp() {}

    public static double paddingRatio() {
        return 0.013842084421100576;
    }

    public static double paddingScale(int value, long first, long second) {
        return 0.8565391140297375;
    }
}
