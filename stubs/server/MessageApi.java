// Stand-in for the app's server, messages area: an officer's task and system messages (table "messages":
// Kind task|sys, ReceiverID = officer Guid, isRead, FileList) and the clue reports that task messages point to
// (table "clueReports", listed with the TypeName of ClueApi's categories), both seeded from seed-messages.json.
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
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
        newestFirst(out);
        return out;
    }

    private static void newestFirst(List<Map<String, Object>> list) {
        Collections.sort(list, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return Store.str(b.get("CreateTime")).compareTo(Store.str(a.get("CreateTime")));
            }
        });
    }

    /** One page (page/Page: PageNumber, Rows) of the list, with the Page block the list beans read. */
    @SuppressWarnings("unchecked")
    private static Object page(StandInServer.Req r, List<Map<String, Object>> all) {
        if (all == null) return StandInServer.fail(StandInServer.EXPIRED);
        Object p = r.body.containsKey("page") ? r.body.get("page") : r.body.get("Page");
        Map<String, Object> pg = p instanceof Map ? (Map<String, Object>) p : new LinkedHashMap<String, Object>();
        int number = Math.max(1, toInt(pg.get("PageNumber"), 1));
        int rows = Math.max(1, toInt(pg.get("Rows"), 10));
        int from = Math.min(all.size(), (number - 1) * rows);
        int to = Math.min(all.size(), from + rows);
        Map<String, Object> answer = StandInServer.ok(new ArrayList<>(all.subList(from, to)));
        Map<String, Object> block = new LinkedHashMap<>();
        block.put("pageNumber", number);
        block.put("rows", rows);
        block.put("total", all.size());
        block.put("pages", (all.size() + rows - 1) / rows);
        block.put("lastPage", to >= all.size());
        answer.put("Page", block);
        return answer;
    }

    private static int toInt(Object o, int otherwise) {
        if (o instanceof Number) return ((Number) o).intValue();
        try {
            return Integer.parseInt(Store.str(o).trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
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
        Map<String, Object> m = find(store.table("messages"), r.param("Guid"));
        if (m == null) return StandInServer.fail("消息不存在");
        Map<String, Object> results = new LinkedHashMap<>(m);
        Map<String, Object> sender = store.officer(Store.str(m.get("CreateUserInfoID")));
        results.put("CreateUserInfoName", sender == null ? "" : sender.get("UserName"));
        results.put("MessageID", m.get("Guid"));
        if (results.get("FileList") == null) results.put("FileList", new ArrayList<Object>());
        return StandInServer.ok(results);
    }

    private static Map<String, Object> find(List<Map<String, Object>> table, String guid) {
        for (Map<String, Object> m : table) if (Store.str(m.get("Guid")).equalsIgnoreCase(guid)) return m;
        return null;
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
            String orgLevels = Store.str(c.get("OrgLevels"));
            boolean inLevels = levels.isEmpty() || orgLevels.equals(levels) || orgLevels.startsWith(levels + ".");
            boolean inStatus = status.isEmpty() || toInt(status, -1) == toInt(c.get("ApprovalStatus"), 0);
            if (inLevels && inStatus && (type.isEmpty() || type.equalsIgnoreCase(Store.str(c.get("TypeID"))))) out.add(ClueApi.named(store, c));
        }
        newestFirst(out);
        return page(r, out);
    }

    /** SqjwGetClueReportingDetailsMsg {Guid} -> ReportDetailBean. */
    private static Object clueReport(Store store, StandInServer.Req r) {
        if (store.officerByKey(r.loginKey()) == null) return StandInServer.fail(StandInServer.EXPIRED);
        Map<String, Object> c = find(store.table("clueReports"), r.param("Guid"));
        return c == null ? StandInServer.fail("举报不存在") : StandInServer.ok(c);
    }

    /** ApprovalClueReporting {Guid, ApprovalStatus 1 adopt | 2 reject}: reviews a pending report once. */
    private static Object approveClueReport(Store store, StandInServer.Req r) {
        Map<String, Object> officer = store.officerByKey(r.loginKey());
        if (officer == null) return StandInServer.fail(StandInServer.EXPIRED);
        Map<String, Object> c = find(store.table("clueReports"), r.param("Guid"));
        if (c == null) return StandInServer.fail("举报不存在");
        int status = toInt(r.body.get("ApprovalStatus"), 0);
        if (status != 1 && status != 2) return StandInServer.fail("审核状态错误");
        if (toInt(c.get("ApprovalStatus"), 0) != 0) return StandInServer.fail("该举报已审核");
        c.put("ApprovalStatus", status);
        c.put("ApprovalUserID", officer.get("Guid"));
        c.put("ApprovalTime", StandInServer.now());
        return StandInServer.ok(null);
    }
}
