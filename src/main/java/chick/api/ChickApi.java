/*
 * Wraps the chick game's server endpoints as methods on one shared ChickApi. Each method builds
 * one HttpRequest against a base from ChickUrls (getUser uses EventTracker instead), adds its
 * parameters and executes it with a JsonResponseCallback typed to the bean the JSON is parsed
 * into. Results come back only through the callback: onSuccess gets the parsed bean and onFailure
 * the error message, and every method that takes an AnswerDataCallback null-checks it first.
 * ChickApi keeps no state between calls. The methods differ in whether, and in what order, they
 * also call the base callback's own handlers.
 */
package chick.api;

import android.text.TextUtils;

import app.net.HttpRequest;
import setting.NpSettingBean;
import app.user.EventTracker;
import app.user.UserInfo;

import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;
import cn.evrizo.raise_chicken_lib.bean.AnswerBean;
import cn.evrizo.raise_chicken_lib.bean.FeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.GetFeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.IndexDataBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.bean.WithDrawListBean;
import cn.evrizo.raise_chicken_lib.bean.new_comer.NewComerResultBean;

import org.json.JSONObject;

public class ChickApi {

    private static final String TAG = "RaiseChickApiServer";

    /**
     * Holds the one ChickApi; the JVM initializes this nested class, and so creates INSTANCE, a
     * single time on first use, which the outer getInstance triggers.
     */
    public static class InstanceHolder {
        private static final ChickApi INSTANCE = new ChickApi();

        private InstanceHolder() {
        }

        public static ChickApi getInstance() {
            return INSTANCE;
        }
    }

    /**
     * This route and InstanceHolder.getInstance, which is public too, both return the same
     * INSTANCE.
     */
    public static final ChickApi getInstance() {
        return InstanceHolder.getInstance();
    }


    //小鸡答题
    public void getChickAnswer(final AnswerDataCallback answerDataCallback) {
        // GET with no parameters; the body is parsed into AnswerBean.
        HttpRequest.createGet(ChickUrls.getGameUrl(), "game/chick/chick-answer/chick-answer")
                .execute(new HttpRequest.JsonResponseCallback<AnswerBean>(AnswerBean.class) {

                    @Override
                    public void onSuccess(AnswerBean object) {
                        // Here the base handler runs before the caller is told. checkIn, feedChick
                        // and the award calls do the reverse.
                        super.onSuccess(object);
                        if (answerDataCallback != null) {
                            answerDataCallback.onSuccess(object);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        if (answerDataCallback != null) {
                            answerDataCallback.onFailure(message);
                        }
                    }
                });
    }


    //每日签到
    public void checkIn(final AnswerDataCallback answerDataCallback) {
        // Builds the POST step by step, base then path, instead of through createPost. The
        // response is parsed as a plain Object, so the caller gets no typed bean.
        HttpRequest.newPost().setBaseUrl(ChickUrls.getGameUrl())
                .setPath("game/chick/chick-checkin/chick-checkin")
                .execute(new HttpRequest.JsonResponseCallback<Object>(Object.class) {

                    @Override
                    public void onSuccess(Object object) {
                        // The caller is notified first and the base handler second, the order also
                        // used by feedChick, the award calls, getNpSetting and doNewComerFirst.
                        if (answerDataCallback != null) {
                            answerDataCallback.onSuccess(object);
                        }
                        super.onSuccess(object);
                    }

                    @Override
                    public void onFailure(String message) {
                        if (answerDataCallback != null) {
                            answerDataCallback.onFailure(message);
                        }
                        super.onFailure(message);
                    }
                });
    }


    //喂食小鸡
    public void feedChick(final AnswerDataCallback answerDataCallback) {
        // POST with no parameters whose result is parsed as FeedResultBean.
        HttpRequest.createPost(ChickUrls.getGameUrl(), "game/chick/feed-chick/feed-chick")
                .execute(new HttpRequest.JsonResponseCallback<FeedResultBean>(FeedResultBean.class) {

                    @Override
                    public void onSuccess(FeedResultBean object) {
                        if (answerDataCallback != null) {
                            answerDataCallback.onSuccess(object);
                        }
                        super.onSuccess(object);
                    }

                    @Override
                    public void onFailure(String message) {
                        if (answerDataCallback != null) {
                            answerDataCallback.onFailure(message);
                        }
                        super.onFailure(message);
                    }
                });
    }

    //今日任务奖励
    public void getTodayMissionAward(String adCode, Integer tadc, Integer adType, String cpm, int type, final AnswerDataCallback answerDataCallback) {
        // Sends type, the four ad fields and a fixed dv of "2", which getChickMission also sends.
        // tadc and adType are boxed Integers and are handed to addParam as given.
        HttpRequest.createPost(ChickUrls.getGameUrl(), "game/chick/today-mission-award/today-mission-award")
                .addParam("type", type)
                .addParam("adCode", adCode)
                .addParam("tadc", tadc)
                .addParam("adType", adType)
                .addParam("cpm", cpm)
                .addParam("dv", "2")
                .execute(new HttpRequest.JsonResponseCallback<GetFeedResultBean>(GetFeedResultBean.class) {

                    @Override
                    public void onSuccess(GetFeedResultBean object) {
                        if (answerDataCallback != null) {
                            answerDataCallback.onSuccess(object);
                        }
                        super.onSuccess(object);
                    }

                    @Override
                    public void onFailure(String message) {
                        if (answerDataCallback != null) {
                            answerDataCallback.onFailure(message);
                        }
                        super.onFailure(message);
                    }
                });
    }


    //红包任务
    public void getHongBaoMission(final AnswerDataCallback answerDataCallback) {
        // The result is parsed as MissionBean, the same bean getChickMission returns.
        HttpRequest.createGet(ChickUrls.getGameUrl(), "game/chick/chick-hong-bao-mission/chick-hong-bao-mission")
                .execute(new HttpRequest.JsonResponseCallback<MissionBean>(MissionBean.class) {

                    @Override
                    public void onSuccess(MissionBean object) {
                        if (answerDataCallback != null) {
                            answerDataCallback.onSuccess(object);
                        }
                        super.onSuccess(object);
                    }

                    @Override
                    public void onFailure(String message) {
                        if (answerDataCallback != null) {
                            answerDataCallback.onFailure(message);
                        }
                        super.onFailure(message);
                    }
                });
    }

    //上报广告奖励
    public void reportAdAward(String adCode, int tadc, int adType, String cpm, int type, final AnswerDataCallback answerDataCallback) {
        // Sends the same ad fields as getTodayMissionAward, but as primitive ints and without dv,
        // and parses the reply as AdAwardBean.
        HttpRequest.createPost(ChickUrls.getGameUrl(), "game/chick/ad-award/ad-award")
                .addParam("adCode", adCode)
                .addParam("tadc", tadc)
                .addParam("adType", adType)
                .addParam("cpm", cpm)
                .addParam("type", type)
                .execute(new HttpRequest.JsonResponseCallback<AdAwardBean>(AdAwardBean.class) {

                    @Override
                    public void onSuccess(AdAwardBean object) {
                        if (answerDataCallback != null) {
                            answerDataCallback.onSuccess(object);
                        }
                        super.onSuccess(object);
                    }

                    @Override
                    public void onFailure(String message) {
                        if (answerDataCallback != null) {
                            answerDataCallback.onFailure(message);
                        }
                        super.onFailure(message);
                    }
                });
    }


    //提现
    public void withdraw(int coin, String additional, int drawType, final AnswerDataCallback answerDataCallback) {
        // The withdrawal goes out as a GET to the withdraw base, with coin, additional and draw
        // type as parameters. The draw type key is the lowercase drawtype, the same key
        // addWithdrawRecord uses.
        HttpRequest.createGet(ChickUrls.getWithdrawUrl(), "Withdraw/Withdraw")
                .addParam("coin", coin)
                .addParam("additional", additional)
                .addParam("drawtype", drawType)
                .execute(new HttpRequest.JsonResponseCallback<Object>(Object.class) {

                    // Neither success nor failure here calls the base handler; only onResponse
                    // passes through to super.
                    @Override
                    public void onSuccess(Object object) {
                        if (answerDataCallback != null) {
                            answerDataCallback.onSuccess(object);
                        }
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        super.onResponse(jsonObject);
                    }

                    @Override
                    public void onFailure(String message) {
                        if (answerDataCallback != null) {
                            answerDataCallback.onFailure(message);
                        }
                    }
                });
    }

    //获取提现列表
    public void getWithdrawList(final AnswerDataCallback answerDataCallback) {
        // Uses the withdraw base, like withdraw, and parses the list into WithDrawListBean.
        HttpRequest.createGet(ChickUrls.getWithdrawUrl(), "Withdraw/WithdrawList2")
                .execute(new HttpRequest.JsonResponseCallback<WithDrawListBean>(WithDrawListBean.class) {

                    @Override
                    public void onSuccess(WithDrawListBean object) {
                        // The base handlers run before the caller, as in getChickAnswer.
                        super.onSuccess(object);
                        if (answerDataCallback != null) {
                            answerDataCallback.onSuccess(object);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        if (answerDataCallback != null) {
                            answerDataCallback.onFailure(message);
                        }
                    }
                });
    }


    //查询任务
    public void getChickMission(final AnswerDataCallback answerDataCallback) {
        HttpRequest.createGet(ChickUrls.getGameUrl(), "game/chick/chick-mission/chick-mission")
                .addParam("dv", "2")
                .execute(new HttpRequest.JsonResponseCallback<MissionBean>(MissionBean.class) {

                    // On success only the caller is notified and the base onSuccess is skipped,
                    // while onFailure below still calls the base handler after the caller.
                    @Override
                    public void onSuccess(MissionBean object) {
                        if (answerDataCallback != null) {
                            answerDataCallback.onSuccess(object);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (answerDataCallback != null) {
                            answerDataCallback.onFailure(message);
                        }
                        super.onFailure(message);
                    }
                });
    }


    //设置会员flag
    public void setMemberFlag(String qq, String qun) {
        // Nothing is sent when qq is null or empty. An empty or null qun becomes an empty string,
        // so qq "123" with a null qun posts the value "123|".
        if (TextUtils.isEmpty(qq)) {
            return;
        }
        qq = TextUtils.isEmpty(qq) ? "" : qq;
        qun = TextUtils.isEmpty(qun) ? "" : qun;
        // The callback overrides nothing, so the response reaches only the base
        // JsonResponseCallback handlers and no caller is told of the outcome.
        HttpRequest.createPost(ChickUrls.getWebServiceUrl(), "Home/SetMemberFlag")
                .addParam("type", 1)
                .addParam("value", String.format("%s|%s", qq, qun))
                .execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
                });
    }

    //提现cpm
    public void withdrawCpm(String adCode, Integer tadc, Integer adType, String cpm, final AnswerDataCallback answerDataCallback) {
        // Posts to the getApiUrl2 base, not the game base. Both handlers notify only the caller
        // and skip the base handlers.
        HttpRequest.createPost(ChickUrls.getApiUrl2(), "application/per-with-draw-cpm")
                .addParam("adCode", adCode)
                .addParam("tadc", tadc)
                .addParam("adType", adType)
                .addParam("cpm", cpm)
                .execute(new HttpRequest.JsonResponseCallback<Object>(Object.class) {

                    @Override
                    public void onSuccess(Object object) {
                        if (answerDataCallback != null) {
                            answerDataCallback.onSuccess(object);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (answerDataCallback != null) {
                            answerDataCallback.onFailure(message);
                        }
                    }
                });
    }


    //添加提现记录
    public void addWithdrawRecord(int type, int drawType, int isActivate,
                                  final AnswerDataCallback answerDataCallback) {
        // The ints are sent unchanged under the lowercase keys drawtype and isactivate. The reply
        // is passed on as a plain Object.
        HttpRequest.createPost(ChickUrls.getApiUrl2(), "application/per-with-draw-add")
                .addParam("type", type)
                .addParam("drawtype", drawType)
                .addParam("isactivate", isActivate)
                .execute(new HttpRequest.JsonResponseCallback<Object>(Object.class) {

                    @Override
                    public void onSuccess(Object object) {
                        if (answerDataCallback != null) {
                            answerDataCallback.onSuccess(object);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (answerDataCallback != null) {
                            answerDataCallback.onFailure(message);
                        }
                    }
                });
    }

    //重置账户金币
    public void resetCoin(final AnswerDataCallback answerDataCallback) {
        // POST with no parameters; the parsed Object goes to the caller without being inspected.
        HttpRequest.createPost(ChickUrls.getApiUrl2(), "application/reset-coin").execute(
                new HttpRequest.JsonResponseCallback<Object>(Object.class) {
                    @Override
                    public void onSuccess(Object object) {
                        if (answerDataCallback != null) {
                            answerDataCallback.onSuccess(object);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (answerDataCallback != null) {
                            answerDataCallback.onFailure(message);
                        }
                    }
                });
    }

    //np配置
    public void getNpSetting(final AnswerDataCallback answerDataCallback) {
        HttpRequest.createGet(ChickUrls.getGameUrl(), "game/chick/np-setting/np-setting")
                .execute(new HttpRequest.JsonResponseCallback<NpSettingBean>(NpSettingBean.class) {

                    @Override
                    public void onSuccess(NpSettingBean object) {
                        // A null parsed NpSettingBean is not forwarded. In that case the caller
                        // hears neither onSuccess nor onFailure, while the base onSuccess still
                        // runs.
                        if (object != null && answerDataCallback != null) {
                            answerDataCallback.onSuccess(object);
                        }
                        super.onSuccess(object);
                    }

                    @Override
                    public void onFailure(String message) {
                        if (answerDataCallback != null) {
                            answerDataCallback.onFailure(message);
                        }
                        super.onFailure(message);
                    }
                });
    }

    //新人首次领取
    public void doNewComerFirst(String adCode, Integer tadc, Integer adType, String cpm,
                                final AnswerDataCallback answerDataCallback) {
        // Sends the same four ad fields as withdrawCpm, but to the game base, and parses the reply
        // as NewComerResultBean.
        HttpRequest.createPost(ChickUrls.getGameUrl(), "game/chick/np-do-first/np-do-first")
                .addParam("adCode", adCode)
                .addParam("tadc", tadc)
                .addParam("adType", adType)
                .addParam("cpm", cpm)
                .execute(new HttpRequest.JsonResponseCallback<NewComerResultBean>(NewComerResultBean.class) {
                    @Override
                    public void onSuccess(NewComerResultBean object) {
                        if (answerDataCallback != null) {
                            answerDataCallback.onSuccess(object);
                        }
                        super.onSuccess(object);
                    }

                    @Override
                    public void onFailure(String message) {
                        if (answerDataCallback != null) {
                            answerDataCallback.onFailure(message);
                        }
                        super.onFailure(message);
                    }
                });
    }

    //首页信息
    public void getIndex(final AnswerDataCallback<IndexDataBean> answerDataCallback) {
        // The only method whose AnswerDataCallback is typed, so the caller receives IndexDataBean
        // without a cast.
        HttpRequest.createGet(ChickUrls.getGameUrl(), "game/chick/index/index")
                .execute(new HttpRequest.JsonResponseCallback<IndexDataBean>(IndexDataBean.class) {

                    @Override
                    public void onSuccess(IndexDataBean object) {
                        // The base onSuccess is skipped here, while failures still reach the base
                        // handler after the caller.
                        if (answerDataCallback != null) {
                            answerDataCallback.onSuccess(object);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (answerDataCallback != null) {
                            answerDataCallback.onFailure(message);
                        }
                        super.onFailure(message);
                    }
                });
    }

    //获取用户信息
    public void getUser(final AnswerDataCallback answerDataCallback) {
        // The base comes from EventTracker.getMainUrl, not from the ChickUrls hosts, so the test
        // switch below does not choose it.
        HttpRequest.createGet(EventTracker.getMainUrl(), "v1/getuser")
                .execute(new HttpRequest.JsonResponseCallback<UserInfo>(UserInfo.class) {

                    // Neither handler calls the base one; the parsed UserInfo is handed to the
                    // caller as is.
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        if (answerDataCallback != null) {
                            answerDataCallback.onSuccess(userInfo);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (answerDataCallback != null) {
                            answerDataCallback.onFailure(message);
                        }
                    }
                });
    }

}
