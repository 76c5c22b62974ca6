// Stand-in for the app's server, dashboard area (seed-dashboard.json): the counters of an org (GetTitleList, counted
// from the estates area's parks, owners, merchants, their staff and equipment, this area's property staff, streets
// and security equipment, and the org tree), the security equipment groups of the officer's city ("securityEquipmentGroups",
// QrCodeCount = their "securityEquipment") and the equipment of an org that can call the police (CallPolice).
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class DashboardApi {
    static void register(StandInServer s) {
        final Store store = s.store();
        s.route("POST", "/Api/V3/Gov_AppStats/GetTitleList", r -> counters(store, r));
        s.route("POST", "/Api/V3/GovEquipment/GetList_SecurityEquipment", r -> groups(store, r));
        s.route("POST", "/Api/V3/GovEquipment/GetList_CallPoliceEquipment", r -> alarms(store, r));
    }

    /** Whether the levels are the given ones or below them ("1.sz.hp" is under "1.sz"); nothing is under "". */
    private static boolean under(Object levels, String top) {
        return !top.isEmpty() && Store.under(levels, top);
    }

    /** The rows of a table whose field names a row of the owners (by Guid). */
    private static List<Map<String, Object>> of(List<Map<String, Object>> rows, String field, List<Map<String, Object>> owners) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : rows) for (Map<String, Object> o : owners) if (Store.same(m.get(field), o.get("Guid"))) out.add(m);
        return out;
    }

    private static List<Map<String, Object>> under(List<Map<String, Object>> rows, String top) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : rows) if (under(m.get("OrgLevels"), top)) out.add(m);
        return out;
    }

    /** GetTitleList {Guid = BodyID, header} -> BusinessTitleResultBean: what lies under the org. */
    private static Object counters(Store store, StandInServer.Req r) {
        if (store.officerByKey(r.loginKey()) == null) return StandInServer.fail(StandInServer.EXPIRED);
        String top = store.orgLevels(r.param("Guid"));
        if (top.isEmpty()) return StandInServer.fail("机构不存在");
        List<Map<String, Object>> parks = under(store.table("parks"), top);
        List<Map<String, Object>> shops = under(store.table("shops"), top);
        int rooms = 0, equipment = of(store.table("equips"), "ParkID", parks).size() + of(store.table("equips"), "StoreID", shops).size();
        for (Map<String, Object> o : store.table("orgs")) if (under(o.get("Levels"), top) && "6".equals(Store.str(o.get("Grade")))) rooms++;
        for (Map<String, Object> e : store.table("securityEquipment")) if (under(store.orgLevels(Store.str(e.get("BodyID"))), top)) equipment++;
        Map<String, Object> counts = new LinkedHashMap<>();
        counts.put("parkCount", parks.size());
        counts.put("houseCount", of(store.table("parkOwners"), "ParkID", parks).size());
        counts.put("storeCount", shops.size());
        counts.put("fwqyryCount", of(store.table("storeStaff"), "StoreID", shops).size());
        counts.put("wyCount", of(store.table("propertyStaff"), "ParkID", parks).size());
        counts.put("obbeTecCount", rooms);
        counts.put("streetCount", under(store.table("streets"), top).size());
        counts.put("equipCount", equipment);
        return StandInServer.ok(counts);
    }

    /**
     * GetList_SecurityEquipment {Header, Guid = officer, page} -> FacilityTotalBean: the equipment groups of the officer's
     * city and its districts, newest first, each with the number of its equipment (QrCodeCount).
     */
    private static Object groups(Store store, StandInServer.Req r) {
        if (store.officerByKey(r.loginKey()) == null) return StandInServer.fail(StandInServer.EXPIRED);
        Map<String, Object> officer = store.officer(r.param("Guid"));
        String city = officer == null ? "" : Store.str(officer.get("CityLevels"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : store.table("securityEquipmentGroups")) {
            if (!under(g.get("CityLevels"), city)) continue;
            Map<String, Object> row = new LinkedHashMap<>(g);
            int count = 0;
            for (Map<String, Object> e : store.table("securityEquipment")) if (Store.same(e.get("GroupID"), g.get("Guid"))) count++;
            row.put("QrCodeCount", count);
            out.add(row);
        }
        Store.newestFirst(out, "CreateTime");
        return StandInServer.paged(out, r.body.get("page"));
    }

    /** GetList_CallPoliceEquipment {Header, Guid = BodyID} -> WarningSafeBean: the org's equipment that calls the police. */
    private static Object alarms(Store store, StandInServer.Req r) {
        if (store.officerByKey(r.loginKey()) == null) return StandInServer.fail(StandInServer.EXPIRED);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> e : store.table("securityEquipment")) {
            if (Boolean.TRUE.equals(e.get("CallPolice")) && Store.same(e.get("BodyID"), r.param("Guid"))) out.add(e);
        }
        return StandInServer.ok(out);
    }
}
