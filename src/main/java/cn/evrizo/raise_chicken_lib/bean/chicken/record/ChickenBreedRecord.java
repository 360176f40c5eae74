/*
 * Holds one breeding record for a chicken coop: the coop's factoryId, survival, death and egg
 * counts, feed amount, a record time and a hide flag. It can be passed between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor share one layout, in field order. Each
 * nullable field is a presence byte (0 for null, 1 for present) followed by its value, and hide
 * comes last as a plain int. CREATOR rebuilds instances through that constructor, so adding or
 * reordering a field means changing both methods together. ChickenBreedRecordDao maps the same
 * fields to the CHICKEN_BREED_RECORD table.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.os.Parcel;
import android.os.Parcelable;

public class ChickenBreedRecord implements Parcelable {
  /**
   * Row key. It stays null until ChickenBreedRecordDao.updateKeyAfterInsert writes the inserted
   * row id back.
   */
  private Long id;
  private Long factoryId; //鸡舍
  private Long survivalCount; //存活数量
  private Long deadCount; //死亡数量
  private Long eggCount; //产蛋个数
  private Double feedAmount; //饲料量
  private Long recordTime;
  /**
   * Starts at 0 for instances built with the no-argument constructor; the full constructor
   * overwrites it with whatever is passed, including null.
   */
  private Short hide = 0;

  public ChickenBreedRecord() {
  }

  public ChickenBreedRecord(Long id, Long factoryId, Long survivalCount, Long deadCount, Long eggCount, Double feedAmount, Long recordTime, Short hide) {
    this.id = id;
    this.factoryId = factoryId;
    this.survivalCount = survivalCount;
    this.deadCount = deadCount;
    this.eggCount = eggCount;
    this.feedAmount = feedAmount;
    this.recordTime = recordTime;
    this.hide = hide;
  }

  /**
   * Reads fields in exactly the order writeToParcel wrote them. A presence byte of 0 means the
   * field was null and no value follows, so skipping or reordering one read shifts every later
   * field.
   */
  public ChickenBreedRecord(Parcel in) {
    if (in.readByte() == 0) {
      id = null;
    } else {
      id = in.readLong();
    }
    if (in.readByte() == 0) {
      factoryId = null;
    } else {
      factoryId = in.readLong();
    }
    if (in.readByte() == 0) {
      survivalCount = null;
    } else {
      survivalCount = in.readLong();
    }
    if (in.readByte() == 0) {
      deadCount = null;
    } else {
      deadCount = in.readLong();
    }
    if (in.readByte() == 0) {
      eggCount = null;
    } else {
      eggCount = in.readLong();
    }
    if (in.readByte() == 0) {
      feedAmount = null;
    } else {
      feedAmount = in.readDouble();
    }
    if (in.readByte() == 0) {
      recordTime = null;
    } else {
      recordTime = in.readLong();
    }
    // hide has no presence byte; the int written by writeToParcel is narrowed back to short, so a
    // written 1 comes back as (short) 1.
    hide = (short) in.readInt();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes byte 1 plus the value for each set field, or byte 0 alone for a null one. For example,
   * id=5 and factoryId=null start the parcel with 1, 5L, 0. The flags argument is not used.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (id == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeLong(id);
    }
    if (factoryId == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeLong(factoryId);
    }
    if (survivalCount == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeLong(survivalCount);
    }
    if (deadCount == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeLong(deadCount);
    }
    if (eggCount == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeLong(eggCount);
    }
    if (feedAmount == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeDouble(feedAmount);
    }
    if (recordTime == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeLong(recordTime);
    }
    // hide is unboxed here, so it must hold a value whenever the record is parceled.
    dest.writeInt(hide.intValue());
  }

  /**
   * Required by the Parcelable contract; Android uses it to rebuild single records and arrays of
   * records from a Parcel.
   */
  public static final Creator<ChickenBreedRecord> CREATOR = new Creator<ChickenBreedRecord>() {
    @Override
    public ChickenBreedRecord createFromParcel(Parcel in) {
      return new ChickenBreedRecord(in);
    }

    @Override
    public ChickenBreedRecord[] newArray(int size) {
      return new ChickenBreedRecord[size];
    }
  };

  public Long getId() {
    return this.id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public Long getFactoryId() {
    return this.factoryId;
  }

  public void setFactoryId(Long factoryId) {
    this.factoryId = factoryId;
  }

  public Long getSurvivalCount() {
    return this.survivalCount;
  }

  public void setSurvivalCount(Long survivalCount) {
    this.survivalCount = survivalCount;
  }

  public Long getDeadCount() {
    return this.deadCount;
  }

  public void setDeadCount(Long deadCount) {
    this.deadCount = deadCount;
  }

  public Long getEggCount() {
    return this.eggCount;
  }

  public void setEggCount(Long eggCount) {
    this.eggCount = eggCount;
  }

  public Double getFeedAmount() {
    return this.feedAmount;
  }

  public void setFeedAmount(Double feedAmount) {
    this.feedAmount = feedAmount;
  }

  public Long getRecordTime() {
    return this.recordTime;
  }

  public void setRecordTime(Long recordTime) {
    this.recordTime = recordTime;
  }

  /**
   * Unboxes the stored Short into a primitive on each call.
   */
  public short getHide() {
    return this.hide;
  }

  /**
   * Boxed overload. The DAO's readEntity reaches this one, because its null-or-short expression
   * has type Short, so it can store null.
   */
  public void setHide(Short hide) {
    this.hide = hide;
  }


  /**
   * Primitive overload, chosen for callers passing a short value directly.
   */
  public void setHide(short hide) {
    this.hide = hide;
  }

  @Override
  public String toString() {
    return "ChickenBreedRecord{" +
      "id=" + id +
      ", factoryId=" + factoryId +
      ", survivalCount=" + survivalCount +
      ", deadCount=" + deadCount +
      ", eggCount=" + eggCount +
      ", feedAmount=" + feedAmount +
      ", recordTime=" + recordTime +
      ", hide=" + hide +
      '}';
  }
}
