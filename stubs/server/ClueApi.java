// Stand-in for the app's server, clues area: the category tree (table "categories" of seed-clues.json and the
// dictionary: Guid, PGuid, Name, ...; PageService/Category/GetListEntityAll gives the children of one Guid, e.g.
// the report types) and one clue report (table "clueReports" of seed-messages.json) as the simple detail
// (Gov_Inform/GetClueSimpleDetails) with its pictures (table "cluePictures", served under Upload/Clue/). The report
// list and its review are in MessageApi.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ClueApi {
    static void register(StandInServer s) {
        final Store store = s.store();
        s.route("POST", "/PageService/Category/{app}/{key}/GetListEntityAll", r -> children(store, r));
        s.route("POST", "/Api/V3/Gov_Inform/GetClueSimpleDetails", r -> detail(store, r));
        s.route("GET", "/Upload/Clue/{name}", r -> StandInServer.seededFile(store, r, "cluePictures", "Upload/Clue/"));
    }

    /** All categories: seed table "categories" and the dictionary. */
    private static List<Map<String, Object>> categories(Store store) {
        List<Map<String, Object>> all = new ArrayList<>(store.table("categories"));
        all.addAll(store.dictionary);
        return all;
    }

    /** GetListEntityAll {Guid} -> CommunityManagementSortBean: the categories whose PGuid is the Guid, in seed order. */
    private static Object children(Store store, StandInServer.Req r) {
        if (store.officerByKey(r.loginKey()) == null) return StandInServer.fail(StandInServer.EXPIRED);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : categories(store)) if (Store.str(c.get("PGuid")).equalsIgnoreCase(r.param("Guid"))) out.add(c);
        return StandInServer.ok(out);
    }

    /** A clue report as the app lists it: a copy with TypeName, the name of its TypeID category. */
    static Map<String, Object> named(Store store, Map<String, Object> report) {
        Map<String, Object> c = new LinkedHashMap<>(report);
        for (Map<String, Object> t : categories(store)) {
            if (Store.str(t.get("Guid")).equalsIgnoreCase(Store.str(report.get("TypeID")))) c.put("TypeName", t.get("Name"));
        }
        return c;
    }

    /** GetClueSimpleDetails {Guid} -> ReportDetailNewBean: the report with TypeName and the reporter as CreateUserInfoName. */
    private static Object detail(Store store, StandInServer.Req r) {
        if (store.officerByKey(r.loginKey()) == null) return StandInServer.fail(StandInServer.EXPIRED);
        for (Map<String, Object> c : store.table("clueReports")) {
            if (Store.str(c.get("Guid")).equalsIgnoreCase(r.param("Guid"))) {
                Map<String, Object> d = named(store, c);
                d.put("CreateUserInfoName", c.get("Name"));
                return StandInServer.ok(d);
            }
        }
        return StandInServer.fail("举报不存在");
    }
}
