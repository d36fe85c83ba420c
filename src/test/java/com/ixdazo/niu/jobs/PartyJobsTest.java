package com.ixdazo.niu.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.Enroll;
import com.dalretec.modellib.data.model.ReportResult;
import com.dalretec.modellib.data.model.dynamic.LugModel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import app.nearby.presenter.LugListPresenter;
import app.nearby.presenter.PartyPresenter;
import app.nearby.presenter.PartyPresenter2;
import app.nearby.presenter.ReportPresenter;
import app.rentania.view.LugListView;
import app.rentania.view.ReportResultView;
import app.rentania.view.ReportSubmitView;
import app.rentania.view.ReportView;
import backend.BackendServer;
import backend.Store;

/** JOBS.md L: parties, through the screens' presenters. */
@RunWith(RobolectricTestRunner.class)
public class PartyJobsTest {

    static BackendServer backend;
    static int phone;
    Store.User host;
    Store.User guest;
    String city;
    ViewRecorder<ReportView> detail = new ViewRecorder<>(ReportView.class);
    PartyPresenter2 details = new PartyPresenter2(detail.view);

    @BeforeClass
    public static void start() throws Exception {
        backend = JobsTestSupport.start();
    }

    @Before
    public void hostAndGuest() {
        guest = JobsTestSupport.signUp(backend, "136630" + String.format("%05d", phone++));
        host = JobsTestSupport.signUp(backend, "136630" + String.format("%05d", phone++));
        city = "city" + host.userid;
    }

    String party(String title, int limit) {
        NearbyBiz.createParty(title, "", "", limit, "1", "2030-01-01 19:00", "2030-01-01 22:00", city, "Main St 1", "come",
                0, 0, 0, 0, 0).blockingGet();
        return backend.store.clubs.parties.keySet().stream().reduce((a, b) -> b).get();
    }

    @SuppressWarnings("unchecked")
    List<LugModel> list(String city) throws Exception {
        ViewRecorder<LugListView> screen = new ViewRecorder<>(LugListView.class);
        new LugListPresenter(screen.view).loadLugList(0, city, "");
        return (List<LugModel>) screen.await("showLugList")[0];
    }

    @Test
    public void l1_browsePartiesOfACity() throws Exception {
        String id = party("board games", 5);
        List<LugModel> found = list(city);
        assertEquals(1, found.size());
        assertEquals(id, found.get(0).id);
        assertTrue(list("nowhere").isEmpty());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void l2_partyDetailsCountViewsAndRefuseUnknown() throws Exception {
        String id = party("dinner", 5);
        JobsTestSupport.signIn(guest);
        details.loadLugDetail(id);
        Map<String, String> shown = (Map<String, String>) detail.await("showReportParams")[0];
        assertEquals("dinner", shown.get("party_title"));
        assertEquals("1", shown.get("hit"));
        details.loadLugDetail("0");
        assertEquals("活动不存在", detail.await("showError")[0]);
    }

    @Test
    public void l3_createAPartyWithAnUploadedCover() throws Exception {
        assertFalse(UserBiz.getPartyLabel().blockingGet().isEmpty());
        ViewRecorder<ReportSubmitView> screen = new ViewRecorder<>(ReportSubmitView.class);
        PartyPresenter presenter = new PartyPresenter(screen.view);
        File cover = File.createTempFile("cover", ".jpg");
        Files.write(cover.toPath(), new byte[]{1, 2});
        presenter.uploadParty(cover.getPath(), "cover");
        String url = (String) screen.await("showSubmitTip")[0];
        presenter.createParty("", url, "", 4, "1", "2030-01-02 10:00", "2030-01-02 12:00", city, "Park", "hike", 0, 0, 0, 0, 0);
        assertEquals("请输入活动标题", screen.await("showSubmitError")[0]);
        presenter.createParty("hiking", url, "", 4, "1", "2030-01-02 10:00", "2030-01-02 09:00", city, "Park", "hike", 0, 0, 0, 0, 0);
        assertEquals("结束时间不能早于开始时间", screen.await("showSubmitError")[0]);
        presenter.createParty("hiking", url, "", 4, "1", "2030-01-02 10:00", "2030-01-02 12:00", city, "Park", "hike", 0, 0, 0, 0, 0);
        assertEquals(0, ((ReportResult) screen.await("showSubmitResult")[0]).code);
        assertEquals(url, list(city).get(0).party_cover_pic);
    }

    @Test
    public void l4_signUpOnceWhileSeatsAreLeft() throws Exception {
        String id = party("karaoke", 1);
        ViewRecorder<ReportResultView> screen = new ViewRecorder<>(ReportResultView.class);
        ReportPresenter presenter = new ReportPresenter(screen.view);
        presenter.reportParty(id, 0, 0, 0, "me too");
        assertEquals("不能报名自己的活动", screen.await("showReportError")[0]);
        JobsTestSupport.signIn(guest);
        presenter.reportParty(id, 1, 1, 0, "see you");
        assertEquals(0, ((ReportResult) screen.await("showResultStatus")[0]).code);
        presenter.reportParty(id, 1, 1, 0, "again");
        assertEquals("你已经报名过了", screen.await("showReportError")[0]);
        JobsTestSupport.signUp(backend, "136630" + String.format("%05d", phone++));
        presenter.reportParty(id, 0, 0, 0, "late");
        assertEquals("报名人数已满", screen.await("showReportError")[0]);
    }

    @Test
    public void l5_cancelMySignUpAndTheHostCancelsTheParty() throws Exception {
        String id = party("movie", 3);
        JobsTestSupport.signIn(guest);
        NearbyBiz.bmParty(id, 0, 0, 0, "").blockingGet();
        details.cancelEnroll(id);
        detail.await("showReportResult");
        details.cancelEnroll(id);
        assertEquals("你没有报名该活动", detail.await("showReportTip")[0]);
        details.cancelParty(id);
        assertEquals("只有发起人可以取消活动", detail.await("showReportTip")[0]);
        JobsTestSupport.signIn(host);
        details.cancelParty(id);
        detail.await("showReportResult");
        assertTrue(list(city).isEmpty());
    }

    @Test
    public void l6_hostSeesSignUpsAndApprovesOne() throws Exception {
        String id = party("tennis", 3);
        JobsTestSupport.signIn(guest);
        NearbyBiz.bmParty(id, 0, 0, 0, "").blockingGet();
        JobsTestSupport.signIn(host);
        List<Enroll> enrolls = UserBiz.getEnrollLabel(id).blockingGet();
        assertEquals(guest.userid, enrolls.get(0).take_part_user_id);
        JobsTestSupport.signIn(guest);
        details.verifyParty(enrolls.get(0).id, "1");
        assertEquals("只有发起人可以审核", detail.await("showReportMessage")[0]);
        JobsTestSupport.signIn(host);
        details.verifyParty(enrolls.get(0).id, "1");
        detail.await("showReportDetail");
        assertEquals("1", UserBiz.getEnrollLabel(id).blockingGet().get(0).is_agree);
    }
}
