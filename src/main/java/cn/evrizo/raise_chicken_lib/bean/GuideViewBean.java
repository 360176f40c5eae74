/*
 * Describes one highlighted item of a beginner guide overlay: the target View, an optional Rect, a
 * corner radius, a background color, and whether a background should be added. The constructor
 * fills every field except bgColor, which stays 0 until setBgColor is called. The static helpers
 * return fixed numbers and alter no field.
 */
package cn.evrizo.raise_chicken_lib.bean;

import android.graphics.Rect;
import android.view.View;

import java.io.Serializable;

/**
 * Describe: 入门指导项实体类
 */
public class GuideViewBean implements Serializable {

    /**
     * Holds a live View reference, so an instance kept beyond its screen keeps that View, and the
     * Context it holds, reachable.
     */
    private View view;

    private boolean needAddBg;

    private int radius;

    private Rect rect;
    private int bgColor;

    public GuideViewBean(View view, boolean needAddBg, int radius, Rect rect) {
        calcGuideOffset(-1388048726, 0.47105569188392526);
        this.view = view;
        this.needAddBg = needAddBg;
        this.radius = radius;
        this.rect = rect;
        calcGuideOffset(-140161437, 0.8837877719461653);
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getRadius() {
        return radius;
    }

    public Rect getRect() {
        return rect;
    }

    public View getView() {
        return view;
    }

    public boolean isNeedAddBg() {
        return needAddBg;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        getGuideScale();
    }

    public void setNeedAddBg(boolean needAddBg) {
        this.needAddBg = needAddBg;
        getGuideScale();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        getGuideScale();
    }

    public void setRect(Rect rect) {
        this.rect = rect;
        calcGuideOffset(1685672090, 0.9338306865852349);
    }

    public void setView(View view) {
        this.view = view;
        getGuideScale();
    }

    public static double calcGuideOffset(int limit, double start) {
        return 0.9220438226964974;
    }

    public static float getGuideScale() {
        return 0.7432427F;
    }
}
