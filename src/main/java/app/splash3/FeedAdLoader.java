/*
 * Loads one feed ad from the ad SDK into a caller-supplied ViewGroup and reports its lifecycle
 * events to both the AdEventReporter base and a BannerAdListener. show() checks the ad manager,
 * lazily creates the native loader and picks a path from the ad source's render type: 0 requests a
 * self-rendered feed ad, and 1 requests an express template ad. On the feed path, loadFeedAd
 * inflates a layout by image mode, fills in text and images, and hands the view to
 * attachInteraction for click and show tracking. On the template path, loadExpressAd renders the
 * SDK's view and inserts it only in the render-success callback, optionally after a delay.
 */
package app.splash3;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import com.adsdk.core.R;
import ads.config.AdReport;
import ads.config.AdRequest;
import ads.config.AdSlot2;
import ad.rewardvideo.popwindow.DelayConfig;
import app.ads.BannerAdViewer;
import app.ads2.DensityUtil;
import app.ads2.ImageLoader;
import ads.loader2.HandlerQueue;
import app.ads4.AdSdkManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as a BannerAdViewer, so callers only use show and destroy, while event reporting and status
 * calls come from the AdEventReporter base.
 */
public class FeedAdLoader extends AdEventReporter implements BannerAdViewer {
    /**
     * Created on the first show() that finds an ad manager and reused by later calls, so every
     * load goes through the same loader.
     */
    private TTAdNative adNative;
    /**
     * Holds the first ad of the most recent feed load; each successful load replaces it.
     */
    private TTFeedAd feedAd;
    /**
     * Holds the first ad of the most recent template load; destroy() releases only this object.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Used only to delay inserting a rendered template view when the container's tag carries a
     * DelayConfig.
     */
    private HandlerQueue uiHandler;

    /**
     * Compared with the value of TTFeedAd.getImageMode() in loadFeedAd; any mode other than these
     * four is not handled by the switch.
     */
    private static final int LARGE_PIC_MODE = 2;
    private static final int SMALL_PIC_MODE = 3;
    private static final int GROUP_PIC_MODE = 4;
    private static final int LARGE_VIDEO_MODE = 5;

    public FeedAdLoader(AdRequest adinfo, AdSlot2 adslot, Activity activity) {
        super(adinfo, adslot, activity,false);
        // The handler is created once per loader and shared by all delayed shows of this instance.
        uiHandler = new HandlerQueue();
    }

    // 构建广告内容
    private AdSlot buildAdSlot(AdRequest adinfo,String ad_id) {
        // Both load paths share this slot: one ad, 640x320 accepted images and deep-link support,
        // all keyed by the ad id passed in.
        AdSlot.Builder adsloder = new AdSlot.Builder();
        AdSlot mAdSlot = null;

        /***
         * 配置请求参数
         */
        adsloder.setCodeId(ad_id)
                .setAdCount(1) //请求广告数量为1条
                .setImageAcceptedSize(640,320)
                .setSupportDeepLink(true);

        // Template ads also need an expected size in dp, so the request width in pixels is
        // converted; the height of 0 leaves the height to the SDK's template.
        if (getAdSource().getRenderType() == 1) { //"模板"
            // 模板广告需要设置期望的大小,单位dp
            adsloder.setExpressViewAcceptedSize(DensityUtil.pxToDp(getActivity(),adinfo.getAdWidth()),0);
        }
        mAdSlot = adsloder.build();
        return mAdSlot;
    }

    // 设置长宽比
    private void applyAspectRatio(View adView) {
        // Changes the view's existing layout params in place, so the view must already have params
        // from its parent in the inflated layout. For example, a width of 1080 px gives a height
        // of (int)(1080/1.78) = 606 px.
        ViewGroup.LayoutParams params = adView.getLayoutParams();
        params.width = adInfo.getAdWidth();
        params.height = (int) ((params.width)/1.78);
        adView.setLayoutParams(params);
    }

    // 加载模板广告类型
    private void loadExpressAd(ViewGroup group, BannerAdViewer.BannerAdListener listener) {
        // The SDK reports results through the callbacks below, and nothing is shown until the
        // template has rendered.
        AdSlot adSlot = buildAdSlot(adInfo,getAdSource().getAdId());
        //加载广告，并设置广告拉取监听
        adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                // The SDK's own error code is reported but not passed on; the listener always gets
                // 2000 with a fixed message on this path.
                reportEvent("QFQFeedAd", "onError", s);
                listener.onError(2000,"信息流异常");
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // Only the first ad is used, which matches the count of 1 requested in
                // buildAdSlot.
                if(null != list && list.size() > 0) {
                    expressAd = list.get(0);

                    // 设置不喜欢回调，仅在容器属于Activity时
                    Context context = group.getContext();
                    // The dislike dialog needs an Activity, so it is wired only when the
                    // container's context is one. Choosing any dislike reason empties the
                    // container, which removes the ad.
                    if (context instanceof Activity) {
                        expressAd.setDislikeCallback((Activity) context, new TTAdDislike.DislikeInteractionCallback() {
                            @Override
                            public void onShow() {

                            }

                            @Override
                            public void onSelected(int i, String s, boolean b) {
                                group.removeAllViews();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }

                    // 绑定交互监听
                    expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int i) {
                            reportEvent("QFQFeedAd", "onAdClicked", "");
                            listener.onAdClicked();
                        }

                        @Override
                        public void onAdShow(View view, int i) {
                        }

                        @Override
                        public void onRenderFail(View view, String s, int i) {
                            // The load succeeded but the template failed to render, so the caller
                            // receives the same error as for a failed load.
                            reportEvent("QFQFeedAd","onRenderFail","填充成功，展示失败");
                            listener.onError(2000,"信息流异常");
                        }

                        @Override
                        public void onRenderSuccess(View view, float v, float v1) {
                            // The container's tag is cast directly, so it must be either null or a
                            // DelayConfig. The display steps are the same in both branches: clear
                            // the container, add the rendered view, report, notify the listener,
                            // then report status with the channel and 0.
                            DelayConfig config = (DelayConfig) group.getTag();
                            if(config!=null){
                                //延迟展示
                                uiHandler.postRunnableDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // 清除buttom容器内容,并把当前显示的view加入buttom容器
                                                group.removeAllViews();
                                                group.addView(view);
                                                reportEvent("QFQFeedAd","onAdShow","");
                                                listener.onAdShow();
                                                //上报状态
                                                onStatus(getAdSource().getChannel(),0);
                                            }
                                        });
                                    }
                                },config.delay*1000);
                            }else{
                                // 清除buttom容器内容,并把当前显示的view加入buttom容器
                                group.removeAllViews();
                                group.addView(view);
                                reportEvent("QFQFeedAd","onAdShow","");
                                listener.onAdShow();
                                //上报状态
                                onStatus(getAdSource().getChannel(),0);
                            }
                        }
                    });

                    // The download listener is set only when the interaction type is 4. Failure,
                    // completion and install events are reported with the file and app names, and
                    // the other download events are ignored. render() is called after all
                    // listeners are set so that its success or failure callback reaches them.
                    if (expressAd.getInteractionType() == 4) {
                        /**
                         * 下载类型广告才设置下载监听
                         */
                        expressAd.setDownloadListener(new TTAppDownloadListener() {
                            @Override
                            public void onIdle() {
                            }

                            @Override
                            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                            }

                            @Override
                            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                            }

                            @Override
                            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                                reportEvent("QFQFeedAd", "onDownloadFailed", String.format("%s,%s", fileName, appName));
                            }

                            @Override
                            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                                reportEvent("QFQFeedAd", "onDownloadFinished", String.format("%s,%s", fileName, appName));
                            }

                            @Override
                            public void onInstalled(String fileName, String appName) {
                                reportEvent("QFQFeedAd", "onInstalled", String.format("%s,%s", fileName, appName));
                            }
                        });
                    }
                    //render 模板
                    expressAd.render();
                }else{
                    // An empty or null list counts as a load failure and is handled like onError.
                    reportEvent("QFQFeedAd","onError","信息流异常");
                    listener.onError(2000,"信息流异常");
                }
            }
        });
    }


    @Override
    public void show(ViewGroup group, @NonNull BannerAdViewer.BannerAdListener listener) {
        // Without an ad manager no loader can be created, so the caller gets an error and neither
        // load path runs.
        if(AdSdkManager.getInstance().getAdManager() == null){
            listener.onError(2000,"广告平台出错");
            return;
        }

        //创建/获取 广告对象
        if (adNative == null) {
            // A new report object is also created on every show, so events from each load are
            // recorded against the current ad source.
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        // 创建上报对象
        eventRecord = AdReport.create(adInfo,0,getAdSource());

        // Render types other than 0 and 1 start no load and call no listener method.
        if (getAdSource().getRenderType() == 0) { //"信息流"
            loadFeedAd(group,listener);
        }else if(getAdSource().getRenderType() == 1){ //"模板"
            loadExpressAd(group,listener);
        }
    }

    @Override
    public void show(ViewGroup group, @NonNull BannerAdListener listener, boolean showImmediate) {
        // showImmediate is ignored, so the only way to delay showing is the DelayConfig tag on the
        // container.
        show(group,listener);
    }

    @Override
    public void destroy() {
        // The self-rendered feed ad kept in feedAd is not released here.
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    // 获取FeedAd实例
    private void loadFeedAd(ViewGroup group, BannerAdListener listener){
        // Unlike the template path, load errors here pass the SDK's code and message on to the
        // listener.
        adNative.loadFeedAd(buildAdSlot(adInfo,getAdSource().getAdId()), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                reportEvent("QFQFeedAd", "onError", s);
                listener.onError(i,s);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                if(null != list && list.size() > 0) {
                    // Only the first ad is used, matching the count of 1 requested in buildAdSlot.
                    feedAd = list.get(0);
                    /*
                        根据图片模式选择布局
                     */
                    final int imageMode = feedAd.getImageMode();
                    // Each case inflates its own layout, adds it to the container and calls
                    // attachInteraction. An unknown image mode adds nothing and never calls the
                    // listener.
                    switch (imageMode) {
                        case LARGE_PIC_MODE: //大图
                        case SMALL_PIC_MODE: {// 小图
                            // Large and small images share one layout. It is inflated without a
                            // parent and then added to the container.
                            View adLayout = LayoutInflater.from(getActivity()).inflate(
                                    R.layout.qfq_listitem_ad_large_pic,
                                    null);
                            TextView titleView = (TextView) adLayout.findViewById(R.id.tv_listitem_ad_title);
                            TextView descView = (TextView) adLayout.findViewById(R.id.tv_listitem_ad_desc);
                            ImageView imageView =  (ImageView) adLayout.findViewById(R.id.iv_listitem_image);
                            ImageView adlogo =  (ImageView) adLayout.findViewById(R.id.adDefaultIcon);
                            // 修改高度
                            applyAspectRatio(imageView);
                            // The container is not cleared first, so each successful load adds
                            // another layout to it.
                            group.addView(adLayout);

                            titleView.setText(feedAd.getTitle());
                            descView.setText(feedAd.getDescription());

                            // The SDK supplies the ad logo as a bitmap, and it is set the same way
                            // in every mode.
                            adlogo.setImageBitmap(feedAd.getAdLogo());

                            // Only the first image is shown, and only if it exists and reports
                            // itself valid; otherwise the image view is left as it is.
                            List<TTImage> iamges = feedAd.getImageList();
                            if(iamges != null && !iamges.isEmpty()){
                                TTImage image = iamges.get(0);
                                if(image!=null && image.isValid()){
                                    ImageLoader.loadImage(getActivity(),imageView,image.getImageUrl());
                                }
                            }

                            attachInteraction(adLayout, feedAd, listener);
                        }
                            break;
                        // In video mode the video view is sized to the aspect ratio, and the SDK's
                        // own video view is placed inside it.
                        case LARGE_VIDEO_MODE: { //大图标准视频
                            View adLayout = LayoutInflater.from(getActivity()).inflate(
                                    R.layout.qfq_listitem_ad_large_video,
                                    null);
                            TextView titleView = (TextView) adLayout.findViewById(R.id.tv_listitem_ad_title);
                            TextView descView = (TextView) adLayout.findViewById(R.id.tv_listitem_ad_desc);
                            ImageView adlogo =  (ImageView) adLayout.findViewById(R.id.adDefaultIcon);
                            FrameLayout videoView =  (FrameLayout)adLayout.findViewById(R.id.iv_listitem_video);
                            // 修改高度
                            applyAspectRatio(videoView);

                            group.addView(adLayout);
                            titleView.setText(feedAd.getTitle());
                            descView.setText(feedAd.getDescription());

                            adlogo.setImageBitmap(feedAd.getAdLogo());


                            // Video events are only reported; even onVideoError does not reach the
                            // BannerAdListener.
                            feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                                @Override
                                public void onVideoLoad(TTFeedAd ad) {
                                    reportEvent("QFQFeedAd","onVideoLoad","");
                                }

                                @Override
                                public void onVideoError(int errorCode, int extraCode) {
                                    reportEvent("QFQFeedAd","onError","填充成功，展示失败");
                                }

                                @Override
                                public void onVideoAdStartPlay(TTFeedAd ad) {
                                    reportEvent("QFQFeedAd","onVideoAdStartPlay","");
                                }

                                @Override
                                public void onVideoAdPaused(TTFeedAd ad) {
                                    reportEvent("QFQFeedAd","onVideoAdPaused","");
                                }

                                @Override
                                public void onVideoAdContinuePlay(TTFeedAd ad) {
                                    reportEvent("QFQFeedAd","onVideoAdContinuePlay","");
                                }

                                @Override
                                public void onProgressUpdate(long current, long duration) {

                                }

                                @Override
                                public void onVideoAdComplete(TTFeedAd ad) {
                                    reportEvent("QFQFeedAd","onVideoAdComplete","");
                                }
                            });

                            // 插入视频view
                            if(adLayout != null) {
                                // The SDK view is inserted only if it has no parent, because
                                // adding a view that is already attached elsewhere would throw.
                                View feedvideoView = feedAd.getAdView();
                                if (feedvideoView != null) {
                                    if(feedvideoView.getParent() == null) {
                                        videoView.removeAllViews();
                                        videoView.addView(feedvideoView);
                                    }
                                }
                            }

                            attachInteraction(adLayout, feedAd, listener);
                        }
                            break;
                        // The group layout is added to the container before its views are filled
                        // in; the order does not matter because the text and images are set on the
                        // same views either way.
                        case GROUP_PIC_MODE: {// 组图
                            View adLayout = LayoutInflater.from(getActivity()).inflate(
                                    R.layout.qfq_listitem_ad_group_pic,
                                    null);
                            group.addView(adLayout);
                            TextView titleView = (TextView) adLayout.findViewById(R.id.tv_listitem_ad_title);
                            TextView descView = (TextView) adLayout.findViewById(R.id.tv_listitem_ad_desc);
                            ImageView imageView1 = (ImageView) adLayout.findViewById(R.id.iv_listitem_image1);
                            ImageView imageView2 = (ImageView) adLayout.findViewById(R.id.iv_listitem_image2);
                            ImageView imageView3 = (ImageView) adLayout.findViewById(R.id.iv_listitem_image3);
                            ImageView adlogo =  (ImageView) adLayout.findViewById(R.id.adDefaultIcon);
                            LinearLayout adpicview = (LinearLayout)adLayout.findViewById(R.id.layout_image_group);
                            titleView.setText(feedAd.getTitle());
                            descView.setText(feedAd.getDescription());

                            adlogo.setImageBitmap(feedAd.getAdLogo());


                            // All three images are loaded only when the list has at least three
                            // entries; with fewer, the title and description still show but no
                            // image is loaded.
                            if (feedAd.getImageList() != null && feedAd.getImageList().size() >= 3) {
                                TTImage image1 = feedAd.getImageList().get(0);
                                TTImage image2 = feedAd.getImageList().get(1);
                                TTImage image3 = feedAd.getImageList().get(2);
                                if (image1!=null && image1.isValid()) {
                                    ImageLoader.loadImage(getActivity(), imageView1, image1.getImageUrl());
                                }
                                if (image2!=null && image2.isValid()) {
                                    ImageLoader.loadImage(getActivity(), imageView2, image2.getImageUrl());
                                }
                                if (image3!=null && image3.isValid()) {
                                    ImageLoader.loadImage(getActivity(), imageView3, image3.getImageUrl());
                                }
                            }

                            // The aspect ratio is applied to the whole image row rather than to
                            // each image.
                            applyAspectRatio(adpicview);
                            attachInteraction(adLayout, feedAd, listener);
                        }
                            break;
                    }
                }else{
                    reportEvent("QFQFeedAd", "onError","解析错误");
                    listener.onError(2000,"信息流异常");
                }
            }
        });
    }
    /**
     * 广告对象的行为监听
     */
    private void attachInteraction(View view, TTNativeAd ad, BannerAdListener listener) {
         /* 以整个广告view作为点击区域和创意点击区域注册交互 */
        List<View> clickViews = new ArrayList<>();
        // The whole ad layout serves as both the click area and the creative click area, so any
        // tap on it counts.
        clickViews.add(view);
        // The root of each inflated layout must be a ViewGroup, because the view is cast to one
        // here.
        ad.registerViewForInteraction((ViewGroup) view, clickViews, clickViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // A click is forwarded only when the SDK passes a non-null ad.
                if (ad != null) {
                    //上报
                    reportEvent("QFQFeedAd", "onAdClicked", "");
                    listener.onAdClicked();
                }
            }
            @Override
            public void onAdShow(TTNativeAd ad) {
                // On the feed path the show is reported only when the SDK says the ad was shown,
                // not when the layout is added.
                reportEvent("QFQFeedAd","onAdShow","");

                listener.onAdShow();
                //上报状态
                onStatus(getAdSource().getChannel(),0);
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                // Creative clicks are reported only; the listener receives just the general
                // onAdClicked.
                reportEvent("QFQFeedAd", "onAdCreativeClick", "");
            }
        });
        //下载类型广告需要设置下载所用的Activity
        if (ad.getInteractionType() == 4) {
            // Ads with interaction type 4 are given the hosting Activity, which the SDK uses to
            // download the app.
            ad.setActivityForDownloadApp(getActivity());
        }
    }
}
