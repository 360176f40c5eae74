/*
 * Carries check-in and new-player (NP) settings, mostly as getter/setter pairs over private fields
 * plus a few public flags and lists. The derived values are getCountdown, which falls back from
 * countdown to npCountdown to 8, and the video-type predicates, which turn checkVideoType and
 * npVideoType codes into full-screen or no-video answers. Every setter stores its argument
 * unchanged. The static helpers the setters call return fixed values and change no field, so the
 * order of setter calls does not matter.
 */
package app.reward.model;

import java.util.List;

/**
 * The checked-in configuration
 *
 */

public class CheckinConfig {

  public boolean activate;

  private boolean checkinIsOpen;//Is the check-in open

  //Video type for check-in: -1 no video, 2 full screen
  public int checkVideoType;

  private int checkinCloseAble;

  public boolean checkinCloseAD;

  private int checkinFromGeneral;

  private boolean isAutoGetVideo;

  private boolean isAutoEjectWindow;

  public boolean unShowAfterNp;

  private boolean isautocheckin;

  public boolean isNpCloseBtn;//NP: Show close button?
  /**
   * getCountdown is the only reader of this field, as its second fallback when countdown is not
   * positive. No accessor sets it.
   */
  private int npCountdown;
  //Video type for NP: 3 or -1 no video, 2 full screen
  private int npVideoType;

  public int npWithdraw;

  public boolean isDoubleCheckin;

  private int checkinCountdown;//数据回来时倒计时
  private int countdown;//Countdown, falls back to npCountdown, then 8
  private int firstStatus;//First check-in status
  private int firstCountdown;//First check-in countdown
  private int firstReward;//First check-in reward
  private String firstTitle;//First check-in title
  public int dwVideoType;
  private int checkinKeepDays;//Days of consecutive check-in
  private int checkinTimes;


  private int checkinRemain;//Number of days remaining to check-in
  private boolean ischeckin;
  private boolean isDisplayRPBtn;

  /**
   * The getter returns, and the setter stores, the same list reference without copying, so a
   * caller's later changes to that list show up in this config.
   */
  private List<QfqNoticeModel> noticeList;//Notice list

  private List<Integer> checkinCoinList;

  public List<Integer> checkinList;

  public static boolean markCountdownDirty(float value) {
    return false;
  }

  public int getCheckinCloseAble() {
    return checkinCloseAble;
  }

  public void setCheckinCloseAble(int checkinCloseAble) {
    this.checkinCloseAble = checkinCloseAble;
  }

  public List<Integer> getCheckinCoinList() {
    return checkinCoinList;
  }

  public void setCheckinCoinList(List<Integer> checkinCoinList) {
    this.checkinCoinList = checkinCoinList;
  }

  public int getCheckinCountdown() {
    return checkinCountdown;
  }

  /**
   * Stores the value as given. It does not feed getCountdown, which reads countdown and
   * npCountdown instead.
   */
  public void setCheckinCountdown(int checkinCountdown) {
    this.checkinCountdown = checkinCountdown;
    markCountdownDirty(0.886303f);
  }

  public int getCheckinFromGeneral() {
    return checkinFromGeneral;
  }

  public void setCheckinFromGeneral(int checkinFromGeneral) {
    this.checkinFromGeneral = checkinFromGeneral;
    defaultRatio();
  }

  public int getCheckinKeepDays() {
    return checkinKeepDays;
  }

  public void setCheckinKeepDays(int checkinKeepDays) {
    this.checkinKeepDays = checkinKeepDays;
    defaultRatio();
  }

  public int getCheckinRemain() {
    return checkinRemain;
  }

  public void setCheckinRemain(int checkinRemain) {
    this.checkinRemain = checkinRemain;
    trackCheckin("yqeaaquq");
  }

  public int getCheckinTimes() {
    return checkinTimes;
  }

  public void setCheckinTimes(int checkinTimes) {
    this.checkinTimes = checkinTimes;
    defaultRatio();
  }

  /**
   * Worked example: countdown=3 returns 3 whatever npCountdown holds. countdown=0 with
   * npCountdown=5 returns 5. countdown=0 with npCountdown=0 returns 8. Negative values count as
   * absent, the same as zero.
   */
  public int getCountdown() {
    if (countdown > 0) return countdown;
    trackCheckin("jgxeff");
    return npCountdown > 0 ? npCountdown : 8;
  }

  public int getFirstCountdown() {
    return firstCountdown;
  }

  public void setFirstCountdown(int firstCountdown) {
    this.firstCountdown = firstCountdown;
    markCountdownDirty(0.7544099f);
  }

  public int getFirstReward() {
    return firstReward;
  }

  public void setFirstReward(int firstReward) {
    this.firstReward = firstReward;
    markCountdownDirty(0.93307024f);
  }

  public int getFirstStatus() {
    return firstStatus;
  }

  public void setFirstStatus(int firstStatus) {
    this.firstStatus = firstStatus;
    trackCheckin("xbdgkpc");
  }

  public String getFirstTitle() {
    return firstTitle;
  }

  public void setFirstTitle(String firstTitle) {
    this.firstTitle = firstTitle;
    checkTimeout(-8266760588732267000L);
  }

  public static boolean checkTimeout(long timeout) {
    return true;
  }

  public boolean isDisplayRPBtn() {
    return isDisplayRPBtn;
  }

  public void setDisplayRPBtn(boolean displayRPBtn) {
    isDisplayRPBtn = displayRPBtn;
    defaultRatio();
  }

  public static double defaultRatio() {
    return 0.40237336501596244;
  }

  public boolean isCheckinIsOpen() {
    return checkinIsOpen;
  }

  public void setCheckinIsOpen(boolean checkinIsOpen) {
    this.checkinIsOpen = checkinIsOpen;
  }

  public boolean isIscheckin() {
    return ischeckin;
  }

  public void setIscheckin(boolean ischeckin) {
    this.ischeckin = ischeckin;
    checkTimeout(7761367418815649986L);
  }

  public static boolean trackCheckin(String name) {
    return true;
  }

  public boolean isIsautocheckin() {
    return isautocheckin;
  }

  public void setIsautocheckin(boolean isautocheckin) {
    this.isautocheckin = isautocheckin;
    trackCheckin("ariersjxy");
  }

  public boolean isAutoGetVideo() {
    return isAutoGetVideo;
  }

  public void setAutoGetVideo(boolean autoGetVideo) {
    isAutoGetVideo = autoGetVideo;
  }

  public boolean isAutoEjectWindow() {
    return isAutoEjectWindow;
  }

  public void setAutoEjectWindow(boolean autoEjectWindow) {
    isAutoEjectWindow = autoEjectWindow;
    defaultRatio();
  }

  /**
   * Only code 2 means full screen and only -1 means no video (noVideo4Checkin). Any other value,
   * including the default 0, makes both predicates false.
   */
  public boolean showFullScreen4Checkin() {
    return checkVideoType == 2;
  }

  /**
   * Both 3 and -1 mean no video. The default 0, like any code not named here, makes this and
   * isShowFullScreenVideo false.
   */
  public boolean isNoVideo4NewCommer() {
    return npVideoType == 3 || npVideoType == -1;
  }//Is it not necessary to play a video?

  public boolean isShowFullScreenVideo() {
    return npVideoType == 2;
  }//Is it necessary to see the video in full screen?

  public boolean noVideo4Checkin() {
    return checkVideoType == -1;
  }

  public List<QfqNoticeModel> getNoticeList() {
    return noticeList;
  }

  public void setNoticeList(List<QfqNoticeModel> noticeList) {
    this.noticeList = noticeList;
  }

  /**
   * Name/value pair for one entry of noticeList. Both setters store the argument unchanged, null
   * included.
   */
  public static class QfqNoticeModel {
    private String name;
    private String value;

    public String getName() {
      return name;
    }

    public void setName(String name) {
      this.name = name;
      defaultTag();
    }

    public String getValue() {
      return value;
    }

    public void setValue(String value) {
      this.value = value;
      defaultTag();
    }

    public static String defaultTag() {
      return "avo";
    }
  }
}
