/*
 * Plain data holder for the saving-pot response; its public fields are read and written directly.
 */
package entity;

/**
 * The saving pot (money box) of the red-packet group: coins saved so far, whether they can be
 * claimed now, and the seconds until they can.
 */
public class SavePotDetail {

    public int savingPot;
    public boolean isCanAward;
    public long countDownTime;
}
