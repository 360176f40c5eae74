/*
 * Resolves an AdSlot2 (ad unit code, channel and render type) for a request made of a position
 * code and an integer ad type from 0 to 5 or 7, reading the config held by AdSdkManager. loadAd is
 * the main path: an optional backup slot first, then per-position united codes or a per-position
 * weighted channel draw, or, when the position is unknown, global united codes and then type-level
 * priority, often ending in per-channel platform defaults. Several choices rotate through stored
 * counters: a per-type sequence index and per-channel comma-list indices kept in AdDailyLimit, and
 * video counts kept in MMKV.
 */
package app.ads2;

import com.tencent.mmkv.MMKV;

import app.ads4.AdSdkManager;
import ads.config.AdConfigResponse;
import ads.config.AdSlot2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * 广告加载相关
 */
public class AdLoader {
    /**
     * 获取广告位信息
     *
     * @param code    广告位ID
     * @param channel 渠道
     * @param type    广告类型
     * @return
     */
    public static AdSlot2 getPositionAd(String code, String channel, int type) {

        // 获取广告位信息
        AdConfigResponse.PositionBean positionFinal = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), code);

        // The config is read here without a null check on getAdConfig(), so it must already be
        // loaded. A known position code wins; otherwise the channel's platform-wide defaults for
        // this type are used.
        if (positionFinal != null) {   // 广告位信息不为空
            return buildAdForChannel(positionFinal, channel, type);
        } else { // 从全量配置中拿
            return getPlatformAd(channel, type);
        }
    }

    /**
     * 构建每个渠道的广告
     *
     * @param positionFinal
     * @param channel
     * @return
     */
    private static AdSlot2 buildAdForChannel(AdConfigResponse.PositionBean positionFinal, String channel, int type) {

        // Only csj, gdt, dk, official, ks and ow are recognized; any other channel, including to,
        // leaves code null and the method returns null. The channel must be non-null because
        // equals is called on it.
        AdSlot2 adSlot = null;
        String code = null;    // 广告位ID
        int renderType = 0;

        if (channel.equals("csj")) {

            code = pickCommaValue(channel, positionFinal.getCsj(), type);
            renderType = positionFinal.getCsjRenderType();

        } else if (channel.equals("gdt")) {

            code = pickCommaValue(channel, positionFinal.getGdt(), type);
            renderType = positionFinal.getGdtRenderType();

        } else if (channel.equals("dk")) {

            // The position holds no render type for dk, so a dk slot keeps render type 0.
            code = pickCommaValue(channel, positionFinal.getDk(), type);

        } else if (channel.equals("official")) {

            code = pickCommaValue(channel, positionFinal.getOfficial(), type);
            renderType = positionFinal.getOfficialRenderType();

        } else if (channel.equals("ks")) {

            code = pickCommaValue(channel, positionFinal.getKs(), type);
            renderType = positionFinal.getKsRenderType();

        } else if (channel.equals("ow")) {

            code = pickCommaValue(channel, positionFinal.getOw(), type);
            renderType = positionFinal.getOwRenderType();

        }

        if (code != null) {
            adSlot = new AdSlot2(code, channel, renderType);
            // Board name, board token and description are each copied only when non-empty, each
            // checked on its own.
            if (!DeviceUtils.isStringEmpty(positionFinal.getBoardName())) {
                adSlot.setAdModuleName(positionFinal.getBoardName());
            }

            if (!DeviceUtils.isStringEmpty(positionFinal.getBoardToken())) {
                adSlot.setAdModule(positionFinal.getBoardToken());
            }
            if (!DeviceUtils.isStringEmpty(positionFinal.getDesc())) {
                adSlot.setDesc(positionFinal.getDesc());
            }
        }

        return adSlot;
    }

    /**
     * 获取全局配置广告
     *
     * @param channel
     * @param position
     * @return
     */
    private static AdSlot2 getPlatformAd(String channel, int position) {
        // The first platform entry whose channel equals the argument is used and later duplicates
        // are ignored. Type codes 0 to 5 and 7 each map to one code field and its render type; any
        // other type, an unknown channel or a null or empty platform list yields null.
        AdSlot2 adSlot = null;
        AdConfigResponse.PlatformBean platformBean = null;
        String code = null;    // 广告位ID
        int renderType = 0;
        List<AdConfigResponse.PlatformBean> platformBeans = AdSdkManager.getInstance().getAdConfig().getPlatform();
        if (platformBeans != null && platformBeans.size() > 0) {
            for (AdConfigResponse.PlatformBean bean : platformBeans) {
                if (bean.getChannel().equals(channel)) {
                    platformBean = bean;
                    break;
                }
            }
            if (platformBean != null) {
                // Codes go through pickCommaValue, so a comma list rotates by the stored counter
                // for this channel and type, and the configured render type is kept.
                switch (position) {
                    case 4:
                        code = pickCommaValue(channel, platformBean.getReward(), position);
                        renderType = platformBean.getRewardRenderType();
                        adSlot = new AdSlot2(code, channel, renderType);
                        break;
                    case 0:
                        code = pickCommaValue(channel, platformBean.getFeed(), position);
                        renderType = platformBean.getFeedRenderType();
                        adSlot = new AdSlot2(code, channel, renderType);
                        break;
                    case 3:
                        code = pickCommaValue(channel, platformBean.getInteraction(), position);
                        renderType = platformBean.getInteractionRenderType();
                        adSlot = new AdSlot2(code, channel, renderType);
                        break;
                    case 2:
                        code = pickCommaValue(channel, platformBean.getBanner(), position);
                        renderType = platformBean.getBannerRenderType();
                        adSlot = new AdSlot2(code, channel, renderType);
                        break;
                    case 5:
                        code = pickCommaValue(channel, platformBean.getFullscreen(), position);
                        renderType = platformBean.getFullscreenRenderType();
                        adSlot = new AdSlot2(code, channel, renderType);
                        break;
                    case 1:
                        code = pickCommaValue(channel, platformBean.getSplash(), position);
                        renderType = platformBean.getSplashRenderType();
                        adSlot = new AdSlot2(code, channel, renderType);
                        break;
                    case 7:
                        code = pickCommaValue(channel, platformBean.getInteractionfull(), position);
                        renderType = platformBean.getInteractionfullRenderType();
                        adSlot = new AdSlot2(code, channel, renderType);
                        break;
                }
            }
        }
        return adSlot;
    }

    /**
     * 获取按优先级广告
     *
     * @return
     */
    private static AdSlot2 getPriorityAd(int type) {

        // Channel choice has two stages: first the fixed sequence in newPriority, stepped by a
        // stored counter, and once that is used up or names an unmapped number, a weighted random
        // draw over the per-channel weights. The chosen channel is then resolved only through
        // platform defaults, never through a position.
        AdSlot2 adSlot = null;
        AdConfigResponse.PriorityBean priorityFinal = null;

        // 获取优先级
        List<AdConfigResponse.PriorityBean> priorityBeans = AdSdkManager.getInstance().getAdConfig().getPriority();
        priorityFinal = findPriorityByType(priorityBeans, type);

        // No priority entry for this type means a null slot.
        if (priorityFinal != null) {

            // The counter key is "type" plus the type number, e.g. "type4" for type 4, so each ad
            // type steps through its own sequence.
            String channel = getNewPriorityType(priorityFinal, "type" + type);
            if (channel == null) {
                Map<String, String> priorities = buildPriorityMap(priorityFinal);
                channel = weightedRandomKey(priorities);
            }

            // An empty weight map makes weightedRandomKey return null, which ends here with a null
            // slot.
            if (channel != null && !channel.equals("")) {  // 渠道不为空
                adSlot = getPlatformAd(channel, type);
            }
        }

        return adSlot;
    }

    /**
     * 构建优先级权重。优先级全部不大于0的情况下，默认为10
     *
     * @param priorityFinal
     * @return
     */
    private static HashMap<String, String> buildPriorityMap(AdConfigResponse.PriorityBean priorityFinal) {
        // Weights are stored as strings because weightedRandomKey parses them back with
        // Integer.valueOf. Seven channels are considered: csj, gdt, dk, official, to, ks and ow.
        HashMap<String, String> priorities = new HashMap<>();
        // When no channel has a positive weight, each channel set to exactly 0 gets an equal
        // weight of 10 and negative ones stay out. Example: csj=0, gdt=0 and all others negative
        // gives {csj:10, gdt:10}, an even draw; if all are negative the map is empty.
        if (priorityFinal.getCsj() <= 0 && priorityFinal.getGdt() <= 0 && priorityFinal.getDk() <= 0
                && priorityFinal.getOfficial() <= 0 && priorityFinal.getTo() <= 0 && priorityFinal.getKs() <= 0 && priorityFinal.getOw() <= 0) {

            if (priorityFinal.getCsj() >= 0) {
                priorities.put("csj", "10");
            }

            if (priorityFinal.getGdt() >= 0) {
                priorities.put("gdt", "10");
            }

            if (priorityFinal.getDk() >= 0) {
                priorities.put("dk", "10");
            }

            if (priorityFinal.getOfficial() >= 0) {
                priorities.put("official", "10");
            }

            if (priorityFinal.getTo() >= 0) {
                priorities.put("to", "10");
            }

            if (priorityFinal.getKs() >= 0) {
                priorities.put("ks", "10");
            }

            if (priorityFinal.getOw() >= 0) {
                priorities.put("ow", "10");
            }

        } else {

            // Otherwise only positive weights enter, so channels at 0 or below are dropped.
            // Example: csj=3, gdt=1, ks=0 gives {csj:"3", gdt:"1"}.
            if (priorityFinal.getCsj() > 0) {
                priorities.put("csj", "" + priorityFinal.getCsj());
            }

            if (priorityFinal.getGdt() > 0) {
                priorities.put("gdt", "" + priorityFinal.getGdt());
            }

            if (priorityFinal.getDk() > 0) {
                priorities.put("dk", "" + priorityFinal.getDk());
            }

            if (priorityFinal.getOfficial() > 0) {
                priorities.put("official", "" + priorityFinal.getOfficial());
            }

            if (priorityFinal.getTo() > 0) {
                priorities.put("to", "" + priorityFinal.getTo());
            }

            if (priorityFinal.getKs() > 0) {
                priorities.put("ks", "" + priorityFinal.getKs());
            }

            if (priorityFinal.getOw() > 0) {
                priorities.put("ow", "" + priorityFinal.getOw());
            }
        }
        return priorities;
    }

    /**
     * 根据广告类型，从全量配置中获取广告
     *
     * @param type
     * @return
     */
    public static AdSlot2 getPlatformAdByType(int type, String channel) {
        // Used by loadAd for the united channels. Unlike getPlatformAd, the raw config string is
        // used whole with no comma split or counter, render type is fixed at 0, and an empty field
        // yields null instead of a slot.
        AdSlot2 adSlot2 = null;
        AdConfigResponse.PlatformBean platformBeanFinal = null;
        // Missing config or a null or empty platform list leaves platformBeanFinal null, so the
        // result is null; so does a type outside 0 to 5 and 7.
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (AdConfigResponse.PlatformBean platformBean : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (platformBean.getChannel().equals(channel)) {
                    platformBeanFinal = platformBean;
                    break;
                }
            }
        }

        if (platformBeanFinal != null) {
            switch (type) {
                case 0:
                    if (!DeviceUtils.isStringEmpty(platformBeanFinal.getFeed())) {
                        adSlot2 = new AdSlot2(platformBeanFinal.getFeed(), channel, 0);
                    }
                    break;
                case 1:
                    if (!DeviceUtils.isStringEmpty(platformBeanFinal.getSplash())) {
                        adSlot2 = new AdSlot2(platformBeanFinal.getSplash(), channel, 0);
                    }
                    break;
                case 2:
                    if (!DeviceUtils.isStringEmpty(platformBeanFinal.getBanner())) {
                        adSlot2 = new AdSlot2(platformBeanFinal.getBanner(), channel, 0);
                    }
                    break;
                case 3:
                    if (!DeviceUtils.isStringEmpty(platformBeanFinal.getInteraction())) {
                        adSlot2 = new AdSlot2(platformBeanFinal.getInteraction(), channel, 0);
                    }
                    break;
                case 4:
                    if (!DeviceUtils.isStringEmpty(platformBeanFinal.getReward())) {
                        adSlot2 = new AdSlot2(platformBeanFinal.getReward(), channel, 0);
                    }
                    break;
                case 5:
                    if (!DeviceUtils.isStringEmpty(platformBeanFinal.getFullscreen())) {
                        adSlot2 = new AdSlot2(platformBeanFinal.getFullscreen(), channel, 0);
                    }
                    break;
                case 7:
                    if (!DeviceUtils.isStringEmpty(platformBeanFinal.getInteractionfull())) {
                        adSlot2 = new AdSlot2(platformBeanFinal.getInteractionfull(), channel, 0);
                    }
                    break;
            }

        }
        return adSlot2;
    }

    /**
     * 根据类型，查找优先级
     *
     * @param priorityBeans
     * @param type
     * @return
     */
    private static AdConfigResponse.PriorityBean findPriorityByType(List<AdConfigResponse.PriorityBean> priorityBeans, int type) {
        // Linear scan returning the first priority entry whose type matches; null for a null or
        // empty list or no match.
        AdConfigResponse.PriorityBean priorityFinal = null;
        if (priorityBeans != null && priorityBeans.size() > 0) {

            for (AdConfigResponse.PriorityBean bean : priorityBeans) {
                if (bean.getType() == type) { // 广告类型相同
                    priorityFinal = bean;
                    break;
                }
            }
        }
        return priorityFinal;
    }

    /**
     * 按新优先级数组的顺序依次获取渠道
     *
     * @param priorityFinal
     * @param type
     * @return
     */
    private static String getNewPriorityType(AdConfigResponse.PriorityBean priorityFinal, String type) {
        // Reads one newPriority entry per call at the stored index under the given key and
        // advances that index. Example with newPriority [2, 3]: stored 0 gives csj and stores 1,
        // then gdt and stores 2, then null on every later call while the index stays at 2. A null
        // or empty array returns null and leaves the counter untouched.
        String typeFinal = null;
        if (priorityFinal.getNewPriority() != null) {
            int total = priorityFinal.getNewPriority().length;

            if (total > 0) {
                int index = AdDailyLimit.getInt(type);

                if (index < total) {   // 取当前位置的渠道，并记录下一个位置
                    int t = priorityFinal.getNewPriority()[index];
                    typeFinal = getChannelName(t);
                    // The index advances even when getChannelName returns null for an unmapped
                    // number, so that entry is consumed and the caller uses the weighted draw for
                    // that call.
                    AdDailyLimit.saveInt(type, ++index);
                }
            }
        }
        return typeFinal;
    }

    /**
     * Maps the numeric channel ids used in newPriority to the channel strings used elsewhere;
     * numbers not listed, such as 6, 7 or 9, map to null.
     */
    private static String getChannelName(int type) {
        String channel = null;
        switch (type) {
            case 1:
                channel = "official";
                break;
            case 2:
                channel = "csj";
                break;
            case 3:
                channel = "gdt";
                break;
            case 4:
                channel = "dk";
                break;
            case 5:
                channel = "to";
                break;
            case 8:
                channel = "ks";
                break;
            case 10:
                channel = "ow";
                break;
        }

        return channel;
    }

    /**
     * 根据权重，随机选出一个
     *
     * @param items
     * @return
     */
    public static String weightedRandomKey(Map<String, String> items) {
        // Builds a list in which each key appears weight+1 times and picks one entry uniformly, so
        // a key's chance is its weight+1 over the sum of all weight+1 values. Example {csj:3,
        // gdt:1}: csj has 4 entries and gdt 2, so csj wins 4 draws in 6. Values must parse as
        // integers; an empty map returns null. Map iteration order changes which index holds which
        // key but not the odds.
        String key = null;
        if (items.size() > 0) {
            Set<String> sets = items.keySet();
            List<String> list_key = new ArrayList<String>();
            for (String k : sets) {
                int times = Integer.valueOf(items.get(k));
                for (int i = 0; i <= times; i++) { // 0 - times 都可以
                    list_key.add(k);      //  times = 10 ，则0---10
                }
            }
            Random r = new Random();
            int result = r.nextInt(list_key.size());
            key = list_key.get(result);
        }
        return key;
    }

    /**
     * 联合广告
     *
     * @param positionBean
     * @param channelCode
     * @return
     */
    public static AdSlot2 getUnitedAd(AdConfigResponse.PositionBean positionBean, String channelCode) {
        // Only the codes top_un and csj_un are read from the position; any other channel code, or
        // an empty code for the requested one, yields null. Render type is fixed at 0 and the
        // slot's channel is the united code itself.
        if (DeviceUtils.isStringEmpty(channelCode)) {
            return null;
        }
        String code = null;    // 广告位ID
        int renderType = 0;
        if (channelCode.equals("top_un")) {  //头条联合广告
            code = positionBean.getTop_un();
        } else if (channelCode.equals("csj_un")) {  //穿山甲联合广告
            code = positionBean.getCsj_un();
        }
        AdSlot2 adSlot2 = null;
        if (!DeviceUtils.isStringEmpty(code)) {
            adSlot2 = new AdSlot2(code, channelCode, renderType);
            if (!DeviceUtils.isStringEmpty(positionBean.getBoardName())) {
                adSlot2.setAdModuleName(positionBean.getBoardName());
            }
            if (!DeviceUtils.isStringEmpty(positionBean.getBoardToken())) {
                adSlot2.setAdModule(positionBean.getBoardToken());
            }
            if (!DeviceUtils.isStringEmpty(positionBean.getDesc())) {
                adSlot2.setDesc(positionBean.getDesc());
            }
        }
        return adSlot2;
    }

    /**
     * 随机选取一个渠道
     *
     * @param channels
     * @return
     */
    private static String randomChoice(List<String> channels) {
        // The list must be non-empty because nextInt needs a positive bound; getRandomOtherChannel
        // checks this before calling. A one-element list returns without creating a Random.
        if (channels.size() == 1) {
            return channels.get(0);
        } else {
            Random rand = new Random();
            int index = rand.nextInt(channels.size());
            if (index < channels.size()) {
                return channels.get(index);
            }
        }
        return null;
    }

    /**
     * 获取广告
     *
     * @param code
     * @param type
     * @return
     */
    public static AdSlot2 loadAd(String code, int type) {
        // Entry point for a slot by position code and type. The order of checks sets precedence:
        // backup override, then united codes, then weighted or type-level priority channels.
        AdSlot2 adSlot2 = null;

        AdConfigResponse.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfig();
        if (null == adConfigModel) {
            return null;
        }
        // 开关打开时优先取备选广告
        if (adConfigModel.getSwitchTo()==1){
            // When switchTo is 1 the backup entry is tried first; getBackupAdByType marks its slot
            // as backup and the next line replaces that source with switchTo. With no backup slot
            // for this type the normal path continues.
            adSlot2=getBackupAdByType(type);
            if (adSlot2!=null){
                adSlot2.setSource("switchTo");
                return adSlot2;
            }
        }

        // 获取广告位信息
        AdConfigResponse.PositionBean positionFinal = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), code);

        // With a known position, top_un is chosen over csj_un when its position flag is positive;
        // only when neither flag is positive does buildAdFromPosition run.
        if (positionFinal != null) { // 广告位不为空

            if (isTypeEnabled(type, "top_un") && positionFinal.getTop_unEnable() > 0) {  // 判断是否存在头条联合广告
                adSlot2 = getUnitedAd(positionFinal, "top_un");
            } else if (isTypeEnabled(type, "csj_un") && positionFinal.getCsj_unEnable() > 0) { // 判断是否存在穿山甲联合广告
                adSlot2 = getUnitedAd(positionFinal, "csj_un");
            } else {
                adSlot2 = buildAdFromPosition(positionFinal, type);
            }

        } else {  // 广告位为空，直接取全局的联合广告
            // flag stays true until a global united enable matches this type; csj_un is only
            // considered when top_un was not chosen.
            boolean flag = true;
            if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getTop_unEnable() != null) {
                if (isTypeEnabled(type, "top_un")) {
                    AdConfigResponse.UnitedEnable unitedEnable = AdSdkManager.getInstance().getAdConfig().getTop_unEnable();
                    if (isEnabledForType(type, unitedEnable)) {
                        flag = false;
                        adSlot2 = getPlatformAdByType(type, "top_un");
                    }
                }
            }
            if (flag && AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null) {
                if (isTypeEnabled(type, "csj_un")) {
                    AdConfigResponse.UnitedEnable unitedEnable = AdSdkManager.getInstance().getAdConfig().getCsj_unEnable();
                    if (isEnabledForType(type, unitedEnable)) {
                        flag = false;
                        adSlot2 = getPlatformAdByType(type, "csj_un");
                    }
                }
            }

            // The priority path runs both when no united channel was enabled and when an enabled
            // one had no platform code, e.g. top_un enabled for type 0 with an empty feed field.
            if (flag || adSlot2 == null) {// 不存在联合广告，走优先级
                adSlot2 = getPriorityAd(type);
            }
        }
        return adSlot2;
    }

    /**
     * Returns true for every type and channel, so the united checks in loadAd rest only on the
     * config enable flags.
     */
    private static boolean isTypeEnabled(int type, String channel) {
        return true;
    }

    /**
     * 判断某类型广告在不同渠道上是否开启
     *
     * @param type
     * @param adConfig
     * @return
     */
    private static boolean isEnabledForType(int type, AdConfigResponse.UnitedEnable adConfig) {
        // Reads the enable flag for this type, counting it as on only when positive. Types outside
        // 0 to 5 and 7 count as off.
        boolean front = false;
        switch (type) {
            case 0:
                front = adConfig.getFeedEnable() > 0;
                break;
            case 1:
                front = adConfig.getSplashEnable() > 0;
                break;
            case 2:
                front = adConfig.getBannerEnable() > 0;
                break;
            case 3:
                front = adConfig.getInteractionEnable() > 0;
                break;
            case 4:
                front = adConfig.getRewardEnable() > 0;
                break;
            case 5:
                front = adConfig.getFullscreenEnable() > 0;
                break;
            case 7:
                front = adConfig.getInteractionfullEnable() > 0;
                break;
        }

        return front;
    }

    /**
     * 根据广告位配置信息，查询广告
     *
     * @param adPosition
     * @param type
     * @return
     */
    private static AdSlot2 buildAdFromPosition(AdConfigResponse.PositionBean adPosition, int type) {
        AdSlot2 adSlot2 = null;

        String code = null;    // 广告位ID

        int renderType = 0;

        // 新的优先级2020
        AdConfigResponse.PriorityBean priority2020 = adPosition.getPriority2020();
        // A position with priority2020 draws its own channel by weight and uses the position's
        // code for it; without it, the type-level priority list decides and platform defaults
        // supply the code.
        if (null != priority2020) {
            // 渠道
            String channel = null;
            HashMap<String, String> priorities = buildPriorityMap(priority2020);
            channel = weightedRandomKey(priorities); // 计算出渠道
            // Only csj, gdt, official, ks and ow have position codes read here; dk and to go to
            // the branch below.
            if (channel != null) {
                if (channel.equals("csj")) {
                    code = pickCommaValue(channel, adPosition.getCsj(), type);
                    renderType = adPosition.getCsjRenderType();
                } else if (channel.equals("gdt")) {
                    code = pickCommaValue(channel, adPosition.getGdt(), type);
                    renderType = adPosition.getGdtRenderType();
                } else if (channel.equals("official")) {
                    code = pickCommaValue(channel, adPosition.getOfficial(), type);
                    renderType = adPosition.getOfficialRenderType();
                } else if (channel.equals("ks")) {
                    code = pickCommaValue(channel, adPosition.getKs(), type);
                    renderType = adPosition.getKsRenderType();
                } else if (channel.equals("ow")) {
                    code = pickCommaValue(channel, adPosition.getOw(), type);
                    renderType = adPosition.getOwRenderType();
                }
            }

            // dk and to are built directly and never fall back to platform defaults.
            if (channel != null && (channel.equals("dk") || channel.equals("to"))) {
                adSlot2 = new AdSlot2(code, channel, renderType);
            } else {
                // Any other channel with no position code falls back to getPlatformAd; a null
                // channel from an empty weight map matches no platform entry there, so the result
                // is null.
                if (code == null) { // 走默认配置广告位
                    adSlot2 = getPlatformAd(channel, type);
                } else {
                    adSlot2 = new AdSlot2(code, channel, renderType);
                }
            }

        } else {  // priority2020 为空，走优先级配置
            adSlot2 = getPriorityAd(type);
        }

        // Board token and description are copied only when a board name is present, unlike
        // buildAdForChannel where each is checked alone. They apply to whatever slot was produced,
        // including one from platform defaults or type-level priority.
        if (!DeviceUtils.isStringEmpty(adPosition.getBoardName())) {
            if (adSlot2 != null) {

                if (!DeviceUtils.isStringEmpty(adPosition.getBoardName())) {
                    adSlot2.setAdModuleName(adPosition.getBoardName());
                }
                if (!DeviceUtils.isStringEmpty(adPosition.getBoardToken())) {
                    adSlot2.setAdModule(adPosition.getBoardToken());
                }
                if (!DeviceUtils.isStringEmpty(adPosition.getDesc())) {
                    adSlot2.setDesc(adPosition.getDesc());
                }
            }
        }
        return adSlot2;
    }

    /***
     * 逗号分割广告位
     *
     * @param channel
     * @param code
     * @return
     */
    private static String pickCommaValue(String channel, String code, int type) {
        // Empty input returns null; a value without a comma is returned unchanged.
        if (DeviceUtils.isStringEmpty(code)) {
            return null;
        }

        // For a comma list the stored counter for this channel and type picks the element, clamped
        // to the last one. Example "123,456": counter 0 gives 123, counter 1 or 5 gives 456; a
        // negative counter counts as 0.
        if (code.contains(",")) {  // 包含，则按照顺序取值     123,456
            List<String> adList = Arrays.asList(code.split(","));
            if (adList != null && adList.size() > 0) {
                int opr = 0;
                int last = getOprCount(channel, type);
                if (last >= 0) {
                    opr = last;
                }
                if (opr >= adList.size()) { //超出则取最后一个
                    code = adList.get(adList.size() - 1);
                } else {
                    code = adList.get(opr);
                }
            } else {
                code = null;
            }
        }
        return code;
    }

    /**
     * 获取渠道操作次数
     *
     * @param channel
     * @param order
     * @return
     */
    private static int getOprCount(String channel, int order) {
        // Counters are keyed as opr_ plus channel plus the type number, e.g. opr_csj4 for channel
        // csj and type 4. An empty channel reads as 0 without touching storage.
        if (DeviceUtils.isStringEmpty(channel)) {
            return 0;
        }
        String opr = "opr_" + channel + order;
        return AdDailyLimit.getInt(opr);
    }

    /**
     * 操作次数+1
     *
     * @param channel
     * @param order
     */
    private static void incrementOprCount(String channel, int order) {
        // Raises the same counter that pickCommaValue reads, so each call moves later picks one
        // step along a comma list; a negative stored value restarts at 1.
        String opr = "opr_" + channel + order;
        int last = getOprCount(channel, order);
        if (last < 0) {
            last = 0;
        }
        ++last;
        AdDailyLimit.saveInt(opr, last);
    }


    /**
     * 视频广告计数+1
     *
     * @param type
     */
    public static void incrementVideoCount(int type) {
        // Only types 4 and 5 are counted, under keys video_count_4 and video_count_5 in the
        // default MMKV instance; other types write nothing.
        if (type == 5 || type == 4) {
            String video = "video_count_" + type;
            int last = getVideoCount(type);
            if (last >= 0) {
                last++;

            }

            MMKV.defaultMMKV().encode(video, last);
        }
    }

    /**
     * 获取视频计数
     *
     * @return
     */
    public static int getVideoCount(int type) {
        // Returns -1 for any type other than 4 or 5, which separates untracked types from stored
        // counts.
        int vc = -1;
        if (type == 5 || type == 4) {
            String video = "video_count_" + type;
            vc = MMKV.defaultMMKV().decodeInt(video);
        }
        return vc;
    }


    /**
     * 根据类型查询备选广告，并设置来源
     *
     * @param type
     * @return
     */
    public static AdSlot2 getBackupAdByType(int type) {
        // Uses the first platform entry whose channel is backup and stops scanning after it, even
        // when the type is not listed. The literal is compared first, so an entry with a null
        // channel is skipped.
        AdSlot2 adSlot2 = null;
        AdConfigResponse.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfig();
        if (adConfigModel != null) {
            List<AdConfigResponse.PlatformBean> backupList = adConfigModel.getPlatform();
            if (backupList != null && !backupList.isEmpty()) {
                for (AdConfigResponse.PlatformBean platformBean : backupList) {
                    if ("backup".equals(platformBean.getChannel())) {
                        // The slot is labelled top_un and comma lists rotate on the top_un
                        // counters, so backup and top_un share rotation state. Types outside 0 to
                        // 5 and 7 give null.
                        switch (type) {
                            case 0:
                                adSlot2 = new AdSlot2(pickCommaValue("top_un", platformBean.getFeed(), type), "top_un", platformBean.getFeedRenderType());
                                break;
                            case 1:
                                adSlot2 = new AdSlot2(pickCommaValue("top_un", platformBean.getSplash(), type), "top_un", platformBean.getSplashRenderType());
                                break;
                            case 2:
                                adSlot2 = new AdSlot2(pickCommaValue("top_un", platformBean.getBanner(), type), "top_un", platformBean.getBannerRenderType());
                                break;
                            case 3:
                                adSlot2 = new AdSlot2(pickCommaValue("top_un", platformBean.getInteraction(), type), "top_un", platformBean.getInteractionRenderType());
                                break;
                            case 4:
                                adSlot2 = new AdSlot2(pickCommaValue("top_un", platformBean.getReward(), type), "top_un", platformBean.getRewardRenderType());
                                break;
                            case 5:
                                adSlot2 = new AdSlot2(pickCommaValue("top_un", platformBean.getFullscreen(), type), "top_un", platformBean.getFullscreenRenderType());
                                break;
                            case 7:
                                adSlot2 = new AdSlot2(pickCommaValue("top_un", platformBean.getInteractionfull(), type), "top_un", platformBean.getInteractionfullRenderType());
                                break;
                        }
                        break;
                    }
                }
            }
        }
        if (adSlot2 != null) {
            adSlot2.setSource("backup"); // 设置广告的来源
        }
        return adSlot2;
    }


    /**
     * Returns the id of the first platform entry for the channel, or null when config, the
     * platform list or a match is missing.
     */
    public static String getPlatformId(String channel) {

        String appId = null;
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (AdConfigResponse.PlatformBean platformBean : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (platformBean.getChannel().equals(channel)) {
                    appId = platformBean.getId();
                    break;
                }
            }
        }
        return appId;
    }

    /**
     * 获取信息流原生模板
     *
     * @return
     */
    public static int getOriginalityStyle(String code, String channel) { // channel => csj 、gdt 、ks
        // Config is read without a null check, so it must already be loaded; an unknown position
        // or a null channel gives style 0.
        AdConfigResponse.PositionBean positionFinal = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), code);
        int style = 0;
        if (positionFinal != null) {
            if (channel != null) {
                int value = 0;
                if (channel.equals("csj")) {
                    style = positionFinal.getOriginalities().getCsjStyle();
                    value = positionFinal.getOriginalities().getCsj();
                } else if (channel.equals("gdt")) {
                    style = positionFinal.getOriginalities().getGdtStyle();
                    value = positionFinal.getOriginalities().getGdt();
                } else if (channel.equals("dk")) {
                    style = positionFinal.getOriginalities().getDkStyle();
                    value = positionFinal.getOriginalities().getDk();
                } else if (channel.equals("official")) {
                    style = positionFinal.getOriginalities().getOfficialStyle();
                    value = positionFinal.getOriginalities().getOfficial();
                } else if (channel.equals("to")) {
                    style = positionFinal.getOriginalities().getToStyle();
                    value = positionFinal.getOriginalities().getTo();
                } else if (channel.equals("ks")) {
                    style = positionFinal.getOriginalities().getKsStyle();
                    value = positionFinal.getOriginalities().getKs();
                } else if (channel.equals("ow")) {
                    style = positionFinal.getOriginalities().getOwStyle();
                    value = positionFinal.getOriginalities().getOw();
                }
                // value acts as a percentage: the random term runs from 0 to 99 and the style
                // survives only when value is greater. Example value 30: draws 0 to 29 keep the
                // style, about 30% of calls; value 100 or more always keeps it; value 0 or an
                // unmatched channel always gives 0.
                if (value <= 0 || value <= (int) (Math.random() * 100.0D)) {
                    style = 0;
                }
            }
        }

        return style;
    }


    /**
     * 根据广告的具体代码，找出广告配置中对应的广告代码
     *
     * @param positions
     * @param code
     * @return
     */
    private static AdConfigResponse.PositionBean findPosition(List<AdConfigResponse.PositionBean> positions, String code) {
        // Returns the first position whose code equals the argument; null for a null or empty list
        // or no match. A null code argument matches nothing.
        if (positions != null && positions.size() > 0) {
            for (AdConfigResponse.PositionBean position : positions) {
                if (position.getCode().equals(code)) {
                    return position;
                }
            }
        }
        return null;
    }


    /**
     * 获取穿山甲联合广告
     *
     * @param code
     * @param type
     * @return
     */
    public static AdSlot2 getCsjUnAd(String code, int type) {
        // Only type 0 requests against a position whose own type is 0 get a slot; the result then
        // depends on the position's csj_un code alone, with no enable flag checked.
        if (type != 0) {
            return null;   // 非信息流
        }
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return null; // 广告配置为空
        }

        AdConfigResponse.PositionBean positionFinal = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), code);
        if (positionFinal != null && positionFinal.getType() == 0) { // 信息流
            return getUnitedAd(positionFinal, "csj_un");
        } else {
            return null;
        }
    }

    /**
     * 随机获取当前渠道以外的一个渠道
     *
     * @param globalCode
     * @return
     */
    public static String getRandomOtherChannel(String globalCode) {
        // Picks uniformly among platform entries for csj, ks or gdt other than the given channel.
        // A channel listed twice in the platform config appears twice among the candidates and so
        // is twice as likely. Empty input or no candidates returns null.
        if (DeviceUtils.isStringEmpty(globalCode)) {
            return null;
        }

        String otherCode = null;
        List<String> channels = getOtherChannels(globalCode);
        if (channels.size() == 0) {
            return null;
        }
        otherCode = randomChoice(channels);
        return otherCode;
    }

    /**
     * 获取当前渠道以外的渠道
     *
     * @param channel
     * @return
     */
    private static List<String> getOtherChannels(String channel) {
        // The given channel and any channel other than csj, ks and gdt are filtered out;
        // candidates keep platform list order.
        List<String> other = new ArrayList<>();
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null
                && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (AdConfigResponse.PlatformBean item : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (item.getChannel().equals(channel)) {
                    continue;
                }
                if (item.getChannel().equals("csj") || item.getChannel().equals("ks") || item.getChannel().equals("gdt")) {
                    other.add(item.getChannel());
                }
            }
        }
        return other;
    }
}
