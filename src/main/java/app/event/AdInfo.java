/*
 * Immutable value object for one battery reading, built by EventBus.handle. Its getters return the
 * constructor arguments unchanged.
 */
package app.event;

/**
 * One battery reading, as handed to pages that asked for battery updates: x level, y scale,
 * width voltage (mV), ratio level/scale, type status, message technology, code plug type,
 * amount temperature (°C).
 */
public class AdInfo {

    private final int x;
    private final int y;
    private final int width;
    /**
     * Level divided by scale, in 0..1 for a normal reading. EventBus sets 0 when scale is not
     * positive.
     */
    private final float ratio;
    private final int type;
    /**
     * Never null when built by EventBus, which maps a missing technology to "".
     */
    private final String message;
    private final int code;
    /**
     * Already in degrees: EventBus divides the raw tenths by 10, so 312 arrives as 31.2.
     */
    private final float amount;

    public AdInfo(int x, int y, int width, float ratio, int type, String message, int code, float amount) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.ratio = ratio;
        this.type = type;
        this.message = message;
        this.code = code;
        this.amount = amount;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public float getRatio() {
        return ratio;
    }

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public float getAmount() {
        return amount;
    }
}
