package glide.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

import glidecore.GlideManager;

public abstract class BaseRegistrar implements LegacyRegistrar {
  @Override
  public void registerComponents(
      @NonNull Context context, @NonNull GlideManager glideManager, @NonNull Registry registry) {
    // Default empty.
  }
}
