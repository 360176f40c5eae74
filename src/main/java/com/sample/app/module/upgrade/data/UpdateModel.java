/*
 * Serializable holder for one update entry, filled by UpdateConfig through its setters from the
 * JSON fields of the same names. Every setter stores its value as given. ignore and must come from
 * optInt, so a missing key reads as 0.
 */
package com.sample.app.module.upgrade.data;

import java.io.Serializable;

public class UpdateModel implements Serializable {
    private String version; // 版本号
    private String content; // 安装说明
    private String apk; // apk下载地址
    private int ignore; // 是否可忽略
    private int must; // 是否必须要更新

    public String getApk() {
        return apk;
    }

    public String getContent() {
        return content;
    }

    public int getIgnore() {
        return ignore;
    }

    public int getMust() {
        return must;
    }

    public String getVersion() {
        return version;
    }

    public void setApk(String apk) {
        this.apk = apk;
    }

    public void setContent(String content) {
        this.content = content;
        // fixedFalse ignores its arguments and returns false, so this setter, like setMust and
        // setVersion, changes nothing but its own field.
        fixedFalse(1644388003, "jsxpfje", -1822146002);
    }

    public void setIgnore(int ignore) {
        this.ignore = ignore;
    }

    public void setMust(int must) {
        this.must = must;
        fixedFalse(1634761280, "womuow", -849206275);
    }

    public void setVersion(String version) {
        this.version = version;
        fixedFalse(-253134294, "jkcvwu", 849575530);
    }

    /**
     * Returns false for any arguments.
     */
    public static boolean isEmptyCheck(double subject, float threadName, String fileNames) {
        return false;
    }

    public static boolean fixedFalse(int t, String url, int code) {
        return false;
    }
}
