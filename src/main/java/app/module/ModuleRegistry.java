/*
 * Adds a module class under its name to the shared IQfqModule.moduleMap, skipping without error an
 * empty or null name or a null class.
 */
package app.module;

import android.text.TextUtils;

import vch.qqf.common.module.IQfqModule;

public final class ModuleRegistry {

    public static void registerModule(String moduleName, Class<? extends IQfqModule> moduleClass) {
        if (!TextUtils.isEmpty(moduleName) && moduleClass != null) {
            IQfqModule.moduleMap.put(moduleName, moduleClass);
        }
    }
}
