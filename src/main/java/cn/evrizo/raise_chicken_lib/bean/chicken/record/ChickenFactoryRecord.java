/*
 * Holds one chicken coop (its name, surviving count, hide flag and creation time) and passes it
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor share one
 * order: id, name, survivalCount, hide, createTime. Each nullable Long has a presence byte in
 * front, and hide is a plain int. The isChange flag lives only in memory: neither parceling method
 * nor toString touches it, so a rebuilt copy always starts with false.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 鸡舍
 */
public class ChickenFactoryRecord implements Parcelable {
  private Long id;
  //鸡舍名称
  private String name;
  //存活数量
  private Long survivalCount;
  /**
   * Starts at 0 for instances built with the no-argument constructor; the five-argument
   * constructor replaces it, including with null.
   */
  private Short hide = 0;
  private Long createTime;
  private boolean isChange;

  public ChickenFactoryRecord(Long id, String name, Long survivalCount, Short hide, Long createTime) {
    this.id = id;
    this.name = name;
    this.survivalCount = survivalCount;
    this.hide = hide;
    this.createTime = createTime;
  }

  public ChickenFactoryRecord() {
  }

  /**
   * Reads in exactly writeToParcel's order. name needs no presence byte because Parcel's string
   * methods carry their own null marker.
   */
  public ChickenFactoryRecord(Parcel in) {
    if (in.readByte() == 0) {
      id = null;
    } else {
      id = in.readLong();
    }
    name = in.readString();
    if (in.readByte() == 0) {
      survivalCount = null;
    } else {
      survivalCount = in.readLong();
    }
    // Here hide sits between survivalCount and createTime rather than last, and it must keep that
    // slot in both methods.
    hide = (short) in.readInt();
    if (in.readByte() == 0) {
      createTime = null;
    } else {
      createTime = in.readLong();
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * For example, id=3, name "A", survivalCount=null, hide=0 and createTime=null write 1, 3L, "A",
   * 0, 0 as an int, then 0.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (id == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeLong(id);
    }
    dest.writeString(name);
    if (survivalCount == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeLong(survivalCount);
    }
    // hide is unboxed here, so it must hold a value whenever the coop is parceled.
    dest.writeInt(hide.intValue());
    if (createTime == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeLong(createTime);
    }
  }

  public static final Creator<ChickenFactoryRecord> CREATOR = new Creator<ChickenFactoryRecord>() {
    @Override
    public ChickenFactoryRecord createFromParcel(Parcel in) {
      return new ChickenFactoryRecord(in);
    }

    @Override
    public ChickenFactoryRecord[] newArray(int size) {
      return new ChickenFactoryRecord[size];
    }
  };

  public Long getId() {
    return this.id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getName() {
    return this.name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Long getSurvivalCount() {
    return this.survivalCount;
  }

  public void setSurvivalCount(Long survivalCount) {
    this.survivalCount = survivalCount;
  }

  /**
   * Unboxes the stored Short into a primitive on each call.
   */
  public short getHide() {
    return this.hide;
  }

  public void setHide(Short hide) {
    this.hide = hide;
  }

  public Long getCreateTime() {
    return this.createTime;
  }

  public void setCreateTime(Long createTime) {
    this.createTime = createTime;
  }

  public boolean isChange() {
    return isChange;
  }

  /**
   * Changes only the in-memory flag; it is not carried through a Parcel.
   */
  public void setChange(boolean change) {
    isChange = change;
  }

  public void setHide(short hide) {
    this.hide = hide;
  }

  @Override
  public String toString() {
    return "ChickenFactoryRecord{" +
      "id=" + id +
      ", name='" + name + '\'' +
      ", survivalCount=" + survivalCount +
      ", hide=" + hide +
      ", createTime=" + createTime +
      '}';
  }
}
