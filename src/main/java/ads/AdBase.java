package ads;

// 广告加载回调标记
public interface AdBase {
}
