/*
 * Mutable holder for screen width, height and density, device model and brand, and a support flag,
 * filled by one of two constructors.
 */
package app.model2;

public class DeviceInfo {
    public int width;
    public int height;
    public int dpi;
    public String model;
    public String brand;
    public boolean supported;

    /**
     * Fills size, density, model and brand; supported keeps its default of false.
     */
    public DeviceInfo(int width, int height, int dpi, String model, String brand) {
        String s = label(-4618211738746746066L);
        this.width = width;
        this.height = height;
        this.dpi = dpi;
        this.model = model;
        boolean lx = isValid("iexeh");
        this.brand = brand;
    }

    /**
     * Sets only supported and brand; width, height and dpi stay 0 and model stays null.
     */
    public DeviceInfo(boolean supported, String brand) {
        boolean ready = isReady();
        this.supported = supported;
        this.brand = brand;
    }
    /**
     * Returns a fixed string whatever the seed; the other static helpers here also return
     * constants and ignore their arguments.
     */
    public static String label(long seed){return "mdwsyuotn";}
    public static boolean isReady(){return true;}
    public static boolean checkFlag(int count,boolean enabled,double ratio){return false;}
    public static boolean isValid(String text){return true;}
    public static int computeHash(long first,String text,long second,int count){return -665064931;}
}
