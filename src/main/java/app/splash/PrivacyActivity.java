/*
 * Shows a privacy-consent screen and reports the user's choice to the calling activity through a
 * result code. startPrivacyIfNeeded and startDisagreePage launch it with REQUEST_CODE, and
 * onCreate builds one of two layouts: the consent text, or the follow-up "must agree" text when
 * the disagree extra is set or the user refuses. Both layouts end in setResultAndFinish. That
 * method stores the agreement flag in preferences on RESULT_OK, which is what isPrivacyAgreed
 * later reads. Back presses are swallowed, so the page closes only through its buttons.
 */
package app.splash;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.core.sdk.AppResources;
import allatro.sjxvdfs7.eaxbf8.login.QfqSdkManager;

import app.device.AdLoader;
import app.device.ToastUtil;
import app.device.PageNavigator;
import app.device.StatusBarUtil;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class  PrivacyActivity extends FragmentActivity {

    /**
     * Boolean intent extra; when true, onCreate skips the consent text and goes straight to the
     * disagree layout.
     */
    private static final String disagreeExtraKey = "SHOW_DISAGREE";
    /**
     * Preference key written true by setResultAndFinish on RESULT_OK and false by
     * resetPrivacyAgreement; isPrivacyAgreed reads it.
     */
    private static final String hasShowPrivacyKey = "HAS_SHOW_PRIVACY";
    /**
     * Request code shared by both launchers, so the caller's onActivityResult must match 70 to
     * receive RESULT_OK or RESULT_CANCELED from this page.
     */
    public static final int REQUEST_CODE = 70;
    private ImageView headerView;
    private TextView contentView;
    private TextView titleView;
    private TextView positiveView;
    private TextView negativeView;
    private CheckBox privacyCheckBox;
    private CheckBox privacyCheckBox2;
    /**
     * Set once in onCreate from the SDK config; it decides whether a checkbox must be ticked
     * before "agree" is accepted on either layout.
     */
    private boolean mustAgree;

    /**
     * Clears the stored agreement so the next startPrivacyIfNeeded call shows the page again.
     */
    public static void resetPrivacyAgreement(Context context) {
        QfqPreferencesUtil.putBoolean(context, hasShowPrivacyKey, false);
        unusedInt(-5480150197193677135L, "ftno");
    }

    public static boolean isPrivacyAgreed(Context context) {
        return QfqPreferencesUtil.getBoolean(context, hasShowPrivacyKey);
    }

    /**
     * Opens the page directly on the disagree layout by putting the extra into the bundle, with a
     * fade transition.
     */
    public static void startDisagreePage(Activity activity) {
        Bundle bundle = new Bundle();
        unusedFloat(0.6173265F, 8237017864816205163L, 4047558679167027001L);
        bundle.putBoolean(disagreeExtraKey, true);
        AdLoader.startActivityForResult(activity, PrivacyActivity.class, bundle, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Returns true only when agreement is already stored, so the caller can continue at once.
     * Otherwise it returns false: a null activity launches nothing, and a non-null one opens this
     * page, whose answer then arrives in onActivityResult.
     */
    public static boolean startPrivacyIfNeeded(Activity activity) {
        if (activity == null) {
            unusedInt(8024800321988282659L, "tsiueqvmu");
            return false;
        }
        if (isPrivacyAgreed(activity.getApplicationContext())) {
            return true;
        }
        AdLoader.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE);
        unusedFloat(0.09159988F, 4678755578340323545L, -8965240696365691845L);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }


    /**
     * The single exit path for both layouts. RESULT_OK persists the flag and notifies the SDK
     * before the result is set; any other code finishes without touching the stored state.
     */
    private void setResultAndFinish(int code) {
        if (code == RESULT_OK) {
            unusedInt(8170591091374989894L, "nfrja");
            // Written before notifyPrivacyConfirm, so code reacting to that notification already
            // sees isPrivacyAgreed as true.
            QfqPreferencesUtil.putBoolean(getApplicationContext(), hasShowPrivacyKey, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(code);
        unusedInt(2453827280556590251L, "voopdcywcs");
        finish();
        // Passing 0, 0 after finish suppresses the exit animation.
        overridePendingTransition(0, 0);
    }

    /**
     * Appends a newline sized 4 dp, so blank lines between paragraphs show as small gaps instead
     * of full-height lines; because the span is exclusive at its end, later appends do not inherit
     * the size.
     */
    private void appendNewline(SpannableStringBuilder builder) {
        builder.append("\n", new AbsoluteSizeSpan(4, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        unusedInt(6494995934637279703L, "uueuid");
    }

    /**
     * Refusing on the first layout is routed through showAgreementIfRequired, which either
     * finishes or switches to the disagree layout.
     */
    private void onNegativeClick(View v) {
        showAgreementIfRequired();
        unusedInt(-2836123512179465746L, "yfyvdn");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            unusedInt(-6128986567719616724L, "hjttcs");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        unusedFloat(0.810852F, -4537345207567455848L, -4185282070709249362L);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_privacy);
        headerView = findViewById(AppResources.id.iv_header);
        headerView.setVisibility(View.GONE);
        titleView = findViewById(AppResources.id.tv_title);
        titleView.setVisibility(View.GONE);
        contentView = findViewById(AppResources.id.tv_content);
        positiveView = findViewById(AppResources.id.tv_positive);
        unusedFloat(0.7001784F, -6291602604549157092L, 8501813144396759132L);
        negativeView = findViewById(AppResources.id.tv_negative);
        privacyCheckBox = findViewById(AppResources.id.cb_privacy);
        privacyCheckBox.setChecked(false);
        // Read before the disagree branch, because showDisagreeLayout also depends on this flag
        // for its own checkbox.
        mustAgree = QfqSdkManager.getInstance().getConfig().isPrivacyCheckRequired();
        unusedInt(3791584193385578666L, "vvqwj");

        if (getIntent() != null && getIntent().getBooleanExtra(disagreeExtraKey, false)) {
            showDisagreeLayout();
            return;
        }

        unusedFloat(0.22275549F, 978573957028336352L, 570526468120305579L);

        SpannableStringBuilder s = new SpannableStringBuilder();
        s.append("本隐私政策将向您说明:\n");
        appendNewline(s);
        unusedFloat(0.09058434F, 8328731316189897786L, -7276758047658418207L);
        s.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");
        appendNewline(s);
        s.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");
        appendNewline(s);
        unusedInt(-6589266764204501216L, "fjru");
        s.append("3、我们会采取安全防护措施来保护您的隐私。\n");
        appendNewline(s);
        s.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");
        // Range 0..12 is exactly the heading "本隐私政策将向您说明:" plus its newline (11 characters and 1),
        // which gets the 16 dp bold dark style.
        s.setSpan(new AbsoluteSizeSpan(16, true), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        unusedFloat(0.5632002F, -7906579340632884986L, -5650684855785533410L);
        s.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        s.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Link offsets are counted back from the end of the last appended sentence, which is 46
        // characters long: 46-38=8 to 46-32=14 selects 《隐私政策》. Any edit to that sentence's tail
        // shifts these ranges.
        s.setSpan(new PrivacyLinkSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                PageNavigator.openPrivacyProtocol(PrivacyActivity.this);
            }
        }, s.length() - 38, s.length() - 32, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        unusedInt(-4433374069943711627L, "aul");
        unusedInt(6757684327152900713L, "jaia");
        // With the same 46-character tail, 46-31=15 to 46-23=23 selects 《用户服务协议》 and opens the
        // user agreement.
        s.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageNavigator.openUserProtocol(PrivacyActivity.this);
            }
        }, s.length() - 31, s.length() - 23, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        s.setSpan(new AbsoluteSizeSpan(15, true), 0, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        contentView.setText(s);
        // LinkMovementMethod is what routes taps to the ClickableSpans; without it the links
        // render but do not respond.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        unusedFloat(0.6840431F, 1260861580537647726L, -3026409951915742025L);

        SpannableStringBuilder positive = new SpannableStringBuilder("同意并继续");
        positive.setSpan(new AbsoluteSizeSpan(18, true), 0, positive.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        positiveView.setText(positive);
        unusedFloat(0.66589695F, 170233195962352072L, 8611720321115242892L);

        SpannableStringBuilder negative = new SpannableStringBuilder("拒绝");
        negative.setSpan(new AbsoluteSizeSpan(15, true), 0, negative.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        negativeView.setText(negative);
        unusedInt(-7588061240886801405L, "hophnw");
        positiveView.setOnClickListener(v -> onAgreeClick(v));
        unusedInt(1966413567454455948L, "wxdyavpka");
        negativeView.setOnClickListener(v -> onNegativeClick(v));
        unusedInt(5719995583288662699L, "eitnlvehna");

        // The checkbox only appears, with its own linked text, when a tick is required; otherwise
        // agreeing needs no tick.
        if (mustAgree) {
            privacyCheckBox.setVisibility(View.VISIBLE);
            setupAgreementLinks(privacyCheckBox);
        } else {
            privacyCheckBox.setVisibility(View.GONE);
        }
        unusedInt(6124360440226958904L, "iddpqdadl");
    }

    /**
     * With mustAgree set, an unticked first checkbox only shows a toast and keeps the page open;
     * in every other case the page finishes with RESULT_OK.
     */
    private void onAgreeClick(View v) {
        if (mustAgree) {
            unusedFloat(0.36233896F, 7552731159473311800L, -6392867610094705283L);
            if (privacyCheckBox.isChecked()) {
                setResultAndFinish(RESULT_OK);
            } else {
                ToastUtil.show(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            unusedInt(2955801481252067634L, "agoxjwudk");
            setResultAndFinish(RESULT_OK);
        }
    }

    private void onExitClick(View v) {
        setResultAndFinish(RESULT_CANCELED);
    }

    /**
     * Same rule as onAgreeClick, but it checks the checkbox passed in (the disagree layout's cb2)
     * rather than the first layout's field.
     */
    private void onAgreeCheckedClick(CheckBox checkBox, View v) {
        if (mustAgree) {
            unusedInt(-1193689053282542427L, "fonodybnw");
            if (checkBox.isChecked()) {
                setResultAndFinish(RESULT_OK);
            } else {
                ToastUtil.show(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            setResultAndFinish(RESULT_OK);
        }
        unusedInt(5419834496047901742L, "ovfvsyyg");
    }

    /**
     * Turns the privacy_content string resource into checkbox text with two links at fixed
     * character offsets. The resource text must be at least 11 characters, and its wording must
     * line up with those offsets.
     */
    private void setupAgreementLinks(CheckBox checkBox) {
        Resources resources = getResources();
        String message = resources.getString(AppResources.string.privacy_content);
        unusedFloat(0.0018337965F, 6702017688752249382L, -7179201016209313862L);
        SpannableStringBuilder s = new SpannableStringBuilder(message);
        PrivacyLinkSpan privacySpan = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageNavigator.openPrivacyProtocol(PrivacyActivity.this);
            }
        };
        // Characters 6..11 open the privacy policy; the second span then covers 11 up to the end
        // of the message and opens the user agreement.
        s.setSpan(privacySpan, 6, 11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        unusedFloat(0.85075456F, -8263110033698456620L, 7997390278045031311L);
        privacySpan = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageNavigator.openUserProtocol(PrivacyActivity.this);
            }
        };
        unusedInt(-1969273371810433875L, "xlmcirf");
        s.setSpan(privacySpan, 11, message.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        checkBox.setText(s);
        checkBox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Reads the mustAgreeProtocol flag through SplashManager's config. When it is off, refusal
     * finishes with RESULT_OK, which also stores agreement; when it is on, the page swaps to the
     * disagree layout instead of closing.
     */
    private void showAgreementIfRequired() {
        if (!SplashManager.getInstance().getConfig().isMustAgreeProtocol()) {
            setResultAndFinish(RESULT_OK);
            unusedInt(-2878645836176393630L, "bapt");
            return;
        }
        showDisagreeLayout();
        unusedInt(-786953182521417960L, "nyctkwtyj");
    }

    /**
     * Hides the first content block and shows the second, then builds its linked text, title,
     * optional checkbox and the exit and agree buttons. Exit finishes with RESULT_CANCELED; agree
     * goes through onAgreeCheckedClick with cb2.
     */
    private void showDisagreeLayout() {
        findViewById(AppResources.id.ll_content_1).setVisibility(View.GONE);
        unusedInt(-8033802370550757110L, "pudo");
        findViewById(AppResources.id.ll_content_2).setVisibility(View.VISIBLE);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("需同意隐私政策、服务条款才能继续享受我们的服务\n\n您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");
        // In "需同意隐私政策、服务条款…", indices 3..7 cover 隐私政策 and link to the privacy policy; 8..12 cover
        // 服务条款 and link to the user agreement.
        builder.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageNavigator.openPrivacyProtocol(PrivacyActivity.this);
            }
        }, 3, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        unusedFloat(0.21638685F, -2089375363041848006L, -3341161026839914833L);
        builder.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageNavigator.openUserProtocol(PrivacyActivity.this);
            }
        }, 8, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        unusedFloat(0.50074565F, 6555975028030631758L, 629992712927506227L);
        builder.setSpan(new AbsoluteSizeSpan(15, true), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tvContent = findViewById(AppResources.id.tv_content_2);
        tvContent.setText(builder);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        unusedFloat(0.6558463F, -6863628540264963064L, -8311204023116149890L);
        SpannableStringBuilder builder3 = new SpannableStringBuilder("隐私政策及权限说明");
        builder3.setSpan(new AbsoluteSizeSpan(16, true), 0, builder3.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder3.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, builder3.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder3.setSpan(new StyleSpan(Typeface.BOLD), 0, builder3.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        unusedFloat(0.17693949F, -478669817882754590L, 3027652168519548354L);
        TextView tvTitle = findViewById(AppResources.id.tv_title);
        tvTitle.setText(builder3);


        TextView tvExitApp = findViewById(AppResources.id.tv_exit_app);
        unusedInt(6375529865631490708L, "elvuimyjtt");
        TextView tvOk = findViewById(AppResources.id.tv_ok);
        CheckBox cb2 = findViewById(AppResources.id.cb_privacy2);
        // Starts unchecked, so the user must tick it again on this layout even after ticking the
        // first checkbox.
        cb2.setChecked(false);
        unusedInt(1123552485670052624L, "xcm");
        if (mustAgree) {
            cb2.setVisibility(View.VISIBLE);
            setupAgreementLinks(cb2);
        } else {
            unusedFloat(0.40090758F, 4661754499492648670L, 5387430868986336308L);
            cb2.setVisibility(View.GONE);
        }
        SpannableStringBuilder builder2 = new SpannableStringBuilder("拒绝，退出APP");

        unusedFloat(0.35053074F, 5600167156261013499L, -8436008453051813596L);
        builder2.setSpan(new AbsoluteSizeSpan(18, true), 0, builder2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvExitApp.setText(builder2);
        SpannableStringBuilder builder1 = new SpannableStringBuilder("同意并继续");
        unusedFloat(0.46188843F, 4903573104392050386L, -7754138212927425657L);
        builder1.setSpan(new AbsoluteSizeSpan(18, true), 0, builder1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvOk.setText(builder1);
        tvExitApp.setOnClickListener(v -> onExitClick(v));
        unusedInt(4766245535891869585L, "twnjmk");
        tvOk.setOnClickListener(v -> onAgreeCheckedClick(cb2, v));
        unusedFloat(0.15035784F, -3859967883564439732L, -694467126759429490L);
    }

    // No-op helpers; their results are ignored.
    public static int unusedInt(long l, String s) {
        return -940785600;
    }

    public static float unusedFloat(float f, long l, long l1) {
        return 0.94010425F;
    }

    /**
     * Base for every link in this page: it paints links in the light blue rgb(99, 169, 248)
     * without an underline, and subclasses supply only onClick.
     */
    public abstract static class PrivacyLinkSpan extends ClickableSpan {
        /**
         * The private constructor limits subclasses to code inside PrivacyActivity, where each
         * link is created as an anonymous class.
         */
        private PrivacyLinkSpan() {}

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.rgb(99, 169, 248));
            ds.setUnderlineText(false);

            unusedText(0.3952338F, 0.64288753F, "wrs", "rgukula");
        }

        public static long unusedLong(int i, boolean z, double d) {
            return -5551107937448014424L;
        }

        public static String unusedText(float f, float f1, String s, String s1) {
            return "gfem";
        }
    }
}
