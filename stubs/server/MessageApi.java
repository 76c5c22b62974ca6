// Stand-in for the app's server, messages area: an officer's task and system messages (table "messages":
// Kind task|sys, ReceiverID = officer Guid, isRead, FileList) and the clue reports that task messages point to
// (table "clueReports", listed with the TypeName of ClueApi's categories), both seeded from seed-messages.json.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class MessageApi {
    static void register(final StandInServer s) {
        final Store store = s.store();
        s.route("POST", "/Api/V3/Message/GetPoliceMsg", r -> page(r, inbox(store, r, "task")));
        s.route("POST", "/Api/V3/Message/GetPoliceSysMsg", r -> page(r, inbox(store, r, "sys")));
        s.route("POST", "/Api/V3/Message/ExistPoliceTaskMsg", r -> anyUnread(store, r, "task"));
        s.route("POST", "/Api/V3/Message/ExistPoliceSysMsg", r -> anyUnread(store, r, "sys"));
        s.route("POST", "/Api/V3/Message/EidtPoliceMsgStatus", r -> markRead(store, r, "task"));
        s.route("POST", "/Api/V3/Message/EidtPoliceSysMsgStatus", r -> markRead(store, r, "sys"));
        s.route("POST", "/Api/V3/Gov_SqjwApp/SqjwPoliceMsgByGuidFiles", r -> messageDetail(store, r));
        s.route("POST", "/Api/V3/Gov_Inform/GetMyClueReportingList", r -> clueReports(store, r));
        s.route("POST", "/Api/V3/Gov_SqjwApp/SqjwGetClueReportingDetailsMsg", r -> clueReport(store, r));
        s.route("POST", "/Api/V3/Gov_Inform/ApprovalClueReporting", r -> approveClueReport(store, r));
    }

    /** The session officer's messages of one kind, newest first; null when the key is not a session. */
    private static List<Map<String, Object>> inbox(Store store, StandInServer.Req r, String kind) {
        Map<String, Object> officer = store.officerByKey(r.loginKey());
        if (officer == null) return null;
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : store.table("messages")) {
            if (kind.equals(m.get("Kind")) && Store.str(m.get("ReceiverID")).equalsIgnoreCase(Store.str(officer.get("Guid")))) {
                out.add(m);
            }
        }
        Store.newestFirst(out, "CreateTime");
        return out;
    }

    /** One page (page/Page: PageNumber, Rows) of the list, with the Page block the list beans read. */
    private static Object page(StandInServer.Req r, List<Map<String, Object>> all) {
        return all == null ? StandInServer.fail(StandInServer.EXPIRED) : StandInServer.paged(r, all);
    }

    /** ExistPolice*Msg -> MessageRedBean: Results true when the officer has an unread message of the kind. */
    private static Object anyUnread(Store store, StandInServer.Req r, String kind) {
        List<Map<String, Object>> mine = inbox(store, r, kind);
        if (mine == null) return StandInServer.fail(StandInServer.EXPIRED);
        boolean unread = false;
        for (Map<String, Object> m : mine) unread |= !Boolean.TRUE.equals(m.get("isRead"));
        return StandInServer.ok(unread);
    }

    /** EidtPolice*MsgStatus {MessageID} -> ReadBean: the officer's message is read; Results 0 when marked. */
    private static Object markRead(Store store, StandInServer.Req r, String kind) {
        List<Map<String, Object>> mine = inbox(store, r, kind);
        if (mine == null) return StandInServer.fail(StandInServer.EXPIRED);
        for (Map<String, Object> m : mine) {
            if (Store.str(m.get("Guid")).equalsIgnoreCase(r.param("MessageID"))) {
                m.put("isRead", true);
                return StandInServer.ok(0);
            }
        }
        return StandInServer.fail("消息不存在");
    }

    /** SqjwPoliceMsgByGuidFiles {Guid} -> MessageDetailBean: the message with its sender's name and FileList. */
    private static Object messageDetail(Store store, StandInServer.Req r) {
        if (store.officerByKey(r.loginKey()) == null) return StandInServer.fail(StandInServer.EXPIRED);
        Map<String, Object> m = Store.find(store.table("messages"), "Guid", r.param("Guid"));
        if (m == null) return StandInServer.fail("消息不存在");
        Map<String, Object> results = new LinkedHashMap<>(m);
        Map<String, Object> sender = store.officer(Store.str(m.get("CreateUserInfoID")));
        results.put("CreateUserInfoName", sender == null ? "" : sender.get("UserName"));
        results.put("MessageID", m.get("Guid"));
        if (results.get("FileList") == null) results.put("FileList", new ArrayList<Object>());
        return StandInServer.ok(results);
    }

    /**
     * GetMyClueReportingList {Page|page, Levels or BodyID (an org: its Levels), TypeID, Status (ApprovalStatus)}: clue
     * reports under the org Levels (prefix) of the type and status, newest first, each with its TypeName.
     */
    private static Object clueReports(Store store, StandInServer.Req r) {
        if (store.officerByKey(r.loginKey()) == null) return StandInServer.fail(StandInServer.EXPIRED);
        String levels = Store.str(r.param("Levels"));
        for (Map<String, Object> o : store.table("orgs")) {
            if (Store.str(o.get("Guid")).equalsIgnoreCase(r.param("BodyID"))) levels = Store.str(o.get("Levels"));
        }
        String type = Store.str(r.param("TypeID"));
        String status = Store.str(r.param("Status"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : store.table("clueReports")) {
            boolean inLevels = levels.isEmpty() || Store.under(c.get("OrgLevels"), levels);
            boolean inStatus = status.isEmpty() || Store.toInt(status, -1) == Store.toInt(c.get("ApprovalStatus"), 0);
            if (inLevels && inStatus && (type.isEmpty() || type.equalsIgnoreCase(Store.str(c.get("TypeID"))))) out.add(ClueApi.named(store, c));
        }
        Store.newestFirst(out, "CreateTime");
        return page(r, out);
    }

    /** SqjwGetClueReportingDetailsMsg {Guid} -> ReportDetailBean. */
    private static Object clueReport(Store store, StandInServer.Req r) {
        if (store.officerByKey(r.loginKey()) == null) return StandInServer.fail(StandInServer.EXPIRED);
        Map<String, Object> c = Store.find(store.table("clueReports"), "Guid", r.param("Guid"));
        return c == null ? StandInServer.fail("举报不存在") : StandInServer.ok(c);
    }

    /** ApprovalClueReporting {Guid, ApprovalStatus 1 adopt | 2 reject}: reviews a pending report once. */
    private static Object approveClueReport(Store store, StandInServer.Req r) {
        Map<String, Object> officer = store.officerByKey(r.loginKey());
        if (officer == null) return StandInServer.fail(StandInServer.EXPIRED);
        Map<String, Object> c = Store.find(store.table("clueReports"), "Guid", r.param("Guid"));
        if (c == null) return StandInServer.fail("举报不存在");
        int status = Store.toInt(r.body.get("ApprovalStatus"), 0);
        if (status != 1 && status != 2) return StandInServer.fail("审核状态错误");
        if (Store.toInt(c.get("ApprovalStatus"), 0) != 0) return StandInServer.fail("该举报已审核");
        c.put("ApprovalStatus", status);
        c.put("ApprovalUserID", officer.get("Guid"));
        c.put("ApprovalTime", StandInServer.now());
        return StandInServer.ok(null);
    }
}
