/*
 * Shows the user's saved phrases in three tabs: text, audio and photo. Each tab has its own
 * WordsView, and the view for the tapped tab is swapped into frame_fl. The is_hello extra chooses
 * which set of type keys is used, and those keys decide both the list UserBiz.fulllanguge fetches
 * and the "type" extra given to the add screens. Fetched audio entries are also saved to app
 * storage on a background thread when no local copy exists. Photos are added through
 * SelectPhotoDialog2 and the picture selector, then the presenter uploads the image first and
 * passes the returned URL to setPhoto, with the loading dialog shown during the calls.
 */
package com.netease.nim.uikit.rabbit.common_words;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.MediaSelectorUtil;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.R2;
import com.netease.nim.uikit.rabbit.mvp.mvpview.LangugeMvpView;
import com.netease.nim.uikit.rabbit.mvp.presenter.LangugePresenter;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.dalretec.modellib.biz.GlobalBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.FullLanguge;
import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.data.model.Plist;
import com.dalretec.modellib.data.model.ReportResult;
import com.dalretec.modellib.net.resp.BaseRequestObserver;

import com.luck.picture.lib.PictureSelector;
import app.base.window.ActivityStack;
import app.util.PermissionHelper;
import app.util.ToastUtil;
import app.permission.core.PermissionConstants;
import app.loading.LoadingDialog2;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * 常用语
 */
public class UsefulLanguageActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, LangugeMvpView, BaseDialogFragment.DialogResultListener {
    @BindView(R2.id.rootView)
    public RelativeLayout rootView;
    @BindView(R2.id.frame_fl)
    public FrameLayout frame_fl;
    @BindView(R2.id.word_ll)
    public LinearLayout word_ll;
    @BindView(R2.id.audio_ll)
    public LinearLayout audio_ll;
    @BindView(R2.id.photo_ll)
    public LinearLayout photo_ll;
    @BindView(R2.id.menu_ll)
    public View menu_ll;
    @BindView(R2.id.photo_add_ll)
    public TextView photo_add_ll;
    @BindView(R2.id.title_tv)
    public TextView title_tv;
    @BindView(R2.id.left_title_tv)
    public TextView left_title_tv;
    @BindView(R2.id.right_tv)
    public TextView right_tv;
    @BindView(R2.id.word_add_ll)
    public TextView word_add_ll;
    @BindView(R2.id.audio_add_ll)
    public TextView audio_add_ll;
    /**
     * Type keys sent to the server and passed on as the "type" extra. For text and audio the
     * SHOUYE_ keys are used when is_hello is true and the SIXIN_ keys otherwise, while SIXIN_PHOTO
     * serves both modes.
     */
    public static String SHOUYE_TEXT = "shouye_text";
    public static String SIXIN_TEXT = "sixin_text";
    public static String SHOUYE_AUDIO = "shouye_audio";
    public static String SIXIN_AUDIO = "sixin_audio";
    public static String SIXIN_PHOTO = "image";
    /**
     * One view per tab, built once in initView and reused, so a tab keeps its list when the user
     * switches away and back.
     */
    public WordsView word_item_view;
    public WordsView audio_item_view;
    /**
     * Read from the IS_HELLO extra; it is false when the extra is absent.
     */
    public boolean is_hello;

    public static String IS_HELLO = "is_hello";
    public LoadingDialog2 mLoadingDialog;
    public LangugePresenter presenter;
    /**
     * Filled from the picker result; filePath holds the compressed path of the last picture sent
     * for upload.
     */
    public List<LocalMedia> picList;
    public List<Plist> plists;
    public String filePath;


    public static int REQUEST_WORD = 5001;

    /**
     * Starts this screen for a result under REQUEST_WORD, so the calling activity's
     * onActivityResult receives 5001.
     */
    public static void startToAddWords(Activity activity) {
        Intent intent = new Intent(activity, UsefulLanguageActivity.class);
        activity.startActivityForResult(intent, REQUEST_WORD);
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }


    @Override
    public void finish() {
        super.finish();
        // Besides closing, this screen leaves the app's ActivityStack and lets each of the three
        // tab views run its own finish.
        ActivityStack.getInstance().removeActivity(this);
        word_item_view.finish();
        audio_item_view.finish();
        photo_item_view.finish();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_useful_language;
    }

    public WordsView photo_item_view;

    @Override
    public void init() {
    }

    @Override
    public void initView() {
        is_hello = getIntent().getBooleanExtra(IS_HELLO, false);
        ButterKnife.bind(this);
        mLoadingDialog = new LoadingDialog2(this);
        presenter = new LangugePresenter(this);
        word_item_view = new WordsView(getMContext(), is_hello);
        audio_item_view = new WordsView(getMContext(), is_hello);
        photo_item_view = new WordsView(getMContext(), is_hello);
        frame_fl.addView(word_item_view);
        // Selection is inverted: the tab on screen is the one with selected false. onClick ignores
        // a tab whose selected state is false, so tapping the current tab does nothing. The text
        // tab starts as current.
        word_ll.setSelected(false);
        audio_ll.setSelected(true);
        photo_ll.setSelected(true);
        picList = new ArrayList<>();
        // In both modes the photo tab and its add entry are shown only when the cached config has
        // sayhelloimg equal to 1; any other value hides them.
        InitConfig initConfig = DbCacheManager.getInstance().getInitConfig();
        if (is_hello) {
            // Hello mode relabels the page and tab titles, while the other mode relabels the
            // add-menu entries.
            title_tv.setText("我的打招呼");
            left_title_tv.setText("文字打招呼");
            right_tv.setText("语音打招呼");
            if (initConfig.config.sayhelloimg == 1)
            {
                photo_add_ll.setVisibility(View.VISIBLE);
                photo_ll.setVisibility(View.VISIBLE);

            }
            else
            {
                photo_add_ll.setVisibility(View.GONE);
                photo_ll.setVisibility(View.GONE);

            }

        } else {
            word_add_ll.setText("文字常用语");
            audio_add_ll.setText("语音常用语");
            if (initConfig.config.sayhelloimg == 1)
            {
                photo_add_ll.setVisibility(View.VISIBLE);
                photo_ll.setVisibility(View.VISIBLE);

            }
            else
            {
                photo_add_ll.setVisibility(View.GONE);
                photo_ll.setVisibility(View.GONE);

            }

        }

    }

    @Override
    @OnClick({R2.id.word_ll, R2.id.audio_ll, R2.id.photo_ll, R2.id.tv_title_right, R2.id.menu_ll, R2.id.word_add_ll, R2.id.audio_add_ll, R2.id.back_iv, R2.id.photo_add_ll})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_iv) {
            finish();

        } else if (id == R.id.word_ll) {
            //文字
            if (!view.isSelected()) return;
            word_ll.setSelected(false);
            audio_ll.setSelected(true);
            photo_ll.setSelected(true);
            // Removing all children first keeps exactly one tab view in frame_fl; the list for the
            // current mode is then fetched again.
            frame_fl.removeAllViews();
            frame_fl.addView(word_item_view);
            if (is_hello) {
                getfulllanguge(SHOUYE_TEXT);
            } else {
                getfulllanguge(SIXIN_TEXT);
            }
        } else if (id == R.id.audio_ll) {
            //语音
            if (!view.isSelected()) return;
            // The audio tab switches only after the storage group is granted. If it is refused, a
            // toast is shown and the current tab stays.
            PermissionHelper.requestPermissionsWithFailure(this,
                    new PermissionHelper.RequestSuccessCallback() {
                        @Override
                        public void onRequestSuccess() {
                            word_ll.setSelected(true);
                            audio_ll.setSelected(false);
                            photo_ll.setSelected(true);
                            frame_fl.removeAllViews();
                            frame_fl.addView(audio_item_view);
                            if (is_hello) {
                                getfulllanguge(SHOUYE_AUDIO);
                            } else {
                                getfulllanguge(SIXIN_AUDIO);
                            }

                        }
                    },
                    new PermissionHelper.RequestFailCallback() {
                        @Override
                        public void onRequestFail(int requestCode) {
                            ToastUtil.showToastNoIcon("请同意【存储】权限,才可以使用语音功能");
                        }
                    }, PermissionConstants.PermissionGroups.STORAGE);
        } else if (id == R.id.photo_ll) {
            //照片（图片）
            if (!view.isSelected()) return;
            word_ll.setSelected(true);
            photo_ll.setSelected(false);
            audio_ll.setSelected(true);
            frame_fl.removeAllViews();
            frame_fl.addView(photo_item_view);
            // The photo list uses the same key whatever is_hello is.
            getfulllanguge(SIXIN_PHOTO);
        } else if (id == R.id.tv_title_right) {
            //三个点
            menu_ll.setVisibility(View.VISIBLE);
        } else if (id == R.id.menu_ll) {
            // tv_title_right opens this menu; tapping the menu itself or picking an add entry
            // hides it.
            menu_ll.setVisibility(View.GONE);

        } else if (id == R.id.word_add_ll) {
            //文字添加
            Intent intent = new Intent(getMContext(), AddFulLangugeActivity.class);
            if (is_hello) {
                intent.putExtra("type", SHOUYE_TEXT);
            } else {
                intent.putExtra("type", SIXIN_TEXT);
            }
            startActivity(intent);
            menu_ll.setVisibility(View.GONE);
        } else if (id == R.id.photo_add_ll) {
            // This activity is the dialog's result listener, so the user's choice comes back
            // through onDialogResult.
            new SelectPhotoDialog2().setDesc("请上传本人真实生活照片").setResultListener(this).show(getSupportFragmentManager(), null);
        } else if (id == R.id.audio_add_ll) {
            //语音常用语
            PermissionHelper.requestPermissionsWithFailure(this,
                    new PermissionHelper.RequestSuccessCallback() {
                        @Override
                        public void onRequestSuccess() {
                            Intent intent = new Intent(getMContext(), AddAudioWordActivity.class);
                            if (is_hello) {
                                intent.putExtra("type", SHOUYE_AUDIO);
                            } else {
                                intent.putExtra("type", SIXIN_AUDIO);
                            }
                            startActivity(intent);
                            menu_ll.setVisibility(View.GONE);
                        }
                    },
                    new PermissionHelper.RequestFailCallback() {
                        @Override
                        public void onRequestFail(int requestCode) {
                            ToastUtil.showToastNoIcon("请同意【存储】【录音】权限,才可以使用语音功能");
                        }
                    }, PermissionConstants.PermissionGroups.STORAGE, PermissionConstants.PermissionGroups.MICROPHONE);


        }
    }

    /**
     * Fetches the list for one type key and routes it by that key. Either text key goes to the
     * text view and SIXIN_PHOTO goes to the photo view. Any other key, in practice one of the two
     * audio keys, goes to the audio view and also starts the local download. Nothing happens on
     * error, so each view keeps what it showed before.
     */
    private void getfulllanguge(String type) {
        final String TYPE = type;
        UserBiz.fulllanguge(TYPE)
                .subscribe(new SingleObserver<List<FullLanguge>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<FullLanguge> list) {
                        if (TYPE.equals(SIXIN_TEXT) || TYPE.equals(SHOUYE_TEXT)) {
                            //文字
                            word_item_view.updateGift(list);
                        } else if (TYPE.equals(SIXIN_PHOTO)) {
                            //图片
                            photo_item_view.updateGift(list);
                        } else {
                            //语音
                            audio_item_view.updateGift(list);
                            UpLoadAudio(list);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    public void UpLoadAudio(final List<FullLanguge> list) {
        // A plain new thread keeps the file-existence checks off the thread that delivered the
        // fetch result.
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (final FullLanguge vo : list) {
                    if (TextUtils.isEmpty(vo.url))
                        return;
                    // The local name is whatever follows the last '/'. For "a/b/hi.aac",
                    // lastIndexOf gives 3, so the name is "hi.aac". A url without '/' gives -1,
                    // and the whole string is kept.
                    int index = vo.url.lastIndexOf("/");
                    String last = vo.url.substring(index + 1);//文件名
                    File savePath = new File(UsefulLanguageActivity.this.getMContext().getExternalFilesDir(Environment.DIRECTORY_MUSIC), last);
                    // Files go to the app's external Music directory, and a download starts only
                    // when no file of that name exists there yet, so existing files are reused.
                    if (!savePath.exists()) {
                        GlobalBiz.downloadFile(vo.url, savePath.getAbsolutePath()).subscribeWith(new BaseRequestObserver<ResponseBody>() {
                            @Override
                            public void onError(String err) {


                            }




                            @Override
                            public void onComplete() {

                                super.onComplete();
                            }
                        });

                    }
                }
            }
        }).start();

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onDialogResult(int requestId, Intent data) {
        // Any other requestId is ignored. The picker opens only after storage permission is
        // granted.
        if (requestId == 1) {
            // 打开相册
            PermissionHelper.requestStorage(this, getString(R.string.local_upload_head_target), new PermissionHelper.RequestSuccessCallback() {
                @Override
                public void onRequestSuccess() {
                    MediaSelectorUtil.selectImg(UsefulLanguageActivity.this, 1, true, null);
                }
            });

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 2) {
            // 结果码为 2 时不处理
        } else if (resultCode == -1 && data != null) {
            if (requestCode == 1) {
                // 照片返回的结果
                picList = PictureSelector.obtainMultipleResult(data);
                // Each picked image is uploaded in turn through its compressed path.
                for (int i = 0; i < picList.size(); i++) {
                    filePath = picList.get(i).getCompressPath();
                    uploadHeadImage(this.filePath);
                }
            }
        }
    }

    private void uploadHeadImage(String filePath) {
        // The loading dialog stays up until heardError, or the step after heardSuccess, dismisses
        // it.
        mLoadingDialog.show();
        presenter.setHeard(filePath);

    }

    @Override
    public void heardSuccess(String url) {
        mLoadingDialog.show();

        // The uploaded image URL is handed to setPhoto; managePhotoSuccess or managePhotoError
        // then shows a message and closes the loading dialog.
        presenter.setPhoto(url);
        mLoadingDialog.dismiss();
    }

    @Override
    public void heardError(String msg) {

        // An upload failure shows its message as a toast and closes the loading dialog, so
        // setPhoto is not called.
        ToastUtil.showToastNoIcon(msg);
        Log.d("wwwdd", "11111111");
        mLoadingDialog.dismiss();
    }

    @Override
    public void managePhotoSuccess(ReportResult result) {
        // Shows the info text carried by the result.
        ToastUtil.showToastNoIcon(result.info);
        new android.os.Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 500);
        mLoadingDialog.dismiss();
    }

    @Override
    public void managePhotoError(String msg) {

        ToastUtil.showToastNoIcon(msg);
        Log.d("wwwdd", "22222222");
        mLoadingDialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each return to this screen, including from the add screens, and always fetches
        // the text list for the current mode.
        if (is_hello) {
            getfulllanguge(SHOUYE_TEXT);
        } else {
            getfulllanguge(SIXIN_TEXT);
        }
    }
}
