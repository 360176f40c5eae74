package app.ads.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import app.ads.config.AdConfigListener;

/**
 * 广告额外参数提供方。
 */
public interface AdConfigProvider {
    /** 设置监听。 */
    void setListener(@NonNull AdConfigListener listener);

    /** 返回额外参数，可能为 null。 */
    @Nullable
    Map<String, String> getExtraParams();
}
