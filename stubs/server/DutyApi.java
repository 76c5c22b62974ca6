// Stand-in for the app's server, duty area (home map and sign-in/out): notices (table "notices"), an officer's
// work areas (table "workAreas": UserInfoID = officer Guid, MapPoints, BufferMapPoints; one row per area),
// police with types and positions (table "police": PoliceType 1 民警, 2 辅警, 3 网格员, OrgLevelsCode),
// volunteers with their tracks (table "volunteers": OrgLevels, Track [{Latitude, Longitude, Time}]), all seeded
// from seed-duty.json; sign-in/out entries go to store.workHistory.
package server;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class DutyApi {
    static void register(final StandInServer s) {
        final Store store = s.store();
        s.route("POST", "/Api/V3/Gov_SqjwApp/GetNoticeList", r -> notices(store, r));
        s.route("POST", "/Api/V3/Gov_SqjwApp/SqjwGetOneselfUserMapPoints", r -> ownWorkAreas(store, r));
        s.route("POST", "/Api/V3/Gov_SqjwApp/SqjwGetWorkTime", r -> workTime(store, r));
        s.route("POST", "/Api/V3/Gov_SqjwApp/SqjwAddWorkHistory", r -> addWorkHistory(store, r));
        s.route("POST", "/Api/V3/Gov_SqjwApp/SqjwGetOneselfPolicesByTypeNewOne", r -> policeByType(store, r));
        s.route("POST", "/Api/V3/Biz_UserInfo/GetBraveTrajectoryByPolice", r -> volunteerTracks(store, r));
    }

    /** GetNoticeList {Guid = notice category} -> HomeBroadCastBean: the category's notices, newest first. */
    private static Object notices(Store store, StandInServer.Req r) {
        if (store.officerByKey(r.loginKey()) == null) return StandInServer.fail(StandInServer.EXPIRED);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> n : store.table("notices")) {
            if (Store.str(n.get("CategoryID")).equalsIgnoreCase(r.param("Guid")) && !"1".equals(Store.str(n.get("IsDelete")))) out.add(n);
        }
        Store.newestFirst(out, "CreateTime");
        return StandInServer.ok(out);
    }

    /** The work areas (rows of "workAreas") of an officer Guid. */
    static List<Map<String, Object>> areasOf(Store store, String officerGuid) {
        return Store.findAll(store.table("workAreas"), "UserInfoID", officerGuid);
    }

    /** SqjwGetOneselfUserMapPoints -> WorkSpaceBean: Results.WorkAreaOneself = the session officer's areas. */
    private static Object ownWorkAreas(Store store, StandInServer.Req r) {
        Map<String, Object> officer = store.officerByKey(r.loginKey());
        if (officer == null) return StandInServer.fail(StandInServer.EXPIRED);
        Map<String, Object> results = new LinkedHashMap<>();
        results.put("WorkAreaOneself", areasOf(store, Store.str(officer.get("Guid"))));
        return StandInServer.ok(results);
    }

    private static boolean signedIn(Store store, Map<String, Object> entry) {
        return entry != null && Store.str(entry.get("CategoryID")).equalsIgnoreCase(Store.str(store.dictionaryGuid("JW_ESL_ZG")));
    }

    /**
     * SqjwGetWorkTime {Latitude, Longitude} -> SqjwGetWorkTimeBean: today's on-duty time of the session officer
     * from their work history (an open sign-in counts until now), as "H:MM"; state 1 off duty, 2 on duty but
     * outside all their work areas, else 0.
     */
    private static Object workTime(Store store, StandInServer.Req r) {
        Map<String, Object> officer = store.officerByKey(r.loginKey());
        if (officer == null) return StandInServer.fail(StandInServer.EXPIRED);
        String guid = Store.str(officer.get("Guid"));
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        long dayStart = midnight.getTimeInMillis();
        long millis = 0;
        Long since = null;
        for (Map<String, Object> w : store.workHistory) {
            if (!Store.str(w.get("UserInfoID")).equalsIgnoreCase(guid)) continue;
            long t = Math.max(dayStart, time(Store.str(w.get("Time"))));
            if (signedIn(store, w)) {
                if (since == null) since = t;
            } else if (since != null) {
                millis += t - since;
                since = null;
            }
        }
        if (since != null) millis += System.currentTimeMillis() - since;
        long minutes = millis / 60000;
        Map<String, Object> results = new LinkedHashMap<>();
        int state;
        if (!signedIn(store, store.workState(guid))) {
            state = 1;
        } else {
            state = 0;
            List<Map<String, Object>> areas = areasOf(store, guid);
            if (!areas.isEmpty() && r.param("Latitude") != null && r.param("Longitude") != null) {
                state = 2;
                double lat = Double.parseDouble(r.param("Latitude")), lng = Double.parseDouble(r.param("Longitude"));
                for (Map<String, Object> a : areas) if (inside(Store.list(a.get("MapPoints")), lat, lng)) state = 0;
            }
        }
        results.put("state", state);
        results.put("msg", state == 0 ? "您目前处于在岗状态" : state == 1 ? "您目前处于离岗状态" : "您未在管辖社区范围内");
        results.put("workTime", String.valueOf(minutes));
        results.put("workTimeStr", String.format("%d:%02d", minutes / 60, minutes % 60));
        return StandInServer.ok(results);
    }

    private static long time(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** Ray casting: is (lat, lng) inside the polygon of the points (Latitude, Longitude)? */
    private static boolean inside(List<Map<String, Object>> points, double lat, double lng) {
        boolean in = false;
        for (int i = 0, j = points.size() - 1; i < points.size(); j = i++) {
            double yi = Double.parseDouble(Store.str(points.get(i).get("Latitude"))), xi = Double.parseDouble(Store.str(points.get(i).get("Longitude")));
            double yj = Double.parseDouble(Store.str(points.get(j).get("Latitude"))), xj = Double.parseDouble(Store.str(points.get(j).get("Longitude")));
            if ((yi > lat) != (yj > lat) && lng < (xj - xi) * (lat - yi) / (yj - yi) + xi) in = !in;
        }
        return in;
    }

    /** SqjwAddWorkHistory {CategoryId = dictionary Guid of JW_ESL_ZG (sign in) or JW_ESL_LG (sign out)} -> BaseBean. */
    private static Object addWorkHistory(Store store, StandInServer.Req r) {
        Map<String, Object> officer = store.officerByKey(r.loginKey());
        if (officer == null) return StandInServer.fail(StandInServer.EXPIRED);
        String category = r.param("CategoryId");
        if (category == null || !(category.equalsIgnoreCase(store.dictionaryGuid("JW_ESL_ZG")) || category.equalsIgnoreCase(store.dictionaryGuid("JW_ESL_LG")))) {
            return StandInServer.fail("签到类型错误");
        }
        String now = StandInServer.now();
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("Guid", UUID.randomUUID().toString());
        entry.put("UserInfoID", officer.get("Guid"));
        entry.put("CategoryID", category);
        entry.put("Time", now);
        entry.put("CreateTime", now);
        entry.put("CreateUserInfoID", officer.get("Guid"));
        entry.put("IsDelete", "0");
        entry.put("OrgLevels", officer.get("OrgLevels"));
        entry.put("CityLevels", officer.get("CityLevels"));
        store.workHistory.add(entry);
        return StandInServer.ok(null);
    }

    /**
     * SqjwGetOneselfPolicesByTypeNewOne {PolicType "3,2,1,"} -> HomeFiltrateBean: police of those types within the
     * session officer's org (OrgLevelsCode under their OrgLevels); IsOffLine "1" unless their duty state is signed in.
     */
    private static Object policeByType(Store store, StandInServer.Req r) {
        Map<String, Object> officer = store.officerByKey(r.loginKey());
        if (officer == null) return StandInServer.fail(StandInServer.EXPIRED);
        List<String> types = new ArrayList<>();
        for (String t : Store.str(r.param("PolicType")).split(",")) if (!t.trim().isEmpty()) types.add(t.trim());
        String org = Store.str(officer.get("OrgLevels"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : store.table("police")) {
            if (org.isEmpty() || !Store.str(p.get("OrgLevelsCode")).startsWith(org) || !types.contains(Store.str(p.get("PoliceType")))) continue;
            Map<String, Object> row = new LinkedHashMap<>(p);
            row.put("IsOffLine", signedIn(store, store.workState(Store.str(p.get("Guid")))) ? "0" : "1");
            out.add(row);
        }
        Map<String, Object> results = new LinkedHashMap<>();
        results.put("Count", out.size());
        results.put("Results", out);
        return StandInServer.ok(results);
    }

    /** GetBraveTrajectoryByPolice -> NeighborPointBean: every track point of the volunteers within the session officer's org. */
    private static Object volunteerTracks(Store store, StandInServer.Req r) {
        Map<String, Object> officer = store.officerByKey(r.loginKey());
        if (officer == null) return StandInServer.fail(StandInServer.EXPIRED);
        String org = Store.str(officer.get("OrgLevels"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> v : store.table("volunteers")) {
            if (org.isEmpty() || !Store.str(v.get("OrgLevels")).startsWith(org)) continue;
            for (Map<String, Object> point : Store.list(v.get("Track"))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("Guid", v.get("Guid"));
                row.put("UserName", v.get("UserName"));
                row.put("BodyName", v.get("BodyName"));
                row.put("Latitude", point.get("Latitude"));
                row.put("Longitude", point.get("Longitude"));
                out.add(row);
            }
        }
        return StandInServer.ok(out);
    }
}
