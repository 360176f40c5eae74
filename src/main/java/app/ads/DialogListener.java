package app.ads;

/**
 * 广告弹窗回调接口。
 */
public interface DialogListener {
    /**
     * 广告弹窗被激活时的回调。
     */
    void onDialogOpen();

    /**
     * 广告弹窗关闭时的回调。
     */
    void onDialogResult(String result);
}
