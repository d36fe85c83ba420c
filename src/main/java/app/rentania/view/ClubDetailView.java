/*
 * View contract for a club detail screen covering detail data, the member list, a boolean status
 * result, errors as strings and a callback once the club is left.
 */
package app.rentania.view;

import com.dalretec.modellib.data.model.club.ClubDetailInfo;
import com.dalretec.modellib.data.model.club.ClubMemberInfo;

import java.util.List;

import app.base.window.lifecycle.mvp.TipView;

public interface ClubDetailView extends TipView {
    void showClubError(String error);

    void showClubDetail(ClubDetailInfo data);

    void showClubStatus(boolean success);

    void showClubMembers(List<ClubMemberInfo> clubMemberInfos);

    void onClubLeft();
}
