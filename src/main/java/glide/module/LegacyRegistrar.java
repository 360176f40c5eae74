/*
 * Declares the deprecated hook through which a module adds components to Glide's Registry,
 * receiving the Context and the Glide instance alongside it; every argument is marked non-null.
 */
package glide.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

import com.bumptech.glide.Glide;

@Deprecated
public interface LegacyRegistrar {
  /**
   * @param context The context.
   * @param glideManager The glideManager to register with.
   * @param registry The Registry to register to.
   */
  void registerComponents(
      @NonNull Context context,
      @NonNull Glide glideManager,
      @NonNull Registry registry);
}
