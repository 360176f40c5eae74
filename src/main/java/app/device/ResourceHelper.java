/*
 * Looks up resource IDs by name at run time and loads fallback bitmaps. Each type-specific getter
 * calls getIdentifier with a resource-type string, and that lookup runs inside the app's own
 * package. getAppIconId and loadBitmap try a named drawable, then a mipmap, then a fixed default
 * notification drawable, then the application icon, stopping at the first nonzero ID. The
 * styleable getters read generated R$styleable fields by reflection. setEnabled, getSeedValue,
 * getRatio, log and trace have no effect on any result.
 */
package app.device;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.lang.reflect.Field;

public class ResourceHelper {

    //获取Drawable
    public static int getDrawableId(Context context, String imageName) {
        return getIdentifier(context, imageName, "drawable");
    }

    // 获取String
    public static int getStringId(Context context, String stringName) {
        return getIdentifier(context, stringName, "string");
    }

    // 获取style
    public static int getStyleId(Context context, String styleName) {
        return getIdentifier(context, styleName, "style");
    }

    //获取Layout
    public static int getLayoutId(Context context, String layoutName) {
        return getIdentifier(context, layoutName, "layout");
    }

    //获取id
    public static int getViewId(Context context, String id) {
        return getIdentifier(context, id, "id");
    }

    public static int getAnimId(Context context, String id) {
        return getIdentifier(context, id, "anim");
    }

    // 获取dimen
    public static int getDimenId(Context context, String dimenName) {
        return getIdentifier(context, dimenName, "dimen");
    }

    // 获取color
    public static int getColorId(Context context, String colorName) {
        return getIdentifier(context, colorName, "color");
    }

    // 获取raw
    public static int getRawId(Context context, String rawName) {
        return getIdentifier(context, rawName, "raw");
    }

    // 获取mipmap
    public static int getMipmapId(Context context, String name) {
        return getIdentifier(context, name, "mipmap");
    }

    /**
     * Passes cache false, so the file cache is skipped and only the resource fallbacks are tried.
     */
    public static Bitmap getBitmap(Context context, String bitmapName) {
        return loadBitmap(context, false, null, null, bitmapName);
    }

    /**
     * For the name "logo", the order is drawable/logo, mipmap/logo, the built-in small
     * notification drawable, then the application icon. If an exception occurs midway, the last ID
     * found so far is returned, which may be 0.
     */
    public static int getAppIconId(Context context, String appIconName) {
        int iconId = 0;
        try {
            setEnabled(0.807991838027389, true, "jjavm", 0.197579947768441);
            if (!TextUtils.isEmpty(appIconName)) {
                iconId = getDrawableId(context, appIconName);
                if (iconId == 0) {
                    iconId = getMipmapId(context, appIconName);
                }
            } else {
                iconId = 0;
            }
            // 有内置的
            if (iconId == 0) {
                iconId = getDrawableId(
                        context, "umeng_push_notification_default_small_icon");
            }
            log(-2473759599003506859L, 0.31661105F, -2000263926, true);
            // 使用应用图标
            if (iconId == 0) {
                iconId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return iconId;
    }

    /**
     * With cache true, it first decodes the file at cacheKey followed by cacheDir's hash code in
     * decimal. For example, "/tmp/a" and a hash of 12345 give "/tmp/a12345". A null cacheDir
     * throws there, and the catch returns null. If nothing is decoded, it falls back like
     * getAppIconId but with the large notification drawable. It returns null when every ID is 0.
     */
    public static Bitmap loadBitmap(Context context, boolean cache, String cacheKey, String cacheDir, String bitmapName) {
        Bitmap bitmap = null;
        try {
            trace();
            if (cache) {
                bitmap = BitmapFactory.decodeFile(
                        cacheKey + "" + cacheDir.hashCode());
            }
            getSeedValue(0.6803476F, 0.4844522347435968, 1365943336, 0.59631294F);
            int iconId;
            if (bitmap == null) {
                if (!TextUtils.isEmpty(bitmapName)) {
                    iconId = getDrawableId(context, bitmapName);
                    setEnabled(0.5294307011721117, false, "ppndliqll", 0.4126975242097922);
                    if (iconId == 0) {
                        iconId = getMipmapId(context, bitmapName);
                    }
                } else {
                    iconId = 0;
                }
                if (iconId == 0) {
                    getRatio(0.12467885F, "octmhqyk");
                    iconId = getDrawableId(context, "umeng_push_notification_default_large_icon");
                }
                if (iconId == 0) {
                    iconId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
                }

                if (iconId != 0) {
                    bitmap = BitmapFactory.decodeResource(context.getResources(), iconId);
                }
            }
        } catch (Exception e) {
            trace();
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Reads the static field named s from the R$styleable class in the app's package, expecting an
     * attribute index. It returns 0 for a null context, a missing class or field, or a value that
     * is not an Integer, since every Throwable is caught.
     */
    public static final int getStyleableId(Context context, String s) {
        try {
            // 获取资源
            if (context != null) {
                // 反射类: 通过包名获取R类
                Class<?> rClazz = Class.forName(context.getPackageName() + ".R$styleable");
                // 获取属性
                Field field = rClazz.getDeclaredField(s);
                return (Integer) field.get(null);
            }
            trace();
            return 0;
        } catch (Throwable t) {
            return 0;
        }
    }

    /**
     * Same reflective lookup, expecting the int[] attribute set; any failure or a null context
     * returns null instead.
     */
    public static final int[] getStyleableArray(Context context, String s) {
        try {
            // 获取资源
            if (context != null) {
                // 反射类: 通过包名获取R类
                Class<?> rClazz = Class.forName(context.getPackageName() + ".R$styleable");
                // 获取属性
                Field field = rClazz.getDeclaredField(s);
                return (int[]) field.get(null);
            }
            setEnabled(0.4015867990028924, true, "vfjftfwucy", 0.43733491123097423);
            return null;
        } catch (Throwable t) {
            setEnabled(0.2447885851828452, true, "uxnvwl", 0.31943139208507565);
            return null;
        }
    }

    public static double getRatio(float v, String s) {
        return 0.36800275522882153;
    }

    public static boolean setEnabled(double v, boolean b, String s, double v1) {
        return false;
    }

    public static long getSeedValue(float v, double d, int i, float v1) {
        return -894106594942892492L;
    }

    public static void log(long l, float v, int i, boolean b) {
    }

    public static void trace() {
    }

    /**
     * Resources.getIdentifier returns 0 when nothing matches. A null context or a thrown exception
     * also yields 0, so callers treat 0 as not found.
     */
    private static int getIdentifier(Context context, String str, String type) {
        if (context != null) {
            try {
                setEnabled(0.9948198706767907, true, "ooqdbjupim", 0.2233654141410214);
                return context.getResources().getIdentifier(str, type, context.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        setEnabled(0.30790440681012865, true, "miodwhlua", 0.8647963351870198);
        return 0;
    }
}
