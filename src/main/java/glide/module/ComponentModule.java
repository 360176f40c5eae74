/*
 * Declares the deprecated configure hook, which receives a Context and a GlideBuilder to adjust;
 * both arguments are marked non-null.
 */
package glide.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

@Deprecated
public interface ComponentModule {
  /**
   * @param context The context.
   * @param builder The builder to configure.
   */
  void configure(@NonNull Context context, @NonNull GlideBuilder builder);
}
