/*
 * Drives the screen shown before a quick video match. Here the user picks an unlimited or a
 * directed match type, toggles a supei flag shown as an icon, and presses one of three start
 * buttons that pass the choice to the presenter. init reads the saved match type and calls
 * updateTypeView, which makes the type rows, the bottom panels and ordinary_tips_tv agree with it
 * and saves it back. bindUserState and bindInfo fill in the avatar and texts. setStartButton
 * answers a start request: it closes the loading dialog and either re-enables start or switches
 * the view into its waiting animation.
 */
package com.ixdazo.niu.module.rentania;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixdazo.niu.module.audio.WaveView;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.R;
import com.dalretec.modellib.data.model.FastTextBean;
import com.dalretec.modellib.data.model.UserInfo;

import app.util.glide.GlideImageLoader;
import app.loading.LoadingDialog2;

public class PreFastVideoView extends BaseFastView {
    @BindView(com.netease.yunxin.nertc.nertcvideocall.R.id.iv_head)
    public ImageView iv_head;
    @BindView(R.id.iv_state)
    public ImageView iv_state;
    @BindView(R.id.ll_state)
    public LinearLayout ll_state;
    @BindView(R.id.v_wave)
    public WaveView v_wave;
    @BindView(R.id.iv_close)
    public ImageView ivClose;
    @BindView(com.open.ad.R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_tips_title)
    public TextView tvTipsTitle;
    @BindView(R.id.tv_tips_desc)
    public TextView tvTipsDesc;

    @BindView(R.id.btn_start)
    public View btnStart;

    @BindView(R.id.btn_ordinary)
    public View btn_ordinary;

    @BindView(R.id.btn_high)
    public View btn_high;

    @BindView(R.id.type_unlimited_ll)
    public View type_unlimited_ll;
    @BindView(R.id.type_different_ll)
    public View type_different_ll;

    @BindView(R.id.bottom_unlimited_ll)
    public View bottom_unlimited_ll;
    @BindView(R.id.bottom_different_ll)
    public View bottom_different_ll;

    @BindView(R.id.type_unlimited_tv)
    public TextView type_unlimited_tv;
    @BindView(R.id.type_different_tv)
    public TextView type_different_tv;
    @BindView(R.id.normal_tips_tv)
    public TextView normal_tips_tv;
    @BindView(R.id.normal_tv)
    public TextView normal_tv;
    @BindView(R.id.free_time_tv)
    public TextView free_time_tv;

    @BindView(2131298127)
    public TextView ordinary_tips_tv;
    @BindView(2131298125)
    public TextView ordinary_limit_tv;
    @BindView(2131298124)
    public TextView ordinary_btn;
    @BindView(2131298126)
    public TextView ordinary_times_tv;

    @BindView(2131296914)
    public TextView high_limit_tv;
    @BindView(2131296913)
    public TextView high_btn;
    @BindView(2131296915)
    public TextView high_times_tv;

    /**
     * Holds the supei flag. click flips "1" to "0" and any other value to "1", and bindInfo
     * overwrites it from FastTextBean. iv_state shows one of two drawables depending only on
     * whether this equals "1".
     */
    public String supei = "1";
    public boolean differentType = false; //false 标识不限 true标识定向
    /**
     * Created on the first start press and reused after that. setStartButton and
     * onDetachedFromWindow both dismiss it and both skip that step when it was never created.
     */
    public LoadingDialog2 loadingDialog;

    public PreFastVideoView(@NonNull Context context) {
        super(context);
    }

    public PreFastVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PreFastVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public int getViewId() {
        return R.layout.view_pre_fast_video;
    }


    /**
     * When hasInfo is false, the avatar, free_time_tv and ll_state are left as they were; when it
     * is true, userInfo must be non-null. The row selection follows differentType. The bottom
     * panels and ordinary_tips_tv are set to the unlimited layout whatever differentType is, and
     * the preference is not written here.
     */
    public void bindUserState(boolean hasInfo, UserInfo userInfo){
        if (hasInfo){
            GlideImageLoader.loadCircleImage(userInfo.realmGet$avatar(), iv_head);
            free_time_tv.setVisibility(GONE);
            ll_state.setVisibility(VISIBLE);
        }
        type_unlimited_ll.setSelected(!differentType);
        type_different_ll.setSelected(differentType);

        bottom_unlimited_ll.setVisibility(VISIBLE);
        bottom_different_ll.setVisibility(GONE);

        ordinary_tips_tv.setVisibility(GONE);

    }

    /**
     * Hides a view found by raw id, then loads the avatar and hides ll_state when info is present.
     * fastTextBean must be non-null because it supplies supei and the tips title.
     */
    public void bindInfo(UserInfo info, FastTextBean fastTextBean) {
        findViewById(2131298998).setVisibility(GONE);
        if (info != null) {
            GlideImageLoader.loadCircleImage(info.realmGet$avatar(), iv_head);
            ll_state.setVisibility(GONE);
        }
        // Seeds the toggle from the bean, so the next iv_state click flips this value rather than
        // the default "1".
        supei = fastTextBean.getSupei();
        // Uses the same mapping as the toggle branch in click, so the icon matches supei whether
        // it was set here or by a tap.
        iv_state.setImageResource("1".equals(supei)?2131624086:2131624085);

        tvTipsTitle.setText(fastTextBean.getTextOne());
    }

    @Override
    public void init() {
        super.init();
        // Restores the last chosen type, which is false (unlimited) if nothing was saved, so the
        // rows are drawn in that state from the start.
        differentType =
                PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.FAST_MATCH_TYPE,false);
        updateTypeView();
    }

    /**
     * The one place that keeps the rows, panels and ordinary_tips_tv in line with differentType.
     * For example, true selects type_different_ll, shows bottom_different_ll and ordinary_tips_tv,
     * and hides bottom_unlimited_ll. It also saves the value, so the call from init writes back
     * the value it just read.
     */
    public final void updateTypeView(){
        type_unlimited_ll.setSelected(!differentType);
        type_different_ll.setSelected(differentType);
        if (differentType){
            bottom_unlimited_ll.setVisibility(View.GONE);
            bottom_different_ll.setVisibility(View.VISIBLE);
            ordinary_tips_tv.setVisibility(VISIBLE);
        }else{
            bottom_unlimited_ll.setVisibility(View.VISIBLE);
            bottom_different_ll.setVisibility(View.GONE);
            ordinary_tips_tv.setVisibility(GONE);
        }
        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.FAST_MATCH_TYPE,differentType);

    }

    /**
     * One handler for all seven bound views, chosen by id. Close and start need a presenter and do
     * nothing without one. The supei toggle still updates locally and only skips telling the
     * presenter.
     */
    @OnClick({R.id.iv_close, R.id.iv_state, R.id.btn_start
            ,R.id.type_unlimited_ll
            ,R.id.type_different_ll
            ,R.id.btn_ordinary
            ,R.id.btn_high
    })
    public void click(View view) {
        if (view.getId() == R.id.iv_close) {
            if (presenter != null) {
                presenter.closeActivity();
            }
        } else if (view.getId() == R.id.iv_state) {
            supei = "1".equals(supei) ? "0" : "1";
            iv_state.setImageResource("1".equals(supei)?2131624086:2131624085);
            if (presenter != null) {
                presenter.changeSupei(supei);
            }
        } else if (view.getId() == R.id.btn_start || view.getId() == R.id.btn_ordinary || view.getId() == R.id.btn_high) {
            if (presenter != null) {
                // The loading dialog is shown only once a presenter exists; it stays up until
                // setStartButton or detach dismisses it.
                if (loadingDialog == null){
                    loadingDialog = new LoadingDialog2(getContext());
                }
                loadingDialog.show();
                // A BtnListDTO set as the pressed button's tag supplies the match id, so tagged
                // buttons send their own supeiId. An untagged button sends "3", and a tag of
                // another type would fail the cast.
                if (view.getTag() != null){
                    FastTextBean.SelectListDTO.UnlimitedDTO.BtnListDTO data = (FastTextBean.SelectListDTO.UnlimitedDTO.BtnListDTO) view.getTag();
                    //开始匹配
                    presenter.startMatch(String.valueOf(data.getSupeiId()));
                }else{
                    //开始匹配
                    presenter.startMatch("3");
                }

            }
        } else if (view.getId() == R.id.type_unlimited_ll) {
            // Acts only on a real change, so tapping the row that is already selected neither
            // redraws nor rewrites the preference.
            if (differentType){
                differentType = false;
                updateTypeView();
            }

        } else if (view.getId() == R.id.type_different_ll) {
            if (!differentType){
                differentType = true;
                updateTypeView();
            }

        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Dismisses any dialog still showing so it is not left open after the view leaves its
        // window.
        if (loadingDialog != null){
            loadingDialog.dismiss();
        }
        super.onDetachedFromWindow();
    }

    public void setAudioTitle(String message) {
        tvTitle.setText(message);
    }

    /**
     * true only makes btnStart clickable again, and nothing here makes hidden buttons visible.
     * false swaps the tips title, hides all three start buttons and starts the wave with speed
     * 1000 and duration 4000 ms. enable is unboxed, so it must not be null.
     */
    public void setStartButton(Boolean enable) {
        if (loadingDialog != null){
            loadingDialog.dismiss();
        }

        if (enable) {
            btnStart.setClickable(true);
        } else {
            tvTipsTitle.setText("正在为您匹配");
            btnStart.setVisibility(GONE);
            btn_ordinary.setVisibility(GONE);
            btn_high.setVisibility(GONE);
            v_wave.setColor(ContextCompat.getColor(getContext(), 2131099747));
            v_wave.setSpeed(1000);
            v_wave.setDuration(4000L);
            v_wave.start();
        }
    }
}
