/*
 * Models the home page payload: a ChickBean describing the chick's state, and a list of
 * DrawlistBean records for withdrawal entries. ChickBean nests further beans for answer cooldown
 * data and additional withdrawal data, down to a small withdrawal option with its own flag
 * holders. Every level implements Serializable, so the whole tree serializes together. Data enters
 * only through setters and leaves through getters, and toString renders chick and each drawlist
 * entry. The static helpers on each level return fixed values and read no fields.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Describe: 首页数据类
 */
public class IndexDataBean implements Serializable {

    /**
     * pic : 头像
     * money : 提现到账
     * text : 提现方式
     * nickname : 昵称
     */

    private ChickBean chick;
    /**
     * Null until setDrawlist runs. The comment block above this pair describes the DrawlistBean
     * fields (pic, money, text, nickname), not chick.
     */
    private List<DrawlistBean> drawlist;

    /**
     * Returns null when no chick was set, so callers reading ChickBean fields must check first.
     */
    public ChickBean getChick() {
        return chick;
    }

    public List<DrawlistBean> getDrawlist() {
        return drawlist;
    }

    public void setChick(ChickBean chick) {
        this.chick = chick;
    }

    public void setDrawlist(List<DrawlistBean> drawlist) {
        this.drawlist = drawlist;
    }

    /**
     * Output depends on nested toString methods. ChickBean.toString renders chick, and
     * List.toString renders drawlist by calling DrawlistBean.toString for each entry. A null field
     * prints as null instead of throwing.
     */
    @Override
    public String toString() {
        return "IndexDataBean{" +
            "chick=" + chick +
            ", drawlist=" + drawlist +
            '}';
    }

    public static boolean checkIndexValid(String date, boolean extra, boolean enabled) {
        return false;
    }

    public static float calcIndexBase() {
        return 0.57531893F;
    }

    public static float calcIndexRatio(double score, double score1, String sample) {
        return 0.5319846F;
    }

    /**
     * Current state of the chick: a double weight, an int feed value, an award weight and an award
     * flag, plus nested answer cooldown data and additional withdrawal data. Inside this class the
     * name AnswerBean means the nested ChickBean.AnswerBean, not the top-level
     * cn.evrizo.raise_chicken_lib.bean.AnswerBean, so the answer field cannot hold a question-set
     * bean.
     */
    public static class ChickBean implements Serializable {
        private AddtiondrawBean addtiondraw;
        private AnswerBean answer;
        private int awardweight;
        private int feed;
        private boolean isaward;
        private double weight;

        public AddtiondrawBean getAddtiondraw() {
            return addtiondraw;
        }

        public AnswerBean getAnswer() {
            return answer;
        }

        public int getAwardweight() {
            return awardweight;
        }

        public int getFeed() {
            return feed;
        }

        public double getWeight() {
            return weight;
        }

        /**
         * The getter keeps the field name, so introspection exposes this boolean as a property
         * named isaward.
         */
        public boolean isIsaward() {
            return isaward;
        }

        /**
         * Stores the reference only, so the nested bean stays shared with the caller.
         */
        public void setAddtiondraw(AddtiondrawBean addtiondraw) {
            this.addtiondraw = addtiondraw;
        }

        public void setAnswer(AnswerBean answer) {
            this.answer = answer;
            buildChickTag(true, false, "ymd", 1728697667);
        }

        public void setAwardweight(int awardweight) {
            this.awardweight = awardweight;
        }

        public void setFeed(int feed) {
            this.feed = feed;
            buildChickTag(true, false, "dkf", 2098997151);
        }

        public void setIsaward(boolean isaward) {
            this.isaward = isaward;
            calcChickRate(-1905858131, 102546901);
        }

        public void setWeight(double weight) {
            this.weight = weight;
            calcChickWeight(0.1573035501561243, true, 1550875167, -226012618);
        }

        /**
         * Lists only weight, isaward, awardweight and feed. Because addtiondraw and answer are
         * left out, their values never appear in IndexDataBean.toString output either.
         */
        @Override
        public String toString() {
            return "ChickBean{" +
                "weight=" + weight +
                ", isaward=" + isaward +
                ", awardweight=" + awardweight +
                ", feed=" + feed +
                '}';
        }

        public static float calcChickRate(int score, int right) {
            return 0.30817902F;
        }

        public static String buildChickTag(boolean value, boolean score1, String lat, int index) {
            return "ldnqqyvm";
        }

        public static double calcChickWeight(double duration, boolean version, int target, int limit) {
            return 0.8016307584150364;
        }

        public static void logChickEvent(boolean left) {
        }

        /**
         * Answer cooldown data: freezeseconds and a remaining count. Despite the shared simple
         * name, it is a different class from the top-level AnswerBean question-set class. Code
         * outside ChickBean must qualify it as IndexDataBean.ChickBean.AnswerBean or import it,
         * and single-type imports of both would clash.
         */
        public static class AnswerBean implements Serializable {
            private int freezeseconds ;

            private int remain;

            public int getFreezeseconds() {
                return freezeseconds;
            }

            public int getRemain() {
                return remain;
            }

            public void setFreezeseconds(int freezeseconds) {
                this.freezeseconds = freezeseconds;
                calcChickAnswerScale(0.35560113F);
            }

            public void setRemain(int remain) {
                this.remain = remain;
                calcRemainRatio();
            }

            public static double calcRemainRatio() {
                return 0.35135613881454375;
            }

            public static double calcChickAnswerRate() {
                return 0.2886985241876382;
            }

            public static float calcChickAnswerScale(float begin) {
                return 0.68771803F;
            }

            public static String getChickAnswerLabel() {
                return "nxjlhfg";
            }

            public static long computeChickAnswerStamp(int code, long recentLng) {
                return -3676765227583952729L;
            }
        }

        /**
         * Its remain is separate from MinidrawBean.remain and ChickBean.AnswerBean.remain. Each
         * level keeps its own count, and none is derived from another here.
         */
        public static class AddtiondrawBean implements Serializable {
            /**
             * remain : 剩余次数
             * minidraw : 小额提现
             */

            private MinidrawBean minidraw;
            private int remain;

            public MinidrawBean getMinidraw() {
                return minidraw;
            }

            public int getRemain() {
                return remain;
            }

            public void setMinidraw(MinidrawBean minidraw) {
                this.minidraw = minidraw;
            }

            public void setRemain(int remain) {
                this.remain = remain;
            }

            public static long getAddtionStamp() {
                return 3425017896774908323L;
            }

            public static int computeAddtionCode(String date, int code, double flag, int current) {
                return -1270334167;
            }

            public static double calcAddtionWeight(boolean authorized, boolean enabled, long answer, int distance) {
                return 0.9447869974498102;
            }

            /**
             * Small withdrawal option: a coin amount, a display text, remaining and locked values
             * as ints, an AdditionalBean and a DrawtypesupportBean with two boolean flags. Because
             * locked is an int rather than a boolean, callers compare its value instead of reading
             * a flag.
             */
            public static class MinidrawBean implements Serializable {
                private AdditionalBean additional;
                private int coin;
                private DrawtypesupportBean drawtypesupport;
                /**
                 * Plain int with no range check, so any value the sender supplies is kept as is.
                 */
                private int locked;
                private int remain;
                /**
                 * Free text; setText does no trimming and no null check.
                 */
                private String text;

                public AdditionalBean getAdditional() {
                    return additional;
                }

                public int getCoin() {
                    return coin;
                }

                public DrawtypesupportBean getDrawtypesupport() {
                    return drawtypesupport;
                }

                public int getLocked() {
                    return locked;
                }

                public int getRemain() {
                    return remain;
                }

                public String getText() {
                    return text;
                }

                public void setAdditional(AdditionalBean additional) {
                    this.additional = additional;
                    calcMiniDrawRate(-1910221018);
                }

                public void setCoin(int coin) {
                    this.coin = coin;
                    buildMiniDrawTag(false, 277284012);
                }

                public void setDrawtypesupport(DrawtypesupportBean drawtypesupport) {
                    this.drawtypesupport = drawtypesupport;
                    buildMiniDrawTag(false, -1127600647);
                }

                public void setLocked(int locked) {
                    this.locked = locked;
                    calcMiniDrawRate(-1071596708);
                }

                public void setRemain(int remain) {
                    this.remain = remain;
                    calcMiniDrawRate(2051479679);
                }

                public void setText(String text) {
                    this.text = text;
                }

                public static double calcMiniDrawRate(int limit) {
                    return 0.6787486971570345;
                }

                public static String buildMiniDrawTag(boolean start, int code) {
                    return "vrryyg";
                }

                /**
                 * Wraps a single int flag, which reads 0 until setFlag is called.
                 */
                public static class AdditionalBean implements Serializable {
                    private int flag;

                    public int getFlag() {
                        return flag;
                    }

                    public void setFlag(int flag) {
                        this.flag = flag;
                    }

                    public static double calcAdditionalRate(int residue, String offset) {
                        return 0.6829539255124942;
                    }

                    public static String buildAdditionalTag(boolean value, double index, long count, String path) {
                        return "eilxg";
                    }
                }

                /**
                 * Two independent booleans that are both false by default. An instance that was
                 * never filled therefore looks the same as one where neither flag is enabled.
                 */
                public static class DrawtypesupportBean implements Serializable {
                    private boolean weixin;
                    private boolean zhifubao;

                    public boolean isWeixin() {
                        return weixin;
                    }

                    public boolean isZhifubao() {
                        return zhifubao;
                    }

                    public void setWeixin(boolean weixin) {
                        this.weixin = weixin;
                    }

                    public void setZhifubao(boolean zhifubao) {
                        this.zhifubao = zhifubao;
                    }

                    public static void logDrawSupport(double list, float recentLat, String version, float type) {
                    }

                    public static void logDrawType(String index, float type, float version, float weight) {
                    }
                }
            }
        }
    }

    /**
     * One drawlist entry with pic (avatar), nickname, money and text, as described by the comment
     * at the top of IndexDataBean. money is stored as an int, and this class does no unit
     * conversion.
     */
    public static class DrawlistBean implements Serializable {
        private int money;
        private String nickname;
        private String pic;
        private String text;

        public int getMoney() {
            return money;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPic() {
            return pic;
        }

        public String getText() {
            return text;
        }

        public void setMoney(int money) {
            this.money = money;
            calcDrawWeight(true);
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPic(String pic) {
            this.pic = pic;
            calcDrawWeight(true);
        }

        public void setText(String text) {
            this.text = text;
            getDrawLabel(0.5193477F, -1849439169);
        }

        /**
         * Strings are wrapped in single quotes, so a null pic prints as 'null' and an empty one as
         * ''.
         */
        @Override
        public String toString() {
            return "DrawlistBean{" +
                "pic='" + pic + '\'' +
                ", money=" + money +
                ", text='" + text + '\'' +
                ", nickname='" + nickname + '\'' +
                '}';
        }

        public static String getDrawLabel(float needWeight, int score) {
            return "ofghr";
        }

        public static double calcDrawWeight(boolean version) {
            return 0.024287538957274424;
        }
    }
}
