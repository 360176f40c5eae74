/*
 * Models an advertising configuration as a tree of plain beans. The response wraps one
 * AdConfigModel, which holds lists of PositionBean, PriorityBean and PlatformBean, a dimension map
 * and two UnitedEnable blocks, and each PositionBean carries its own PriorityBean and
 * Originalities. Values travel only through getters and setters. Each nested bean except
 * PlatformBean is an inner class, so creating one needs an enclosing AdConfigResponse, as in
 * response.new PositionBean(). Setters need no particular call order, and unset fields keep Java
 * defaults: null for references and 0 for numbers.
 */
package ads.config;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Adds one model reference to what BaseResponse provides; the nested bean classes below describe
 * the shape that model takes.
 */
public class AdConfigResponse extends BaseResponse {
    public AdConfigResponse() {
    }

    /**
     * Reads nothing from object and returns null for every input, null included. A caller that
     * uses the result must handle null, and model is left exactly as it was.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }

    /**
     * Returns the model reference itself, not a copy. It is null until assigned, and no method of
     * this class assigns it.
     */
    public AdConfigModel getModel() {
        return this.model;
    }

    /**
     * Returns one fixed string for any text, null included; text is never read.
     */
    public static String tagOf(String text) {
        return "kufgsor";
    }

    /**
     * Returns one fixed value whatever start, end, enabled and factor hold. No argument is read,
     * so the result does not depend on start coming before end.
     */
    public static double weightOf(long start, boolean enabled, long end, float factor) {
        return 0.7406111404931413;
    }

    /**
     * Returns one fixed value for every combination of factor, enabled and time, none of which is
     * read.
     */
    public static double ratioOf(float factor, boolean enabled, long time) {
        return 0.7605063224124514;
    }

    /**
     * Returns false for every value, including 0 and negative numbers.
     */
    public static boolean matches(long value) {
        return false;
    }

    /**
     * Returns one fixed float for all four combinations of first and second.
     */
    public static float scaleOf(boolean first, boolean second) {
        return 0.7006447F;
    }

    /**
     * The only state the response adds; it defaults to null.
     */
    private AdConfigModel model;

    /**
     * Top-level configuration record. Lists and the map are stored and returned by reference, so a
     * caller that mutates a list after setPosition, setPriority or setPlatform changes the model's
     * contents too, and a null list stays null until replaced. As an inner class, each instance
     * keeps a hidden reference to the AdConfigResponse that created it.
     */
    public class AdConfigModel {
        private int adPopConfirm;
        private String channel;
        private String aid;
        private int switchTo;
        private UnitedEnable top_unEnable;
        private int adTurn;
        private String barrel;
        private int off;
        /**
         * Holds a UnitedEnable object, whereas PositionBean has an int field with this same name;
         * the two are unrelated.
         */
        private UnitedEnable csj_unEnable;
        private long register_time;
        private int day;
        private int appId;
        private String activity_platform;
        private int turn;
        /**
         * No method here compares the sizes of priority, position and platform, so their lengths
         * need not match and any of them may be empty or null.
         */
        private List<PriorityBean> priority;
        /**
         * Any int is stored; nothing limits it to 0 or 1.
         */
        private int isForceWaterfall;
        private List<PositionBean> position;
        private List<PlatformBean> platform;
        /**
         * Keys and values are both strings. The map is kept as passed in, so a null or
         * unmodifiable map stays that way.
         */
        private Map<String, String> dimension;
        private String ab_test_groups;
        /**
         * Stored separately from the platform list; setting one does not update the other.
         */
        private String platform_str;
        private String csite;
        private AppConfig template;

        public AdConfigModel() {
        }

        public UnitedEnable getCsj_unEnable() {
            return this.csj_unEnable;
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            modelHash(false, false, 0.8360626F, 0.34019935F);
        }

        public long getRegister_time() {
            return this.register_time;
        }

        public void setRegister_time(long register_time) {
            this.register_time = register_time;
            checkModel(0.8882633363690332, true, -171270382);
        }

        public int getDay() {
            return this.day;
        }

        public void setDay(int day) {
            this.day = day;
            modelRatio();
        }

        public int getTurn() {
            return this.turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
            checkModel(0.39345689136040884, true, 2046551421);
        }

        public int getOff() {
            return this.off;
        }

        public void setOff(int off) {
            this.off = off;
            checkModel(0.48763177493482524, true, 381680503);
        }

        public List<PositionBean> getPosition() {
            return this.position;
        }

        /**
         * Stores the caller's list itself, so later adds or removes on that list are seen through
         * getPosition.
         */
        public void setPosition(List<PositionBean> position) {
            this.position = position;
            modelHash(true, false, 0.5629349F, 0.9865417F);
        }

        public List<PriorityBean> getPriority() {
            return this.priority;
        }

        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
        }

        public UnitedEnable getTop_unEnable() {
            return this.top_unEnable;
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
        }

        public String getChannel() {
            return this.channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            acceptFactor(0.8310316F);
        }

        public String getBarrel() {
            return this.barrel;
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
        }

        public int getIsForceWaterfall() {
            return this.isForceWaterfall;
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
            checkModel(0.06721439134688878, false, -491460892);
        }

        public String getCsite() {
            return this.csite;
        }

        public void setCsite(String csite) {
            this.csite = csite;
            modelCode(1734665065, false, "kmhbbpuu");
        }

        public String getAid() {
            return this.aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
            modelRatio();
        }

        public AppConfig getTemplate() {
            return this.template;
        }

        /**
         * Stores the AppConfig reference given, null included; getTemplate returns that same
         * object.
         */
        public void setTemplate(AppConfig template) {
            this.template = template;
            checkModel(0.10178777637323055, false, 1789710962);
        }

        public int getAdTurn() {
            return this.adTurn;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
            modelCode(2084451484, true, "gamxelryim");
        }

        public int getAppId() {
            return this.appId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
            modelRatio();
        }

        public String getActivity_platform() {
            return this.activity_platform;
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
            modelRatio();
        }

        public String getAb_test_groups() {
            return this.ab_test_groups;
        }

        /**
         * Kept as one string; nothing here splits it into separate groups.
         */
        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
            checkModel(0.5448611822952237, false, 1291271710);
        }

        public List<PlatformBean> getPlatform() {
            return this.platform;
        }

        /**
         * A null list makes getPlatform return null, so callers iterating it must check first.
         */
        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
        }

        public Map<String, String> getDimension() {
            return this.dimension;
        }

        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
        }

        public int getSwitchTo() {
            return this.switchTo;
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
        }

        public String getPlatform_str() {
            return this.platform_str;
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
            acceptFactor(0.60984117F);
        }

        public int getAdPopConfirm() {
            return this.adPopConfirm;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
        }

        /**
         * Returns true for every factor and changes no field. setChannel and setPlatform_str call
         * it and drop the result, so their only effect is the assignment.
         */
        public boolean acceptFactor(float factor) {
            return true;
        }

        /**
         * Returns a fixed ratio regardless of model state. setDay, setAid, setAppId and
         * setActivity_platform call it and discard the value.
         */
        public double modelRatio() {
            return 0.008220920232578255;
        }

        /**
         * Returns false for any value, flag and code without reading fields. The six setters that
         * call it ignore the result, so the stored field is unaffected.
         */
        public boolean checkModel(double value, boolean flag, int code) {
            return false;
        }

        /**
         * Returns a fixed int whatever value, flag and key hold; setCsite and setAdTurn discard
         * it.
         */
        public int modelCode(int value, boolean flag, String key) {
            return 328070181;
        }

        /**
         * Returns a fixed int for any inputs. setCsj_unEnable and setPosition call it after
         * storing their argument, and the result is not kept.
         */
        public int modelHash(boolean first, boolean second, float x, float y) {
            return 1061716161;
        }
    }

    /**
     * Holds one position entry: eight source code strings, an int render type beside five of them,
     * board name and token, a description, cache and type ints, plus nested priority2020 and
     * originalities objects. It needs an enclosing AdConfigResponse instance to be created.
     */
    public class PositionBean {
        private String ow;
        private int owRenderType;
        private String code;
        private String csj;
        private String dk;
        private String gdt;
        private String top_un;
        private int gdtRenderType;
        private String official;
        private int type;
        private int csjRenderType;
        /**
         * A per-position PriorityBean, separate from AdConfigModel's priority list; null until
         * set.
         */
        private PriorityBean priority2020;
        private String desc;
        private String csj_un;
        private String boardToken;
        private int ksRenderType;
        /**
         * An int here, unlike the UnitedEnable object of the same name in AdConfigModel; any int
         * is stored.
         */
        private int csj_unEnable;
        private String ks;
        private int officialRenderType;
        /**
         * Also an int, in contrast to AdConfigModel's UnitedEnable field of this name.
         */
        private int top_unEnable;
        private int cache;
        private Originalities originalities;
        private String boardName;

        public PositionBean() {
        }

        public String getBoardName() {
            return this.boardName;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
            this.positionStamp();
        }

        public String getBoardToken() {
            return this.boardToken;
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
            this.positionSeed(8786424670797790423L, 0.6490404F, true);
        }

        public String getCode() {
            return this.code;
        }

        public void setCode(String code) {
            this.code = code;
            this.positionSeed(2633570057568301907L, 0.6307521F, true);
        }

        public String getDk() {
            return this.dk;
        }

        public void setDk(String dk) {
            this.dk = dk;
            this.positionStamp();
        }

        public String getGdt() {
            return this.gdt;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
            this.positionStamp();
        }

        public String getOw() {
            return this.ow;
        }

        public void setOw(String ow) {
            this.ow = ow;
            this.positionStamp();
        }

        public int getOwRenderType() {
            return this.owRenderType;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            this.positionStamp();
        }

        public int getType() {
            return this.type;
        }

        public void setType(int type) {
            this.type = type;
            this.positionSeed(-2683011568194143678L, 0.8769442F, false);
        }

        public Originalities getOriginalities() {
            return this.originalities;
        }

        /**
         * Stores the reference as given; edits made later to that Originalities object show
         * through getOriginalities.
         */
        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
            this.positionSeed(-8560514388174546360L, 0.32626456F, false);
        }

        public String getDesc() {
            return this.desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            this.positionStamp();
        }

        public int getCache() {
            return this.cache;
        }

        public void setCache(int cache) {
            this.cache = cache;
            this.positionStamp();
        }

        public String getOfficial() {
            return this.official;
        }

        public void setOfficial(String official) {
            this.official = official;
            this.positionStamp();
        }

        public int getOfficialRenderType() {
            return this.officialRenderType;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
            this.positionStamp();
        }

        public int getGdtRenderType() {
            return this.gdtRenderType;
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
        }

        public String getCsj() {
            return this.csj;
        }

        public void setCsj(String csj) {
            this.csj = csj;
            this.positionSeed(-361166491189989683L, 0.9122981F, false);
        }

        public int getCsjRenderType() {
            return this.csjRenderType;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
            this.positionSeed(3527901543228658L, 0.9622668F, true);
        }

        public String getKs() {
            return this.ks;
        }

        public void setKs(String ks) {
            this.ks = ks;
        }

        public int getKsRenderType() {
            return this.ksRenderType;
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
            this.positionSeed(7271327599784206837L, 0.14096409F, true);
        }

        public PriorityBean getPriority2020() {
            return this.priority2020;
        }

        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
            this.positionStamp();
        }

        public String getTop_un() {
            return this.top_un;
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
            this.positionSeed(-6070972664775424347L, 0.12938273F, false);
        }

        public int getTop_unEnable() {
            return this.top_unEnable;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
            this.positionSeed(-3052358421773409407L, 0.53199404F, false);
        }

        public String getCsj_un() {
            return this.csj_un;
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
            this.positionSeed(-3441862644899407535L, 0.87796557F, true);
        }

        public int getCsj_unEnable() {
            return this.csj_unEnable;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            this.positionSeed(-5313460352060528934L, 0.6565429F, false);
        }

        /**
         * Returns a fixed long for any seed, factor and flag. It neither reads nor writes fields,
         * so the setters that call it behave as plain assignments.
         */
        public long positionSeed(long seed, float factor, boolean flag) {
            return 1355480883511858446L;
        }

        /**
         * Returns a fixed long and touches no field; calling it after a setter changes nothing
         * about what was stored.
         */
        public long positionStamp() {
            return 2242145899385868618L;
        }
    }

    /**
     * Seven pairs of int fields, each a value plus a matching style. Every field defaults to 0 and
     * any int is accepted. The class needs an enclosing AdConfigResponse instance to be created.
     */
    public class Originalities {
        private int csj;
        private int official;
        private int ks;
        private int dk;
        private int gdt;
        private int ow;
        private int csjStyle;
        private int officialStyle;
        private int ksStyle;
        private int dkStyle;
        private int gdtStyle;
        private int owStyle;
        private int to;
        private int toStyle;

        public Originalities() {
        }

        public int getCsj() {
            return this.csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
        }

        public int getOfficial() {
            return this.official;
        }

        public void setOfficial(int official) {
            this.official = official;
            this.styleWeight(0.11020746285495675, 0.7524672511660715, "vvmkcsj");
        }

        public int getKs() {
            return this.ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
        }

        public int getDk() {
            return this.dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            this.styleWeight(0.8491098489781502, 0.594721802442438, "rfyvhqmgd");
        }

        public int getGdt() {
            return this.gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            this.styleSeed(0.7827055246155724D, 0.9636486F);
        }

        public int getOw() {
            return this.ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            this.styleWeight(0.36655401835682255, 0.5333082261111768, "qbrnlpdfo");
        }

        public int getCsjStyle() {
            return this.csjStyle;
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
            this.styleHash("dirmaqdmp", 204462687);
        }

        public int getOfficialStyle() {
            return this.officialStyle;
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
            this.styleWeight(0.7531071359337042, 0.9736392503109325, "ulypda");
        }

        public int getKsStyle() {
            return this.ksStyle;
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
        }

        public int getDkStyle() {
            return this.dkStyle;
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
            this.styleRatio(2737390880749456695L, 0.36971447268714763);
        }

        public int getGdtStyle() {
            return this.gdtStyle;
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
            this.styleSeed(0.10396652334261791D, 0.03728181F);
        }

        public int getOwStyle() {
            return this.owStyle;
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
            this.styleHash("eedwxmxe", -438357539);
        }

        public int getTo() {
            return this.to;
        }

        public void setTo(int to) {
            this.to = to;
            this.styleWeight(0.3937710242832728, 0.8336090006941685, "yiysnntfgf");
        }

        public int getToStyle() {
            return this.toStyle;
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
            this.styleWeight(0.16710676684721737, 0.20445761275255459, "sqrigov");
        }

        /**
         * Returns a fixed long for any value and factor; setGdt and setGdtStyle discard it.
         */
        public long styleSeed(double value, float factor) {
            return 875326464689489300L;
        }

        /**
         * Returns a fixed double whatever seed and value are; only setDkStyle calls it.
         */
        public double styleRatio(long seed, double value) {
            return 0.7331050285438852;
        }

        /**
         * Returns a fixed double for any pair of doubles and any key, null included. The five
         * setters calling it do not use the result.
         */
        public double styleWeight(double first, double second, String key) {
            return 0.9973617931513395;
        }

        /**
         * Returns a fixed long for any key and value; setCsjStyle and setOwStyle ignore it.
         */
        public long styleHash(String key, int value) {
            return -3719566787355230299L;
        }
    }

    /**
     * Holds one int per source plus a type and a newPriority array. Nothing here orders, ranks or
     * validates the numbers, so duplicate or negative values are stored as given.
     */
    public class PriorityBean {
        private int csj;
        private int dk;
        private int gdt;
        private int ks;
        /**
         * Null until setNewPriority is called; getNewPriority then returns the very array passed
         * in.
         */
        private int[] newPriority;
        private int official;
        private int ow;
        private int to;
        private int type;

        public PriorityBean() {
        }

        public int getCsj() {
            return this.csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
        }

        public int getDk() {
            return this.dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            priorityHash(2336762522722607239L, -2082360556548108667L);
        }

        public int getGdt() {
            return this.gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            priorityHash(1616839302391808774L, -2532516025957141260L);
        }

        public int getKs() {
            return this.ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            priorityHash(8093050199921281991L, -5868509235941085121L);
        }

        public int[] getNewPriority() {
            return this.newPriority;
        }

        /**
         * Keeps the array reference, not a copy. A null array is stored as null, and later writes
         * into the caller's array show through getNewPriority.
         */
        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
            priorityHash(3162505671239116018L, 6328941910182802645L);
        }

        public int getOfficial() {
            return this.official;
        }

        public void setOfficial(int official) {
            this.official = official;
        }

        public int getOw() {
            return this.ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            priorityHash(-4680045336228426049L, 7056168877822378585L);
        }

        public int getTo() {
            return this.to;
        }

        public void setTo(int to) {
            this.to = to;
            priorityHash(-8069964350317390495L, 3763033729949802523L);
        }

        public int getType() {
            return this.type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Returns a fixed int; both longs are ignored and no field changes.
         */
        public int priorityHash(long first, long second) {
            return -757703943;
        }
    }

    /**
     * The only static nested bean, so it can be built without a response instance, as new
     * AdConfigResponse.PlatformBean(). It holds appKey, id and channel strings, plus a string and
     * an int render type for each of seven slots. Its helpers are static as well and share no
     * state.
     */
    public static class PlatformBean {
        private String appKey;
        private String splash;
        /**
         * Independent of AdConfigModel's channel; setting one does not update the other.
         */
        private String channel;
        private String reward;
        private String banner;
        private String fullscreen;
        private String feed;
        private String id;
        private String interaction;
        private String interactionfull;
        private int bannerRenderType;
        private int fullscreenRenderType;
        private int feedRenderType;
        private int interactionRenderType;
        private int interactionfullRenderType;
        private int splashRenderType;
        private int rewardRenderType;

        public PlatformBean() {
        }

        public String getId() {
            return this.id;
        }

        public void setId(String id) {
            this.id = id;
            checkPlatform(false, "iquklad");
        }

        public String getChannel() {
            return this.channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getSplash() {
            return this.splash;
        }

        public void setSplash(String splash) {
            this.splash = splash;
            checkPlatform(true, "vslmrk");
        }

        public String getReward() {
            return this.reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
            platformTag(0.7892769426831029D);
        }

        public String getBanner() {
            return this.banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            platformSeed();
        }

        public String getFullscreen() {
            return this.fullscreen;
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
            platformSeed();
        }

        public String getFeed() {
            return this.feed;
        }

        public void setFeed(String feed) {
            this.feed = feed;
        }

        public String getInteraction() {
            return this.interaction;
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
        }

        public String getInteractionfull() {
            return this.interactionfull;
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
        }

        public String getAppKey() {
            return this.appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
            platformTag(0.5771106713248847D);
        }

        public int getBannerRenderType() {
            return this.bannerRenderType;
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
        }

        public int getFullscreenRenderType() {
            return this.fullscreenRenderType;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
            checkPlatform(false, "osftrcdshx");
        }

        public int getFeedRenderType() {
            return this.feedRenderType;
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
            checkPlatform(true, "nome");
        }

        public int getInteractionRenderType() {
            return this.interactionRenderType;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
        }

        public int getInteractionfullRenderType() {
            return this.interactionfullRenderType;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
            platformTag(0.23188343112106113);
        }

        public int getSplashRenderType() {
            return this.splashRenderType;
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
            checkPlatform(false, "ehqol");
        }

        public int getRewardRenderType() {
            return this.rewardRenderType;
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
            platformSeed();
        }

        /**
         * Static and stateless: returns false for any flag and key. The setters that call it
         * ignore the result.
         */
        public static boolean checkPlatform(boolean flag, String key) {
            return false;
        }

        /**
         * Returns the same long on every call and reads no field, so it cannot reflect an
         * instance's values.
         */
        public static long platformSeed() {
            return -8620918494730126856L;
        }

        /**
         * Returns one fixed string for any value; the calling setters discard it.
         */
        public static String platformTag(double value) {
            return "sfbqtqf";
        }
    }

    /**
     * Groups int enable values for seven slots and a splashBottomCode string. AdConfigModel holds
     * two of these, while PositionBean keeps plain ints under the same names. Nothing restricts
     * the ints to 0 or 1.
     */
    public class UnitedEnable {
        private int splashEnable;
        /**
         * The only non-int field here; null until set.
         */
        private String splashBottomCode;
        private int bannerEnable;
        private int fullscreenEnable;
        private int feedEnable;
        private int interactionEnable;
        private int interactionfullEnable;
        private int rewardEnable;

        public UnitedEnable() {
        }

        public int getBannerEnable() {
            return this.bannerEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
            this.enableSeed();
        }

        public int getSplashEnable() {
            return this.splashEnable;
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
        }

        public String getSplashBottomCode() {
            return this.splashBottomCode;
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
        }

        public int getFeedEnable() {
            return this.feedEnable;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            enableTag("tvqrjfehop", false);
        }

        public int getFullscreenEnable() {
            return this.fullscreenEnable;
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
        }

        public int getInteractionEnable() {
            return this.interactionEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            enableTag("eylaudcojf", true);
        }

        public int getInteractionfullEnable() {
            return this.interactionfullEnable;
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            enableTag("kubccgu", false);
        }

        public int getRewardEnable() {
            return this.rewardEnable;
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            this.enableSeed();
        }

        /**
         * Returns one fixed string for any key and flag; the three setters calling it discard it.
         */
        public String enableTag(String key, boolean flag) {
            return "orccysvw";
        }

        /**
         * Returns the same long on every call; setBannerEnable and setRewardEnable ignore it.
         */
        public long enableSeed() {
            return 8960300177441215264L;
        }
    }
}
