/*
 * The instance getters expose one reply. The static savedConfig is separate and changes only
 * through saveConfig, so a reply's check-in settings reach later pages only after someone passes
 * them to saveConfig.
 */
package setting;

import app.reward.model.CheckinConfig;

/**
 * Reply of the newcomer ("np") setting request: the newcomer reward amounts and the check-in
 * settings. The last check-in settings received are kept for the pages that read them later.
 */
public class NpSettingBean {

    /**
     * Static, so there is one value per process shared by every instance. It is not synchronised.
     */
    private static CheckinConfig savedConfig;

    private CheckinConfig checkinConfig;
    private double npMoney;
    private double npGold;

    public CheckinConfig getCheckinConfig() {
        return checkinConfig;
    }

    public double getNpMoney() {
        return npMoney;
    }

    public double getNpGold() {
        return npGold;
    }

    public static void saveConfig(CheckinConfig config) {
        savedConfig = config;
    }

    /** The check-in settings last saved, or null before the first reply. */
    public static CheckinConfig getConfig() {
        return savedConfig;
    }
}
