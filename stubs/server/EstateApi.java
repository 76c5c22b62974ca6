// Stand-in for the app's server, estates area (seed-estates.json): estates ("parks", with "parkInfos" and the
// developer in "companies"), their owners ("parkOwners"), lifts ("lifts") and security equipment ("equips" with
// ParkID; equipment categories in "categories"), and merchants ("shops") with their staff ("storeStaff") and
// equipment ("equips" with StoreID). Estates and merchants are listed near a point by keyword and distance, under
// the org of the request's Guid (BodyID), sorted by the "smart sort" category chosen (its Value: distance / grade).
// GetPagesListPark / GetPagesListShop, GetParkByGuid and GetStoreByGuid carry no login key and are answered without a
// session check; the other calls check the session of their login key (Header or URL).
package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class EstateApi {
    static void register(StandInServer s) {
        final Store store = s.store();
        s.route("POST", "/Api/V3/Gov_AppStats/GetPagesListPark", r -> near(store, r, "parks"));
        s.route("POST", "/Api/V3/Gov_AppStats/GetPagesListShop", r -> near(store, r, "shops"));
        s.route("POST", "/Api/V3/Gov_AppStats/GetParkByGuid", r -> park(store, r));
        s.route("POST", "/PageService/Base_Bbs/{app}/{key}/GetEntityPark", r -> developer(store, r));
        s.route("POST", "/Api/V3/Companies/GetCompanyByCatePark", r -> company(store, r));
        s.route("POST", "/PageService/Base_ParkInfo/{app}/{key}/GetEntityParkInfo", r -> parkInfo(store, r));
        s.route("POST", "/Api/V3/Gov_AppStats/GetEquipPark", r -> equipCategories(store, r));
        s.route("POST", "/Api/V3/Gov_AppStats/GetPagesListEquip", r -> equips(store, r, "ParkID", r.param("CompanyID")));
        s.route("POST", "/Api/V3/Gov_AppStats/GetPagesListStoreEquip", r -> equips(store, r, "StoreID", null));
        s.route("POST", "/Api/V3/Gov_AppStats/GetPagesListHouse", r -> search(store, r, "parkOwners", "ParkID", "UseName", "Mobile", "ICCard"));
        s.route("POST", "/Api/V3/Gov_AppStats/ParkPageLift", r -> lifts(store, r));
        s.route("POST", "/Api/V3/Gov_AppStats/GetStoreByGuid", r -> shop(store, r));
        s.route("POST", "/Api/V3/Gov_AppStats/GetPagesListPerson", r -> search(store, r, "storeStaff", "StoreID", "UserName", "Mobile", "IdCard"));
    }

    private static double number(Object o) {
        try {
            return Double.parseDouble(Store.str(o).trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /** Great-circle distance in metres. */
    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The range the app sends as kilometre: "" (no limit), "500m", "1KM", ... in metres. */
    private static double range(String kilometre) {
        String k = kilometre.trim().toLowerCase();
        if (k.isEmpty()) return Double.POSITIVE_INFINITY;
        if (k.endsWith("km")) return number(k.substring(0, k.length() - 2)) * 1000;
        if (k.endsWith("m")) return number(k.substring(0, k.length() - 1));
        return number(k) * 1000;
    }

    /**
     * GetPagesListPark / GetPagesListShop {LocalPoint_Latitude, LocalPoint_Longitude, KeyWord, Guid (BodyID: the org
     * whose Levels the rows' OrgLevels fall under), kilometre, AIType (a sort category's Guid), page} -> HouseListBean:
     * the rows within range whose name holds the keyword, each with distan (metres), nearest first, or by Grade
     * (highest first) when the sort category's Value is "grade".
     */
    private static Object near(Store store, StandInServer.Req r, String table) {
        double lat = number(r.param("LocalPoint_Latitude")), lng = number(r.param("LocalPoint_Longitude"));
        Map<String, Object> org = Store.find(store.table("orgs"), "Guid", Store.str(r.param("Guid")));
        String levels = org == null ? "" : Store.str(org.get("Levels"));
        String keyword = Store.str(r.param("KeyWord")).trim();
        double limit = range(Store.str(r.param("kilometre")));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : store.table(table)) {
            if (!levels.isEmpty() && !Store.under(m.get("OrgLevels"), levels)) continue;
            if (!Store.str(m.get("Name")).contains(keyword)) continue;
            double d = Double.isNaN(lat) || Double.isNaN(lng) ? 0 : metres(lat, lng, number(m.get("Latitude")), number(m.get("Longitude")));
            if (d > limit) continue;
            Map<String, Object> row = new LinkedHashMap<>(m);
            row.put("distan", Math.round(d));
            out.add(row);
        }
        Comparator<Map<String, Object>> order = Comparator.comparingLong(m -> (Long) m.get("distan"));
        Map<String, Object> sort = Store.find(store.table("categories"), "Guid", Store.str(r.param("AIType")));
        if (sort != null && "grade".equals(sort.get("Value"))) {
            order = Comparator.<Map<String, Object>>comparingDouble(m -> -number(m.get("Grade"))).thenComparing(order);
        }
        out.sort(order);
        return StandInServer.paged(out, r.body.get("page"));
    }

    /** GetParkByGuid {Guid} -> HouseBean: the estate with its owner, equipment and lift counts. */
    private static Object park(Store store, StandInServer.Req r) {
        Map<String, Object> p = Store.find(store.table("parks"), "Guid", r.param("Guid"));
        if (p == null) return StandInServer.fail("小区不存在");
        String guid = Store.str(p.get("Guid"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("parkGuid", guid);
        out.put("parkName", p.get("Name"));
        out.put("Adresse", p.get("Address"));
        out.put("CompName", p.get("CompanyName"));
        out.put("Mobile", p.get("Mobile"));
        out.put("Latitude", p.get("Latitude"));
        out.put("Longitude", p.get("Longitude"));
        out.put("HouseCount", p.get("HouseCount"));
        out.put("SecondHouse", p.get("SecondHouse"));
        out.put("PersonCount", Store.findAll(store.table("parkOwners"), "ParkID", guid).size());
        out.put("EquipCount", Store.findAll(store.table("equips"), "ParkID", guid).size());
        out.put("LiftCount", Store.findAll(store.table("lifts"), "ParkID", guid).size());
        return StandInServer.ok(out);
    }

    /** GetEntityParkInfo {ParkID} -> HouseDetailParkInfoEntity: the estate's building figures. */
    private static Object parkInfo(Store store, StandInServer.Req r) {
        if (store.officerByKey(r.loginKey()) == null) return StandInServer.fail(StandInServer.EXPIRED);
        Map<String, Object> info = Store.find(store.table("parkInfos"), "ParkID", r.param("ParkID"));
        return info == null ? StandInServer.fail("暂无楼盘信息") : StandInServer.ok(info);
    }

    /** GetEntityPark {Guid = estate} -> HouseDetailParkEntity: the estate's developer (its info's DeveloperID). */
    private static Object developer(Store store, StandInServer.Req r) {
        if (store.officerByKey(r.loginKey()) == null) return StandInServer.fail(StandInServer.EXPIRED);
        Map<String, Object> info = Store.find(store.table("parkInfos"), "ParkID", r.param("Guid"));
        Map<String, Object> c = info == null ? null : Store.find(store.table("companies"), "Guid", Store.str(info.get("DeveloperID")));
        return c == null ? StandInServer.fail("暂无开发商") : StandInServer.ok(c);
    }

    /** GetCompanyByCatePark {ParkID, CategoryID} -> HouseDetailCompanyEntity: the estate's company of that category. */
    private static Object company(Store store, StandInServer.Req r) {
        if (store.officerByKey(r.loginKey()) == null) return StandInServer.fail(StandInServer.EXPIRED);
        for (Map<String, Object> c : Store.findAll(store.table("companies"), "ParkID", r.param("ParkID"))) {
            if (Store.str(c.get("CategoryID")).equalsIgnoreCase(r.param("CategoryID"))) return StandInServer.ok(c);
        }
        return StandInServer.fail("暂无公司");
    }

    /** GetEquipPark {Guid = estate} -> SafeListBean: its equipment counted by category (name and icon from "categories"). */
    private static Object equipCategories(Store store, StandInServer.Req r) {
        if (store.officerByKey(r.loginKey()) == null) return StandInServer.fail(StandInServer.EXPIRED);
        Map<String, Map<String, Object>> byCategory = new LinkedHashMap<>();
        for (Map<String, Object> e : Store.findAll(store.table("equips"), "ParkID", r.param("Guid"))) {
            String id = Store.str(e.get("CategoryParentID"));
            Map<String, Object> row = byCategory.get(id);
            if (row == null) {
                Map<String, Object> c = Store.find(store.table("categories"), "Guid", id);
                row = new LinkedHashMap<>();
                row.put("CategoryParentID", id);
                row.put("CategoryParentName", c == null ? "" : c.get("Name"));
                row.put("Image", c == null ? "" : c.get("ImageUrl"));
                row.put("Count", 0);
                byCategory.put(id, row);
            }
            row.put("Count", (Integer) row.get("Count") + 1);
        }
        return StandInServer.ok(new ArrayList<>(byCategory.values()));
    }

    /** GetPagesListEquip {Guid = estate, CompanyID = category, page} / GetPagesListStoreEquip {Guid = merchant, page} -> SafeDetailBean. */
    private static Object equips(Store store, StandInServer.Req r, String owner, String category) {
        if (store.officerByKey(r.loginKey()) == null) return StandInServer.fail(StandInServer.EXPIRED);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> e : Store.findAll(store.table("equips"), owner, r.param("Guid"))) {
            if (category == null || Store.str(e.get("CategoryParentID")).equalsIgnoreCase(category)) out.add(e);
        }
        return StandInServer.paged(out, r.body.get("page"));
    }

    /** GetPagesListHouse (owners of an estate) / GetPagesListPerson (staff of a merchant) {Guid, KeyWord, page}: the keyword in any of the fields. */
    private static Object search(Store store, StandInServer.Req r, String table, String owner, String... fields) {
        if (store.officerByKey(r.loginKey()) == null) return StandInServer.fail(StandInServer.EXPIRED);
        String keyword = Store.str(r.param("KeyWord")).trim();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : Store.findAll(store.table(table), owner, r.param("Guid"))) {
            for (String f : fields) {
                if (Store.str(m.get(f)).contains(keyword)) {
                    out.add(m);
                    break;
                }
            }
        }
        return StandInServer.paged(out, r.body.get("page"));
    }

    /** ParkPageLift {Guid = estate, page (Sort CreateTime, Order desc)} -> LiftListBean: newest first. */
    private static Object lifts(Store store, StandInServer.Req r) {
        if (store.officerByKey(r.loginKey()) == null) return StandInServer.fail(StandInServer.EXPIRED);
        List<Map<String, Object>> out = Store.findAll(store.table("lifts"), "ParkID", r.param("Guid"));
        Store.newestFirst(out, "CreateTime");
        return StandInServer.paged(out, r.body.get("page"));
    }

    /** GetStoreByGuid {Guid} -> MerchantBean: the merchant with its staff and equipment counts. */
    private static Object shop(Store store, StandInServer.Req r) {
        Map<String, Object> s = Store.find(store.table("shops"), "Guid", r.param("Guid"));
        if (s == null) return StandInServer.fail("商户不存在");
        Map<String, Object> out = new LinkedHashMap<>(s);
        out.put("PersonCount", Store.findAll(store.table("storeStaff"), "StoreID", Store.str(s.get("Guid"))).size());
        out.put("EquipCount", Store.findAll(store.table("equips"), "StoreID", Store.str(s.get("Guid"))).size());
        return StandInServer.ok(out);
    }
}
