// Stand-in for the app's server, notices area. A published notice is one record of the messages table (Kind
// "notice", the notice categories below, OrgLevels = the recipient orgs' Levels joined by ";", FileList), so the
// messages area's SqjwPoliceMsgByGuidFiles shows it too; seed-notices.json adds some. GetPoliceMsgByCategory pages the
// messages of a category that concern the session officer (sent by or to him, or to an org he belongs to), newest
// first; SqjwAddPoliceNotificationMsg publishes one, its pictures being files kept by UploadApi.
package server;

import java.util.ArrayList;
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

    /** GetPoliceMsgByCategory {page {PageNumber, Rows}, PCategoryID, CCategoryID} -> NoticeListBean (Results, Page). */
    private static Object list(Store store, StandInServer.Req r) {
        Map<String, Object> officer = store.officerByKey(r.loginKey());
        if (officer == null) return StandInServer.fail(StandInServer.EXPIRED);
        String guid = Store.str(officer.get("Guid"));
        String mine = store.orgLevels(Store.str(officer.get("OrgID")));
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> m : store.table("messages")) {
            boolean category = Store.same(m.get("CCategoryID"), r.param("CCategoryID"))
                    && (Store.str(m.get("PCategoryID")).isEmpty() || Store.same(m.get("PCategoryID"), r.param("PCategoryID")));
            boolean concerns = Store.same(m.get("CreateUserInfoID"), guid) || Store.same(m.get("ReceiverID"), guid);
            if ("notice".equals(m.get("Kind"))) {
                for (String level : Store.str(m.get("OrgLevels")).split(";")) {
                    concerns |= !level.isEmpty() && Store.under(mine, level);
                }
            }
            if (category && concerns) all.add(m);
        }
        Store.newestFirst(all, "CreateTime");
        Map<String, Object> page = Store.map(r.body.get("page"));
        int number = Math.max(1, (int) Double.parseDouble(Store.str(page.containsKey("PageNumber") ? page.get("PageNumber") : 1)));
        int rows = Math.max(1, (int) Double.parseDouble(Store.str(page.containsKey("Rows") ? page.get("Rows") : 10)));
        return StandInServer.paged(all, number, rows);
    }

    /**
     * SqjwAddPoliceNotificationMsg {Header, entity {Title, Contents}, levels "a;b", FileList [ImageBean]} -> BaseBean:
     * stores the notice for the orgs of these Levels, with the uploaded files it names.
     */
    private static Object publish(Store store, StandInServer.Req r) {
        Map<String, Object> officer = store.officerByKey(r.loginKey());
        if (officer == null) return StandInServer.fail(StandInServer.EXPIRED);
        Map<String, Object> entity = Store.map(r.body.get("entity"));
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
