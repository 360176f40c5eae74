/*
 * Tells the caller whether an ad load succeeded or failed, and why.
 */
package ads;

public interface AdLoadListener {
    void onSuccess(); // 加载成功

    void onError(int code, String msg); // 加载失败
}
