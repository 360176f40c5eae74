/*
 * Supplies a no-op registerComponents, so subclasses of the legacy registrar contract override
 * only the hooks they need and leave the Registry untouched.
 */
package glide.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

import com.bumptech.glide.Glide;

public abstract class BaseRegistrar implements LegacyRegistrar {
  @Override
  public void registerComponents(
      @NonNull Context context, @NonNull Glide glideManager, @NonNull Registry registry) {
    // Default empty.
  }
}
