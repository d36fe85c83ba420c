/*
 * View contract for club applications: a list of ClubApplyInfo, and a response string with an int
 * status.
 */
package app.rentania.view;

import com.dalretec.modellib.data.model.club.ClubApplyInfo;

import java.util.List;

import app.base.window.lifecycle.mvp.TipView;

public interface ClubApplyView extends TipView {
    void showApplyList(List<ClubApplyInfo> list);

    void showApplyResult(String resp,int status);
}
