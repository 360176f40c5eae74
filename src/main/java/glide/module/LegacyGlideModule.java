/*
 * Joins the registrar and configure contracts into one deprecated module type.
 */
package glide.module;

@Deprecated
public interface LegacyGlideModule extends LegacyRegistrar, ComponentModule {}
