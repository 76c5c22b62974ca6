// Stand-in for the app's server, "work log" area: an officer's work-log entries, the same records as the incident
// map's photo points (table "problemFiles" of seed-org.json: Guid, UserInfoID, CreateTime, Address, Contents,
// Latitude, Longitude, ImgUrl, FileList [{Guid, Name, Type, Url, CreateTime, IsDelete}]), paged newest first
// (SqjwGetPagesMyProblemFiles), added with the files the upload service gave back (SqjwAddProblemFiles; a file's
// Type is its name's extension with the dot, ".png", as the list's DisplayUtil.isImageFile reads it) and deleted
// (SqjwDelProblemFiles).
package server;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class WorkLogApi {
    static void register(StandInServer s) {
        final Store store = s.store();
        s.route("POST", "/Api/V3/Gov_SqjwApp/SqjwGetPagesMyProblemFiles", r -> page(store, r));
        s.route("POST", "/Api/V3/Gov_SqjwApp/SqjwAddProblemFiles", r -> add(store, r));
        s.route("POST", "/Api/V3/Gov_SqjwApp/SqjwDelProblemFiles", r -> delete(store, r));
    }

    /**
     * SqjwGetPagesMyProblemFiles {UserInfoId, page {PageNumber, Rows}} -> TakePhotoHomeBean: one page of the officer's
     * entries, newest first, each as a ResultsBean (IMGUrl), with Page {pageNumber, rows, total, pages, lastPage}.
     */
    private static Object page(Store store, StandInServer.Req r) {
        Map<String, Object> officer = store.officerByKey(r.loginKey());
        if (officer == null) return StandInServer.fail(StandInServer.EXPIRED);
        String guid = r.param("UserInfoId") == null ? Store.str(officer.get("Guid")) : r.param("UserInfoId");
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> e : store.table("problemFiles")) {
            if (!Store.str(e.get("UserInfoID")).equalsIgnoreCase(guid)) continue;
            Map<String, Object> c = new LinkedHashMap<>(e);
            c.put("IMGUrl", c.remove("ImgUrl"));
            c.put("CreateUserInfoID", e.get("UserInfoID"));
            c.put("IsDelete", 0);
            all.add(c);
        }
        Store.newestFirst(all, "CreateTime");
        return StandInServer.paged(r, all);
    }

    /**
     * SqjwAddProblemFiles {Contents, Address, Latitude, Longitude, FileList [ImageBean: Url/FileUrl, Name/FileName]}
     * -> BaseBean: a new entry of the session officer, made now.
     */
    private static Object add(Store store, StandInServer.Req r) {
        Map<String, Object> officer = store.officerByKey(r.loginKey());
        if (officer == null) return StandInServer.fail(StandInServer.EXPIRED);
        if (Store.str(r.param("Contents")).trim().isEmpty()) return StandInServer.fail("请填写内容");
        String now = StandInServer.now();
        List<Map<String, Object>> files = new ArrayList<>();
        for (Map<String, Object> f : Store.list(r.body.get("FileList"))) {
            String url = first(f, "Url", "FileUrl");
            String name = first(f, "Name", "FileName");
            if (name.isEmpty()) name = url.substring(url.lastIndexOf('/') + 1);
            String type = name.contains(".") ? name.substring(name.lastIndexOf('.')) : first(f, "Type", "FileType");
            Map<String, Object> file = new LinkedHashMap<>();
            file.put("Guid", UUID.randomUUID().toString());
            file.put("Name", name);
            file.put("Type", type);
            file.put("Url", url);
            file.put("CreateTime", now);
            file.put("IsDelete", 0);
            files.add(file);
        }
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("Guid", UUID.randomUUID().toString());
        e.put("UserInfoID", officer.get("Guid"));
        e.put("CreateTime", now);
        e.put("Address", r.param("Address"));
        e.put("Contents", r.param("Contents"));
        e.put("Latitude", r.param("Latitude"));
        e.put("Longitude", r.param("Longitude"));
        e.put("ImgUrl", files.isEmpty() ? null : files.get(0).get("Url"));
        e.put("FileList", files);
        store.table("problemFiles").add(e);
        return StandInServer.ok(null);
    }

    /** SqjwDelProblemFiles {Guid} -> BaseBean: removes one of the session officer's entries. */
    private static Object delete(Store store, StandInServer.Req r) {
        Map<String, Object> officer = store.officerByKey(r.loginKey());
        if (officer == null) return StandInServer.fail(StandInServer.EXPIRED);
        for (Iterator<Map<String, Object>> it = store.table("problemFiles").iterator(); it.hasNext(); ) {
            Map<String, Object> e = it.next();
            if (Store.str(e.get("Guid")).equalsIgnoreCase(r.param("Guid"))
                    && Store.str(e.get("UserInfoID")).equalsIgnoreCase(Store.str(officer.get("Guid")))) {
                it.remove();
                return StandInServer.ok(null);
            }
        }
        return StandInServer.fail("日志不存在");
    }

    private static String first(Map<String, Object> m, String... keys) {
        for (String k : keys) if (!Store.str(m.get(k)).isEmpty()) return Store.str(m.get(k));
        return "";
    }
}
