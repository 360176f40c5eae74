/*
 * Mutable description of an ad slot: id, width, height and count, given to the constructor and
 * changeable through setters without any checks, so zero or negative sizes are stored as given.
 * DEFAULT_TIMEOUT_MS is a shared constant of ten seconds (10_000 ms).
 */
package sdk.core;

public class AdSlotConfig {
    private String slotId;
    private int width;
    private int height;
    private int count;

    public static final int DEFAULT_TIMEOUT_MS = 10_000;

    public AdSlotConfig(String slotId, int width, int height, int count) {
        this.slotId = slotId;
        this.width = width;
        this.height = height;
        this.count = count;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getSlotId() {
        return slotId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }
}
