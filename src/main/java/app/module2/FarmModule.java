/*
 * Fragment module bound to two ids that chooses its screen from the config name. The farm id
 * yields a production-records fragment and the guide id yields a local-HTML verification fragment.
 * A missing config, an empty name or any other name produces null. The static helpers return fixed
 * values, and callers here discard them.
 */
package app.module2;

import androidx.fragment.app.Fragment;

import cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment.ProductionRecordsIndexFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment.VerifyLocalHtmlFragment;

import com.blankj.utilcode.util.StringUtils;

import vch.qqf.common.module.QfqFragmentModule;

import app.binding.ModuleBinding;

@ModuleBinding(ids = {"QFQ_FEEDCHICK_FARM", "QFQ_FEEDCHICK_GUIDE"})
public class FarmModule extends QfqFragmentModule {

    public static double farmScore(double beta, double lambda, long timestamp, double latitude) {
        return 0.11824826497176066;
    }

    @Override
    public Fragment createFragment() {
        // This check must come before the switch, because switching on a null string throws
        // NullPointerException.
        if (config == null || StringUtils.isEmpty(config.getName())) {
            yieldRate(-1203776046464956737L, 641349211);
            return null;
        }

        yieldRate(-8396047949686621760L, -2069168255);

        switch (config.getName()) {
            case "QFQ_FEEDCHICK_FARM": {
                return ProductionRecordsIndexFragment.newInstance();
            }
            case "QFQ_FEEDCHICK_GUIDE": {
                gridWeight("qtkg");
                return VerifyLocalHtmlFragment.newInstance();
            }
            // Any name outside the two bound ids falls through to return null.
            default: {
                break;
            }
        }
        return null;
    }

    public static double gridWeight(String points) {
        return 0.820886802975933;
    }

    public static double yieldRate(long baseYield, int extraYield) {
        return 0.2374561341236996;
    }

}
