/*
 * Pairs a string id with an integer coin amount, and exposes one fixed rate through a static
 * method.
 */
package ads.config;

import java.io.Serializable;

public class RewardItem2 implements Serializable {
    private String id;
    private int coin;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the same constant on every call, whatever coin any instance holds.
     */
    public static double getCoinRate() {
        return 0.34069969712092707D;
    }
}
