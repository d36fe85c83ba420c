/*
 * Collects the details of a new party from the user and submits them through PartyPresenter. The
 * click method either changes local state (people count, pay mode, switches, agreement) or opens
 * pickers and other screens. Those screens return through onActivityResult, keyed by a "tag"
 * extra, and fill title, city, address and labelText. Picked images are uploaded, and
 * showSubmitTip stores each returned URL as the cover or background according to the shared
 * uploadType field. submitParty validates, then shows SetPartyGiftDialog with this activity as its
 * presenter; createParty then sends every collected field to the presenter, and showSubmitResult
 * closes the screen.
 */
package com.ixdazo.niu.module.lug;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.gzuliyujiang.wheelpicker.DatimePicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.ixdazo.niu.utils.SetPartyGiftDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.tools.MediaSelectorUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.demo.R;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.data.model.ReportResult;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;
import app.rentania.view.ReportSubmitView;
import app.nearby.presenter.PartyPresenter;
import app.module.base.listener.PartyView;
import app.util.glide.GlideImageLoader;
import app.util.ToastUtil;
import app.navigation.IntentNavigator;
import app.loading.LoadingDialog2;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is the PartyView and ReportSubmitView for its PartyPresenter, so upload and create
 * outcomes come back through the show* callbacks. It is also the gender picker's
 * OnOptionPickedListener.
 */
public class PostingGatheringsActivity extends BaseActivity implements PartyView,ReportSubmitView, OnOptionPickedListener{
    @BindView(R.id.agreement_ll)
    public View agreement_ll;

    @Override
    public int getContentViewId() {
        return 2131492935;
    }

    @BindView(R.id.tv_agreement_check)
    public TextView tv_agreement_check;

    @BindView(R.id.tv_agreement)
    public TextView tv_agreement;

    @BindView(R.id.people_count)
    public TextView people_count;

    @BindView(R.id.choose_juhui_time)
    public TextView choose_juhui_time;

    @BindView(R.id.title_text)
    public TextView title_text;

    @BindView(R.id.address_text)
    public TextView address_text;

    @BindView(R.id.tv_aa)
    public TextView tv_aa;
    @BindView(R.id.tv_md)
    public TextView tv_md;
    @BindView(R.id.bj_img)
    public ImageView bj_img;

    @BindView(R.id.fm_img)
    public ImageView fm_img;

    @BindView(R.id.jp_ll)
    public LinearLayout jp_ll;

    @BindView(R.id.nm_ll)
    public LinearLayout nm_ll;

    @BindView(R.id.gj_img)
    public ImageView gj_img;

    @BindView(R.id.party_content)
    public EditText party_content;

    @BindView(R.id.tv_count)
    public TextView tv_count;



    @BindView(R.id.jp_switch)
    public ImageView jp_switch;

    @BindView(R.id.nm_switch)
    public ImageView nm_switch;


    @BindView(R.id.gender_text)
    public TextView gender_text;
    @BindView(R.id.laybel_text)
    public TextView laybel_text;
    public PartyPresenter presenter;
    public LoadingDialog2 loadingDialog;


    /**
     * The minus and plus cases in click keep this between 1 and 99. people_count always shows its
     * current value.
     */
    public int peopleCount = 1; //聚会人数

    /**
     * This initializer never reaches the screen, because init sets 0 to match the preselected
     * tv_md button.
     */
    public int payMode = 1; // 付费方式      1 AA      0 房主包场


    public String title;
    public String address;
    public String city;
    /**
     * Both times are built by the date-time pickers as year-month-day hour:minute without zero
     * padding, so single-digit parts have one digit.
     */
    public String startTime;
    public String endTime;

    public String labelText;
    public String amountText;

    public String content;
    /**
     * Set by the cover or background click just before the picker opens. showSubmitTip reads the
     * value it holds when an upload result arrives.
     */
    public String uploadType = "";
    /**
     * Both URLs stay empty strings until an upload succeeds, and createParty sends them as they
     * are.
     */
    public String coverUrl = "";
    public String backgroundUrl = "";
    /**
     * Both flags are always 0 or 1. The nm_switch and jp_switch clicks flip them and set the
     * matching view's selected state.
     */
    public int anonymousOn = 0;
    public int jpSwitchOn = 0; //精品付费开关

    public OptionPicker genderPicker;  //选择性别
    public List<String> genderOptions = new ArrayList<>();
    public int genderType = 0;  //0:不作限制 ，1：男生 ,2女生




    @OnClick({2131297089, 2131297167, R.id.agreement_ll, 2131298446, 2131297177, 2131297176,
            R.id.tv_aa, R.id.tv_md, 2131296856, 2131296447, R.id.jp_switch, R.id.nm_switch,
            2131296891, 2131298438, 2131296879, 2131297799})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.agreement_ll:
                agreed = !agreed;
                updateAgreementCheck();
                break;
            // uploadType must be set before openImagePicker, because the upload result is routed
            // by this value.
            case 2131296447:  //更新背景图
                uploadType = "background";
                openImagePicker();
                break;
            case 2131296856:
                uploadType = "fm";
                openImagePicker();
                break;

            // Options and listeners are set again on every open. genderType is set only in this
            // activity's onOptionPicked callback. The inner selected listener only updates the
            // picker's own header text.
            case 2131296879:  //选择性别
                genderPicker.setData(genderOptions);
                genderPicker.setOnOptionPickedListener((OnOptionPickedListener)this);
                genderPicker.getWheelLayout().setOnOptionSelectedListener(new OnOptionSelectedListener() {
                    @Override
                    public void onOptionSelected(int position, Object item) {
                        genderPicker.getTitleView().setText(genderPicker.getWheelView().formatItem(position));

                    }
                });
                genderPicker.getWheelView().setStyle(2131820995);
                genderPicker.show();
                break;
            case 2131296891:  //展开精品
                // jp_ll's visibility is the state here, and nm_ll and gj_img's image are changed
                // to match it.
                if(jp_ll.getVisibility() == View.VISIBLE){
                    jp_ll.setVisibility(View.GONE);
                    nm_ll.setVisibility(View.GONE);
                    gj_img.setImageResource(2131624078);
                }else {
                    jp_ll.setVisibility(View.VISIBLE);
                    nm_ll.setVisibility(View.VISIBLE);
                    gj_img.setImageResource(2131624143);
                }


                break;
            case 2131297089:    //邀请人数 - 1
                // At 1, a minus click shows a toast and returns without changing the count or its
                // text. The plus case likewise stops at 99.
                if (peopleCount == 1) {
                    ToastUtil.showToastNoIcon("至少邀请一人哦");
                    return;
                }
                peopleCount--;
                people_count.setText(peopleCount + "");
                break;
            case 2131297167:    //邀请人数 + 1
                if (peopleCount == 99) {
                    ToastUtil.showToastNoIcon("最多邀请99人哦");
                    return;
                }
                peopleCount++;
                people_count.setText(peopleCount + "");
                break;
            case 2131298446:
                // The tag string passed here is the same one onActivityResult switches on to read
                // the title, so the two must stay in step.
                IntentNavigator.openJuhuiTitleForResult(this, "set_title");
                break;
            case 2131297177:
                // Only the start picker opens here; the end picker follows once a start time has
                // been picked.
                showStartTimePicker();
                break;
            case 2131297176:
                IntentNavigator.openSetAddressJuhuiForResult(this, "choose_address");
                break;
            // The selected state and the text colour must change together with payMode. init
            // starts the screen with tv_md selected and sets payMode to 0 to match.
            case R.id.tv_aa: //aa付费

                tv_aa.setSelected(true);
                tv_aa.setTextColor(getResources().getColor(com.open.ad.R.color.white));

                tv_md.setSelected(false);
                tv_md.setTextColor(getResources().getColor(com.open.ad.R.color.black));
                payMode = 1;
                break;
            case R.id.tv_md: //包场付费

                tv_aa.setSelected(false);
                tv_aa.setTextColor(getResources().getColor(com.open.ad.R.color.black));

                tv_md.setSelected(true);
                tv_md.setTextColor(getResources().getColor(com.open.ad.R.color.white));
                payMode = 0;
                break;
            case R.id.jp_switch: //精品付费开关
                if(jpSwitchOn == 0){
                    jp_switch.setSelected(true);
                    jpSwitchOn = 1;
                }else {
                    jp_switch.setSelected(false);
                    jpSwitchOn = 0;
                }
                break;
            case R.id.nm_switch: // 匿名开关
                if(anonymousOn == 0){
                    nm_switch.setSelected(true);
                    anonymousOn = 1;
                }else {
                    nm_switch.setSelected(false);
                    anonymousOn = 0;
                }
                break;

            case 2131297799:  //选择标签
                // The "laybel" tag must match its case in onActivityResult.
                IntentNavigator.openDaziLabelForResult(this, "laybel");
                break;

            case 2131298438:
                submitParty();
                break;
            default:
                break;
        }
    }

    /**
     * Starts false. submitParty refuses to go on until a click on agreement_ll flips it to true.
     */
    public boolean agreed = false;

    /**
     * Sets the check text with a start-side drawable chosen by agreed. It is called after each
     * toggle and from initView, so the icon matches the flag.
     */
    public final void updateAgreementCheck() {
        tv_agreement_check.setText("同意");
        tv_agreement_check.setCompoundDrawablesRelativeWithIntrinsicBounds(agreed ? 2131231626 : 2131231625, 0, 0, 0);
    }

    @NonNull
    public final ClickableSpan createPrivacySpan(@ColorInt int standardColor) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                IntentNavigator.openBrowser(PostingGatheringsActivity.this, "https://app.example/help/privacy/party.php",null,true);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(standardColor);
            }
        };
    }

    /**
     * Appends the app_name string followed by the notice title. The clickable span covers only the
     * notice title (0 to its length), so tapping the app name does nothing.
     */
    public void appendAgreement(SpannableStringBuilder builder, @ColorInt int standardColor) {
        SpannableString ss = new SpannableString("搭子功能使用须知及免责声明");
        ss.setSpan(createPrivacySpan(standardColor), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.append(getString(com.qq.e.R.string.app_name))
                .append(ss);
    }


    @Override
    public void initView() {
        setBack();
        setTitle("发布聚会");
        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendAgreement(builder, Color.BLACK);
        // LinkMovementMethod is what lets the ClickableSpan receive taps. The transparent
        // highlight colour hides the press highlight on the link.
        tv_agreement.setText(builder);
        tv_agreement.setHighlightColor(Color.TRANSPARENT);
        tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());
        updateAgreementCheck();
        // After every edit, tv_count shows the current length. From 50 characters on, each further
        // edit shows a limit toast; this watcher reports the length but does not trim the text.
        party_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    tv_count.setText(s.length()+"");
                    if(s.length() >= 50){
                        ToastUtil.showToastNoIcon("上限了，亲");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });

        updateAgreementCheck();


    }


    /**
     * The gender strings added here must match the literals in onOptionPicked exactly. If they
     * differ, a choice falls through to genderType 1.
     */
    @Override
    public void init() {
        // The presenter and loading dialog must exist before any upload or submit click reaches
        // them, which init ensures by creating them here.
        presenter = new PartyPresenter(this);
        loadingDialog = new LoadingDialog2(this);

        tv_aa.setSelected(false);
        tv_aa.setTextColor(getResources().getColor(com.open.ad.R.color.black));

        tv_md.setSelected(true);
        tv_md.setTextColor(getResources().getColor(com.open.ad.R.color.white));
        payMode = 0;

        // One picker instance is reused for every open. The three options are added once, here.
        genderPicker = new OptionPicker(this);
        genderOptions.add("不作限制");
        genderOptions.add("只允许女生参加");
        genderOptions.add("只允许男生参加");

    }


    /**
     * Handles two kinds of result: requestCode 1 from the image picker, and results carrying a
     * "tag" extra from the title, address and label screens. Results that are not RESULT_OK, or
     * that have no data, are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {

            // Every returned item's compressed path is uploaded with the current uploadType, so
            // with several items each result lands in the same URL field and the last one to
            // arrive is kept.
            if(requestCode == 1){
                final List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                if(null == result) return;
                for (LocalMedia media : result) {
                    uploadHeadImage(media.getCompressPath());
                    Log.e("media",media.getCompressPath());
                }
            }

            String tag = data.getStringExtra("tag");
            if (tag != null) {
                switch (tag) {
                    case "set_title":
                        title = data.getStringExtra("title");
                        title_text.setText(title);
                        break;
                    case "choose_address":
                        city = data.getStringExtra("city");
                        address = data.getStringExtra("address");
                        // City and address are joined with no separator.
                        address_text.setText(city+address);
                        break;


                    case "laybel":

                        labelText = data.getStringExtra("lay_str");
                        // Only a fixed success text is shown. The label string itself is kept in
                        // labelText for createParty.
                        laybel_text.setText("设置成功");
                        break;
                }
            }


        }
    }



    /**
     * Checks run in this order and stop at the first failure with a toast: agreement, start time,
     * end time, city, address. On success the content text is captured and the gift dialog opens;
     * the party is created later, in createParty.
     */
    public void submitParty(){
        if(!agreed){
            ToastUtil.showToastNoIcon("请先阅读并同意免责声明");
            return;
        }
        if(TextUtils.isEmpty(startTime)){
            ToastUtil.showToastNoIcon("聚会开始时间不能为空哦");
            return;
        }
        if(TextUtils.isEmpty(endTime)){
            ToastUtil.showToastNoIcon("聚会结束时间不能为空哦");
            return;
        }
        if(TextUtils.isEmpty(city)){
            ToastUtil.showToastNoIcon("聚会城市不能为空哦");
            return;
        }
        if(TextUtils.isEmpty(address)){
            ToastUtil.showToastNoIcon("聚会详细地址不能为空哦");
            return;
        }

        content = party_content.getText().toString();
        SetPartyGiftDialog partyGiftDialog = new SetPartyGiftDialog();
        partyGiftDialog.setPresenter(this);
        partyGiftDialog.show(getFragmentManager(),"gift");

        Log.d("wwwdd", "createParty: "+labelText);


    }

    @Override
    public void createParty(String giftCount) {
        this.amountText = giftCount;
        int gifcount = Integer.parseInt(amountText);
        presenter.createParty(title,coverUrl,backgroundUrl,peopleCount,labelText,startTime,endTime,city, address,content,jpSwitchOn,anonymousOn,payMode,genderType,gifcount);
    }

    public final void openImagePicker() {
        MediaSelectorUtil.selectImg(this, 1, true, null);
    }

    /**
     * The loading dialog shown here is dismissed by showSubmitTip or showSubmitMessage.
     */
    public final void uploadHeadImage(String file) {

        loadingDialog.show();
        presenter.uploadParty(file,uploadType);

    }

    @Override
    public void showSubmitTip(String result){
        Log.d("wwwwdd", "onSuccess: " + result);
        if(uploadType.equals("fm")){
            this.coverUrl = result;
            GlideImageLoader.loadImage(result, fm_img);
            fm_img.setVisibility(View.VISIBLE);
        } else if(uploadType.equals("background")){
            this.backgroundUrl = result;
            GlideImageLoader.loadImage(result, bj_img);
            bj_img.setVisibility(View.VISIBLE);
        }
        ToastUtil.showToastRes(2131756291);
        loadingDialog.dismiss();

    }


    @Override
    public void showSubmitMessage(String message){
        ToastUtil.showToastNoIcon(message);
        loadingDialog.dismiss();
    }

    @Override
    public void showSubmitError(String error) {
        ToastUtil.showToastNoIcon(error);
    }

    @Override
    public void showSubmitResult(ReportResult reportResult) {
        ToastUtil.showToastNoIcon(reportResult.info);
        finish();
    }

    /**
     * Picking a start time opens the end picker at once. choose_juhui_time changes only when an
     * end time is picked, so cancelling the second picker leaves startTime set but the label
     * unchanged. Both pickers allow times from now to ten years ahead.
     */
    public void showStartTimePicker(){
        DatimePicker picker = new DatimePicker(this);
        DatimeWheelLayout wheelLayout = picker.getWheelLayout();
        picker.setOnDatimePickedListener(new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                // Seconds are dropped: hour 9 and minute 5 give "9:5".
                startTime = year+"-"+month+"-"+day+" "+hour+":"+minute;
                showEndTimePicker();
            }
        });
        wheelLayout.setDateMode(0);
        wheelLayout.setTimeMode(0);
        wheelLayout.setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(10));
        wheelLayout.setDateLabel("年","月","日");
        wheelLayout.setTimeLabel("时","分","秒");
        picker.setTitle("聚会开始时间");
        picker.show();
    }

    public void showEndTimePicker(){
        DatimePicker picker = new DatimePicker(this);
        DatimeWheelLayout wheelLayout = picker.getWheelLayout();

        picker.setOnDatimePickedListener(new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {



                endTime = year+"-"+month+"-"+day+" "+hour+":"+minute;
                // The label shows both times as start~end.
                choose_juhui_time.setText(startTime+"~"+endTime);

            }
        });
        wheelLayout.setDateMode(0);
        wheelLayout.setTimeMode(0);
        wheelLayout.setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(10));
        wheelLayout.setDateLabel("年","月","日");
        wheelLayout.setTimeLabel("时","分","秒");
        picker.setTitle("聚会结束时间");
        picker.show();
    }


    @Override
    public void onOptionPicked(int position, Object item) {
        gender_text.setText(item.toString());

        if( item.toString().equals("不作限制")){

            genderType = 0;

        }


        else if(item.toString().equals("只允许女生参加")){

            genderType = 2;

        }
        else  genderType = 1;

    }
}
