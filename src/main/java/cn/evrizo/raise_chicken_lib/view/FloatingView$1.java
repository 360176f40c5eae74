/*
 * Maps each FloatingView.Status constant's ordinal to a case number from 1 to 4, so switch
 * statements on Status can branch on plain ints.
 */
package cn.evrizo.raise_chicken_lib.view;

/**
 * FloatingView.Status 枚举序号到 switch 分支的映射表
 */
public class FloatingView$1 {
    /**
     * Sized to the number of Status values; any slot left unassigned stays 0, which matches no
     * case.
     */
    public static final int[] $SwitchMap$cn$qfq$raise_chicken_lib$view$FloatingView$Status = new int[FloatingView.Status.values().length];

    static {
        // Each entry has its own try, so a constant missing at run time throws NoSuchFieldError
        // and leaves only its own slot at 0.
        try {
            $SwitchMap$cn$qfq$raise_chicken_lib$view$FloatingView$Status[FloatingView.Status.RIGHT_DOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$qfq$raise_chicken_lib$view$FloatingView$Status[FloatingView.Status.RIGHT_UP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$qfq$raise_chicken_lib$view$FloatingView$Status[FloatingView.Status.LEFT_DOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$qfq$raise_chicken_lib$view$FloatingView$Status[FloatingView.Status.LEFT_UP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
