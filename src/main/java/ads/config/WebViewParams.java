/*
 * Carries the settings for opening a web page screen: URL, title, orientation, four button flags,
 * a toolbar status and a status bar color. Instances come either from Builder.build or from a
 * Parcel through CREATOR, because the no-argument constructor is private. writeToParcel and the
 * Parcel constructor must walk the fields in the same order. toPageConfig turns a subset of the
 * fields into nested JSON.
 */
package ads.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;

public class WebViewParams implements Parcelable {

    private String url;
    private boolean hasRefresh;
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasInterceptBackBtn; //拦截物实体按钮的返回事件
    private int toolbarStatus;
    private String statusBarColor;
    private String title;
    private int orientation;

    public int getOrientation() {
        return orientation;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getTitle() {
        return title;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(url);
        parcel.writeString(title);
        parcel.writeInt(orientation);
        parcel.writeByte((byte) (hasRefresh ? 1 : 0));
        parcel.writeByte((byte) (hasBack ? 1 : 0));
        parcel.writeByte((byte) (hasClose ? 1 : 0));
        parcel.writeByte((byte) (hasInterceptBackBtn ? 1 : 0));
        parcel.writeInt(toolbarStatus);
        // always written, since the Parcel constructor always reads it
        parcel.writeString(statusBarColor);
    }

    /**
     * Only Builder.build calls this, and it then overwrites every field, so these explicit
     * defaults repeat Java's own.
     */
    private WebViewParams(){
        hasRefresh = false;
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        toolbarStatus = 0;
    }

    /**
     * The reads below replace every default set first, and they follow writeToParcel's order
     * exactly. Any nonzero flag byte reads back as true.
     */
    public WebViewParams(Parcel parcel){
        hasRefresh = false;
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        toolbarStatus = 0;
        url = parcel.readString();
        title = parcel.readString();
        orientation = parcel.readInt();
        hasRefresh = parcel.readByte() != 0;
        hasBack = parcel.readByte() != 0;
        hasClose = parcel.readByte() != 0;
        hasInterceptBackBtn = parcel.readByte() != 0;
        toolbarStatus = parcel.readInt();
        statusBarColor = parcel.readString();
    }

    /**
     * These settings as the page config JSON that the web screens read (PageUiConfig's toolbar,
     * status bar and buttons).
     */
    public String toPageConfig() {
        // url and orientation are left out of the JSON. With title Home, toolbarStatus 1,
        // statusBarColor #000000 and every flag false, the result is
        // {"buttonInfo":{"hasBack":false,"hasClose":false,"hasRefresh":false,"hasInterceptBackBtn":false},"toolbar":{"title":"Home","toolbarStatus":1},"statusbar":{"statusbarColor":"#000000"}}.
        JsonObject buttonInfo = new JsonObject();
        buttonInfo.addProperty("hasBack", hasBack);
        buttonInfo.addProperty("hasClose", hasClose);
        buttonInfo.addProperty("hasRefresh", hasRefresh);
        buttonInfo.addProperty("hasInterceptBackBtn", hasInterceptBackBtn);
        JsonObject toolbar = new JsonObject();
        toolbar.addProperty("title", title);
        toolbar.addProperty("toolbarStatus", toolbarStatus);
        JsonObject statusbar = new JsonObject();
        // The key is spelled statusbarColor with a lowercase b, unlike the field name, and readers
        // of the JSON must match that spelling.
        statusbar.addProperty("statusbarColor", statusBarColor);
        JsonObject config = new JsonObject();
        config.add("buttonInfo", buttonInfo);
        config.add("toolbar", toolbar);
        config.add("statusbar", statusbar);
        return config.toString();
    }

    /**
     * Parcelable requires this field. createFromParcel hands off to the Parcel constructor, and
     * newArray returns an array of nulls of the requested size.
     */
    public static final Creator<WebViewParams> CREATOR = new Creator<WebViewParams>() {
        @Override
        public WebViewParams createFromParcel(Parcel parcel) {
            return new WebViewParams(parcel);
        }

        @Override
        public WebViewParams[] newArray(int i) {
            return new WebViewParams[i];
        }
    };

    /**
     * Options never set stay false, 0 or null. Each call to build copies the current values into a
     * fresh instance, so one Builder can make several objects, and later setter calls do not
     * change objects already built.
     */
    public static class Builder{
        private String url;
        private String title;
        private int orientation;
        private boolean hasRefresh;
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private int toolbarStatus;
        private String statusBarColor;

        public Builder() {
            hasRefresh = false;
            hasBack = false;
            hasClose = false;
            hasInterceptBackBtn = false;
            toolbarStatus = 0;
        }

        public WebViewParams build(){
            WebViewParams params = new WebViewParams();
            params.url = url;
            params.hasBack = hasBack;
            params.hasClose = hasClose;
            params.hasInterceptBackBtn = hasInterceptBackBtn;
            params.hasRefresh = hasRefresh;
            params.toolbarStatus = toolbarStatus;
            params.statusBarColor = statusBarColor;
            params.title = title;
            params.orientation = orientation;
            return params;
        }

        /**
         * Every setter returns this, so calls can be chained before build.
         */
        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            return this;
        }
        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            return this;
        }
        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            return this;
        }
        public Builder hasRefresh(boolean hasRefresh){
            this.hasRefresh = hasRefresh;
            return this;
        }
        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            return this;
        }
        /**
         * No format check is made on the URL, and build passes on whatever string was given, null
         * included.
         */
        public Builder url(String url) {
            this.url = url;
            return this;
        }



    }
}
