/*
 * Carries one APK download description between Android components as a Parcelable: a download URL,
 * a name, a callback string, a JSON options string, a progress int and the disAutoInstall int.
 * writeToParcel and the Parcel constructor must keep the same order, four strings and then two
 * ints, because a Parcel is read back by position.
 */
package ad.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ApkInfo implements Parcelable {
    public String pkUrl;                //APK 下载地址
    public String pkName;               //APK 名称
    public String pgCallback;
    public int progress;
    public String jsonOpt;
    public int disAutoInstall;

    public ApkInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress) {
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress = progress;
        // The five-argument form sets disAutoInstall to 0, which is the same value an unset int
        // field would hold.
        this.disAutoInstall = 0;
    }

    public ApkInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress,int disAutoInstall) {
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress = progress;
        this.disAutoInstall = disAutoInstall;
    }

    /**
     * Reads in exactly the order writeToParcel writes, so reordering either side shifts every
     * later value into the wrong field.
     */
    public ApkInfo(Parcel in) {
        pkUrl = in.readString();
        pkName = in.readString();
        pgCallback = in.readString();
        jsonOpt = in.readString();
        progress = in.readInt();
        disAutoInstall = in.readInt();
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel, and newArray returns an array of
     * the given size filled with nulls.
     */
    public static final Parcelable.Creator<ApkInfo> CREATOR = new Parcelable.Creator<ApkInfo>() {
        @Override
        public ApkInfo createFromParcel(Parcel in) {
            return new ApkInfo(in);
        }

        @Override
        public ApkInfo[] newArray(int size) {
            return new ApkInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that no special contents, such as file descriptors, are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pkUrl);
        dest.writeString(pkName);
        dest.writeString(pgCallback);
        dest.writeString(jsonOpt);
        dest.writeInt(progress);
        dest.writeInt(disAutoInstall);
    }
}
