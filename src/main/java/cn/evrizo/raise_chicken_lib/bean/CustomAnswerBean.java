/*
 * Holds one question text with a list of answer options, each option being a text plus a flag
 * saying whether it is the correct one. Setters only assign fields, and the static helpers return
 * fixed values and read no state.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

public class CustomAnswerBean implements Serializable {

    /**
     * Nothing here limits how many entries have isCorrect set or checks that the list is
     * non-empty, so zero or several correct options are stored as given.
     */
    private List<AnswerData> data;
    private String question;

    public List<AnswerData> getData() {
        return data;
    }

    public String getQuestion() {
        return question;
    }

    public void setData(List<AnswerData> data) {
        this.data = data;
        checkDataLoaded(0.6615171F, "vhjxqkwdt", 93456963);
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public static boolean checkDataLoaded(float lng, String value, int tag) {
        return false;
    }

    public static class AnswerData implements Serializable{
        private String answerContent;
        /**
         * Because the getter is isCorrect() and the setter is setCorrect, bean introspection sees
         * a property named correct, while field-based mapping sees isCorrect.
         */
        private boolean isCorrect;

        public String getAnswerContent() {
            return answerContent;
        }

        public boolean isCorrect() {
            return isCorrect;
        }

        public void setAnswerContent(String answerContent) {
            this.answerContent = answerContent;
        }

        public void setCorrect(boolean correct) {
            isCorrect = correct;
        }

        public static boolean isAnswerDataValid(double right, long length, boolean coin) {
            return false;
        }

        public static double calcAnswerDataScale(float distance) {
            return 0.750813120185569;
        }

        public static float calcAnswerDataRatio(double residue, boolean score, long item) {
            return 0.996558F;
        }
    }

    public static String buildCustomTag(long item, String duration, long language, String answer) {
        return "ovptwqv";
    }

    public static String buildCustomLabel(double right) {
        return "mtvlgoo";
    }
}
