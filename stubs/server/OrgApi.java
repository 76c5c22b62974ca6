// Stand-in for the app's server, "org and maps" area: the org tree (table "orgs" of seed-org.json: root -> city ->
// districts -> stations -> rooms, Grade 2..6; SqjwGetTreeOrgAll, and an org's chain up to the root, SqjwGetOrgStrAll),
// the officers of an org level with their last uploaded position (SqjwGetOneselfPolicesByOrg; an officer belongs to
// the org of his OrgID and to every org above it), an officer's work areas (SqjwGetUserMapPoints, the duty area's
// table "workAreas") and an officer's photo and event points of a time range (SqjwGetListMyProblemFiles, table
// "problemFiles"), whose pictures (table "problemPictures": Path, Base64) it serves under Upload/Problem/.
package server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class OrgApi {
    static void register(StandInServer s) {
        final Store store = s.store();
        s.route("POST", "/Api/V3/Gov_SqjwApp/SqjwGetTreeOrgAll", r -> tree(store, r));
        s.route("POST", "/Api/V3/Gov_SqjwApp/SqjwGetOrgStrAll", r -> chain(store, r));
        s.route("POST", "/Api/V3/Gov_SqjwApp/SqjwGetOneselfPolicesByOrg", r -> police(store, r));
        s.route("POST", "/Api/V3/Gov_SqjwApp/SqjwGetUserMapPoints", r -> workAreas(store, r));
        s.route("POST", "/Api/V3/Gov_SqjwApp/SqjwGetListMyProblemFiles", r -> problems(store, r));
        s.route("GET", "/Upload/Problem/{name}", r -> StandInServer.seededFile(store, r, "problemPictures", "Upload/Problem/"));
    }

    private static Map<String, Object> org(Store store, String key, String value) {
        return Store.find(store.table("orgs"), key, value);
    }

    private static List<Map<String, Object>> children(Store store, Map<String, Object> parent) {
        return store.orgChildren(parent == null ? "" : Store.str(parent.get("Guid")));
    }

    /** An org as an OrgParkBean: id, text, Guid, PGuid, Levels and its children. */
    private static Map<String, Object> node(Store store, Map<String, Object> o) {
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("id", o.get("Guid"));
        n.put("text", o.get("Name"));
        n.put("Guid", o.get("Guid"));
        n.put("PGuid", o.get("PGuid"));
        n.put("Levels", o.get("Levels"));
        List<Map<String, Object>> kids = new ArrayList<>();
        for (Map<String, Object> c : children(store, o)) kids.add(node(store, c));
        n.put("children", kids);
        return n;
    }

    /** The body of the session's current jurisdiction (else the officer's OrgID). */
    private static String currentBody(Store store, StandInServer.Req r, Map<String, Object> officer) {
        Map<String, Object> current = store.currentJurisdictions.get(r.loginKey());
        return current != null ? Store.str(current.get("BodyID")) : Store.str(officer.get("OrgID"));
    }

    /** SqjwGetTreeOrgAll -> OrgParkResultsResultsBean: Results {OrgGrade (grade of the current body), OrgTree [root]}. */
    private static Object tree(Store store, StandInServer.Req r) {
        Map<String, Object> officer = store.officerByKey(r.loginKey());
        if (officer == null) return StandInServer.fail(StandInServer.EXPIRED);
        List<Map<String, Object>> roots = new ArrayList<>();
        for (Map<String, Object> o : children(store, null)) roots.add(node(store, o));
        Map<String, Object> own = org(store, "Guid", currentBody(store, r, officer));
        Map<String, Object> results = new LinkedHashMap<>();
        results.put("OrgGrade", own == null ? 0 : own.get("Grade"));
        results.put("OrgTree", roots);
        return StandInServer.ok(results);
    }

    /** SqjwGetOrgStrAll {Guid} -> PoliceLevelBean: the org and the orgs above it, the org itself first. */
    private static Object chain(Store store, StandInServer.Req r) {
        if (store.officerByKey(r.loginKey()) == null) return StandInServer.fail(StandInServer.EXPIRED);
        Map<String, Object> o = org(store, "Guid", r.param("Guid"));
        if (o == null) return StandInServer.fail("未找到组织机构");
        List<Map<String, Object>> out = new ArrayList<>();
        for (; o != null; o = org(store, "Guid", Store.str(o.get("PGuid")))) out.add(store.orgEntry(o));
        return StandInServer.ok(out);
    }

    private static void subtree(Store store, Map<String, Object> o, Set<String> into) {
        into.add(Store.str(o.get("Guid")).toLowerCase());
        for (Map<String, Object> c : children(store, o)) subtree(store, c, into);
    }

    /** The officer's newest uploaded track point (by AppTime), or null. */
    private static Map<String, Object> lastPoint(Store store, String guid) {
        Map<String, Object> last = null;
        List<Map<String, Object>> track = store.tracks.get(store.trackTable(guid));
        if (track != null) for (Map<String, Object> p : track) {
            if (last == null || Store.str(p.get("AppTime")).compareTo(Store.str(last.get("AppTime"))) >= 0) last = p;
        }
        return last;
    }

    /**
     * SqjwGetOneselfPolicesByOrg {Levels} -> TrackChoosePoliceBean: Results {Count, Results} = the officers of the org
     * with these Levels and of the orgs below it (no Levels: the current body), Latitude/Longitude null when the
     * officer never uploaded a point.
     */
    private static Object police(Store store, StandInServer.Req r) {
        Map<String, Object> officer = store.officerByKey(r.loginKey());
        if (officer == null) return StandInServer.fail(StandInServer.EXPIRED);
        String levels = Store.str(r.param("Levels"));
        Map<String, Object> o = levels.isEmpty() ? org(store, "Guid", currentBody(store, r, officer)) : org(store, "Levels", levels);
        Set<String> orgs = new HashSet<>();
        if (o != null) subtree(store, o, orgs);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : store.officers) {
            String orgId = Store.str(p.get("OrgID"));
            if (!orgs.contains(orgId.toLowerCase())) continue;
            String guid = Store.str(p.get("Guid"));
            Map<String, Object> jurisdiction = null;
            for (Map<String, Object> j : store.jurisdictions(p)) {
                if (jurisdiction == null || Store.str(j.get("BodyID")).equalsIgnoreCase(orgId) && !Store.str(jurisdiction.get("BodyID")).equalsIgnoreCase(orgId)) jurisdiction = j;
            }
            Map<String, Object> point = lastPoint(store, guid);
            Map<String, Object> state = store.workState(guid);
            boolean onDuty = state != null && Store.str(state.get("CategoryID")).equalsIgnoreCase(Store.str(store.dictionaryGuid("JW_ESL_ZG")));
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("Guid", guid);
            e.put("Name", p.get("UserName"));
            e.put("Sex", p.get("Gender"));
            e.put("UserNumber", p.get("Number"));
            e.put("WYUserID", p.get("WYID"));
            e.put("JurisdictionGuid", jurisdiction == null ? "" : jurisdiction.get("Guid"));
            e.put("JurisdictionName", jurisdiction == null ? "" : jurisdiction.get("Name"));
            e.put("OrgLevelsCode", p.get("OrgLevels"));
            e.put("OrgLevelsName", org(store, "Guid", orgId).get("Name"));
            e.put("CityLevelsCode", p.get("CityLevels"));
            e.put("IsOffLine", onDuty ? 0 : 1);
            e.put("Latitude", point == null ? null : Store.str(point.get("Latitude")));
            e.put("Longitude", point == null ? null : Store.str(point.get("Longitude")));
            e.put("CreateTime", point == null ? null : point.get("AppTime"));
            out.add(e);
        }
        Map<String, Object> results = new LinkedHashMap<>();
        results.put("Count", out.size());
        results.put("Results", out);
        return StandInServer.ok(results);
    }

    /** SqjwGetUserMapPoints {UserInfoId = officer Guid} -> UserMapPointsBean: Results {WorkAreas [{MapPoints}]}. */
    private static Object workAreas(Store store, StandInServer.Req r) {
        if (store.officerByKey(r.loginKey()) == null) return StandInServer.fail(StandInServer.EXPIRED);
        Map<String, Object> results = new LinkedHashMap<>();
        results.put("WorkAreas", DutyApi.areasOf(store, Store.str(r.param("UserInfoId"))));
        return StandInServer.ok(results);
    }

    private static Map<String, Object> photoAnswer(int state, String message, Object results) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("state", state);
        m.put("message", message);
        m.put("Results", results);
        return m;
    }

    /**
     * SqjwGetListMyProblemFiles {UserInfoId, StarTime, EndTime} -> TrackTakePhotoBean {state, message, Results
     * {Guid, UserName, PoliceRoom, CoordinateList}}: the officer's points of the range, newest first.
     */
    private static Object problems(Store store, StandInServer.Req r) {
        if (store.officerByKey(r.loginKey()) == null) return photoAnswer(1, StandInServer.EXPIRED, null);
        Map<String, Object> officer = store.officer(r.param("UserInfoId"));
        if (officer == null) return photoAnswer(1, "用户不存在", null);
        String start = Store.str(r.param("StarTime"));
        String end = Store.str(r.param("EndTime"));
        List<Map<String, Object>> points = new ArrayList<>();
        for (Map<String, Object> p : store.table("problemFiles")) {
            String time = Store.str(p.get("CreateTime"));
            if (Store.str(p.get("UserInfoID")).equalsIgnoreCase(Store.str(officer.get("Guid")))
                    && time.compareTo(start) >= 0 && (end.isEmpty() || time.compareTo(end) <= 0)) points.add(p);
        }
        Store.newestFirst(points, "CreateTime");
        Map<String, Object> room = org(store, "Guid", Store.str(officer.get("OrgID")));
        Map<String, Object> results = new LinkedHashMap<>();
        results.put("Guid", officer.get("Guid"));
        results.put("UserName", officer.get("UserName"));
        results.put("PoliceRoom", room == null ? officer.get("JurisdictionName") : room.get("Name"));
        results.put("CoordinateList", points);
        return photoAnswer(0, "成功", results);
    }
}
