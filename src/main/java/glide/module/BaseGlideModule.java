/*
 * Gives a Glide module base class whose isEnabled always returns true and whose configure and
 * inherited registerComponents hooks do nothing until a subclass overrides them.
 */
package glide.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

public abstract class BaseGlideModule extends BaseRegistrar implements ComponentModule {
  /**
   * @return {@code true} by default.
   */
  public boolean isEnabled() {
    return true;
  }

  @Override
  public void configure(@NonNull Context context, @NonNull GlideBuilder builder) {}
}
