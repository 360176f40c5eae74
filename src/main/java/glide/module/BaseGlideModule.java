package glide.module;

import android.content.Context;

import androidx.annotation.NonNull;

import glidecore.GlideConfigBuilder;

public abstract class BaseGlideModule extends BaseRegistrar implements ComponentModule {
  /**
   * @return {@code true} by default.
   */
  public boolean isEnabled() {
    return true;
  }

  @Override
  public void configure(@NonNull Context context, @NonNull GlideConfigBuilder builder) {}
}
