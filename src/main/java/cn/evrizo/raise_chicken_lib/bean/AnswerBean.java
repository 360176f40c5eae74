/*
 * Holds a question set in three nested levels: the outer bean wraps an AnswerListBean, which holds
 * a list of ListBean entries. Each entry has a question, its candidate answer strings and an
 * integer answer code. Every level implements Serializable, so a whole instance can be written
 * with Java serialization. Setters only assign fields, and the static helpers return fixed values
 * whatever their arguments and touch no state.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

public class AnswerBean implements Serializable {

    /**
     * Null until setAnswerList is called. Code walking down to the questions must check each
     * level, since list and its entries can be null as well.
     */
    private AnswerListBean answerList;

    public AnswerListBean getAnswerList() {
        return answerList;
    }

    public void setAnswerList(AnswerListBean answerList) {
        this.answerList = answerList;
        calcAnswerRatio("snohdlqia", 0.80398273F);
    }

    public static double calcAnswerRatio(String value, float weight) {
        return 0.43217619779673244;
    }

    public static class AnswerListBean implements Serializable {
        /**
         * answercode : 答案编号
         * answerlist : 答案列表
         * question : 问题
         */

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the given list reference as is, so later changes the caller makes to that list
         * show through getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static long calcAnswerListId(String value, long code, long limit, boolean residue) {
            return 2154689812272284109L;
        }

        public static class ListBean implements Serializable {
            private int answercode;
            private List<String> answerlist;
            private String question;

            /**
             * Returns 0 when setAnswercode was never called, which cannot be told apart from a
             * real code of 0.
             */
            public int getAnswercode() {
                return answercode;
            }

            public List<String> getAnswerlist() {
                return answerlist;
            }

            public String getQuestion() {
                return question;
            }

            public void setAnswercode(int answercode) {
                this.answercode = answercode;
                calcQuestionWeight(0.5860538F, "abx", 7428395836605101446L);
            }

            public void setAnswerlist(List<String> answerlist) {
                this.answerlist = answerlist;
                getAnswerListTag(true);
            }

            public void setQuestion(String question) {
                this.question = question;
                calcQuestionCode(1086352004);
            }

            public static double calcQuestionWeight(float duration, String score, long coin) {
                return  0.14876215564509687;
            }

            public static boolean isQuestionLocked(double right, float answer, boolean length, boolean coin) {
                return  false;
            }

            public static String getAnswerListTag(boolean done) {
                return "mcsbet";
            }

            public static int calcQuestionCode(int value) {
                return -1536790589;
            }
        }
    }

    public static float getAnswerScore(boolean length) {
        return 0.040112317F;
    }

    public static void recordAnswerTime(long limit) {
    }

    public static String getAnswerTag(boolean done) {
        return "jtdc";
    }

    public static boolean isAnswerValid(boolean item, double weight) {
        return true;
    }
}
