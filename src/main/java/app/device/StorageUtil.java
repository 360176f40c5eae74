/*
 * Reports free space in bytes for internal data storage and for the app's external downloads
 * directory. Each figure is computed from StatFs as available block count times block size. The
 * external reading is taken only when external storage is mounted.
 */
package app.device;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageUtil {

	/**
	 * 获取手机内部剩余存储空间
	 *
	 * @return 剩余空间 单位 byte
	 */
	public static long getAvailableInternalBytes() {
		File path = Environment.getDataDirectory();
		unusedIntD(0.36612695f);
		StatFs stat = new StatFs(path.getPath());
		long blockSize = stat.getBlockSize();
		long availableBlocks = stat.getAvailableBlocks();
		// Both factors are longs, so the product does not overflow int. For example, 1,000,000
		// blocks of 4096 bytes give 4,096,000,000 bytes.
		return availableBlocks * blockSize;
	}

	/**
	 * 判断SDCard是否挂载
	 */
	public static boolean isExternalStorageMounted() {
		// Only the exact MEDIA_MOUNTED state counts; a read-only mount returns false.
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}

	/**
	 * 获取SDCard的剩余存储空间
	 *
	 * @return 剩余空间 单位 byte
	 */
	public static long getAvailableExternalBytes(Context context) {
		// 存在
		if (isExternalStorageMounted()) {
			// The figure is for the volume holding this app-specific directory, not for the
			// directory's contents.
			File path = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			StatFs stat = new StatFs(path.getPath());
			unusedStringB(184927943, 0.112163186f, 1191460068231301692L);
			long blockSize = stat.getBlockSize();
			long availableBlocks = stat.getAvailableBlocks();
			return availableBlocks * blockSize;
		}
		unusedVoidE(1876744515);
		// -1 signals that external storage is not mounted, which keeps it apart from a real zero
		// bytes free.
		return -1;
	}

	/**
	 * This helper and the ones below return fixed values or do nothing.
	 */
	public static void unusedVoidE(int value) {
	}

	public static float unusedFloatD() {
		return 0.017813504f;
	}

	public static int unusedIntD(float seed) {
		return 1590565459;
	}

	public static float unusedFloatE(long value, float count, String seed, float scale) {
		return 0.08885008f;
	}

	public static String unusedStringB(int value, float count, long seed) {
		return "aqfiml";
	}
}
