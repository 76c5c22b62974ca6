// Stand-in for the app's server, visit service area (port 8016, api/...). Service companies (table "poiCompanies" of
// seed-interview.json, CompanyDetailBean fields plus BodyID, the police body they belong to) are paged per body
// (GetPolicePoiPages, progressCount = their visit records still in progress) and shown with their latest visits
// (GetDetail). Visit records (table "visitRecords": id, bodyid = company id, createuserid, createtime, imgUrls,
// videoUrl, status 0 in progress / 1 visited) are paged by their officer (visit_record/GetPages), shown with their
// problems (GET GetDetail/{id}, GET GetDetailByCompanyid/{id} = the company's record in progress) and saved or
// submitted (Save: a record in progress is updated, else a new one is made). Problems (table "visitQuestions": id,
// recordId, title, describe, status 0 saved / 1 pending / 2 solved / 3 unsolved, result, createuserid, createtime)
// are paged as pending (1) or handled (2: both 2 and 3), shown and handled (visit_question/...). The form's video
// comes as multipart part "file" to Api/V3/FileUpload/UploadFiles and is kept with the other uploads (UploadApi's
// table "uploads", served under Upload/Files/); seeded visit photos and videos are served from table "visitFiles".
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class InterviewApi {
    static void register(StandInServer s) {
        final Store store = s.store();
        s.route("POST", "/api/info_bigemap_poi/GetPolicePoiPages", r -> companies(store, r));
        s.route("POST", "/api/info_bigemap_poi/GetDetail", r -> company(store, r));
        s.route("POST", "/api/visit_record/GetPages", r -> records(store, r));
        s.route("GET", "/api/visit_record/GetDetail/{id}", r -> record(store, r, byId(store, "visitRecords", r.path.get("id"))));
        s.route("GET", "/api/visit_record/GetDetailByCompanyid/{id}", r -> record(store, r, inProgress(store, r.path.get("id"))));
        s.route("POST", "/api/visit_record/Save", r -> save(store, r));
        s.route("POST", "/api/visit_question/GetPages", r -> problems(store, r));
        s.route("POST", "/api/visit_question/GetDetail", r -> problem(store, r));
        s.route("POST", "/api/visit_question/Handle", r -> handle(store, r));
        s.route("POST", "/Api/V3/FileUpload/UploadFiles", r -> uploadVideo(store, r));
        s.route("GET", "/Upload/Visit/{name}", r -> StandInServer.seededFile(store, r, "visitFiles", "Upload/Visit/"));
    }

    private static Map<String, Object> byId(Store store, String table, String id) {
        return Store.find(store.table(table), "id", id);
    }

    private static String now() {
        return StandInServer.now().replace(' ', 'T');
    }

    /** The records of a company (or of all, companyId null), newest first. */
    private static List<Map<String, Object>> recordsOf(Store store, String companyId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> v : store.table("visitRecords")) {
            if (companyId == null || Store.str(v.get("bodyid")).equalsIgnoreCase(companyId)) out.add(v);
        }
        Store.newestFirst(out, "createtime");
        return out;
    }

    /** The company's newest record in progress, or null. */
    private static Map<String, Object> inProgress(Store store, String companyId) {
        for (Map<String, Object> v : recordsOf(store, companyId)) if (Store.str(v.get("status")).equals("0")) return v;
        return null;
    }

    private static List<Map<String, Object>> questionsOf(Store store, String recordId) {
        return Store.findAll(store.table("visitQuestions"), "recordId", recordId);
    }

    /** {results, page} of one page (page.PageNumber from 1, page.Rows) of the list, lowercase as the 8016 beans read them. */
    private static Map<String, Object> page(StandInServer.Req r, List<Map<String, Object>> all) {
        Map<String, Object> p = Store.map(r.body.get("page"));
        int number = Math.max(1, (int) Double.parseDouble(Store.str(p.get("PageNumber")).isEmpty() ? "1" : Store.str(p.get("PageNumber"))));
        int rows = Math.max(1, (int) Double.parseDouble(Store.str(p.get("Rows")).isEmpty() ? "10" : Store.str(p.get("Rows"))));
        int from = Math.min(all.size(), (number - 1) * rows);
        int to = Math.min(all.size(), from + rows);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("total", all.size());
        info.put("pageNumber", number);
        info.put("rows", rows);
        info.put("pages", (all.size() + rows - 1) / rows);
        info.put("lastPage", to >= all.size());
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("Status", 0);
        answer.put("page", info);
        answer.put("results", new ArrayList<>(all.subList(from, to)));
        return answer;
    }

    /** Lowercase status/msg answer (CommitResult, ProblemConfirmBean). */
    private static Map<String, Object> result(boolean ok, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", ok ? 0 : 1);
        m.put("msg", msg);
        m.put("errorMsg", ok ? null : msg);
        m.put("resultDate", StandInServer.now());
        m.put("results", ok);
        return m;
    }

    /** GetPolicePoiPages {userId, page, BodyID} -> CompanyListBean: the companies of the body (else of all the officer's bodies). */
    private static Object companies(Store store, StandInServer.Req r) {
        Map<String, Object> officer = store.officerByKey(r.loginKey());
        if (officer == null) return StandInServer.fail(StandInServer.EXPIRED);
        List<String> bodies = new ArrayList<>();
        if (!Store.str(r.param("BodyID")).isEmpty()) {
            bodies.add(r.param("BodyID").toLowerCase());
        } else {
            for (Map<String, Object> j : store.jurisdictions(officer)) bodies.add(Store.str(j.get("BodyID")).toLowerCase());
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> c : store.table("poiCompanies")) {
            if (!bodies.contains(Store.str(c.get("BodyID")).toLowerCase())) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            for (String k : new String[]{"id", "name", "address", "tel", "contacts", "latitude", "longitude"}) row.put(k, c.get(k));
            int progress = 0;
            for (Map<String, Object> v : recordsOf(store, Store.str(c.get("id")))) if (Store.str(v.get("status")).equals("0")) progress++;
            row.put("progressCount", progress);
            found.add(row);
        }
        return page(r, found);
    }

    /** GetDetail {id} -> CompanyDetailBean: the company with its three latest visits (id, createtime). */
    private static Object company(Store store, StandInServer.Req r) {
        if (store.officerByKey(r.loginKey()) == null) return StandInServer.fail(StandInServer.EXPIRED);
        Map<String, Object> c = byId(store, "poiCompanies", r.param("id"));
        if (c == null) {
            r.code = 404;
            return StandInServer.fail("企业不存在");
        }
        Map<String, Object> detail = new LinkedHashMap<>(c);
        List<Map<String, Object>> visits = new ArrayList<>();
        for (Map<String, Object> v : recordsOf(store, Store.str(c.get("id")))) {
            if (visits.size() == 3) break;
            Map<String, Object> visit = new LinkedHashMap<>();
            visit.put("id", v.get("id"));
            visit.put("createtime", v.get("createtime"));
            visits.add(visit);
        }
        detail.put("visit_records", visits);
        return detail;
    }

    /** visit_record/GetPages {page, userId, status (absent = all), bodyId (empty = all)} -> HistoryListBean: the officer's records, newest first. */
    private static Object records(Store store, StandInServer.Req r) {
        if (store.officerByKey(r.loginKey()) == null) return StandInServer.fail(StandInServer.EXPIRED);
        String status = Store.str(r.param("status"));
        String company = Store.str(r.param("bodyId"));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> v : recordsOf(store, company.isEmpty() ? null : company)) {
            if (!Store.str(v.get("createuserid")).equalsIgnoreCase(Store.str(r.param("userId")))) continue;
            if (!status.isEmpty() && !status.equals(Store.str(v.get("status")))) continue;
            Map<String, Object> c = byId(store, "poiCompanies", Store.str(v.get("bodyid")));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", v.get("id"));
            row.put("createtime", v.get("createtime"));
            row.put("companyName", c == null ? "" : c.get("name"));
            row.put("companyAddress", c == null ? "" : c.get("address"));
            row.put("status", Store.str(v.get("status")).equals("0") ? "进行中" : "已走访");
            row.put("questionsCount", questionsOf(store, Store.str(v.get("id"))).size());
            found.add(row);
        }
        return page(r, found);
    }

    /** GET GetDetail/{id} and GetDetailByCompanyid/{id} -> InterviewHistoryDetailBean: the record, its company and problems. */
    private static Object record(Store store, StandInServer.Req r, Map<String, Object> v) {
        if (v == null) {
            r.code = 404;
            return StandInServer.fail("走访记录不存在");
        }
        Map<String, Object> c = byId(store, "poiCompanies", Store.str(v.get("bodyid")));
        Map<String, Object> detail = new LinkedHashMap<>(v);
        detail.put("companyName", c == null ? "" : c.get("name"));
        detail.put("companyAddress", c == null ? "" : c.get("address"));
        detail.put("latitude", c == null ? "" : c.get("latitude"));
        detail.put("longitude", c == null ? "" : c.get("longitude"));
        detail.put("visit_questions", questionsOf(store, Store.str(v.get("id"))));
        return detail;
    }

    /**
     * Save {bodyid, imgUrls, videoUrl, status 0|1, createuserid, id, visit_records [{id, title, describe, status}]} ->
     * CommitResult. id names the company's record in progress to update (empty: a new record); the record's problems
     * become the ones sent, each with the record's status.
     */
    private static Object save(Store store, StandInServer.Req r) {
        Map<String, Object> officer = store.officerByKey(r.loginKey());
        if (officer == null) return result(false, StandInServer.EXPIRED);
        Map<String, Object> company = byId(store, "poiCompanies", r.param("bodyid"));
        if (company == null) return result(false, "请选择走访企业");
        String status = Store.str(r.param("status"));
        if (!status.equals("0") && !status.equals("1")) return result(false, "走访状态错误");
        Map<String, Object> v;
        if (Store.str(r.param("id")).isEmpty()) {
            v = new LinkedHashMap<>();
            v.put("id", UUID.randomUUID().toString());
            v.put("bodyid", company.get("id"));
            v.put("createuserid", officer.get("Guid"));
            v.put("createtime", now());
            store.table("visitRecords").add(v);
        } else {
            v = byId(store, "visitRecords", r.param("id"));
            if (v == null || !Store.str(v.get("bodyid")).equalsIgnoreCase(Store.str(company.get("id")))) return result(false, "走访记录不存在");
            if (!Store.str(v.get("status")).equals("0")) return result(false, "该走访记录已提交");
        }
        v.put("imgUrls", Store.str(r.param("imgUrls")));
        v.put("videoUrl", Store.str(r.param("videoUrl")));
        v.put("status", Integer.parseInt(status));
        store.table("visitQuestions").removeAll(questionsOf(store, Store.str(v.get("id"))));
        for (Map<String, Object> sent : Store.list(r.body.get("visit_records"))) {
            Map<String, Object> q = new LinkedHashMap<>();
            q.put("id", Store.str(sent.get("id")).isEmpty() ? UUID.randomUUID().toString() : sent.get("id"));
            q.put("recordId", v.get("id"));
            q.put("title", Store.str(sent.get("title")));
            q.put("describe", Store.str(sent.get("describe")));
            q.put("status", Integer.parseInt(status));
            q.put("createuserid", officer.get("Guid"));
            q.put("createtime", now());
            store.table("visitQuestions").add(q);
        }
        return result(true, status.equals("0") ? "保存成功" : "提交成功");
    }

    /** A problem as ProblemListBean / ProblemDetailBean read it: with its company's name and its state's text. */
    private static Map<String, Object> problemRow(Store store, Map<String, Object> q) {
        Map<String, Object> row = new LinkedHashMap<>(q);
        Map<String, Object> v = byId(store, "visitRecords", Store.str(q.get("recordId")));
        Map<String, Object> c = v == null ? null : byId(store, "poiCompanies", Store.str(v.get("bodyid")));
        row.put("companyName", c == null ? "" : c.get("name"));
        String[] texts = {"已保存", "待处理", "已解决", "未解决"};
        int status = (int) Double.parseDouble(Store.str(q.get("status")));
        row.put("statusDesc", status >= 0 && status < texts.length ? texts[status] : "");
        return row;
    }

    /** visit_question/GetPages {page, userId, status 1 pending | 2 handled} -> ProblemListBean: problems of the officer's visits, newest first. */
    private static Object problems(Store store, StandInServer.Req r) {
        if (store.officerByKey(r.loginKey()) == null) return StandInServer.fail(StandInServer.EXPIRED);
        boolean pending = Store.str(r.param("status")).equals("1");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> q : store.table("visitQuestions")) {
            Map<String, Object> v = byId(store, "visitRecords", Store.str(q.get("recordId")));
            if (v == null || !Store.str(v.get("createuserid")).equalsIgnoreCase(Store.str(r.param("userId")))) continue;
            String s = Store.str(q.get("status"));
            if (pending ? s.equals("1") : (s.equals("2") || s.equals("3"))) found.add(problemRow(store, q));
        }
        Store.newestFirst(found, "createtime");
        return page(r, found);
    }

    /** visit_question/GetDetail {id} -> ProblemDetailBean. */
    private static Object problem(Store store, StandInServer.Req r) {
        if (store.officerByKey(r.loginKey()) == null) return StandInServer.fail(StandInServer.EXPIRED);
        Map<String, Object> q = byId(store, "visitQuestions", r.param("id"));
        if (q == null) {
            r.code = 404;
            return StandInServer.fail("问题不存在");
        }
        return problemRow(store, q);
    }

    /** visit_question/Handle {id, status 2 solved | 3 unsolved, result} -> ProblemConfirmBean; only a pending problem. */
    private static Object handle(Store store, StandInServer.Req r) {
        Map<String, Object> officer = store.officerByKey(r.loginKey());
        if (officer == null) return result(false, StandInServer.EXPIRED);
        Map<String, Object> q = byId(store, "visitQuestions", r.param("id"));
        if (q == null) return result(false, "问题不存在");
        if (!Store.str(q.get("status")).equals("1")) return result(false, "该问题已处理");
        String status = Store.str(r.param("status"));
        if (!status.equals("2") && !status.equals("3")) return result(false, "处理状态错误");
        q.put("status", Integer.parseInt(status));
        q.put("result", Store.str(r.param("result")));
        q.put("handleuserid", officer.get("Guid"));
        q.put("handletime", now());
        return result(true, "处理成功");
    }

    /**
     * FileUpload/UploadFiles: the multipart part "file" is kept in "uploads" under Upload/Files/ (served by UploadApi)
     * -> VideoFileResultBean {Status, Msg, Results [{FileName, Guid, FileType, FileUrl}]}.
     */
    private static Object uploadVideo(Store store, StandInServer.Req r) {
        Object file = r.body.get("file");
        if (!(file instanceof byte[]) || ((byte[]) file).length == 0) return StandInServer.fail("没有上传的文件");
        String guid = UUID.randomUUID().toString();
        String name = guid.replace("-", "") + ".mp4";
        Map<String, Object> kept = new LinkedHashMap<>();
        kept.put("Path", UploadApi.DIR + name);
        kept.put("Name", name);
        kept.put("Type", "mp4");
        kept.put("Bytes", file);
        kept.put("CreateTime", StandInServer.now());
        store.table("uploads").add(kept);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("FileName", name);
        bean.put("Guid", guid);
        bean.put("FileType", "mp4");
        bean.put("FileUrl", UploadApi.DIR + name);
        List<Map<String, Object>> results = new ArrayList<>();
        results.add(bean);
        return StandInServer.ok(results);
    }
}
