package ads;

// 进度监听
public interface AdProgressListener {
    // 当前跳过读秒
    void onProgress(int skipSec);
}
