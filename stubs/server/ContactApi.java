// Stand-in for the app's server, "contacts and volunteers" area: the police address book (the stand-in's officers
// and table "policeContacts" of seed-contacts.json, police with no login here), the volunteers (table
// "yiyongUsers": PoliceID = the officer who reviews them, ApproveState 1 pending / 2 passed / 3 refused) with their
// review, and the video rooms that officers open with them (table "videoRooms": RoomId, creator, Members).
package server;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class ContactApi {
    static void register(StandInServer s) {
        final Store store = s.store();
        s.route("POST", "/Api/V3/Info_Park/GetPolicePage", r -> policePage(store, r));
        s.route("POST", "/Api/V3/VideoIntercom/MobileAddMuliplayerVideo", r -> policeRoom(store, r));
        s.route("POST", "/Api/V3/Info_Park/GetYiYongs", r -> volunteers(store, r, false));
        s.route("POST", "/Api/V3/YiYongUser/GetYiYongByPoliceId", r -> volunteers(store, r, true));
        s.route("POST", "/Api/V3/YiYongUser/IsTherePendingData", r -> pendingCount(store, r));
        s.route("POST", "/Api/V3/VideoIntercom/AssignAcountsII", r -> volunteerRoom(store, r));
        s.route("POST", "/Api/V3/ObbeTec/VerifySSYY", r -> verify(store, r));
    }

    private static final int PENDING = 1, PASSED = 2, REFUSED = 3;

    private static Map<String, Object> org(Store store, String guid) {
        return Store.find(store.table("orgs"), "Guid", guid);
    }

    /** The orgs a list asks for: Levels, else the deepest of PoliceRoomID / PoliceStationID / DistrictID, else BodyID. */
    private static Set<String> scope(Store store, StandInServer.Req r) {
        String levels = Store.str(r.param("Levels"));
        if (!levels.isEmpty()) {
            for (Map<String, Object> o : store.table("orgs")) if (levels.equals(Store.str(o.get("Levels")))) return store.subtree(o);
            return new HashSet<>();
        }
        return StandInServer.orgScope(store, r);
    }

    /** One page of the list (Page or page: pageNumber, rows), with the Page block the list beans read. */
    private static Map<String, Object> page(StandInServer.Req r, List<Map<String, Object>> all) {
        Map<String, Object> pg = Store.map(r.body.containsKey("Page") ? r.body.get("Page") : r.body.get("page"));
        int number = Math.max(1, Store.toInt(pg.containsKey("pageNumber") ? pg.get("pageNumber") : pg.get("PageNumber"), 1));
        int rows = Math.max(1, Store.toInt(pg.containsKey("rows") ? pg.get("rows") : pg.get("Rows"), 10));
        return StandInServer.paged(all, number, rows);
    }

    // ---- police ----

    /** On duty: the officer's last work history entry is a sign-in; police with no history keep the seed's OnDuty. */
    private static boolean onDuty(Store store, Map<String, Object> p) {
        Map<String, Object> state = store.workState(Store.str(p.get("Guid")));
        if (state == null) return Boolean.TRUE.equals(p.get("OnDuty"));
        return Store.str(state.get("CategoryID")).equalsIgnoreCase(Store.str(store.dictionaryGuid("JW_ESL_ZG")));
    }

    /** A police row as UserInfoBean. */
    private static Map<String, Object> policeRow(Store store, Map<String, Object> p) {
        Map<String, Object> org = org(store, Store.str(p.get("OrgID")));
        Map<String, Object> row = new LinkedHashMap<>();
        for (String key : new String[]{"Guid", "UserName", "LoginName", "Gender", "Number", "Mobile", "WYID", "ImgUrl", "JurisdictionName", "CreateTime"}) {
            row.put(key, p.get(key));
        }
        row.put("OrgName", org == null ? "" : org.get("Name"));
        row.put("OrgLevels", org == null ? "" : org.get("Levels"));
        return row;
    }

    /**
     * GetPolicePage {Page, Name or KeyWord, SelOnline "0" on duty / "1" off duty, Levels | org ids | BodyID} ->
     * UserResultsBean: the police of those orgs (the officers, then table policeContacts), the asking officer left out.
     */
    private static Object policePage(Store store, StandInServer.Req r) {
        Map<String, Object> me = store.officerByKey(r.loginKey());
        if (me == null) return StandInServer.fail(StandInServer.EXPIRED);
        Set<String> orgs = scope(store, r);
        String name = Store.str(r.body.containsKey("Name") ? r.param("Name") : r.param("KeyWord")).trim();
        boolean wantOnDuty = !"1".equals(r.param("SelOnline"));
        List<Map<String, Object>> all = new ArrayList<>(store.officers);
        all.addAll(store.table("policeContacts"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : all) {
            if (p == me || !orgs.contains(Store.str(p.get("OrgID")).toLowerCase())) continue;
            if (!Store.str(p.get("UserName")).contains(name) || onDuty(store, p) != wantOnDuty) continue;
            out.add(policeRow(store, p));
        }
        return page(r, out);
    }

    private static Map<String, Object> member(Object guid, Object wyid, Object name, Object ucode, boolean creator) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("UserInfoID", guid);
        m.put("WYID", wyid);
        m.put("Name", name);
        m.put("Ucode", ucode);
        m.put("IsCreate", creator ? 1 : 0);
        return m;
    }

    /** Keeps a room and gives its RoomBean: UserList of {WYID, Name, Ucode}, the creator first. */
    private static Map<String, Object> saveRoom(Store store, String roomId, String roomName, Map<String, Object> creator, List<Map<String, Object>> members) {
        Map<String, Object> room = new LinkedHashMap<>();
        room.put("RoomId", roomId);
        room.put("RoomName", roomName);
        room.put("CreateUserInfoID", creator.get("Guid"));
        room.put("CreateTime", StandInServer.now());
        room.put("Members", members);
        store.table("videoRooms").add(room);
        List<Map<String, Object>> users = new ArrayList<>();
        for (Map<String, Object> m : members) {
            Map<String, Object> u = new LinkedHashMap<>();
            u.put("WYID", m.get("WYID"));
            u.put("Name", m.get("Name"));
            u.put("Ucode", m.get("Ucode"));
            users.add(u);
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("roomid", roomId);
        bean.put("roomname", roomName);
        bean.put("UserList", users);
        return bean;
    }

    /**
     * MobileAddMuliplayerVideo {ListUser [UserBean: roomid, roomname, CreateUserInfoID, iscreate, WYUserID, UserName,
     * UserNumber]} -> RoomResultsBean: Results.Attach = the room as RoomBean JSON (also what invitees are sent).
     */
    @SuppressWarnings("unchecked")
    private static Object policeRoom(Store store, StandInServer.Req r) {
        Map<String, Object> me = store.officerByKey(r.loginKey());
        if (me == null) return StandInServer.fail(StandInServer.EXPIRED);
        List<Map<String, Object>> users = Store.list(r.body.get("ListUser"));
        if (users.isEmpty() || Store.str(users.get(0).get("roomid")).isEmpty()) return StandInServer.fail("房间信息不完整");
        List<Map<String, Object>> members = new ArrayList<>();
        for (Map<String, Object> u : users) {
            members.add(member(u.get("CreateUserInfoID"), u.get("WYUserID"), u.get("UserName"), u.get("UserNumber"), Store.toInt(u.get("iscreate"), 0) == 1));
        }
        Map<String, Object> bean = saveRoom(store, Store.str(users.get(0).get("roomid")), Store.str(users.get(0).get("roomname")), me, members);
        Map<String, Object> results = new LinkedHashMap<>();
        results.put("Attach", new Gson().toJson(bean));
        return StandInServer.ok(results);
    }

    /** AssignAcountsII {UserIds [volunteer Guid], ChatRoomId} -> RoomBean (the whole answer): the officer and the volunteers. */
    private static Object volunteerRoom(Store store, StandInServer.Req r) {
        Map<String, Object> me = store.officerByKey(r.loginKey());
        if (me == null) return StandInServer.fail(StandInServer.EXPIRED);
        String roomId = Store.str(r.param("ChatRoomId"));
        if (roomId.isEmpty()) return StandInServer.fail("房间信息不完整");
        List<Map<String, Object>> members = new ArrayList<>();
        members.add(member(me.get("Guid"), me.get("WYID"), me.get("UserName"), me.get("Number"), true));
        Object ids = r.body.get("UserIds");
        for (Object id : ids instanceof List ? (List<?>) ids : new ArrayList<>()) {
            Map<String, Object> v = volunteer(store, Store.str(id));
            if (v != null) members.add(member(v.get("Guid"), v.get("WYID"), v.get("UserName"), v.get("Number"), false));
        }
        return saveRoom(store, roomId, roomId, me, members);
    }

    // ---- volunteers ----

    private static Map<String, Object> volunteer(Store store, String guid) {
        return Store.find(store.table("yiyongUsers"), "Guid", guid);
    }

    /** A volunteer row as SJYYListBean / SJYYAuditListBean read it (the record with its OrgName). */
    private static Map<String, Object> volunteerRow(Store store, Map<String, Object> v) {
        Map<String, Object> row = new LinkedHashMap<>(v);
        Map<String, Object> org = org(store, Store.str(v.get("OrgID")));
        row.put("OrgName", org == null ? "" : org.get("Name"));
        return row;
    }

    /**
     * GetYiYongs {page, Name, Status, DistrictID / PoliceStationID / PoliceRoomID / BodyID}: the volunteers of those orgs;
     * GetYiYongByPoliceId {Page or page, Name, Status}: the volunteers the asking officer reviews. Status = ApproveState.
     */
    private static Object volunteers(Store store, StandInServer.Req r, boolean mine) {
        Map<String, Object> me = store.officerByKey(r.loginKey());
        if (me == null) return StandInServer.fail(StandInServer.EXPIRED);
        Set<String> orgs = mine ? null : scope(store, r);
        String name = Store.str(r.param("Name")).trim();
        int status = Store.toInt(r.param("Status"), 0);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> v : store.table("yiyongUsers")) {
            boolean in = mine ? Store.str(v.get("PoliceID")).equalsIgnoreCase(Store.str(me.get("Guid")))
                    : orgs.contains(Store.str(v.get("OrgID")).toLowerCase());
            if (in && Store.str(v.get("UserName")).contains(name) && (status == 0 || Store.toInt(v.get("ApproveState"), 0) == status)) {
                out.add(volunteerRow(store, v));
            }
        }
        return page(r, out);
    }

    /** IsTherePendingData -> SJYYAuditCountBean: Results = how many of the officer's volunteers wait for review. */
    private static Object pendingCount(Store store, StandInServer.Req r) {
        Map<String, Object> me = store.officerByKey(r.loginKey());
        if (me == null) return StandInServer.fail(StandInServer.EXPIRED);
        int count = 0;
        for (Map<String, Object> v : store.table("yiyongUsers")) {
            if (Store.str(v.get("PoliceID")).equalsIgnoreCase(Store.str(me.get("Guid"))) && Store.toInt(v.get("ApproveState"), 0) == PENDING) count++;
        }
        return StandInServer.ok(count);
    }

    /** VerifySSYY {BodyID = volunteer Guid, ApproveState 2 pass / 3 refuse}: the officer reviews one of their pending volunteers. */
    private static Object verify(Store store, StandInServer.Req r) {
        Map<String, Object> me = store.officerByKey(r.loginKey());
        if (me == null) return StandInServer.fail(StandInServer.EXPIRED);
        Map<String, Object> v = volunteer(store, r.param("BodyID"));
        int state = Store.toInt(r.param("ApproveState"), 0);
        if (v == null) return StandInServer.fail("义勇不存在");
        if (!Store.str(v.get("PoliceID")).equalsIgnoreCase(Store.str(me.get("Guid")))) return StandInServer.fail("无权审核该义勇");
        if (Store.toInt(v.get("ApproveState"), 0) != PENDING) return StandInServer.fail("该义勇已审核");
        if (state != PASSED && state != REFUSED) return StandInServer.fail("审核状态不正确");
        v.put("ApproveState", state);
        v.put("ApproveStateName", state == PASSED ? "已通过" : "已驳回");
        v.put("ApproveUserID", me.get("Guid"));
        v.put("ApproveUserName", me.get("UserName"));
        v.put("ApproveTime", StandInServer.now());
        return StandInServer.ok(null);
    }
}
