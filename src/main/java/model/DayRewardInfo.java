/*
 * Plain fields for one withdraw day, read as they come from the server. additional is sent back
 * unchanged.
 */
package model;

/**
 * One day of the seven-day withdraw: its day number, the amount (yuan), its status (3 = can be
 * claimed today) and the extra data sent back with the withdraw request.
 */
public class DayRewardInfo {

    public int day;
    public double amount;
    public int status;
    public String additional;
}
