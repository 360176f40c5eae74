/*
 * Holds two amounts, npGold and npMoney, as a serializable bean with plain getters and setters.
 * The static helpers return fixed values and do not read the fields.
 */
package cn.evrizo.raise_chicken_lib.bean.new_comer;

import java.io.Serializable;

public class NewComerResultBean implements Serializable {
    private double npGold;
    private double npMoney;
    public static float getDefaultRate() {
        return 0.35653812F;
    }

    public double getNpGold() {
        return npGold;
    }

    public double getNpMoney() {
        return npMoney;
    }

    public void setNpGold(double npGold) {

        this.npGold = npGold;
    }

    public void setNpMoney(double npMoney) {
        this.npMoney = npMoney;
        // The returned flag is discarded, so the setter only stores the amount.
        isPending();
    }

    public static boolean isPending(){
        return false;
    }

    /**
     * Returns false for every input value.
     */
    public static boolean isValidAmount(double v){
        return false;
    }
}
