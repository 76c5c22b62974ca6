// Stand-in for the app's server, "parks and people" area (seed-parks.json): the parks (table "parks", each in the
// org of its OrgID), their cameras (table "cameras", parkId), the people of a park's org by kind (table
// "parkPeople", Kind actual / guard / grid / key) and a person's detail with its categories (table "categories",
// the same one that ClueApi's GetListEntityAll serves). Lists keep to the deepest org the request names
// (PoliceRoomID, PoliceStationID, DistrictID, else the user's BodyID) and everything below it.
package server;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class ParkApi {
    static void register(StandInServer s) {
        final Store store = s.store();
        s.route("POST", "/Api/V3/Info_Park/GetInfoParkPage", r -> parkPage(store, r));
        s.route("POST", "/Api/V3/Info_Park/GetParkDetails", r -> parkDetail(store, r));
        s.route("POST", "/Api/V3/Info_Park/GetInfoParkByPolice", r -> parksByPolice(store, r));
        s.route("POST", "/Api/V3/Info_Park/GetInfoParkEquitment", r -> cameraPage(store, r));
        s.route("POST", "/Api/V3/Info_Park/GetActualUserPages", r -> peoplePage(store, r, "actual"));
        s.route("POST", "/Api/V3/YiYongUser/GetPropertySaveByPolicePage", r -> peoplePage(store, r, "guard"));
        s.route("POST", "/Api/V3/Info_Park/GetnetWorkStructure", r -> peoplePage(store, r, "grid"));
        s.route("POST", "/Api/V3/ActualArchives/GetImportUserPages", r -> peoplePage(store, r, "key"));
        s.route("POST", "/Api/V3/Info_Park/GetImportUserDetail", r -> personDetail(store, r));
    }

    private static boolean in(Set<String> scope, Map<String, Object> record) {
        return scope.contains(Store.str(record.get("OrgID")).toLowerCase());
    }

    private static boolean hasCamera(Store store, Object parkId) {
        return Store.find(store.table("cameras"), "parkId", Store.str(parkId)) != null;
    }

    /** GetInfoParkPage {page, BodyID, DistrictID, PoliceStationID, PoliceRoomID, issafe} -> ParkListBean. */
    private static Object parkPage(Store store, StandInServer.Req r) {
        if (store.officerByKey(r.loginKey()) == null) return StandInServer.fail(StandInServer.EXPIRED);
        Set<String> scope = StandInServer.orgScope(store, r);
        String safe = Store.str(r.param("issafe"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : store.table("parks")) {
            if (!in(scope, p) || !safe.isEmpty() && !safe.equals(Store.str(p.get("issafe")))) continue;
            Map<String, Object> row = new LinkedHashMap<>(p);
            row.put("haseEquitment", hasCamera(store, p.get("id")));
            out.add(row);
        }
        return StandInServer.paged(out, r.body.get("page"));
    }

    /** GetParkDetails {Id} -> ParkDetailBean: the park with its property company. */
    private static Object parkDetail(Store store, StandInServer.Req r) {
        if (store.officerByKey(r.loginKey()) == null) return StandInServer.fail(StandInServer.EXPIRED);
        Map<String, Object> p = Store.find(store.table("parks"), "id", r.param("Id"));
        if (p == null) return StandInServer.fail("园区不存在");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("parkName", p.get("Name"));
        d.put("CompanyName", p.get("CompanyName"));
        d.put("companyAddress", p.get("CompanyAddress"));
        d.put("phone", p.get("Phone"));
        d.put("photo", p.get("photo"));
        d.put("datasource", p.get("datasource"));
        d.put("Latitude", p.get("Latitude"));
        d.put("Longitude", p.get("Longitude"));
        return StandInServer.ok(d);
    }

    /** GetInfoParkByPolice {DistrictID, PoliceStationID, BodyID} -> VideoParkListBean: the parks of the org. */
    private static Object parksByPolice(Store store, StandInServer.Req r) {
        if (store.officerByKey(r.loginKey()) == null) return StandInServer.fail(StandInServer.EXPIRED);
        Set<String> scope = StandInServer.orgScope(store, r);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : store.table("parks")) if (in(scope, p)) out.add(p);
        return StandInServer.ok(out);
    }

    /** GetInfoParkEquitment {page, Name, BodyID, DistrictID, PoliceStationID, ParkId} -> VideoListBean. */
    private static Object cameraPage(Store store, StandInServer.Req r) {
        if (store.officerByKey(r.loginKey()) == null) return StandInServer.fail(StandInServer.EXPIRED);
        Set<String> scope = StandInServer.orgScope(store, r);
        String park = Store.str(r.param("ParkId"));
        String name = Store.str(r.param("Name"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : store.table("cameras")) {
            Map<String, Object> p = Store.find(store.table("parks"), "id", Store.str(c.get("parkId")));
            if (p == null || !in(scope, p) || !park.isEmpty() && !park.equalsIgnoreCase(Store.str(p.get("id")))
                    || !Store.str(c.get("name")).contains(name)) continue;
            Map<String, Object> row = new LinkedHashMap<>(c);
            row.put("parkname", p.get("Name"));
            out.add(row);
        }
        return StandInServer.paged(out, r.body.get("page"));
    }

    private static String categoryName(Store store, Object guid) {
        Map<String, Object> c = Store.find(store.table("categories"), "Guid", Store.str(guid));
        return c == null ? "" : Store.str(c.get("Name"));
    }

    /** The people lists {page, Name, BodyID, DistrictID, PoliceStationID, PoliceRoomID} -> SecurityListBean. */
    private static Object peoplePage(Store store, StandInServer.Req r, String kind) {
        if (store.officerByKey(r.loginKey()) == null) return StandInServer.fail(StandInServer.EXPIRED);
        Set<String> scope = StandInServer.orgScope(store, r);
        String name = Store.str(r.param("Name"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : store.table("parkPeople")) {
            if (!kind.equals(p.get("Kind")) || !in(scope, p) || !Store.str(p.get("UserName")).contains(name)) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            for (String key : new String[]{"Guid", "UserName", "Gender", "IdCard", "Mobile", "CompanyName", "CoordinateAddress", "CreateTime"}) {
                row.put(key, p.get(key));
            }
            row.put("CategoryName", categoryName(store, p.get("MassCategory")));
            out.add(row);
        }
        return StandInServer.paged(out, r.body.get("page"));
    }

    /** Full years from the birthday ("yyyy-MM-dd ...") to today. */
    private static int age(String birthday) {
        try {
            Calendar birth = Calendar.getInstance();
            birth.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(birthday));
            Calendar now = Calendar.getInstance();
            int years = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
            return now.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR) ? years - 1 : years;
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * GetImportUserDetail {Guid} -> PersonDataBean: the person with the names of its categories, of the district,
     * station and city above its org, and of its police officer.
     */
    private static Object personDetail(Store store, StandInServer.Req r) {
        if (store.officerByKey(r.loginKey()) == null) return StandInServer.fail(StandInServer.EXPIRED);
        Map<String, Object> p = Store.find(store.table("parkPeople"), "Guid", r.param("Guid"));
        if (p == null) return StandInServer.fail("人员不存在");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("Guid", p.get("Guid"));
        d.put("Name", p.get("UserName"));
        for (String key : new String[]{"Gender", "Birthday", "IdCard", "Mobile", "MassCategory", "PopulationType", "OrgID",
                "IsOnJob", "IsPartyMember", "Profession", "StreetName", "PoliceID"}) {
            d.put(key, p.get(key));
        }
        d.put("Age", age(Store.str(p.get("Birthday"))));
        d.put("MassCategoryName", categoryName(store, p.get("MassCategory")));
        d.put("PopulationTypeName", categoryName(store, p.get("PopulationType")));
        for (Map<String, Object> o = Store.find(store.table("orgs"), "Guid", Store.str(p.get("OrgID"))); o != null;
             o = Store.find(store.table("orgs"), "Guid", Store.str(o.get("PGuid")))) {
            int grade = ((Number) o.get("Grade")).intValue();
            if (grade == 3) d.put("CityID", o.get("Guid"));
            if (grade == 4) d.put("DistrictName", o.get("Name"));
            if (grade == 5) d.put("PoliceStationName", o.get("Name"));
        }
        Map<String, Object> police = store.officer(Store.str(p.get("PoliceID")));
        d.put("PoliceName", police == null ? "" : police.get("UserName"));
        return StandInServer.ok(d);
    }
}
