/*
 * Shows a full-screen withdrawal dialog that fetches withdrawal options from ChickApi and lays up
 * to three option cards in a two-column grid: a timed per-withdraw reward, a coin-balance
 * withdrawal and a weight-based withdrawal. Depending on the selected card it shows either the
 * withdraw button or the "more red packets" button. initData sets up views, then listeners, then
 * the recycler view, which fires the index and list requests. The list callback picks a default
 * card, applies the shared ConstraintSet, starts the countdown and subscribes to coin updates. A
 * withdraw click passes a WeChat-binding check and an optional rewarded video, then calls the
 * server and opens a success screen; the back key is swallowed, so only the close button exits.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.adapter.WithDrawAdapter;
import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;
import cn.evrizo.raise_chicken_lib.bean.IndexDataBean;
import cn.evrizo.raise_chicken_lib.bean.WithDrawListBean;
import cn.evrizo.raise_chicken_lib.bean.withdraw.WithDrawItemBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.WithDrawRuleDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.WithdrawFailDialogFragment;
import cn.evrizo.z_common.base_abstract.BaseActivity;
import cn.evrizo.z_common.divider.MGridDecoration;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import ads.loader.AdHelper;
import allatro.sjxvdfs7.eaxbf8.login.QfqSdkManager;
import app.reward.model.ApiResponse;
import app.reward.model.SignInStatus;
import app.reward.model.UserAccount;
import ads.feed.view.NativeFeedAdView;

import org.json.JSONObject;

import app.ad.AdActionListener;

import app.device.ToastUtil;

import app.user.WebHelper;

import nullability.NullableParam;

import bus.EventBusHolder;

import callback.JsonCallback;

import app.ads2.AdLoader;

import event.BusEvent;

import chick.api.AnswerDataCallback;
import chick.api.ChickApi;

import app.config.ConfigStore;

import common.IdCardUtils;

import wechat.share.LiveFlagStore;
import wechat.share.WeChatApi;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 提现Dialog
 */
public class WithDrawActivityDialog extends BaseActivity {

    private ConstraintLayout contentLayout;
    private ImageView closeImage;
    private TextView moneyTextView;
    private TextView ruleTextView;
    private RecyclerView recyclerView;
    private ImageView balanceTipsImage;
    private LinearLayout wechatWithdrawLayout;
    private LinearLayout balanceLayout;
    private LottieAnimationView lottieFinger;

    /**
     * Adapter bound to the grid; the select listener and the coin and timer callbacks refresh
     * single rows with payload strings instead of rebinding everything.
     */
    private WithDrawAdapter adapter;

    /**
     * Option cards built by the list callback and handed to the adapter; indices used in
     * notifyItemChanged and selectedIndex are positions in this list.
     */
    private List<WithDrawItemBean> withDrawItems;

    /**
     * Position of the selected card, or -1 when the last list load selected nothing; written by
     * the list callback and by the item-select listener.
     */
    private int selectedIndex;

    private WithdrawFailDialogFragment withdrawFailDialog;

    private CoinLoadDialogFragment coinLoadDialog;
    /**
     * Ticks once a second while the type-1 card still has remaining seconds.
     */
    private CountDownTimer countDownTimer;

    /**
     * Raw weight from the list response; it is shown divided by 10 and compared against a type-3
     * card's awardWeight to decide which button appears.
     */
    private double weight;
    /**
     * Extra red packet count from the index request; it stays 0 if that request fails, and it
     * gates onBalanceClick and is forwarded to the next screens.
     */
    private int remain;
    /**
     * Coin balance captured during a list load that adds a balance card; observeCoin compares
     * incoming balances against this snapshot.
     */
    private int coin;
    /**
     * Last onoff value read from the withdrawNow config; if a later config lacks that entry, the
     * previous value is kept.
     */
    private boolean withdrawNowEnabled=false;

    /**
     * Blocks a second extra-reward video load; cleared when the video fails or the award report
     * returns either way.
     */
    private boolean extLoading=false;
    /**
     * Set once the close-time fullscreen ad starts loading, so repeated close taps do not load it
     * again; the activity finishes after the ad responds.
     */
    private boolean withdrawing=false;
    /**
     * Read from the launching intent, forwarded to the follow-up activities, and decides whether
     * closing posts NOTIFY_START_TIMER.
     */
    private boolean notifyClose;

    /**
     * Records which card type won the default selection, with priority 1, then 2, then 3.
     */
    private int rewardType =0;//0无 1次数红包  2余额 3应援值

    /**
     * Lets startCountDown ignore repeat calls while a timer is already ticking.
     */
    private boolean timerRunning=false;

    private WithDrawRuleDialogFragment ruleDialog;

    /**
     * Once set, every later list load skips the type-1 card, so the reload triggered at expiry
     * drops it from the grid.
     */
    private boolean countdownFinished =false;//倒计时已结束标志

    @Override
    public int getStatusBarColor() {
        return android.graphics.Color.TRANSPARENT;
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_with_draw;
    }
    /**
     * Cloned from contentLayout in setupViews; visibility changes accumulate on it and only take
     * effect when applyTo runs, so it must exist before any list callback or updateButtons call.
     */
    private ConstraintSet constraintSet;
    private NativeFeedAdView nativeFeedAd;
    private TextView emptyTextView;

    @Override
    public void initData(@Nullable @NullableParam Bundle savedInstanceState) {
        // Both extras fall back to defaults when the intent does not carry them.
        if (getIntent()!=null){
            notifyClose = getIntent().getBooleanExtra("notifyClose",false);
        }
        // setupViews must run before initRecyclerView, because the list request started there uses
        // moneyTextView, constraintSet and emptyTextView in its callback.
        setupViews();
        initClickListeners();
        initRecyclerView();

        // Registers the binding observer only while WeChat is unbound, so a later successful bind
        // continues straight into the withdrawal; any exception from the callback lookup is
        // printed and ignored.
        try {
            if (! WebHelper.getInstance().getCallback().isWechatBound()){
                observeWechatBind();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setupViews() {
        contentLayout =findViewById(R.id.cl_content);
        closeImage =findViewById(R.id.iv_close);
        moneyTextView =findViewById(R.id.tv_money);
        ruleTextView =findViewById(R.id.tv_withdraw_rule);
        recyclerView =findViewById(R.id.rv_withdraw);
        balanceTipsImage =findViewById(R.id.iv_balance_tips);
        wechatWithdrawLayout =findViewById(R.id.ll_wechat_withdraw);
        balanceLayout =findViewById(R.id.ll_balance);
        lottieFinger = findViewById(R.id.lottie_finger);
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        emptyTextView = findViewById(R.id.tv_empty);
        constraintSet=new ConstraintSet();
        // Captures the layout's current constraints; every later applyTo rewrites the whole layout
        // from this set plus the visibility edits.
        constraintSet.clone(contentLayout);
        nativeFeedAd.loadAd();
    }

    private void initClickListeners(){
        // Wires the four click targets through QfqFunctionUtil.setClickEvent, which receives each
        // action as a lambda.
        QfqFunctionUtil.setClickEvent(closeImage,()->{
            onCloseClick();
        });
        QfqFunctionUtil.setClickEvent(ruleTextView,()->{
            showRuleDialog();
        });
        QfqFunctionUtil.setClickEvent(wechatWithdrawLayout,()->{
            onWithdrawNowClick();
        });
        QfqFunctionUtil.setClickEvent(balanceLayout,()->{
            onBalanceClick();
        });
    }

    /**初始化RecycleView*/
    private void initRecyclerView(){
        // Two-column grid with 12dp spacing between cards.
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        recyclerView.addItemDecoration(new MGridDecoration(SizeUtils.dp2px(12),2,false));
        adapter=new WithDrawAdapter(this, new WithDrawAdapter.OnItemSelectListener() {
            // Clears the flag on the card at selectedIndex, sets it on the tapped card, refreshes
            // both rows with payloads only, then recomputes the buttons for the new selection.
            @Override
            public void onItemSelected(int position) {
                if (withDrawItems!=null){
                    // Uses selectedIndex as left by the list load, which is the default card's
                    // position.
                    withDrawItems.get(selectedIndex).setSelect(false);
                    if (adapter!=null){
                        adapter.notifyItemChanged(selectedIndex,"取消选中");
                    }
                    withDrawItems.get(position).setSelect(true);
                    if (adapter !=null){
                        adapter.notifyItemChanged(position,"选中");
                    }
                    selectedIndex=position;
                    updateButtons(selectedIndex);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // Both requests run independently with no ordering, so remain may arrive before or after
        // the list is shown.
        loadIndexData();
        loadWithDrawList();
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer here keeps onTick from reloading the list after the activity is
        // gone; observers are removed explicitly and any failure is printed.
        super.onDestroy();
        timerRunning=false;
        if (countDownTimer !=null){
            countDownTimer.cancel();
            countDownTimer =null;
        }
        try {
            WebHelper.getInstance().getResponse().removeObservers(this);
            LiveFlagStore.getInstance().removeObservers(this);
        }catch (Exception e){
            e.printStackTrace();
        }
        // The button scale animations repeat forever, so they are cleared on teardown.
        if (balanceLayout!=null && balanceLayout.getAnimation()!=null){
            balanceLayout.clearAnimation();
        }
        if (wechatWithdrawLayout!=null && wechatWithdrawLayout.getAnimation()!=null){
            wechatWithdrawLayout.clearAnimation();
        }
    }

    @Override
    public void onBackPressed() {
        //禁用默认的返回键事件
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK here also keeps the key from reaching the default handling, so
        // only the close button dismisses the dialog.
        if ((keyCode == KeyEvent.KEYCODE_BACK))
        {
            return true ;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**加载首页数据，获取额外红包剩余次数*/
    private void loadIndexData(){
        // Takes remain from chick.addtiondraw when both are present; on failure or when either is
        // null, remain keeps its previous value.
        ChickApi.getInstance().getIndex(new AnswerDataCallback<IndexDataBean>() {
            @Override
            public void onSuccess(IndexDataBean data) {
                if (data!=null){
                    if (data.getChick()!=null && data.getChick().getAddtiondraw()!=null){
                        remain=data.getChick().getAddtiondraw().getRemain();
                    }
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**加载提现列表*/
    private void loadWithDrawList(){
        ChickApi.getInstance().getWithdrawList(new AnswerDataCallback<WithDrawListBean>() {
            @Override
            public void onSuccess(WithDrawListBean data) {
                // Resets the selection state before rebuilding, so every reload chooses its
                // default card from scratch.
                rewardType =0;//重置各个提现方式的标志
                selectedIndex=-1;
                if (withDrawItems==null){
                    withDrawItems=new ArrayList<>();
                }
                withDrawItems.clear();
                if (data!=null){
                    boolean startCountDown=false;
                    int finalCoin=0;
                    String finalFlag=null;

                    // Adds the timed card only when the countdown has not ended and perwithdraw
                    // still has remain above 0; it is added first and always selected.
                    if (!countdownFinished && data.getAdditional()!=null && data.getAdditional().getPerwithdraw()!=null
                            && data.getAdditional().getPerwithdraw().getRemain()>0){
                        rewardType =1;
                        WithDrawItemBean withDrawItemBean=new WithDrawItemBean();
                        withDrawItemBean.setType(1);
                        withDrawItemBean.setMinCoin(data.getAdditional().getPerwithdraw().getCoin());
                        if (data.getAdditional().getPerwithdraw()
                                .getAdditional()!=null){
                            withDrawItemBean.setRemainTimeSeconds(data.getAdditional().getPerwithdraw()
                                    .getAdditional().getEndseconds());
                            withDrawItemBean.setFlag(data.getAdditional().getPerwithdraw()
                                    .getAdditional().getFlag());
                        }
                        withDrawItemBean.setSelect(true);
                        withDrawItems.add(withDrawItemBean);//第一项选中
                        // isSelect is true here because it was just set, so the timed card's
                        // position becomes the selection.
                        if (withDrawItemBean.isSelect()){
                            selectedIndex=withDrawItems.size()-1;
                        }

                        // The countdown only starts when the server sent a positive endseconds;
                        // without that nested object the seconds stay at their default.
                        if (withDrawItemBean.getRemainTimeSeconds()>0){
                            startCountDown=true;
                        }
                    }

                    // Only the first list entry with remain above 0 supplies the coin and flag;
                    // later entries are ignored.
                    if (data.getList()!=null){
                        for (WithDrawListBean.ListBean listBean:data.getList()){
                            if (listBean.getRemain()>0){
                                finalCoin = listBean.getCoin();
                                if (listBean.getAdditional()!=null){
                                    finalFlag= listBean.getAdditional().getFlag();
                                }
                                break;
                            }
                        }
                    }

                    //增加余额提现项
                    if (finalCoin >0 && !StringUtils.isEmpty(finalFlag)){
                        WithDrawItemBean withDrawItemBean=new WithDrawItemBean();
                        withDrawItemBean.setMinCoin(finalCoin);
                        coin = WebHelper.getInstance().getCoin();
                        withDrawItemBean.setCurrentCoin(coin);
                        withDrawItemBean.setFlag(finalFlag);
                        withDrawItemBean.setType(2);
                        // Selected only when no timed card exists, because the timed card takes
                        // priority.
                        if (rewardType !=1){
                            withDrawItemBean.setSelect(true);//余额之前没有次数红包当前才选中
                            rewardType =2;
                        }
                        withDrawItems.add(withDrawItemBean);
                        if (withDrawItemBean.isSelect()){
                            selectedIndex=withDrawItems.size()-1;
                        }
                    }

                    //增加应援值项
                    if (data.getAdditional()!=null){
                        weight=data.getAdditional().getWeight();
                        // When isaward is set, adds a type-3 card with the fixed flag "chickdraw";
                        // otherwise weight is reduced by 1000 before display, so 1500 becomes 500
                        // and shows "50.00".
                        if (data.getAdditional().isIsaward()){
                            int addWeight = data.getAdditional().getAwardweight();
                            WithDrawItemBean withDrawItemBean=new WithDrawItemBean();
                            withDrawItemBean.setMinCoin(data.getAdditional().getCoin());
                            withDrawItemBean.setAwardWeight(addWeight);
                            withDrawItemBean.setFlag("chickdraw");
                            withDrawItemBean.setType(3);
                            if (rewardType !=1 && rewardType !=2) {
                                withDrawItemBean.setSelect(true);//之前没有次数红包或余额才选中
                                rewardType =3;
                            }
                            withDrawItems.add(withDrawItemBean);
                            if (withDrawItemBean.isSelect()){
                                selectedIndex=withDrawItems.size()-1;
                            }
                        }else {
                            weight-=1000;
                        }
                    }

                    // Shows weight divided by 10 with two decimals, rounded half-up; for example
                    // 1234 gives "123.40", and zero or negative weight gives "0.00".
                    if (weight>0){
                        String string = new BigDecimal(weight).divide(BigDecimal.TEN)
                                .setScale(2,RoundingMode.HALF_UP)
                                .toPlainString();
                        moneyTextView.setText(""+string);
                    }else {
                        moneyTextView.setText("0.00");
                    }

                    if(adapter != null) {
                        adapter.setItems(withDrawItems);
                    }
                    //动态更新中间的按钮的漂浮动效
                    if (selectedIndex !=-1){
                        updateButtons(selectedIndex);
                    }

                    // startCountDown returns at once if a timer is already running, so reloads do
                    // not stack timers.
                    if (startCountDown){
                        startCountDown();
                    }

                    //监听金币变化
                    observeCoin();

                    // withDrawItems is non-null at this point; the empty hint is shown only when
                    // no card was built.
                    if (withDrawItems !=null && withDrawItems.size()>0){
                        constraintSet.setVisibility(emptyTextView.getId(),View.INVISIBLE);
                    }else {
                        constraintSet.setVisibility(emptyTextView.getId(),View.VISIBLE);
                    }
                    // Applies all pending visibility edits, including those queued by
                    // updateButtons above.
                    constraintSet.applyTo(contentLayout);
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * 更新按钮的显示及按钮漂浮动画
     * @param index 当前选中的位置
     */
    private void updateButtons(int index){
        // Type 1 always shows the withdraw button. Type 2 shows it when currentCoin is at least
        // minCoin, and type 3 when weight is at least awardWeight. Otherwise the balance button
        // and tip appear; for example minCoin 3000 with currentCoin 2500 shows and animates the
        // balance button.
        if (withDrawItems!=null){
            WithDrawItemBean withDrawItemBean=withDrawItems.get(index);
            if (withDrawItemBean.getType()==1){//次数红包
                constraintSet.setVisibility(wechatWithdrawLayout.getId(),View.VISIBLE);
                constraintSet.setVisibility(balanceTipsImage.getId(),View.INVISIBLE);
                constraintSet.setVisibility(balanceLayout.getId(),View.INVISIBLE);
                startButtonAnimation(true);
            }else if (withDrawItemBean.getType()==2){//余额
                if (withDrawItemBean.getCurrentCoin()>=withDrawItemBean.getMinCoin()){
                    constraintSet.setVisibility(wechatWithdrawLayout.getId(),View.VISIBLE);
                    constraintSet.setVisibility(balanceTipsImage.getId(),View.INVISIBLE);
                    constraintSet.setVisibility(balanceLayout.getId(),View.INVISIBLE);
                    startButtonAnimation(true);
                }else {
                    constraintSet.setVisibility(wechatWithdrawLayout.getId(),View.INVISIBLE);
                    constraintSet.setVisibility(balanceTipsImage.getId(),View.VISIBLE);
                    constraintSet.setVisibility(balanceLayout.getId(),View.VISIBLE);
                    startButtonAnimation(false);
                }
            }else if (withDrawItemBean.getType()==3){//应援值
                if (weight>=withDrawItemBean.getAwardWeight()){
                    constraintSet.setVisibility(wechatWithdrawLayout.getId(),View.VISIBLE);
                    constraintSet.setVisibility(balanceTipsImage.getId(),View.INVISIBLE);
                    constraintSet.setVisibility(balanceLayout.getId(),View.INVISIBLE);
                    startButtonAnimation(true);
                }else {
                    constraintSet.setVisibility(wechatWithdrawLayout.getId(),View.INVISIBLE);
                    constraintSet.setVisibility(balanceTipsImage.getId(),View.VISIBLE);
                    constraintSet.setVisibility(balanceLayout.getId(),View.VISIBLE);
                    startButtonAnimation(false);
                }
            }
        }
        // Runs even when there is no list, which reapplies the set unchanged.
        constraintSet.applyTo(contentLayout);
    }

    /**监听金币变化*/
    private void observeCoin(){
        // When the reported coin differs from the snapshot, updates currentCoin on each type-2
        // card and refreshes that row. Button visibility is not recomputed here; that happens on
        // the next selection or list load. Exceptions inside the handler are printed and ignored.
        WebHelper.getInstance().observeResponse(this, new Observer<ApiResponse<SignInStatus>>() {
            @Override
            public void onChanged(ApiResponse<SignInStatus> statusApiResponse) {
                if (statusApiResponse!=null){
                    try {
                        UserAccount ext = statusApiResponse.ext;
                        if (ext!=null && ext.getCoin()!=coin){
                            if (withDrawItems!=null){
                                for (int i = 0; i < withDrawItems.size(); i++) {
                                    WithDrawItemBean withDrawItemBean = withDrawItems.get(i);
                                    if (withDrawItemBean.getType()==2){
                                        withDrawItemBean.setCurrentCoin(statusApiResponse.ext.getCoin());
                                        if (adapter!=null){
                                            adapter.notifyItemChanged(i,"金币更新");
                                        }
                                    }
                                }
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**启动次数红包倒计时*/
    private void startCountDown(){
        if (timerRunning){
            return;
        }
        timerRunning=true;
        if (countDownTimer !=null){
            countDownTimer.cancel();
        }
        // The Long.MAX_VALUE duration keeps the timer ticking until it is cancelled explicitly, so
        // onFinish never runs in practice.
        countDownTimer =new CountDownTimer(Long.MAX_VALUE,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (withDrawItems!=null){
                    for (int i = 0; i < withDrawItems.size(); i++) {
                        WithDrawItemBean withDrawItemBean = withDrawItems.get(i);
                        // Each tick takes one second off every card with time left; for example 3
                        // goes to 2 and then 1, and the third tick reaches 0, which cancels the
                        // timer, sets countdownFinished and reloads the list without the timed
                        // card.
                        if (withDrawItemBean.getRemainTimeSeconds()>0){
                            withDrawItemBean.setRemainTimeSeconds(withDrawItemBean.getRemainTimeSeconds()-1);
                            if (withDrawItemBean.getRemainTimeSeconds()>0){
                                if(adapter !=null){
                                    adapter.notifyItemChanged(i,"更新时间");
                                }
                            }else {
                                // The loop keeps going after the cancel, so other cards are still
                                // processed on this tick.
                                countDownTimer.cancel();
                                timerRunning=false;
                                countdownFinished =true;//倒计时结束标志
                                loadWithDrawList();
                            }

                        }
                    }
                }
            }
            @Override
            public void onFinish() {
            }
        };
        try {
            // A failure to start is printed and ignored, which leaves timerRunning true.
            countDownTimer.start();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**点击提现事件*/
    private void onWithdrawAction(){
        // Acts only on a valid selection: the timed card goes through the addWithdrawRecord path,
        // and other cards call withdraw with their minCoin and flag.
        if (withDrawItems !=null && selectedIndex >=0 && selectedIndex <withDrawItems.size()){
            WithDrawItemBean withDrawItemBean=withDrawItems.get(selectedIndex);
            if (withDrawItemBean.getType()==1){
                reportRewardEcpm(withDrawItemBean.getMinCoin());
            }else {
                withdraw(withDrawItemBean.getMinCoin(), withDrawItemBean.getFlag());
            }
        }
    }
    /**
     * 提现，包括“直接提现”和“应援值提现”
     * @param coin 提现金额
     * @param flag 提现标识
     */
    private void withdraw(int coin,String flag){
        // On success, opens the success screen for the requested amount. On failure, a message
        // equal to withdraw_fail_tip opens the reusable fail dialog, unless it is already added;
        // other non-empty messages are toasted, and empty ones are ignored.
        ChickApi.getInstance().withdraw(coin, flag, 1, new AnswerDataCallback() {
            @Override
            public void onSuccess(Object data) {
                goToWithdrawSuccess(coin);
            }
            @Override
            public void onFailure(String msg) {
                if (!StringUtils.isEmpty(msg)){
                    if (msg.equals(getResources().getString(R.string.withdraw_fail_tip))){
                        if (withdrawFailDialog == null) {
                            withdrawFailDialog = new WithdrawFailDialogFragment();
                        }
                        if (!getSupportFragmentManager().isDestroyed() && !withdrawFailDialog.isAdded()) {
                            withdrawFailDialog.show(getSupportFragmentManager(), "withdrawFail");
                        }
                    }else {
                        ToastUtils.showShort(msg);
                    }
                }
            }
        });
    }
    /**点击更多红包*/
    private void loadExtReward(){
        // The loading dialog is shown before the extLoading check, so a repeat tap during loading
        // can show the dialog again but does not start a second video.
        if (coinLoadDialog == null) {
            coinLoadDialog = new CoinLoadDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !coinLoadDialog.isAdded()) {
            coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
        }
        if (extLoading){
            return;
        }
        extLoading=true;
        AdHelper.loadRewardVideo(this, "chicken_ext_reward", new AdActionListener() {

            // Holds the message handed to onClickAction; when present it is AES-encrypted and sent
            // with the ecpm and award reports.
            private String failureMessage;

            @Override
            public void onClickAction(String failureMessage) {
                this.failureMessage=failureMessage;
            }

            @Override
            public void onResponse(boolean result, String packageName) {
                if (coinLoadDialog!=null){
                    coinLoadDialog.dismiss();
                }
                if (result){
                    // Reads the video count for type 4 and reports ecpm with that count, then asks
                    // the server for the award.
                    int videoCount = AdLoader.getVideoCount(4);
                    String encrypt=null;
                    if (failureMessage!=null){
                        encrypt= QfqAESUtil.encrypt(failureMessage);
                    }
                    IdCardUtils.reportEcpm(packageName,videoCount, 4,encrypt);
                    loadAwardAd(packageName,videoCount, 4,encrypt);
                }else {
                    // The video failed, so extLoading is cleared to allow another try.
                    ToastUtils.showShort("加载失败，请稍后重新");
                    extLoading=false;
                }
            }
        });

    }
    /***加载奖励广告*/
    private void loadAwardAd(String packageName,int videoCount,int reportEcpm,String failureMessage){
        // On success, posts REDUCE_INDEX_MISSION_COUNT and the new chicken weight, then replaces
        // this screen with ExtraRPAccountActivityDialog, passing remain minus one for the used
        // packet. If the data or feed is null the screen stays open with extLoading cleared.
        ChickApi.getInstance().reportAdAward(packageName, videoCount, reportEcpm, failureMessage, 1,
                new AnswerDataCallback<AdAwardBean>() {
                    @Override
                    public void onSuccess(AdAwardBean data) {
                        EventBusHolder.getInstance().post(new BusEvent("REDUCE_INDEX_MISSION_COUNT",1));
                        extLoading=false;
                        if(data!=null && data.getFeed()!=null){
                            Intent intent = new Intent(WithDrawActivityDialog.this, ExtraRPAccountActivityDialog.class);
                            intent.putExtra("addWeight",data.getFeed().getAddWeight());
                            intent.putExtra("remain",remain -1);
                            intent.putExtra("notifyClose",notifyClose);
                            double weight = data.getFeed().getWeight();
                            EventBusHolder.getInstance().post(new BusEvent("UPDATE_CHICKEN_WEIGHT", weight));
                            startActivity(intent);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        extLoading=false;
                        if (!StringUtils.isEmpty(msg)){
                            ToastUtils.showShort(msg);
                        }
                    }
                });
    }

    /**直接提现中的现金提现*/
    private void reportRewardEcpm(int coin){
        // Calls addWithdrawRecord with fixed arguments 1, 1, 1. On success it stores
        // "reportRewardEcpm" as true in MMKV before opening the success screen with the card's
        // minCoin; failures are handled the same way as in withdraw.
        ChickApi.getInstance().addWithdrawRecord(1, 1, 1, new AnswerDataCallback() {
            @Override
            public void onSuccess(Object data) {
                MMKV.defaultMMKV().encode("reportRewardEcpm",true);
                goToWithdrawSuccess(coin);
            }

            @Override
            public void onFailure(String msg) {
                if (!StringUtils.isEmpty(msg)){
                    if (msg.equals(getResources().getString(R.string.withdraw_fail_tip))){
                        if (withdrawFailDialog == null) {
                            withdrawFailDialog = new WithdrawFailDialogFragment();
                        }
                        if (!getSupportFragmentManager().isDestroyed() && !withdrawFailDialog.isAdded()) {
                            withdrawFailDialog.show(getSupportFragmentManager(), "withdrawFail");
                        }
                    }else {
                        ToastUtils.showShort(msg);
                    }
                }
            }
        });
    }

    /**展示激励视频后提现*/
    private void showCoinLoad(){
        // Shows the loading dialog and plays the "chicken_wdrightnow_reward" video; the withdrawal
        // itself runs only when the video reports success.
        if (coinLoadDialog == null) {
            coinLoadDialog = new CoinLoadDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !coinLoadDialog.isAdded()) {
            coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
        }

        AdHelper.loadRewardVideo(this, "chicken_wdrightnow_reward", new AdActionListener() {
            private String failureMessage;

            @Override
            public void onClickAction(String failureMessage) {

            }

            @Override
            public void onResponse(boolean result, String packageName) {
                // Dismisses the dialog only if it is attached, so a response after the dialog is
                // gone does not dismiss a detached fragment.
                if (coinLoadDialog!=null && coinLoadDialog.isAdded()){
                    coinLoadDialog.dismiss();
                }
                if (result){
                    int videoCount = AdLoader.getVideoCount(4);
                    String encrypt=null;
                    if (failureMessage!=null){
                        encrypt= QfqAESUtil.encrypt(failureMessage);
                    }
                    IdCardUtils.reportEcpm(packageName,videoCount, 4,encrypt);
                    try {
                        // Exceptions from the withdrawal attempt are printed so the ad callback
                        // does not throw.
                        onWithdrawAction();//提现动作
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }else {
                    ToastUtils.showShort("进账失败，请重新尝试");
                }
            }
        });
    }

    /**
     * 关闭弹窗时加载全屏广告
     */
    private void bindWechat(String tag){
        // An empty tag closes at once. Otherwise a fullscreen video ad is loaded under that tag,
        // and the screen closes once the ad responds, whether or not it was shown.
        if(StringUtils.isEmpty(tag)){
            notifyStartTimer();
            finish();
            return;
        }
        if (withdrawing){
            return;
        }
        withdrawing=true;
        AdHelper.loadVideoAd(WithDrawActivityDialog.this, tag, new AdActionListener() {
            @Override
            public void onClickAction(String failureMessage) {

            }

            @Override
            public void onResponse(boolean isShow, String packageName) {
                notifyStartTimer();
                finish();
            }
        });
    }
    private void checkWechatBind(){
        // Without an app id or a WeChat API instance, the bind flag is set to false and a
        // statistics event records why; otherwise WeChat login starts, and its result reaches
        // observeWechatBind through LiveFlagStore.
        Context context=getApplicationContext();
        String appId = QfqSdkManager.getInstance().getWeChatAppId(context);
        if (TextUtils.isEmpty(appId)) {
            ToastUtil.show(context,"请联系客服绑定微信APPId");
            LiveFlagStore.getInstance().setFlag(false);
            QfqStatistics.create("wechatLogin").params("login_state","绑定微信取消,缺少APPID").send();
            return;
        }
        Object wxImpl = WeChatApi.getWxApi(context,appId);
        if (wxImpl == null) {
            LiveFlagStore.getInstance().setFlag(false);
            QfqStatistics.create("wechatLogin").params("login_state","绑定微信取消,没有微信").send();
            return;
        }
        //调用微信登陆
        WeChatApi.login(context,appId);
    }
    /**观察微信绑定结果*/
    private void observeWechatBind(){
        // A true flag means binding succeeded, so the pending withdrawal for the selected card
        // runs; false or null values are ignored.
        LiveFlagStore.getInstance().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean!=null && aBoolean){
                    onWithdrawAction();
                }
            }
        });
    }
    private void goToWithdrawSuccess(int cash){
        // Posts WITHDRAW_SUCCESS, then formats the amount as cash divided by 10000 with two
        // decimals, half-up; for example 3000 gives "0.30" and 12345 gives "1.23". It then opens
        // the success screen and finishes this one.
        EventBusHolder.getInstance().post(new BusEvent("WITHDRAW_SUCCESS",null));
        String string = new BigDecimal(cash).divide(new BigDecimal(10000), 2, RoundingMode.HALF_UP).toPlainString();
        Intent intent = new Intent(WithDrawActivityDialog.this, WithDrawSuccessActivityDialog.class);
        intent.putExtra("money",string);
        intent.putExtra("remain",remain);
        intent.putExtra("notifyClose",notifyClose);
        startActivity(intent);
        finish();

    }

    private void onCloseClick(){
        // "isFirst" defaults to true, so the very first close skips the config lookup and the ad;
        // later closes read ad_config.afterWithdrawWindowClosed.onoff.
        boolean isFirst = MMKV.defaultMMKV().decodeBool("isFirst", true);
        if (isFirst){//第一次关闭
            MMKV.defaultMMKV().encode("isFirst",false);
            notifyStartTimer();
            finish();
            return;
        }
        ConfigStore.getInstance().saveRecord(new JsonCallback() {
            @Override
            public void onResponse(JSONObject object) {
                if (object!=null){
                    JSONObject ad_config = object.optJSONObject("ad_config");
                    if (ad_config!=null){
                        JSONObject afterWithdrawWindowClosed = ad_config.optJSONObject("afterWithdrawWindowClosed");
                        if (afterWithdrawWindowClosed!=null){
                            boolean isOpen = afterWithdrawWindowClosed.optBoolean("onoff");
                            if (isOpen){
                                // Returning here lets bindWechat finish the screen after the ad
                                // responds instead of closing immediately.
                                bindWechat("chicken_wdpopup_fullscreen");
                                return;
                            }
                        }
                    }
                }
                // Reached when the config is missing or the switch is off, so the dialog closes
                // without an ad.
                notifyStartTimer();
                finish();
            }

        });
    }

    /**通知互动界面刷新*/
    private void notifyStartTimer() {
        // Posted only when the launcher asked for it through the notifyClose extra.
        if (notifyClose){
            EventBusHolder.getInstance().post(new BusEvent("NOTIFY_START_TIMER",null));
        }
    }


    /**点击“直接提现”事件*/
    private void onWithdrawNowClick(){
        // A bound account reads ad_config.withdrawNow.onoff to decide between playing a rewarded
        // video first and withdrawing directly; an unbound account starts the WeChat bind flow,
        // and a successful bind runs the withdrawal through the observer.
        if (WebHelper.getInstance().getCallback().isWechatBound()){
            ConfigStore.getInstance().saveRecord(new JsonCallback() {
                @Override
                public void onResponse(JSONObject object) {
                    if (object!=null){
                        JSONObject ad_config = object.optJSONObject("ad_config");
                        if (ad_config!=null){
                            JSONObject withdrawNowConfig = ad_config.optJSONObject("withdrawNow");
                            if (withdrawNowConfig!=null){
                                 withdrawNowEnabled = withdrawNowConfig.optBoolean("onoff");
                            }
                        }
                    }
                    if (withdrawNowEnabled){
                        showCoinLoad();
                    }else {
                        onWithdrawAction();
                    }
                }
            });
        }else {
            checkWechatBind();
        }
    }

    /**
     * 点击“更多红包”事件，弹出激励视频
     */
    private void onBalanceClick(){
        // remain comes from the index request, so this toasts if that request has not returned yet
        // or reported none left.
        if (remain>0){
            loadExtReward();
        }else {
            ToastUtils.showShort("休息一下吧，明天可继续领");
        }

    }


    private void showRuleDialog(){
        // One rule dialog instance is reused and shown only when not already added.
        if (ruleDialog == null) {
            ruleDialog = new WithDrawRuleDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !ruleDialog.isAdded()) {
            ruleDialog.show(getSupportFragmentManager(), "withdraw_rule");
        }
    }
    /**
     * 开始按钮浮动动画
     * @param withdrawNow true 第一个按钮    false  第二个按钮
     */
    private void startButtonAnimation(boolean withdrawNow){
        // Builds a scale animation that repeats forever, reversing every 500ms. Only one of the
        // two buttons animates at a time: the other is cleared first. A button that is already
        // animating is left alone, so repeated updateButtons calls do not restart its pulse.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.scale_10_to_12);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setDuration(500);
        if (withdrawNow){
            balanceLayout.clearAnimation();
            if (wechatWithdrawLayout.getAnimation()==null){
                wechatWithdrawLayout.startAnimation(animation);
            }
        }else {
            wechatWithdrawLayout.clearAnimation();
            if (balanceLayout.getAnimation() == null){
                balanceLayout.startAnimation(animation);
            }
        }
    }

}
