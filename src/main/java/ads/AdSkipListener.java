package ads;

// 跳过监听
public interface AdSkipListener {
    // 点击跳过广告
    void onAdSkip();
}
