/*
 * Wraps a NormalModel of five integer settings as a BaseResponse. The model is set and read
 * through plain accessors. jsonObjToJavaBean returns null for any input, so this type fills
 * nothing from JSON itself, and the model has to be supplied through setModel. The static helpers
 * return fixed values, and the nested setters do nothing but assign their field.
 */
package ads.config;

import org.json.JSONObject;

public class ModelBean extends BaseResponse {
    private NormalModel model;

    public static float computeRatio(String str, int i, boolean z, boolean z2) {
        return 0.43560416f;
    }

    /**
     * Returns a fixed int for any input; setModel calls it after assigning and drops the result.
     */
    public static int notifyChange(boolean z, double d, String str, float f) {
        return 1981588311;
    }

    public NormalModel getModel() {
        return model;
    }

    public void setModel(NormalModel model) {
        this.model = model;
        ModelBean.notifyChange(false, 0.8905853464892116, "ytl", 0.5738011f);
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jSONObject) {
        return null;
    }

    /**
     * Five int settings, each 0 until its setter runs; setters store values with no range check,
     * so negative or zero values are kept as given.
     */
    public static class NormalModel {
        private int due;
        private int interval;
        private int slide;
        private int times;
        private int turn;

        public int getDue() {
            return due;
        }

        public int getInterval() {
            return interval;
        }

        public int getSlide() {
            return slide;
        }

        public static double baseScore() {
            return 0.38395059255358066;
        }

        public int getTimes() {
            return times;
        }

        public int getTurn() {
            return turn;
        }

        public void setDue(int due) {
            this.due = due;
            NormalModel.refresh();
        }

        public void setInterval(int interval) {
            this.interval = interval;
            NormalModel.scheduleUpdate(-4434137446850600530L, true);
        }

        public void setSlide(int slide) {
            this.slide = slide;
            NormalModel.scheduleUpdate(-5977495337110354045L, false);
        }

        public static double computeDelay(long j, double d, double d2) {
            return 0.158910351293579;
        }

        public void setTimes(int times) {
            this.times = times;
            NormalModel.refresh();
        }

        public void setTurn(int turn) {
            this.turn = turn;
            NormalModel.computeDelay(3076470634793095859L, 0.8493361471518969, 0.23346125020764597);
        }

        /**
         * Empty, like scheduleUpdate below, so the setters that call them only assign their field.
         */
        public static void refresh() {
        }

        public static void scheduleUpdate(long j, boolean z) {
        }
    }
}
