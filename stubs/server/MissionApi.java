// Stand-in for the app's server, missions area (SjyyTask). Tasks that a police body publishes (table "jwTasks" of
// seed-missions.json, MissionManageListBean.ResultsBean fields plus BodyID) are paged per body (GetJwTaskPage) and
// shown (GetsjyyDetails) with the people who joined them (GetUserPageList). Each joining is a record (table
// "jwTaskPersonals": Guid, TaskId, UserId, UserName, Mobile, StartTime, EndTime, PerStatusName, ApproveState 1 waiting
// / 2 passed / 3 rejected, ...) that the body's officers page (GetMyJwTaskPersonalPage), open
// (GetsjyyPersonalDetails) and review (ReviewTasks). JoinNumber is counted from the records. The workers' tracks
// are "trajectories" of the same seed, served by LocationApi's GetUserInTrajectorys.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class MissionApi {
    static void register(StandInServer s) {
        final Store store = s.store();
        s.route("POST", "/Api/V3/SjyyTask/GetJwTaskPage", r -> tasks(store, r));
        s.route("POST", "/Api/V3/SjyyTask/GetsjyyDetails", r -> task(store, r));
        s.route("POST", "/Api/V3/SjyyTask/GetUserPageList", r -> workers(store, r));
        s.route("POST", "/Api/V3/SjyyTask/GetMyJwTaskPersonalPage", r -> records(store, r));
        s.route("POST", "/Api/V3/SjyyTask/GetsjyyPersonalDetails", r -> record(store, r));
        s.route("POST", "/Api/V3/SjyyTask/ReviewTasks", r -> review(store, r));
    }

    private static Map<String, Object> byGuid(Store store, String table, String guid) {
        return Store.find(store.table(table), "Guid", guid);
    }

    private static List<Map<String, Object>> recordsOf(Store store, String taskGuid) {
        return Store.findAll(store.table("jwTaskPersonals"), "TaskId", taskGuid);
    }

    /** A task as the app reads it, JoinNumber being the count of its records. */
    private static Map<String, Object> task(Store store, Map<String, Object> t) {
        Map<String, Object> row = new LinkedHashMap<>(t);
        row.put("JoinNumber", recordsOf(store, Store.str(t.get("Guid"))).size());
        return row;
    }

    /** A record as the app reads it, with its task nested as Task. */
    private static Map<String, Object> record(Store store, Map<String, Object> p) {
        Map<String, Object> row = new LinkedHashMap<>(p);
        Map<String, Object> t = byGuid(store, "jwTasks", Store.str(p.get("TaskId")));
        row.put("Task", t == null ? null : task(store, t));
        return row;
    }

    /** GetJwTaskPage {page, BodyID} -> MissionManageListBean: the body's tasks, newest first. */
    private static Object tasks(Store store, StandInServer.Req r) {
        if (store.officerByKey(r.loginKey()) == null) return StandInServer.fail(StandInServer.EXPIRED);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> t : store.table("jwTasks")) {
            if (Store.str(t.get("BodyID")).equalsIgnoreCase(Store.str(r.param("BodyID")))) found.add(task(store, t));
        }
        return StandInServer.orderedPage(r, found, "CreateTime");
    }

    /** GetsjyyDetails {Guid} -> MissionDetailBean. */
    private static Object task(Store store, StandInServer.Req r) {
        if (store.officerByKey(r.loginKey()) == null) return StandInServer.fail(StandInServer.EXPIRED);
        Map<String, Object> t = byGuid(store, "jwTasks", r.param("Guid"));
        return t == null ? StandInServer.fail("任务不存在") : StandInServer.ok(task(store, t));
    }

    /** GetUserPageList {Guid} -> MissionDetailWorkerBean: who joined the task (Name, Mobile, TaskTypeName = their state). */
    private static Object workers(Store store, StandInServer.Req r) {
        if (store.officerByKey(r.loginKey()) == null) return StandInServer.fail(StandInServer.EXPIRED);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> p : recordsOf(store, Store.str(r.param("Guid")))) {
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("Name", p.get("UserName"));
            w.put("Mobile", p.get("Mobile"));
            w.put("TaskTypeName", p.get("PerStatusName"));
            w.put("CreateTime", p.get("CreateTime"));
            found.add(w);
        }
        return StandInServer.orderedPage(r, found, "CreateTime");
    }

    /** GetMyJwTaskPersonalPage {page, BodyID} -> VerifyListBean: records of the body's tasks, newest first. */
    private static Object records(Store store, StandInServer.Req r) {
        if (store.officerByKey(r.loginKey()) == null) return StandInServer.fail(StandInServer.EXPIRED);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> p : store.table("jwTaskPersonals")) {
            Map<String, Object> t = byGuid(store, "jwTasks", Store.str(p.get("TaskId")));
            if (t != null && Store.str(t.get("BodyID")).equalsIgnoreCase(Store.str(r.param("BodyID")))) found.add(record(store, p));
        }
        return StandInServer.orderedPage(r, found, "CreateTime");
    }

    /** GetsjyyPersonalDetails {Guid} -> MissionVerifyDetailBean. */
    private static Object record(Store store, StandInServer.Req r) {
        if (store.officerByKey(r.loginKey()) == null) return StandInServer.fail(StandInServer.EXPIRED);
        Map<String, Object> p = byGuid(store, "jwTaskPersonals", r.param("Guid"));
        return p == null ? StandInServer.fail("记录不存在") : StandInServer.ok(record(store, p));
    }

    /** ReviewTasks {TaskId (the record's Guid), ApproveState 2 pass | 3 reject} -> BaseBean (Msg "成功"); once only. */
    private static Object review(Store store, StandInServer.Req r) {
        Map<String, Object> officer = store.officerByKey(r.loginKey());
        if (officer == null) return StandInServer.fail(StandInServer.EXPIRED);
        Map<String, Object> p = byGuid(store, "jwTaskPersonals", r.param("TaskId"));
        if (p == null) return StandInServer.fail("记录不存在");
        int state = (int) Double.parseDouble(Store.str(r.param("ApproveState")));
        if (state != 2 && state != 3) return StandInServer.fail("审核状态错误");
        if (!Store.str(p.get("ApproveState")).equals("1")) return StandInServer.fail("该记录已审核");
        p.put("ApproveState", state);
        p.put("ApproveStr", state == 2 ? "通过" : "不通过");
        p.put("ApproveName", officer.get("UserName"));
        p.put("ApproveTime", StandInServer.now());
        return StandInServer.ok(null);
    }
}
