/*
 * Main screen contract receiving greet and Pipei results, init config, user info, web and message
 * ads, and leave-recommend lists with a separate empty case.
 */
package app.rentania.view;

import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.GreetResult;
import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.data.model.LeaveRecommendInfo;
import com.dalretec.modellib.data.model.PipeiResult;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.WebAdInfo;
import com.dalretec.modellib.data.model.WebMessageAdInfo;

import java.util.List;

import app.base.window.lifecycle.mvp.TipView;

public interface MainView extends TipView {
    /**
     * A greet result arrives with an ErrorDialogInfo and a WebAdInfo in the same call, so the view
     * gets all three together.
     */
    void showGreetResult(GreetResult result,ErrorDialogInfo errorDialogInfo,WebAdInfo webAdInfo);
    void showPipeiResult(PipeiResult pipeiResult);
    void showInitConfig(InitConfig initConfig);
    void showUserInfo(UserInfo userInfo);
    void showWebAd(WebAdInfo webAdInfo);
    void showWebMessageAd(WebMessageAdInfo webMessageAdInfo);
    void showLeaveRecommend(List<LeaveRecommendInfo> list);
    void showLeaveEmpty();
}
