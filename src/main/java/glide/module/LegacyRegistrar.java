package glide.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

import glidecore.GlideManager;

@Deprecated
public interface LegacyRegistrar {
  /**
   * @param context The context.
   * @param glideManager The glideManager to register with.
   * @param registry The Registry to register to.
   */
  void registerComponents(
      @NonNull Context context,
      @NonNull GlideManager glideManager,
      @NonNull Registry registry);
}
