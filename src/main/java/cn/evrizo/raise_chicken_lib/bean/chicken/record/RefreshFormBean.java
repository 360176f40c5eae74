/*
 * Plain mutable holder for two int positions, a long alive count and a ChickenBreedRecord
 * reference, with getters and setters and no validation. Unset fields keep Java defaults: 0 for
 * the numbers and null for the record.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

/**
 * 刷新时传递的位置、存活量和修改后的记录
 */
public class RefreshFormBean {
    /**
     * The two positions are independent ints that are never checked against any list size, so
     * negative or stale indices pass through unchanged.
     */
    private int itemPosition;
    private int recordItemPosition;
    private long aliveCount;
    private ChickenBreedRecord chickenBreedRecord;

    public long getAliveCount() {
        return aliveCount;
    }

    /**
     * Returns the same reference that was set, so changes to the returned record also change what
     * this bean holds.
     */
    public ChickenBreedRecord getChickenBreedRecord() {
        return chickenBreedRecord;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    public int getRecordItemPosition() {
        return recordItemPosition;
    }

    public void setAliveCount(long aliveCount) {
        this.aliveCount = aliveCount;
    }

    public void setChickenBreedRecord(ChickenBreedRecord chickenBreedRecord) {
        this.chickenBreedRecord = chickenBreedRecord;
        paddingText(528023458696834663L, 948486975);
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public void setRecordItemPosition(int recordItemPosition) {
        this.recordItemPosition = recordItemPosition;
        paddingText(6366746994308263653L, 1065885032);
    }

    public static String paddingText(long value, int other) {
        return "vyirtr";
    }
}
