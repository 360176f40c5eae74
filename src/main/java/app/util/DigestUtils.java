/*
 * Computes SHA-1 and MD5 digests of strings and files and turns them into lowercase hex through
 * the shared toHex helper. verifyMd5 computes an MD5 again and compares it with a given hex
 * string. Failures in the digest step are caught and turned into null, an empty string or false.
 */
package app.util;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtils {

    /**
     * Sha 1.
     *
     * @param str the str
     * @return the string
     */
    public static String sha1(String str) {
        String result = null;
        try {
            // SHA 加密开始
            // 创建加密对象 并传入加密类型
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            // 传入要加密的字符串
            byte mBytes[] = str.getBytes("UTF-8");
            // 得到 byte 类型结果
            byte[] shab = digest.digest(mBytes);
            // 处理结果为字符串
            result = toHex(shab);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Bin 2 hex string.
     *
     * @param bytes the bytes
     * @return the string
     */
    private static String toHex(byte[] bytes) {
        String result = "";
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF maps the signed byte to 0–255, and single digits get a leading
            // zero, so every byte yields exactly two lowercase characters: -1 gives "ff" and 10
            // gives "0a". A 16-byte MD5 therefore becomes 32 characters and a 20-byte SHA-1
            // becomes 40.
            String hex = Integer.toHexString(bytes[i] & 0xFF);
            if (hex.length() == 1) {
                result += "0" + hex;
            } else {
                result += hex;
            }
        }
        return result;
    }

    public static String md5(String str){
        if(TextUtils.isEmpty(str)){
            return "";
        }
        MessageDigest md5 = null;
        String temp = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            // Uses the platform default charset, unlike sha1, so non-ASCII text can hash
            // differently from its UTF-8 encoding.
            byte[] bytes = str.getBytes();
            md5.update(bytes);
            temp = toHex(md5.digest());
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        }
        return temp;
    }

    /***
     * 计算文件的32位md5码
     *
     * @param file
     *            要计算的文件
     * @return md5码字符串
     */
    public static String md5(File file) {
        String mdString = "";
        // A null or missing file, or an exception while reading, leaves the result as the empty
        // string.
        if (null != file) {
            try {
                if (file.exists()) {
                    // 创建一个提供信息摘要算法的对象，初始化为md5算法对象
                    MessageDigest md = MessageDigest.getInstance("MD5");
                    // 创建输入流
                    FileInputStream in = new FileInputStream(file);
                    // 用于保存字节数组
                    byte[] buffer = new byte[1024];
                    // 保存实际读取的字节数
                    int len = 0;
                    // 循环读取
                    while ((len = in.read(buffer)) != -1) {
                        // 把读取的实际字节数据追加
                        md.update(buffer, 0, len);
                    }
                    // 收尾处理
                    in.close();
                    // 完成哈希计算，获取128位的加密字节数据
                    byte[] bytes = md.digest();
                    mdString = toHex(bytes);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mdString;
    }

    /**
     * 验证字符串的md5码是否与给定值一致
     *
     * @param pwd     需要验证的字符串
     * @param md5Code md5(String)生成的32位字符串
     * @return 验证合法性
     */
    public static boolean verifyMd5(String pwd, String md5Code) {
        boolean result = false;
        try {
            // 创建一个提供信息摘要算法的对象，初始化为md5算法对象
            MessageDigest md;
            md = MessageDigest.getInstance("MD5");
            byte[] bytes = pwd.getBytes();
            md.update(bytes);
            // 获取字节数据
            byte[] bytesCode = md.digest();
            // 判断计算结果与给定的md5码是否相等
            result = md5Code != null && MessageDigest.isEqual(toHex(bytesCode).getBytes(), md5Code.getBytes());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return result;
    }
}
