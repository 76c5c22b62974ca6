// Stand-in for the app's server, "actual houses and warnings" area (seed-actual.json): actual houses (table
// "actualHouses") and actual units (table "actualUnits"), each in the police room of its PoliceRoomId, with a unit's
// station / room / police choices and its save (Gov_Company/SetActrulUnit), and the water-usage warnings (table
// "waterWarnings", Status 0 unverified, 1 passed, 2 refused). Lists keep to the deepest org the request names
// (PoliceRoomID, PoliceStationID, DistrictID, else the user's BodyID) and everything below it.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class ActualApi {
    static void register(StandInServer s) {
        final Store store = s.store();
        s.route("POST", "/Api/V3/Info_Park/GetActualHousePages", r -> housePage(store, r));
        s.route("POST", "/Api/V3/Info_Park/GetActualHouseDetail", r -> detail(store, r, "actualHouses", "HouseID", r.param("Guid")));
        s.route("POST", "/Api/V3/Info_Park/GetActrulUnitPage", r -> unitPage(store, r));
        s.route("POST", "/Api/V3/Info_Park/GetActrulUnitDetail", r -> detail(store, r, "actualUnits", "Guid", r.param("Guid")));
        s.route("POST", "/Api/V3/Gov_Company/GetCompanyPoliceStations", r -> stations(store, r));
        s.route("POST", "/Api/V3/Org/GetChildsList", r -> childOrgs(store, r));
        s.route("POST", "/Api/V3/Gov_SqjwApp/GetOrgPoliceList", r -> police(store, r));
        s.route("POST", "/Api/V3/Gov_Company/SetActrulUnit", r -> saveUnit(store, r));
        s.route("POST", "/Api/V3/ModelWaterCost/GetModelWaterPage", r -> warningPage(store, r));
        s.route("POST", "/Api/V3/ModelWaterCost/GetModelWaterDetail", r -> detail(store, r, "waterWarnings", "ID", r.param("ID")));
    }

    /** The records of the table in the request's org scope whose name field holds the request's Name, newest first. */
    private static List<Map<String, Object>> inScope(Store store, StandInServer.Req r, String table, String nameKey) {
        Set<String> scope = StandInServer.orgScope(store, r);
        String name = Store.str(r.param("Name"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : store.table(table)) {
            if (scope.contains(Store.str(m.get("PoliceRoomId")).toLowerCase()) && Store.str(m.get(nameKey)).contains(name)) out.add(m);
        }
        Store.newestFirst(out, "CreateTime");
        return out;
    }

    /** GetActualHousePages {page, Name, BodyID, DistrictID, PoliceStationID, PoliceRoomID} -> ActualHouseListBean. */
    private static Object housePage(Store store, StandInServer.Req r) {
        if (store.officerByKey(r.loginKey()) == null) return StandInServer.fail(StandInServer.EXPIRED);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> h : inScope(store, r, "actualHouses", "HouseName")) {
            Map<String, Object> row = new LinkedHashMap<>();
            for (String k : new String[]{"CreateTime", "HouseID", "HouseName", "ParkAddress", "ParkName"}) row.put(k, h.get(k));
            rows.add(row);
        }
        return StandInServer.paged(rows, r.body.get("page"));
    }

    /** GetActrulUnitPage {page, Name, BodyID, DistrictID, PoliceStationID, PoliceRoomID} -> ActualUnitListBean. */
    private static Object unitPage(Store store, StandInServer.Req r) {
        if (store.officerByKey(r.loginKey()) == null) return StandInServer.fail(StandInServer.EXPIRED);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> u : inScope(store, r, "actualUnits", "Name")) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("Guid", u.get("Guid"));
            row.put("Name", u.get("Name"));
            row.put("Address", u.get("Adresse"));
            rows.add(row);
        }
        return StandInServer.paged(rows, r.body.get("page"));
    }

    /** A house (ActualHouseDetailBean, Guid = HouseID), a unit (ActualUnitDetailBean) or a warning (WarningDetailBean). */
    private static Object detail(Store store, StandInServer.Req r, String table, String key, String id) {
        if (store.officerByKey(r.loginKey()) == null) return StandInServer.fail(StandInServer.EXPIRED);
        Map<String, Object> m = Store.find(store.table(table), key, id);
        if (m == null) return StandInServer.fail("记录不存在");
        Map<String, Object> d = new LinkedHashMap<>(m);
        d.put("Guid", m.get(key));
        return StandInServer.ok(d);
    }

    /** GetCompanyPoliceStations {Guid = unit} -> UnitDetailStationBean: the stations of the unit's district (all without one). */
    private static Object stations(Store store, StandInServer.Req r) {
        if (store.officerByKey(r.loginKey()) == null) return StandInServer.fail(StandInServer.EXPIRED);
        Map<String, Object> unit = Store.find(store.table("actualUnits"), "Guid", r.param("Guid"));
        if (unit == null) return StandInServer.fail("单位不存在");
        Map<String, Object> station = Store.find(store.table("orgs"), "Guid", Store.str(unit.get("PoliceStationId")));
        String district = station == null ? null : Store.str(station.get("PGuid"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : store.table("orgs")) {
            if (((Number) o.get("Grade")).intValue() == 5 && (district == null || district.equalsIgnoreCase(Store.str(o.get("PGuid"))))) out.add(store.orgEntry(o));
        }
        return StandInServer.ok(out);
    }

    /** Org/GetChildsList {Guid} -> UnitDetailRoomBean: the orgs directly below it. */
    private static Object childOrgs(Store store, StandInServer.Req r) {
        if (store.officerByKey(r.loginKey()) == null) return StandInServer.fail(StandInServer.EXPIRED);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : store.orgChildren(Store.str(r.param("Guid")))) out.add(store.orgEntry(o));
        return StandInServer.ok(out);
    }

    /** GetOrgPoliceList {Guid = room} -> UnitDetailPoliceBean: officers of the room (OrgID) or serving in it (a jurisdiction's BodyID). */
    private static Object police(Store store, StandInServer.Req r) {
        if (store.officerByKey(r.loginKey()) == null) return StandInServer.fail(StandInServer.EXPIRED);
        String room = Store.str(r.param("Guid"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : store.officers) {
            boolean serves = Store.str(p.get("OrgID")).equalsIgnoreCase(room);
            for (Map<String, Object> j : store.jurisdictions(p)) serves |= Store.str(j.get("BodyID")).equalsIgnoreCase(room);
            if (!serves || room.isEmpty()) continue;
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("Guid", p.get("Guid"));
            e.put("UserName", p.get("UserName"));
            out.add(e);
        }
        return StandInServer.ok(out);
    }

    /**
     * SetActrulUnit {Guid, PoliceRoomId, PoliceId, Mobile, Adresse, Longitude, Latitude, legalPerson, legalPersonPhone,
     * legalPersonCertNo, email, summary, foundDate, IdImg1, IdImg2, LicenseFile, Levels} -> {Status 0, Results 1}: the
     * unit takes what was sent (the room's station with the room); pictures not sent stay as they were.
     */
    private static Object saveUnit(Store store, StandInServer.Req r) {
        if (store.officerByKey(r.loginKey()) == null) return StandInServer.fail(StandInServer.EXPIRED);
        Map<String, Object> unit = Store.find(store.table("actualUnits"), "Guid", r.param("Guid"));
        if (unit == null) return StandInServer.fail("单位不存在");
        String roomId = Store.str(r.param("PoliceRoomId"));
        Map<String, Object> room = Store.find(store.table("orgs"), "Guid", roomId);
        if (!roomId.isEmpty() && room == null) return StandInServer.fail("警务室不存在");
        String policeId = Store.str(r.param("PoliceId"));
        Map<String, Object> police = store.officer(policeId);
        if (!policeId.isEmpty() && police == null) return StandInServer.fail("民警不存在");
        if (room != null) {
            Map<String, Object> station = Store.find(store.table("orgs"), "Guid", Store.str(room.get("PGuid")));
            unit.put("PoliceRoomId", room.get("Guid"));
            unit.put("PoliceRoom", room.get("Name"));
            unit.put("PoliceStationId", station == null ? "" : station.get("Guid"));
            unit.put("PoliceStation", station == null ? "" : station.get("Name"));
        }
        unit.put("PoliceId", police == null ? "" : police.get("Guid"));
        unit.put("Police", police == null ? "" : police.get("UserName"));
        for (String k : new String[]{"Mobile", "Adresse", "legalPerson", "legalPersonPhone", "legalPersonCertNo", "email", "summary", "foundDate"}) {
            if (r.body.containsKey(k)) unit.put(k, Store.str(r.body.get(k)));
        }
        for (String k : new String[]{"Latitude", "Longitude"}) {
            if (r.body.get(k) instanceof Number) unit.put(k, String.format(java.util.Locale.ROOT, "%.6f", ((Number) r.body.get(k)).doubleValue()));
        }
        for (String k : new String[]{"IdImg1", "IdImg2", "LicenseFile"}) {
            if (r.body.get(k) instanceof Map) unit.put(k, r.body.get(k));
        }
        if (!Store.str(r.param("Levels")).isEmpty()) unit.put("Levels", r.param("Levels"));
        unit.put("UpdateTime", StandInServer.now());
        return StandInServer.ok(1);
    }

    /** GetModelWaterPage {page, BodyID, IsVerity 0 (unverified) | 1 (verified)} -> WarningListBean, newest month first. */
    private static Object warningPage(Store store, StandInServer.Req r) {
        if (store.officerByKey(r.loginKey()) == null) return StandInServer.fail(StandInServer.EXPIRED);
        Set<String> scope = StandInServer.orgScope(store, r);
        boolean verified = "1".equals(Store.str(r.param("IsVerity")));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> w : store.table("waterWarnings")) {
            boolean done = ((Number) w.get("Status")).intValue() != 0;
            if (scope.contains(Store.str(w.get("PoliceRoomId")).toLowerCase()) && done == verified) out.add(w);
        }
        Store.newestFirst(out, "SFYF");
        return StandInServer.paged(out, r.body.get("page"));
    }
}
