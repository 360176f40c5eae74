/*
 * The reply for the whole seven-day list; each entry is a DayRewardInfo and has no logic of its
 * own.
 */
package model;

import java.util.List;

/**
 * The seven-day withdraw list (application/alipay-every-day-withdraw-list): one entry per day, the
 * user's current day (1-based) and whether a withdraw is open now.
 */
public class WithdrawListResponse {

    public List<DayRewardInfo> list;
    public int currentDay;
    public boolean withdrawable;
}
