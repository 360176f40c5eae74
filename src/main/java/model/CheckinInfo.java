/*
 * Plain data: every field is public and filled from the JSON reply. The methods only read fields;
 * isCheckinAvailable is the one that combines two of them. The check-in fields and the newcomer
 * fields are separate even where their names look alike.
 */
package model;

import java.util.List;

/**
 * The check-in settings the server sends for Home/GetCheckinSetting, read with Gson (the field
 * names are the JSON keys). CheckinManager keeps the latest one; the check-in popups, the
 * newcomer reward popup and the day-withdraw dialog read it.
 */
public class CheckinInfo {

    /** False when the server had no usable check-in data; the popup then closes. */
    public boolean valid;

    // ---- check-in popup ----

    /** Check-in is switched on. */
    public boolean checkinEnabled;
    /** The popup opens by itself when a check-in is due. */
    public boolean autoOpen;
    /**
     * The check-in popup is not shown right away: the first time only after the newcomer reward,
     * later the feed ads are preloaded and the popup waits a while.
     */
    public boolean showAfterNp;
    /** A feed ad shown in the popup counts for the claim countdown. */
    public boolean adEnabled;
    /** The popup has a close button (shown after a few seconds). */
    public boolean closeVisible;
    /** Closing a result popup first shows the "checkin_close_fullscreen" full-screen ad. */
    public boolean closeFullscreenEnabled;
    /** All check-ins so far. */
    public int checkinTimes;
    /** The day of the seven-day cycle (1 to 7), the days checked in one after another. */
    public int currentDay;
    /** Check-ins still open today. */
    public int remainingTimes;
    /** Seconds until the next check-in opens; 0 when one is open now. */
    public long countdownSeconds;
    /** The coins of days 1 to 7. */
    public List<Integer> dayRewards;
    /** The claim button counts down a few seconds and then claims by itself. */
    public boolean needCountdown;
    /** A claim goes through a video ad. */
    public boolean videoMode;
    /** The (doubled) reward is claimed without a video. */
    public boolean multipleChance;
    /** The check-in video is a full-screen one rather than a reward video. */
    public boolean fullscreenVideo;
    /** The red packet check-in button is shown. */
    public boolean isDisplayRpBtn;
    /** The normal check-in button is shown. */
    public boolean normalEnabled;
    /** The coins of a normal check-in. */
    public int normalCoins;

    // ---- day withdraw ----

    /** A day-withdraw reward is waiting. */
    public boolean withdrawable;
    /** How a day withdraw is unlocked: -1 at once, 2 with a full-screen video, else a reward video. */
    public int state;

    // ---- newcomer reward ----

    /** The newcomer reward has not been taken yet. */
    public boolean newcomer;
    /** The newcomer reward in coins. */
    public int coin;
    /** The newcomer popup counts down and then claims by itself. */
    public boolean hasCountdown;
    /** The seconds of that countdown. */
    public int rewardCountdown;
    /** The newcomer popup has a close button. */
    public boolean showClose;
    /** The newcomer reward is paid without a video. */
    public boolean directReward;
    /** The newcomer video is a full-screen one rather than a reward video. */
    public boolean fullscreen;

    /** A check-in is open now: no countdown running and check-ins left today. */
    public boolean isCheckinAvailable() {
        // For example, countdownSeconds 0 with remainingTimes 1 gives true; countdownSeconds 30,
        // or remainingTimes 0, gives false.
        return countdownSeconds <= 0 && remainingTimes > 0;
    }

    public boolean isCloseVisible() {
        return closeVisible;
    }

    public boolean isMultipleChance() {
        return multipleChance;
    }

    /**
     * Reads fullscreenVideo, the check-in video setting, not the newcomer field fullscreen.
     */
    public boolean needsFullscreen() {
        return fullscreenVideo;
    }

    public boolean isNewcomer() {
        return newcomer;
    }

    /**
     * Returns rewardCountdown, the newcomer popup countdown, not countdownSeconds.
     */
    public int getCountdownSeconds() {
        return rewardCountdown;
    }

    public boolean isDirectReward() {
        return directReward;
    }

    /**
     * Reads fullscreen, the newcomer setting; needsFullscreen covers the check-in video.
     */
    public boolean isFullscreen() {
        return fullscreen;
    }
}
