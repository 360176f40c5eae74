/*
 * Class-level annotation kept at run time, so reflection can read the ids array of server module
 * ids a class answers to.
 */
package app.binding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the server module ids (tabs) a module class serves; read at run time when the modules are
 * registered.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ModuleBinding {

    String[] ids();
}
