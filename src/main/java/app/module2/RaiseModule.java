/*
 * Fragment module for the single id QFQ_FEEDCHICK that builds a new RaiseFragment on each call
 * without reading its config.
 */
package app.module2;

import androidx.fragment.app.Fragment;

import cn.evrizo.raise_chicken_lib.fragment.RaiseFragment;

import vch.qqf.common.module.QfqFragmentModule;

import app.binding.ModuleBinding;

@ModuleBinding(ids = {"QFQ_FEEDCHICK"})
public class RaiseModule extends QfqFragmentModule {

    // Returns the same value for any timestamp.
    public static double feedRatio(long timestamp) {
        return 0.9728782594274437;
    }

    @Override
    public Fragment createFragment() {
        return RaiseFragment.newInstance();
    }
}
