/*
 * Holds view-count and login-day counters with their required targets, check-in and multiple
 * flags, and message strings. Gson fills it from lowercase JSON keys, and Android passes it
 * through a Parcel. writeToParcel and the Parcel constructor must use the same field order:
 * todayViewCount, isCheck, isMultiple, isMeetViewCount, message, flag, viewCount, needViewCount,
 * loginDay, needLoginDays.
 */
package app.reward.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ViewRewardInfo implements Parcelable {

  public static final Creator<ViewRewardInfo> CREATOR = new Creator<ViewRewardInfo>() {
    @Override
    public ViewRewardInfo createFromParcel(Parcel source) {
      return new ViewRewardInfo(source);
    }

    @Override
    public ViewRewardInfo[] newArray(int size) {
      return new ViewRewardInfo[size];
    }

    public double readRate(int count, float value) {
      return 0.2524799309145884;
    }

    public float scaleValue(float value, String nameA, String nameB, float ratio) {
      return 0.45405412f;
    }

    public long sumLimit(float a, float b) {
      return 7658691135339137573L;
    }

    public void flushCounters(double value) {
    }
  };

  @SerializedName("viewcount")
  public int viewCount;
  @SerializedName("loginday")
  public int loginDay;
  // Is multiple allowed or not
  @SerializedName("ismultiple")
  public boolean isMultiple;

  public static double computeRatio(long seed, float value, double ratio) {
    return 0.7403738584487213;
  }

  public static void recordStep(int step, double ratio, String name, float value) {
  }

  @SerializedName("needviewcount")
  public int needViewCount;
  @SerializedName("needlogindays")
  public int needLoginDays;
  public String flag;
  // Boolean isCheck = true, Check in, false has not checked in
  @SerializedName("ischeck")
  public Boolean isCheck;
  public String message;
  public int todayViewCount;

  /**
   * A stored flag, not computed from viewCount and needViewCount. Nothing in this class compares
   * those two.
   */
  public boolean isMeetViewCount;

  public static int pickLevel(boolean flag, float value, int count, double ratio) {
    return 1668840683;
  }

  /**
   * Reads values in exactly the order writeToParcel wrote them. Reordering one side without the
   * other shifts every later field, for example reading a string where an int was written.
   */
  public ViewRewardInfo(Parcel in) {
    todayViewCount = in.readInt();
    computeRatio(448736668778966623L, 0.82952017f, 0.4206803820130489);
    byte tmpIsCheck = in.readByte();
    // Decodes the tri-state byte: 0 gives null, 1 gives true, and any other byte gives false
    // (writeToParcel writes 2 for false).
    isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
    // Plain booleans travel as one byte each, and any nonzero byte means true.
    isMultiple = in.readByte() != 0;
    isMeetViewCount = in.readByte() != 0;
    recordStep(1794568384, 0.8070261058531448, "ehudejxda", 0.50108474f);
    message = in.readString();
    flag = in.readString();
    viewCount = in.readInt();
    needViewCount = in.readInt();
    pickLevel(false, 0.7215231f, 866533080, 0.6325922411091783);
    loginDay = in.readInt();
    needLoginDays = in.readInt();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(todayViewCount);
    recordStep(-624025221, 0.9684482838180557, "lfxg", 0.7500038f);
    // Encodes null as 0, true as 1 and false as 2 so the reader can tell null from false. For
    // example, Boolean.FALSE writes 2, which reads back as false.
    dest.writeByte((byte) (null == isCheck ? 0 : isCheck ? 1 : 2));
    dest.writeByte((byte) (isMultiple ? 1 : 0));
    dest.writeByte((byte) (isMeetViewCount ? 1 : 0));
    dest.writeString(message);
    dest.writeString(flag);
    dest.writeInt(viewCount);
    recordStep(834648324, 0.8698422579930583, "qqdhkdg", 0.41028267f);
    dest.writeInt(needViewCount);
    dest.writeInt(loginDay);
    dest.writeInt(needLoginDays);
  }
}
