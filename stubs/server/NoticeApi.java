// Stand-in for the app's server, notices area. A published notice is one record of the messages table (Kind
// "notice", the notice categories below, OrgLevels = the recipient orgs' Levels joined by ";", FileList), so the
// messages area's SqjwPoliceMsgByGuidFiles shows it too; seed-notices.json adds some. GetPoliceMsgByCategory pages the
// messages of a category that concern the session officer (sent by or to him, or to an org he belongs to), newest
// first; SqjwAddPoliceNotificationMsg publishes one, its pictures being files kept by UploadApi.
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class NoticeApi {
    /** The categories of police notifications (the app asks for them by these ids). */
    static final String PCATEGORY = "C2F684F7-7CF6-45C8-A6E8-79A8B2BB3DA9";
    static final String CCATEGORY = "cc15f1ac-b04a-4470-a28a-c676a74e6ddd";

    static void register(StandInServer s) {
        final Store store = s.store();
        s.route("POST", "/Api/V3/Gov_SqjwApp/GetPoliceMsgByCategory", r -> list(store, r));
        s.route("POST", "/Api/V3/Gov_SqjwApp/SqjwAddPoliceNotificationMsg", r -> publish(store, r));
    }

    /** Levels of the officer's org (from the org area's table "orgs"), or "". */
    private static String orgLevels(Store store, Map<String, Object> officer) {
        for (Map<String, Object> o : store.table("orgs")) {
            if (Store.str(o.get("Guid")).equalsIgnoreCase(Store.str(officer.get("OrgID")))) return Store.str(o.get("Levels"));
        }
        return "";
    }

    private static boolean same(Object a, Object b) {
        return Store.str(a).equalsIgnoreCase(Store.str(b));
    }

    /** GetPoliceMsgByCategory {page {PageNumber, Rows}, PCategoryID, CCategoryID} -> NoticeListBean (Results, Page). */
    @SuppressWarnings("unchecked")
    private static Object list(Store store, StandInServer.Req r) {
        Map<String, Object> officer = store.officerByKey(r.loginKey());
        if (officer == null) return StandInServer.fail(StandInServer.EXPIRED);
        String guid = Store.str(officer.get("Guid"));
        String mine = orgLevels(store, officer);
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> m : store.table("messages")) {
            boolean category = same(m.get("CCategoryID"), r.param("CCategoryID"))
                    && (Store.str(m.get("PCategoryID")).isEmpty() || same(m.get("PCategoryID"), r.param("PCategoryID")));
            boolean concerns = same(m.get("CreateUserInfoID"), guid) || same(m.get("ReceiverID"), guid);
            if ("notice".equals(m.get("Kind"))) {
                for (String level : Store.str(m.get("OrgLevels")).split(";")) {
                    concerns |= !level.isEmpty() && (mine.equals(level) || mine.startsWith(level + "."));
                }
            }
            if (category && concerns) all.add(m);
        }
        Collections.sort(all, (a, b) -> Store.str(b.get("CreateTime")).compareTo(Store.str(a.get("CreateTime"))));
        Map<String, Object> page = r.body.get("page") instanceof Map ? (Map<String, Object>) r.body.get("page") : new LinkedHashMap<String, Object>();
        int number = Math.max(1, (int) Double.parseDouble(Store.str(page.containsKey("PageNumber") ? page.get("PageNumber") : 1)));
        int rows = Math.max(1, (int) Double.parseDouble(Store.str(page.containsKey("Rows") ? page.get("Rows") : 10)));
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

    /**
     * SqjwAddPoliceNotificationMsg {Header, entity {Title, Contents}, levels "a;b", FileList [ImageBean]} -> BaseBean:
     * stores the notice for the orgs of these Levels, with the uploaded files it names.
     */
    private static Object publish(Store store, StandInServer.Req r) {
        Map<String, Object> officer = store.officerByKey(r.loginKey());
        if (officer == null) return StandInServer.fail(StandInServer.EXPIRED);
        Object e = r.body.get("entity");
        @SuppressWarnings("unchecked")
        Map<String, Object> entity = e instanceof Map ? (Map<String, Object>) e : new LinkedHashMap<String, Object>();
        String title = Store.str(entity.get("Title")).trim();
        String contents = Store.str(entity.get("Contents")).trim();
        if (title.isEmpty() || contents.isEmpty()) return StandInServer.fail("标题和内容不能为空");
        List<String> levels = new ArrayList<>();
        for (String level : Store.str(r.param("levels")).split(";")) {
            boolean known = false;
            for (Map<String, Object> o : store.table("orgs")) known |= Store.str(o.get("Levels")).equals(level.trim());
            if (!known) return StandInServer.fail("发布对象不存在");
            levels.add(level.trim());
        }
        String now = StandInServer.now();
        List<Map<String, Object>> files = new ArrayList<>();
        for (Map<String, Object> f : Store.list(r.body.get("FileList"))) {
            String url = Store.str(f.get("Url")).isEmpty() ? Store.str(f.get("FileUrl")) : Store.str(f.get("Url"));
            Map<String, Object> kept = UploadApi.stored(store, url);
            if (kept == null) return StandInServer.fail("附件不存在");
            Map<String, Object> file = new LinkedHashMap<>();
            file.put("Guid", UUID.randomUUID().toString());
            file.put("Name", kept.get("Name"));
            file.put("Url", kept.get("Path"));
            file.put("Type", kept.get("Type"));
            file.put("CreateUserInfoID", officer.get("Guid"));
            file.put("CreateTime", now);
            file.put("IsDelete", 0);
            files.add(file);
        }
        Map<String, Object> current = store.currentJurisdictions.get(r.loginKey());
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("Guid", UUID.randomUUID().toString());
        notice.put("Kind", "notice");
        notice.put("PCategoryID", PCATEGORY);
        notice.put("CCategoryID", CCATEGORY);
        notice.put("Title", title);
        notice.put("Describe", title);
        notice.put("Contents", contents);
        notice.put("CreateUserInfoID", officer.get("Guid"));
        notice.put("CreateTime", now);
        notice.put("OrgID", current == null ? officer.get("OrgID") : current.get("BodyID"));
        notice.put("OrgLevels", String.join(";", levels));
        notice.put("CityLevels", officer.get("CityLevels"));
        notice.put("IsDelete", 0);
        notice.put("FileList", files);
        store.table("messages").add(notice);
        return StandInServer.ok(null);
    }
}
