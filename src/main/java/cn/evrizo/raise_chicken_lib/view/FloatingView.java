/*
 * Names the four screen corners where the floating view can sit.
 */
package cn.evrizo.raise_chicken_lib.view;

/**
 * The floating view's corner states, as its switch table (FloatingView$1) reads them: the corner
 * of the screen the view sits at.
 */
public class FloatingView {

    public enum Status {
        RIGHT_DOWN, RIGHT_UP, LEFT_DOWN, LEFT_UP
    }
}
