// Stand-in for the app's server, tenants and agents area. Rental registrations (table "blackListings" of
// seed-tenants.json, TenantDetailBean.ResultsBean fields with their RentTenantList) are listed by status, address
// keyword and date range (GetBlackListingList), shown (GetBlackListingDetails), processed (AddProcess: sign 2,
// refuse 3, save 5) and edited with new tenants (api/BlackMediator/EditBlackRegistration on 203.0.113.10:7003).
// ID-card photos are uploaded as multipart part "file" (api/Wechat/PictureUpload on 203.0.113.10:8555) and kept in
// table "rentalPictures" (Path, Base64), served back under Upload/Rental/. Estate agents (table "intermediaries",
// AgentListBean.ResultsBean fields, Audit 0 waiting / 1 passed / 2 rejected) are paged by Audit
// (GetIntermediaryPage), shown (GetIntermediaryDetails) and reviewed (IntermediaryReview).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class TenantApi {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    static void register(StandInServer s) {
        final Store store = s.store();
        s.route("POST", "/Api/V3/ObbeTec/GetBlackListingList", r -> listings(store, r));
        s.route("POST", "/Api/V3/ObbeTec/GetBlackListingDetails", r -> listing(store, r));
        s.route("POST", "/Api/V3/ObbeTec/AddProcess", r -> process(store, r));
        s.route("POST", "/api/BlackMediator/EditBlackRegistration", r -> editRegistration(store, r));
        s.route("POST", "/api/Wechat/PictureUpload", r -> upload(store, r));
        s.route("GET", "/Upload/Rental/{name}", r -> StandInServer.seededFile(store, r, "rentalPictures", "/Upload/Rental/"));
        s.route("POST", "/Api/V3/ObbeTec/GetIntermediaryPage", r -> agents(store, r));
        s.route("POST", "/Api/V3/ObbeTec/GetIntermediaryDetails", r -> agent(store, r));
        s.route("POST", "/Api/V3/ObbeTec/IntermediaryReview", r -> review(store, r));
    }

    private static Map<String, Object> byId(Store store, String table, String id) {
        return Store.find(store.table(table), "Id", id);
    }

    /** A registration as the app reads it: TenantNumber is the count of its tenants still on record. */
    private static Map<String, Object> withCount(Map<String, Object> listing) {
        Map<String, Object> row = new LinkedHashMap<>(listing);
        int count = 0;
        for (Map<String, Object> t : Store.list(listing.get("RentTenantList"))) if (!Boolean.TRUE.equals(t.get("DeleteMark"))) count++;
        row.put("TenantNumber", count);
        return row;
    }

    /**
     * GetBlackListingList {page, Status, Keyword, StartTime, EndTime} -> TenantBean. Keyword is found in the address
     * (community, estate, blue card); the range compares the day of ProcessingTime with the days of StartTime and EndTime.
     */
    private static Object listings(Store store, StandInServer.Req r) {
        if (store.officerByKey(r.loginKey()) == null) return StandInServer.fail(StandInServer.EXPIRED);
        String status = Store.str(r.param("Status"));
        String keyword = Store.str(r.param("Keyword")).trim();
        String start = day(r.param("StartTime"));
        String end = day(r.param("EndTime"));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> l : store.table("blackListings")) {
            String address = Store.str(l.get("CommunityName")) + Store.str(l.get("ParkName")) + Store.str(l.get("BlueCard"));
            String processed = day(Store.str(l.get("ProcessingTime")));
            if (!Store.str(l.get("Status")).equals(status)) continue;
            if (!keyword.isEmpty() && !address.contains(keyword)) continue;
            if (!start.isEmpty() && processed.compareTo(start) < 0) continue;
            if (!end.isEmpty() && processed.compareTo(end) > 0) continue;
            found.add(withCount(l));
        }
        return StandInServer.orderedPage(r, found, "ProcessingTime");
    }

    private static String day(String time) {
        time = Store.str(time).trim();
        return time.length() >= 10 ? time.substring(0, 10) : time;
    }

    /** GetBlackListingDetails {Id} -> TenantDetailBean: the registration with its tenants. */
    private static Object listing(Store store, StandInServer.Req r) {
        if (store.officerByKey(r.loginKey()) == null) return StandInServer.fail(StandInServer.EXPIRED);
        Map<String, Object> l = byId(store, "blackListings", r.param("Id"));
        return l == null ? StandInServer.fail("登记信息不存在") : StandInServer.ok(withCount(l));
    }

    /**
     * AddProcess {RegistrationId, Listing, RecipientId, Opinion, Status} -> BaseBean. Signing (2) and saving (5) keep
     * the officer's edits of the registrant and address from Listing; every step moves the registration to Status,
     * stamps ProcessingTime and is kept in table "blackListingProcesses".
     */
    @SuppressWarnings("unchecked")
    private static Object process(Store store, StandInServer.Req r) {
        Map<String, Object> officer = store.officerByKey(r.loginKey());
        if (officer == null) return StandInServer.fail(StandInServer.EXPIRED);
        Map<String, Object> l = byId(store, "blackListings", r.param("RegistrationId"));
        if (l == null) return StandInServer.fail("登记信息不存在");
        int status = (int) Double.parseDouble(Store.str(r.param("Status")));
        if (status != 2 && status != 3 && status != 5) return StandInServer.fail("状态错误");
        Object edited = r.body.get("Listing");
        if (status != 3 && edited instanceof Map) {
            for (String k : new String[]{"Name", "IDCard", "Phone", "BlueCard", "BuildNum", "UnitNum", "FloorNum", "RoomNum", "RentTenantList"}) {
                if (((Map<String, Object>) edited).containsKey(k)) l.put(k, ((Map<String, Object>) edited).get(k));
            }
        }
        String now = StandInServer.now();
        l.put("Status", status);
        l.put("ProcessingTime", now);
        l.put("LastModifyTime", now);
        l.put("LastModifyUserId", officer.get("Guid"));
        Map<String, Object> step = new LinkedHashMap<>();
        step.put("Id", UUID.randomUUID().toString());
        step.put("RegistrationId", l.get("Id"));
        step.put("RecipientId", r.param("RecipientId"));
        step.put("Opinion", Store.str(r.param("Opinion")));
        step.put("Status", status);
        step.put("CreatorTime", now);
        store.table("blackListingProcesses").add(step);
        return StandInServer.ok(null);
    }

    /**
     * EditBlackRegistration: the whole registration (TenantDetailBean.ResultsBean) replaces the stored one; tenants
     * sent without an Id are new and get one. Answer {state, message} ("操作成功。").
     */
    private static Object editRegistration(Store store, StandInServer.Req r) {
        Map<String, Object> l = byId(store, "blackListings", r.param("Id"));
        Map<String, Object> answer = new LinkedHashMap<>();
        if (l == null) {
            answer.put("state", "fail");
            answer.put("message", "登记信息不存在");
            return answer;
        }
        List<Map<String, Object>> tenants = Store.list(r.body.get("RentTenantList"));
        for (Map<String, Object> t : tenants) {
            if (Store.str(t.get("Id")).isEmpty()) {
                t.put("Id", UUID.randomUUID().toString());
                t.put("RentingID", l.get("Id"));
                t.put("CreatorTime", StandInServer.now());
            }
        }
        for (Map.Entry<String, Object> e : r.body.entrySet()) if (!e.getKey().equals("Id")) l.put(e.getKey(), e.getValue());
        l.put("RentTenantList", tenants);
        l.put("LastModifyTime", StandInServer.now());
        answer.put("state", "success");
        answer.put("message", "操作成功。");
        return answer;
    }

    /**
     * PictureUpload?UplodName=..: multipart part "file" is kept under Upload/Rental/. The answer is a JSON string
     * holding {message, data {url}}, url being the path that follows http://203.0.113.10:8555.
     */
    private static Object upload(Store store, StandInServer.Req r) {
        Object file = r.body.get("file");
        Map<String, Object> result = new LinkedHashMap<>();
        if (!(file instanceof byte[]) || ((byte[]) file).length == 0) {
            result.put("message", "上传失败");
            return GSON.toJson(result);
        }
        byte[] bytes = (byte[]) file;
        String path = "/Upload/Rental/" + Store.str(r.param("UplodName")) + "_" + UUID.randomUUID().toString().replace("-", "") + "." + StandInServer.imageType(bytes);
        Map<String, Object> kept = new LinkedHashMap<>();
        kept.put("Path", path);
        kept.put("Base64", Base64.getEncoder().encodeToString(bytes));
        kept.put("CreateTime", StandInServer.now());
        store.table("rentalPictures").add(kept);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("url", path);
        result.put("message", "上传成功");
        result.put("data", data);
        return GSON.toJson(result);
    }

    /** GetIntermediaryPage {Audit, page} -> AgentListBean: the agents in that review state, newest application first. */
    private static Object agents(Store store, StandInServer.Req r) {
        if (store.officerByKey(r.loginKey()) == null) return StandInServer.fail(StandInServer.EXPIRED);
        String audit = Store.str(r.param("Audit"));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> a : store.table("intermediaries")) {
            if (audit.isEmpty() || Store.str(a.get("Audit")).equals(audit)) found.add(new LinkedHashMap<>(a));
        }
        return StandInServer.orderedPage(r, found, "CreatorTime");
    }

    /** GetIntermediaryDetails {Id} -> GetIntermediaryDetailsBean. */
    private static Object agent(Store store, StandInServer.Req r) {
        if (store.officerByKey(r.loginKey()) == null) return StandInServer.fail(StandInServer.EXPIRED);
        Map<String, Object> a = byId(store, "intermediaries", r.param("Id"));
        return a == null ? StandInServer.fail("中介不存在") : StandInServer.ok(a);
    }

    /** IntermediaryReview {Id, AuditUserID, Audit 1 pass | 2 reject, Opinion (needed to reject)} -> AgentPassBean. */
    private static Object review(Store store, StandInServer.Req r) {
        if (store.officerByKey(r.loginKey()) == null) return StandInServer.fail(StandInServer.EXPIRED);
        Map<String, Object> a = byId(store, "intermediaries", r.param("Id"));
        if (a == null) return StandInServer.fail("中介不存在");
        String audit = Store.str(r.param("Audit"));
        if (!audit.equals("1") && !audit.equals("2")) return StandInServer.fail("审核状态错误");
        if (audit.equals("2") && Store.str(r.param("Opinion")).trim().isEmpty()) return StandInServer.fail("请填写不通过理由");
        if (!Store.str(a.get("Audit")).equals("0")) return StandInServer.fail("该中介已审核");
        a.put("Audit", Integer.parseInt(audit));
        a.put("AuditUserId", r.param("AuditUserID"));
        a.put("AuditTime", StandInServer.now());
        a.put("Opinion", Store.str(r.param("Opinion")));
        return StandInServer.ok(null);
    }
}
