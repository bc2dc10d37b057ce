/*
 * Drives the network managers end to end against the local backend that is started before each
 * test. Each manager is built around a Back recorder and sent with request() or doRequest(). The
 * test then blocks in await() until a result code arrives, and checks the code, the parsed object
 * and the extra string. setUp clears the token, so every test begins as a guest, and tests that
 * need a session call Backend.login() themselves. The checks cover token storage on login, refusal
 * without a token, paging state, a cancel changing later list answers, a file upload, and JSON
 * escaping of chat text.
 */
package com.app.net.common;

import android.app.Application;

import com.app.net.manager.account.BookOrderManager;
import com.app.net.manager.account.CancelOrderManager;
import com.app.net.manager.account.ComPatListManager;
import com.app.net.manager.account.LoginManager;
import com.app.net.manager.account.UploadingManager;
import com.app.net.res.accessory.SysAttachment;
import com.app.net.manager.doc.DocListManager;
import com.app.net.manager.doc.SearchDocListManager;
import com.app.net.res.ResultObject;
import com.app.net.res.consult.BookOrderVo;
import com.app.net.res.doc.SysDoc;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.net.res.pat.SysPat;
import com.app.net.req.chat.ChatVIPSendReq;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.gj.patient.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetManagerTest {

    /** The last answer a manager handed back. */
    static class Back implements RequestBack {
        /**
         * A boxed Integer, so null can mean no answer yet. await() polls for it to become
         * non-null, which is why a test resets it to null before it reuses a recorder.
         */
        Integer what;
        Object object;
        String msg;
        String other;

        @Override
        public void OnBack(int what, Object object, String msg, String other) {
            this.what = what;
            this.object = object;
            this.msg = msg;
            this.other = other;
        }

        void await() {
            // The assertion fails with "no answer" when Backend.waitUntil returns false for the
            // condition.
            assertTrue("no answer", Backend.waitUntil(() -> what != null));
        }
    }

    @Before
    public void setUp() {
        Backend.start();
        // Clearing the token makes each test start logged out, whatever an earlier test stored.
        Constraint.setTOKEN(null);
    }

    @Test
    public void managerRequestReachesBackendAndDeliversParsedList() {
        Back back = new Back();
        DocListManager manager = new DocListManager(back);
        manager.request();
        back.await();

        assertEquals(BaseManager.WHAT_DEAL_SUCCEED, (int) back.what);
        List<SysDoc> docs = (List<SysDoc>) back.object;
        assertEquals(2, docs.size());
        assertEquals("李明", docs.get(0).docName);
        assertTrue(docs.get(0).getDocPicConsultStatus());
        assertEquals("true-false", back.other);
    }

    @Test
    public void loginMapsWrongPasswordAndStoresTokenOnSuccess() {
        Back back = new Back();
        LoginManager manager = new LoginManager(back);
        manager.setData(Backend.MOBILE, "wrong", "device");
        manager.request();
        back.await();
        assertEquals(LoginManager.LOGIN_PASSWORD_ERROR, (int) back.what);
        // A wrong password must leave no token behind; this check depends on setUp having cleared
        // the token first.
        assertEquals(null, Constraint.getTOKEN());

        // Without this reset, await() would return at once on the earlier failure code instead of
        // waiting for the second answer.
        back.what = null;
        manager.setData(Backend.MOBILE, Backend.PASSWORD, "device");
        manager.request();
        back.await();
        assertEquals(BaseManager.WHAT_DEAL_SUCCEED, (int) back.what);
        assertEquals("p0001", ((SysPat) back.object).patId);
        assertNotNull(Constraint.getTOKEN());
    }

    @Test
    public void serviceNeedingLoginRefusesMissingToken() {
        Back back = new Back();
        ComPatListManager manager = new ComPatListManager(back);
        manager.request();
        back.await();
        // With no token the manager answers WHAT_TOKEN_FAILED. After Backend.login() the same
        // manager object is reused and reaches its own success code.
        assertEquals(BaseManager.WHAT_TOKEN_FAILED, (int) back.what);

        Backend.login();

        back.what = null;
        manager.request();
        back.await();
        assertEquals(ComPatListManager.COMPAT_LIST_SUCCESS, (int) back.what);
        // This manager answers a ResultObject wrapper whose getList() holds the rows, unlike
        // DocListManager, which answers a bare list.
        List<SysCommonPatVo> pats = ((ResultObject<SysCommonPatVo>) back.object).getList();
        assertEquals("c0001", pats.get(0).compatId);
    }

    @Test
    public void pagingAdvancesOnlyWhilePagesRemain() {
        Back back = new Back();
        SearchDocListManager manager = new SearchDocListManager(back);
        manager.setData(0, "1", null);
        // Worked numbers for seven doctors at four per page: the first request returns 4, reports
        // a next page and moves the index to 2. The second returns the remaining 3 and reports no
        // next page.
        manager.req.pageSize = 4; // the hospital's seven doctors

        manager.doRequest();
        back.await();
        assertEquals(4, ((List<?>) back.object).size());
        assertTrue(manager.isHavePageNext());
        assertEquals(2, manager.getPageIndex());

        back.what = null;
        manager.doRequest();
        back.await();
        assertEquals(3, ((List<?>) back.object).size());
        assertFalse(manager.isHavePageNext());
        // The index stays at 2 after the last page, so it only advances while a next page exists.
        assertEquals(2, manager.getPageIndex());
    }

    @Test
    public void cancelChangesWhatTheListAnswers() {
        Backend.login();
        Back back = new Back();
        BookOrderManager list = new BookOrderManager(back);
        list.request();
        back.await();
        BookOrderVo order = ((List<BookOrderVo>) back.object).get(0);
        assertEquals("1", order.orderState);

        Back cancel = new Back();
        CancelOrderManager manager = new CancelOrderManager(cancel);
        manager.setDate("o0001");
        manager.request();
        cancel.await();
        assertEquals(CancelOrderManager.CANCEL_SUCCEED, (int) cancel.what);

        back.what = null;
        list.setPagerRest();
        list.request();
        back.await();
        // The first order's state goes from "1" to "5" between the two list answers, so the
        // backend keeps the cancel for later requests.
        assertEquals("5", ((List<BookOrderVo>) back.object).get(0).orderState);
    }

    @Test
    public void uploadRunsOnThePoolAndAnswersTheAttachment() throws IOException {
        // A real three-byte temporary file gives the upload content to send. The tag "photo-1"
        // passed with it comes back in other, which lets a caller match each answer to its file.
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        Back back = new Back();
        new UploadingManager(back).request(file, "photo-1");
        back.await();
        assertEquals(UploadingManager.UPLOADING_WHAT_SUCCED, (int) back.what);
        assertNotNull(((SysAttachment) back.object).attaId);
        assertEquals("photo-1", back.other);
    }

    @Test
    public void typedTextKeepsBackslashesTabsQuotesAndEmoji() throws IOException {
        ChatVIPSendReq req = new ChatVIPSendReq();
        // The text mixes backslashes, a tab, double quotes, CJK and a surrogate-pair emoji.
        // Reading the field back with a plain ObjectMapper checks that the app's configured mapper
        // writes escapes a standard parser turns back into the same string.
        req.msgText = "报告在 D:\\体检\\2026\t\"最新\"😀";
        String json = NetSource.getMapper().writeValueAsString(req);
        assertEquals(req.msgText, new ObjectMapper().readTree(json).get("msgText").asText());
    }
}
