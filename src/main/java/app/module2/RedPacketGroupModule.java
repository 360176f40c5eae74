/*
 * Module registered under the RED_PACKET_GROUP id. Its fragment is built by RPGParentFragment from
 * the module's config.
 */
package app.module2;

import androidx.fragment.app.Fragment;

import com.evrizo.lucky_group.redPacketWeb.RPGParentFragment;

import vch.qqf.common.module.QfqFragmentModule;

import app.binding.ModuleBinding;

/**
 * The red-packet group tab that the launcher looks up by its id: the group's web page with the saving pot.
 */
@ModuleBinding(ids = {"RED_PACKET_GROUP"})
public class RedPacketGroupModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // config comes from the superclass and is handed over as is.
        return RPGParentFragment.newInstance(config);
    }
}
