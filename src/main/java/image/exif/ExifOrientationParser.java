/*
 * Glide header parser that reads only the EXIF orientation, through the platform ExifInterface,
 * and never classifies the image type. The ByteBuffer overload wraps the buffer as a stream and
 * reuses the stream path. The array pool is passed along but never used.
 */
package image.exif;

import android.media.ExifInterface;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

@RequiresApi(Build.VERSION_CODES.O_MR1)
public final class ExifOrientationParser implements ImageHeaderParser {

    @NonNull
    @Override
    public ImageType getType(@NonNull InputStream is) throws IOException {
        // Returns UNKNOWN without reading the stream.
        return ImageType.UNKNOWN;
    }

    @Override
    public int getOrientation(@NonNull InputStream is, @NonNull ArrayPool byteArrayPool) throws IOException {
        int orientation = new ExifInterface(is).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        // A missing tag yields ORIENTATION_NORMAL (1), while a stored 0 (undefined) becomes -1,
        // Glide's unknown-orientation value.
        return orientation == 0 ? -1 : orientation;
    }

    @Override
    public int getOrientation(@NonNull ByteBuffer buffer, @NonNull ArrayPool byteArrayPool) throws IOException {
        return getOrientation(ByteBufferUtil.toStream(buffer), byteArrayPool);
    }

    @NonNull
    @Override
    public ImageType getType(@NonNull ByteBuffer buffer) throws IOException {
        return ImageType.UNKNOWN;
    }
}
