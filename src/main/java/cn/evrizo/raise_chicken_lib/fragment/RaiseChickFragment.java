/*
 * Sets up the home fragment. It binds the views of fragment_raise_chicken, shows missions in a
 * vertical RecyclerView through IndexMissionAdapter, and forwards clicks on the floating packet,
 * the withdraw text and the mission icon to the ChickenClickHandler singleton. An IndexPresenter
 * is created with the fragment as its SettingItem callback. Later calls such as updateBalance read
 * that presenter's IndexData and keep the balance mission's progress equal to the account balance.
 * The toolbar is hidden.
 */
package cn.evrizo.raise_chicken_lib.fragment;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.adapter.IndexMissionAdapter;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;
import cn.evrizo.raise_chicken_lib.view.CustomRoundImageView;
import cn.evrizo.raise_chicken_lib.view.FoodLayout;
import cn.evrizo.raise_chicken_lib.view.QfqFloatPacketView;
import cn.evrizo.z_common.base_abstract.BaseFragment;
import cn.evrizo.z_common.divider.MLinearDecoration;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SizeUtils;

import presenter.ChickenClickHandler;
import presenter.IndexPresenter;
import presenter.SettingItem;

import vch.qfq.raise_chicken_lib.R;

public class RaiseChickFragment extends BaseFragment implements SettingItem {
    private IndexPresenter presenter;
    private ConstraintLayout parentLayout;
    private TextView currentProgressText;
    private TextView cornerMarkText;
    private TextView placeholderText;
    private TextView chickenWeightText;
    private TextView accountBalanceText;
    private TextView moneyText;
    private TextView withdrawText;
    private ConstraintSet constraintSet;
    private ImageView missionIcon;
    private ImageView indexButton;
    private ImageView btnIcon;
    private LottieAnimationView chickenAnim;
    private LottieAnimationView chickenEatAnim;
    private LottieAnimationView fingerAnim;
    private TextView missionCornerMark;
    private ProgressBar progressBar;
    private CustomRoundImageView progressShadowImage;
    private Group progressGroup;
    private Group withdrawnGroup;
    private FoodLayout foodLayout;
    private QfqFloatPacketView floatPacketView;
    private RecyclerView contentRecycler;
    private IndexMissionAdapter missionAdapter;

    /**
     * Attaches an empty argument Bundle, so getArguments() returns a non-null value.
     */
    public static RaiseChickFragment newInstance() {
        Bundle args = new Bundle();

        RaiseChickFragment fragment = new RaiseChickFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_raise_chicken;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Views must be bound before setListeners, which dereferences floatPacketView,
        // withdrawText and missionIcon. The presenter is created last and only once, so a repeated
        // onCreateView keeps the existing presenter and its loaded index data.
        initViews();
        emptyHook();
        setListeners();
        if (presenter == null)
            presenter = new IndexPresenter(this);
    }

    private void initViews() {
        parentLayout = findViewById(R.id.cl_parent);
        moneyText = findViewById(R.id.tv_money);
        withdrawText = findViewById(R.id.tv_withdraw);
        chickenAnim = findViewById(R.id.lottie_chicken);
        chickenEatAnim = findViewById(R.id.lottie_chicken_eat);
        missionIcon = findViewById(R.id.iv_mission_icon);
        missionCornerMark = findViewById(R.id.tv_mission_corner_mark);
        progressBar = findViewById(R.id.pb);
        progressShadowImage = findViewById(R.id.pb_iv_shadow);
        currentProgressText = findViewById(R.id.tv_current_progress);
        progressGroup = findViewById(R.id.group_progress);
        chickenWeightText = findViewById(R.id.tv_chicken_weight);
        withdrawnGroup = findViewById(R.id.group_had_withdraw);
        foodLayout = findViewById(R.id.food_layout);
        indexButton = findViewById(R.id.iv_index_btn);
        btnIcon = findViewById(R.id.iv_btn_icon);
        cornerMarkText = findViewById(R.id.tv_corner_mark);
        floatPacketView = findViewById(R.id.qfq_float_packet_view);
        contentRecycler = findViewById(R.id.rv_content);
        fingerAnim = findViewById(R.id.lottie_finger);
        accountBalanceText = findViewById(R.id.tv_account_balance);

        // The set is cloned only after the views are found, so it holds the constraints of the
        // layout as inflated.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);

        // Missions show as a vertical list, and the decoration spaces the rows by 13dp converted
        // to pixels for the screen density.
        contentRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        missionAdapter = new IndexMissionAdapter(getContext());
        contentRecycler.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(13), LinearLayoutManager.VERTICAL, false));
        contentRecycler.setAdapter(missionAdapter);
    }

    private void setListeners() {

        // Each listener only forwards to the shared ChickenClickHandler; the fragment handles no
        // click itself.
        floatPacketView.setListener(() -> {
            ChickenClickHandler.getInstance().onFloatPacketClick();

        });

        withdrawText.setOnClickListener(v -> ChickenClickHandler.getInstance().onWithdrawClick());

        missionIcon.setOnClickListener(v -> {
            ChickenClickHandler.getInstance().onMissionIconClick();

        });

    }

    @Override
    public void onFragmentVisible(boolean isAlreadyVisible) {
        super.onFragmentVisible(isAlreadyVisible);
    }

    @Override
    public void onIndexDataLoaded(IndexData indexData) {

    }



    @Override
    public void updateBalance(int balance) {
        // Writes the balance first, then mirrors it into the loaded mission list. The presenter is
        // dereferenced without a check, so this expects onCreateView to have created it.
        accountBalanceText.setText(balance + "");
        // When no index data or mission list is loaded yet, only the balance text changes.
        if (presenter.getIndexData() != null && presenter.getIndexData().getIndexMissionDataList() != null) {
            for (int i = 0; i < presenter.getIndexData().getIndexMissionDataList().size(); i++) {
                IndexMissionData data = presenter.getIndexData().getIndexMissionDataList().get(i);
                // Only the balance mission (type 1) mirrors the account balance
                if (data.getType() == 1 && !data.isChickData()) {
                    // Example: balance 500, with the first type-1 non-chick mission at index 2
                    // showing 300. Its progress becomes 500 and only row 2 is rebound; if it
                    // already showed 500, nothing is redrawn. The break stops at the first match,
                    // so any later match is left unchanged.
                    if (data.getCurrentProgress() != balance) {
                        data.setCurrentProgress(balance);
                        if (missionAdapter != null)
                            missionAdapter.notifyItemChanged(i);
                    }
                    break;
                }
            }
        }
    }

    private void emptyHook() {

    }
}
