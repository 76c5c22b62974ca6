// Stand-in for the app's server, location area: the duty location upload (SqjwAddUserInfoTrajectory) keeps each
// point in the officer's track table (store.tracks, named as GET api/gps/{guid} answers), and GetUserInTrajectorys
// reads an officer's points back for a time range. Older tracks are seeded from seed-location.json ("trajectories").
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class LocationApi {
    static void register(final StandInServer s) {
        final Store store = s.store();
        for (Map<String, Object> p : store.table("trajectories")) track(store, store.trackTable(Store.str(p.get("UserInfoID")))).add(p);
        store.table("trajectories").clear();
        s.route("POST", "/api/gps/SqjwAddUserInfoTrajectory", r -> upload(store, r));
        s.route("POST", "/api/gps/GetUserInTrajectorys", r -> trajectories(store, r));
    }

    private static List<Map<String, Object>> track(Store store, String table) {
        List<Map<String, Object>> t = store.tracks.get(table);
        if (t == null) store.tracks.put(table, t = new ArrayList<>());
        return t;
    }

    /**
     * Upload -> TrajectoryBean {state, message, data}. UserInfoID is the session key; TableName is what the app
     * stored from GET api/gps/{guid} (a JSON string, quotes included). A point already kept (same AppTime) is
     * not kept twice. data is 1 when the officer is no longer on duty (last work history entry not JW_ESL_ZG).
     */
    @SuppressWarnings("unchecked")
    private static Object upload(Store store, StandInServer.Req r) {
        Map<String, Object> officer = store.officerByKey(r.param("UserInfoID"));
        if (officer == null) return trajectoryAnswer("fail", StandInServer.EXPIRED, 0);
        String guid = Store.str(officer.get("Guid"));
        String table = Store.str(r.param("TableName")).replace("\"", "").trim();
        if (table.isEmpty()) table = store.trackTable(guid);
        List<Map<String, Object>> track = track(store, table);
        int kept = 0;
        for (Map<String, Object> p : Store.list(r.body.get("PointList"))) {
            boolean known = false;
            for (Map<String, Object> t : track) {
                known |= guid.equalsIgnoreCase(Store.str(t.get("UserInfoID"))) && Store.str(p.get("AppTime")).equals(t.get("AppTime"));
            }
            if (known) continue;
            Map<String, Object> point = new LinkedHashMap<>();
            point.put("Guid", UUID.randomUUID().toString());
            point.put("UserInfoID", guid);
            point.put("CategoryID", r.param("CategoryID"));
            point.put("SourceID", r.param("SourceID"));
            point.put("Address", p.get("Address"));
            point.put("AppTime", Store.str(p.get("AppTime")));
            point.put("Latitude", Store.str(p.get("Latitude")));
            point.put("Longitude", Store.str(p.get("Longitude")));
            point.put("Online", p.get("Online"));
            point.put("IsDelete", 0);
            point.put("CreateTime", StandInServer.now());
            point.put("CreateUserInfoID", guid);
            track.add(point);
            kept++;
        }
        Map<String, Object> state = store.workState(guid);
        boolean onDuty = state != null && Store.str(state.get("CategoryID")).equalsIgnoreCase(Store.str(store.dictionaryGuid("JW_ESL_ZG")));
        return trajectoryAnswer("success", "已保存" + kept + "个点", onDuty ? 0 : 1);
    }

    private static Map<String, Object> trajectoryAnswer(String state, String message, int data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("state", state);
        m.put("message", message);
        m.put("data", data);
        return m;
    }

    /** UserInfoId (officer Guid) and StartTime (or StarTime, BeginTime) to EndTime -> TrackBean, oldest point first. */
    private static Object trajectories(Store store, StandInServer.Req r) {
        if (store.officerByKey(r.loginKey()) == null) return StandInServer.fail(StandInServer.EXPIRED);
        String user = Store.str(r.param("UserInfoId"));
        String start = Store.str(r.param("StartTime"));
        if (start.isEmpty()) start = Store.str(r.param("StarTime"));
        if (start.isEmpty()) start = Store.str(r.param("BeginTime"));
        String end = Store.str(r.param("EndTime"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (List<Map<String, Object>> track : store.tracks.values()) {
            for (Map<String, Object> p : track) {
                String time = Store.str(p.get("AppTime"));
                if (user.equalsIgnoreCase(Store.str(p.get("UserInfoID"))) && time.compareTo(start) >= 0
                        && (end.isEmpty() || time.compareTo(end) <= 0)) out.add(p);
            }
        }
        Collections.sort(out, (a, b) -> Store.str(a.get("AppTime")).compareTo(Store.str(b.get("AppTime"))));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("pageNumber", 1);
        page.put("rows", out.size());
        page.put("pages", 1);
        page.put("total", out.size());
        page.put("lastPage", true);
        Map<String, Object> answer = StandInServer.ok(out);
        answer.put("Page", page);
        return answer;
    }
}
