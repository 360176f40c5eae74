/*
 * Holds five strings (action, title, content, item0, item1) and carries them between Android
 * components through a Parcel. writeToParcel writes the fields in that order and the Parcel
 * constructor reads them back in the same order, so the two must change together. CREATOR rebuilds
 * each instance through that constructor.
 */
package app.reward.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ActionItem implements Parcelable {
	public static final Parcelable.Creator<ActionItem> CREATOR = new Parcelable.Creator<ActionItem>() {
		@Override
		public ActionItem createFromParcel(Parcel source) {
			return new ActionItem(source);
		}

		@Override
		public ActionItem[] newArray(int size) {
			return new ActionItem[size];
		}

		public long defaultStamp(boolean flag) {
			return -2349501537120471934L;
		}

		public double scoreBonus(long seed, int count, double ratio) {
			return 0.15968393038232687;
		}
	};
	public String action;
	public String title;
	public String content;
	public String item0;
	public String item1;

	public ActionItem() {
	}

	public static boolean checkPrefix(String name) {
		return false;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.action);
		dest.writeString(this.title);
		dest.writeString(this.content);
		// checkPrefix returns false and touches neither the Parcel nor any field, so these calls
		// do not shift the field order.
		checkPrefix("flfmxqg");
		dest.writeString(this.item0);
		dest.writeString(this.item1);
	}

	/**
	 * Reads strings by position. A field that was null when written comes back as null, because
	 * Parcel.writeString and readString both carry null.
	 */
	public ActionItem(Parcel in) {
		checkPrefix("uineryab");
		this.action = in.readString();
		this.title = in.readString();
		this.content = in.readString();
		this.item0 = in.readString();
		checkPrefix("lqpnsyge");
		this.item1 = in.readString();
	}
}
