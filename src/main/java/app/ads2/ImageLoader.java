package app.ads2;

import android.content.Context;
import android.widget.ImageView;

import imagerequest.ImageRequestOptions;
import imagescale.ImageScaleType;
import imagerequest.Requests;

/**
 * Tiện ích tải
 */
public class ImageLoader {

    /**
     * Tải hình ảnh từ đường dẫn vào ImageView.
     *
     * @param context   Bối cảnh
     * @param imageView chế độ xem hình ảnh
     * @param urlPath   link
     */
    public static void loadImage(Context context, ImageView imageView, String urlPath) {
        // Fresh options on each call, so every image loaded here uses CENTER_CROP.
        ImageRequestOptions requestOptions = new ImageRequestOptions();

        requestOptions.setScaleType(ImageScaleType.CENTER_CROP);
        Requests.with(context)
                .load(urlPath)
                .apply(requestOptions)
                .into(imageView);
    }

}
