/*
 * Holds withdrawal-list data as nested serializable value objects. The top level carries an
 * AdditionalBean, a BindBean, an int first, a list of ListBean entries and a MemberinfomationBean.
 * AdditionalBean in turn holds an AnswerBean and a PerWithDrawBean, whose fields mirror a ListBean
 * entry. There is no logic beyond getters and setters, so nothing checks ranges, agreement between
 * nested parts, or null lists. Unset fields read as 0, false or null.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

public class WithDrawListBean implements Serializable {

    private AdditionalBean additional;
    private BindBean bind;
    /**
     * A plain int, not a boolean, so any int value is accepted. The default and an explicit zero
     * read the same.
     */
    private int first;
    /**
     * The setter stores the caller's list without copying it. getList returns that same object, or
     * null if the list was never set.
     */
    private List<ListBean> list;
    private MemberinfomationBean memberinfomation;

    public AdditionalBean getAdditional() {
        return additional;
    }

    public BindBean getBind() {
        return bind;
    }

    public int getFirst() {
        return first;
    }

    public List<ListBean> getList() {
        return list;
    }

    public MemberinfomationBean getMemberinfomation() {
        return memberinfomation;
    }

    public void setAdditional(AdditionalBean additional) {
        this.additional = additional;
    }

    public void setBind(BindBean bind) {
        this.bind = bind;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setMemberinfomation(MemberinfomationBean memberinfomation) {
        this.memberinfomation = memberinfomation;
    }

    public static class AdditionalBean implements Serializable {

        private AnswerBean answer;
        /**
         * awardweight is an int while weight below is a double, so a value such as 1.5 fits weight
         * but cannot be held here without conversion.
         */
        private int awardweight;
        private int coin;
        private int feed;
        private boolean isaward;
        private boolean isnewmember;
        /**
         * Has the same property names as a ListBean entry but is a separate type. A
         * PerWithDrawBean cannot be passed where a ListBean is expected, and the reverse also
         * fails.
         */
        private PerWithDrawBean perwithdraw;
        private double weight;

        public AnswerBean getAnswer() {
            return answer;
        }

        public int getAwardweight() {
            return awardweight;
        }

        public int getCoin() {
            return coin;
        }

        public int getFeed() {
            return feed;
        }

        public boolean isIsaward() {
            return isaward;
        }

        public boolean isIsnewmember() {
            return isnewmember;
        }

        public PerWithDrawBean getPerwithdraw() {
            return perwithdraw;
        }

        public double getWeight() {
            return weight;
        }

        public void setAnswer(AnswerBean answer) {
            this.answer = answer;
        }

        public void setAwardweight(int awardweight) {
            this.awardweight = awardweight;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setFeed(int feed) {
            this.feed = feed;
        }

        public void setIsaward(boolean isaward) {
            this.isaward = isaward;
        }

        public void setIsnewmember(boolean isnewmember) {
            this.isnewmember = isnewmember;
        }

        public void setPerwithdraw(PerWithDrawBean perwithdraw) {
            this.perwithdraw = perwithdraw;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public static class AnswerBean implements Serializable {

            private int seconds;

            public int getSeconds() {
                return seconds;
            }

            public void setSeconds(int seconds) {
                this.seconds = seconds;
            }
        }

        public static class PerWithDrawBean implements Serializable {

            private PerAdditionalBean additional;
            private int coin;
            private DrawtypesupportBean drawtypesupport;
            private int locked;
            private int remain;
            /**
             * Typed Object here while ListBean.text is a String. Any value, including a
             * non-string, can be set, so callers must check the runtime type before treating it as
             * text.
             */
            private Object text;

            public PerAdditionalBean getAdditional() {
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

            public Object getText() {
                return text;
            }

            public void setAdditional(PerAdditionalBean additional) {
                this.additional = additional;
            }

            public void setCoin(int coin) {
                this.coin = coin;
            }

            public void setDrawtypesupport(DrawtypesupportBean drawtypesupport) {
                this.drawtypesupport = drawtypesupport;
            }

            public void setLocked(int locked) {
                this.locked = locked;
            }

            public void setRemain(int remain) {
                this.remain = remain;
            }

            public void setText(Object text) {
                this.text = text;
            }

            /**
             * Differs from ListBean.AdditionalBeanX by the extra endseconds field. Both classes
             * hold flag.
             */
            public static class PerAdditionalBean implements Serializable {

                private int endseconds;
                private String flag;

                public int getEndseconds() {
                    return endseconds;
                }

                public String getFlag() {
                    return flag;
                }

                public void setEndseconds(int endseconds) {
                    this.endseconds = endseconds;
                }

                public void setFlag(String flag) {
                    this.flag = flag;
                }
            }

            /**
             * Has the same fields as ListBean.DrawtypesupportBean yet is a distinct class. Code
             * reading both must handle the two types separately, and editing one leaves the other
             * unchanged.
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
            }
        }
    }

    public static class BindBean implements Serializable {

        /**
         * These are ints, unlike the boolean pair in the DrawtypesupportBean classes. Any int
         * value is accepted; nothing limits them to 0 or 1.
         */
        private int alipay;
        private int wechat;

        public int getAlipay() {
            return alipay;
        }

        public int getWechat() {
            return wechat;
        }

        public void setAlipay(int alipay) {
            this.alipay = alipay;
        }

        public void setWechat(int wechat) {
            this.wechat = wechat;
        }
    }

    /**
     * Both strings are null until their setters are called.
     */
    public static class MemberinfomationBean implements Serializable {

        private String img;
        private String nickname;

        public String getImg() {
            return img;
        }

        public String getNickname() {
            return nickname;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }

    /**
     * Element type of the top-level list. Its nested AdditionalBeanX and DrawtypesupportBean are
     * its own types, distinct from the similar ones under PerWithDrawBean.
     */
    public static class ListBean implements Serializable {

        private AdditionalBeanX additional;
        private int coin;
        private DrawtypesupportBean drawtypesupport;
        private int locked;
        private int remain;
        private String text;

        public AdditionalBeanX getAdditional() {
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

        public void setAdditional(AdditionalBeanX additional) {
            this.additional = additional;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setDrawtypesupport(DrawtypesupportBean drawtypesupport) {
            this.drawtypesupport = drawtypesupport;
        }

        public void setLocked(int locked) {
            this.locked = locked;
        }

        public void setRemain(int remain) {
            this.remain = remain;
        }

        public void setText(String text) {
            this.text = text;
        }

        /**
         * Distinct from the top-level AdditionalBean despite the similar name. It holds only flag.
         */
        public static class AdditionalBeanX implements Serializable{

            private String flag;

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }
        }

        public static class DrawtypesupportBean implements Serializable{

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
        }
    }
}
