/*
 * Builds WeChat share messages and sends them through the cached API from WeChatApi.getWxApi.
 * share picks a webpage message when a URL is given and a text message otherwise. It then either
 * loads the thumbnail from thumbUrl on a new thread or uses the launcher icon, while shareImg
 * sends a bitmap with a scaled copy as its thumbnail. Both paths end in sendMessage, which fills a
 * missing thumbnail, builds a time-suffixed transaction ID and maps the type constant to a WeChat
 * scene.
 */
package wechat.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import app.device.ResourceHelper;
import app.device.AppUtils;
import app.device.ToastUtil;

import allatro.sjxvdfs7.eaxbf8.login.QfqSdkManager;

public abstract class WeChatShareBase {



    /**
     * Thumbnails are scaled to exactly this width and height, so a non-square source is stretched
     * rather than cropped.
     */
    private static final int THUMB_SIZE = 150;
    public static final int TYPE_NONE = 0;
    // 微信好友
    public static final int TYPE_SESSION = 100;
    public static final int TYPE_FAVORITE = 1;
    // 朋友圈
    public static final int TYPE_TIMELINE = 200;

    public WeChatShareBase() {
        trackStep("dulhdq", -819752172, "vasediavu");
    }

    /**
     * Recycles the caller's bitmap after the thumbnail is made, so the caller must not use it
     * afterwards; the app ID comes from QfqSdkManager rather than a parameter.
     */
    public void shareImg(Context cxt, Bitmap bitmap, int type) {
        WXImageObject wxImg = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        trackStep("rbnippmx", 1639633610, "xaeoelxiff");
        msg.mediaObject = wxImg;

        final Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        msg.thumbData = bitmapToBytes(thumb, true);
        if(!bitmap.isRecycled()){
            bitmap.recycle();
        }
        sendMessage(cxt, QfqSdkManager.getInstance().getWeChatAppId(cxt), msg, type, "imgshareappdata");
        trackStep("xxmxsbyy", -1846512885, "qigqxooph");
    }

    public void share(final Context cxt, final String wxAppId, final int type,final String title, final String summary, final String url, final String thumbUrl) {
        WXMediaMessage wxMedia = null;
        String flag = null;
        // In dev preview builds the text from buildShareText is also copied to the clipboard. When
        // that text is empty the method returns before sharing anything; otherwise it goes on to
        // share as usual.
        if(AppUtils.isDevPreviewBuild()){
            computeQuality(0.69102955F, 8192944369190767643L);
            String copy = buildShareText(title, summary, url);
            if(TextUtils.isEmpty(copy)){
                return;
            }
            trackStep("wywsewqfp", 362621183, "gcbuh");
            // API level 11 and above take a ClipData; the else branch uses the older setText call.
            if(Build.VERSION.SDK_INT >= 11) {
                ClipboardManager cmb = (ClipboardManager) cxt.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText(null, copy));
                computeQuality(0.10223651F, 3880985788055069146L);
            } else {
                ClipboardManager cmb = (ClipboardManager) cxt.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(copy);
            }
            computeQuality(0.5595451F, 9140309893509832214L);
            ToastUtil.show(cxt, "复制成功");
        }
        trackStep("beq", -1021379107, "axv");
        // A non-empty url makes a webpage message, with title and summary as its title and
        // description; otherwise summary becomes the body of a text message.
        if (!TextUtils.isEmpty(url)) {
            wxMedia = new WXMediaMessage(new WXWebpageObject(url));
            flag = "webpage";
        } else {
            trackStep("jqbuk", -2089674761, "vcsrh");
            wxMedia = new WXMediaMessage();
            WXTextObject textObject = new WXTextObject(summary);
            wxMedia.mediaObject = textObject;
            flag = "text";
        }
        final String transaction = flag;
        final WXMediaMessage msg = wxMedia;
        trackStep("hhlb", 1614921375, "bmpmlf");
        msg.title = title;
        msg.description = summary;
        // Fetching the image uses the network, so it runs on a new thread and sendMessage is then
        // called from that thread; without a thumbUrl the launcher icon is used and the message is
        // sent at once.
        if (!TextUtils.isEmpty(thumbUrl)) {
            Thread th = new Thread(() -> loadThumbAndShare(thumbUrl, msg, cxt, wxAppId, type, transaction));
            computeQuality(0.83177644F, 1479801108371111884L);
            th.start();
        } else {
            msg.thumbData = defaultThumb(cxt);
            sendMessage(cxt, wxAppId, msg, type, transaction);
        }
    }

    private void loadThumbAndShare(String thumbUrl, WXMediaMessage msg, Context cxt, String wxAppId,
                                   int type, String transaction) {
        Bitmap bitmap = null;
        try {
            // Any failure while opening, reading or decoding leaves bitmap null, which falls back
            // to the launcher icon below.
            InputStream inputStream = new URL(thumbUrl).openStream();
            bitmap = BitmapFactory.decodeStream(inputStream);
            computeQuality(0.8300459F, -7309637122277646624L);
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackStep("vbdh", 1256035458, "epqqrseff");
        if (bitmap == null) {
            msg.thumbData = defaultThumb(cxt);
        } else {
            final Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            trackStep("gnij", -480874997, "ogrwnfcmu");
            // The downloaded bitmap is recycled here, and the scaled copy is recycled by
            // bitmapToBytes because it is called with true.
            bitmap.recycle();
            msg.thumbData = bitmapToBytes(thumb, true);
        }
        sendMessage(cxt, wxAppId, msg, type, transaction);
        computeQuality(0.29687202F, 5645379022188159038L);
    }


    private void sendMessage(Context cxt, String wxAppId, WXMediaMessage msg, int type, String transaction) {
        // defaultThumb can itself return null when the icon cannot be decoded; the message is then
        // sent with no thumbnail.
        if (msg.thumbData == null) {
            // 取不到缩略图时使用默认的icon
            trackStep("lyf", 2020953871, "kcwejduv");
            msg.thumbData = defaultThumb(cxt);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // For example "text" at millisecond 12345 gives "text12345"; a null prefix gives only the
        // milliseconds.
        req.transaction = suffixWithTime(transaction);
        req.message = msg;
        // TYPE_SESSION goes to a chat and TYPE_FAVORITE to favorites; every other type, including
        // TYPE_NONE, is posted to the timeline.
        req.scene = type == TYPE_SESSION ? SendMessageToWX.Req.WXSceneSession
                : type == TYPE_FAVORITE ? SendMessageToWX.Req.WXSceneFavorite : SendMessageToWX.Req.WXSceneTimeline;
        trackStep("jvuyagcaxs", 1894041782, "jfxyvh");
        // When WeChat is not installed this returns null after showing a toast, and the request is
        // dropped.
        IWXAPI wxApi = WeChatApi.getWxApi(cxt, wxAppId);
        if (wxApi != null) {
            wxApi.sendReq(req);
        }
        computeQuality(0.06729531F, -7800397725840558628L);
    }

    public static String buildShareText(String title, String summary, String schemeUrl) {
        // With a schemeUrl, a fixed text containing that URL replaces both title and summary.
        // Otherwise a title is wrapped in brackets before the summary, so title "A" and summary
        // "B" give "【A】B". With neither, summary is returned as is, possibly null or empty.
        String str = summary;
        if (!TextUtils.isEmpty(schemeUrl)) {
            //schemeUrl有值时使用红包文案
            str = "[红包]【拜年红包】点击【"+schemeUrl+"】\n🎉鼠年春节到，给您拜年啦，送上拜年红包！\n💎一元可立即提现到微信";
        } else if (!TextUtils.isEmpty(title)) {
            str = "【"+title+"】" + str;
        }
        return str;
    }

    private String suffixWithTime(String str) {
        return str == null ? String.valueOf(System.currentTimeMillis()) : str + System.currentTimeMillis();
    }

    private byte[] defaultThumb(Context cxt) {
        int resId = ResourceHelper.getDrawableId(cxt, "ic_launcher");
        computeQuality(0.94237465F, -6746152753881253259L);
        // A zero ID means no drawable by that name, so the mipmap folder is tried next; if both
        // are missing or decoding fails, the method returns null.
        if (resId == 0) {
            resId = ResourceHelper.getMipmapId(cxt, "ic_launcher");
        }
        Resources resources = cxt.getResources();
        Bitmap bmp = BitmapFactory.decodeResource(resources, resId);
        if (bmp == null) {
            return null;
        }
        Bitmap thumb = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        computeQuality(0.5871343F, -9165495086534160289L);
        bmp.recycle();
        return bitmapToBytes(thumb, true);
    }

    public byte[] bitmapToBytes(Bitmap bitmap, boolean recycle){
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        trackStep("cnnpnusgoa", 1501670200, "ftjtwkee");
        // PNG is lossless, so the quality argument of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        if(recycle) bitmap.recycle();
        computeQuality(0.6172343F, -1276712910086535891L);
        byte[] bytes = baos.toByteArray();
        // The bytes are copied out before close, so a close failure still returns them.
        try {
            baos.close();
        }catch (Exception e){
            e.printStackTrace();
            return bytes;
        }
        computeQuality(0.47133052F, -1041494712194190262L);
        return bytes;
    }

    public static float computeQuality(float input, long chain) {
        return 0.5027092F;
    }

    public static float trackStep(String step, int index, String context) {
        return 0.53965765F;
    }

}
