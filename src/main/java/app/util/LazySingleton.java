/*
 * Builds its value through create() on the first get(). Double-checked locking on a volatile field
 * lets concurrent callers share one instance.
 */
package app.util;

/**
 * 懒汉式单例类
 */
public abstract class LazySingleton<T> {

    private volatile T value;

    public final T get() {
        if (null == value) {
            synchronized (this) {
                if (null == value) {
                    value = create();
                }
            }
        }
        return value;
    }

    public abstract T create();
}
