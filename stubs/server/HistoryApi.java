// Stand-in server, area "history": the officers' duty time (per day, per week, the weeks to pick from, officers'
// totals) computed from the sign-in/out entries (store.workHistory plus the past entries of this area's table
// "historyWorkEntries", same shape: UserInfoID, CategoryID = dictionary Guid of JW_ESL_ZG on / JW_ESL_LG off, Time),
// and the police overview (stations, rooms, online police per unit) computed from the officers.
package server;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

class HistoryApi {
    static final String PAST = "historyWorkEntries";
    /** Duty beyond this many seconds a day is overtime. */
    static final long WORK_DAY = 8 * 3600;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    static void register(StandInServer s) {
        final Store st = s.store();
        s.route("POST", "/Api/V3/Gov_SqjwApp/SqjwGetHistoryWorkTime", r -> dayHistory(st, r));
        s.route("POST", "/Api/V3/Gov_SqjwApp/SqjwGetHistoryWorkTimeByWeek", r -> week(st, r));
        s.route("POST", "/Api/V3/Gov_SqjwApp/SqjwGetHistoryWorkTimeListByWeek", r -> weeks(st, r));
        s.route("POST", "/Api/V3/Gov_SqjwApp/SqjwGetOneselfPoliceHistoryWorkTime", r -> officersTotal(st, r));
        s.route("POST", "/Api/V3/Gov_SqjwApp/PolicePresidentialAccounting", r -> counts(st, r));
        s.route("POST", "/Api/V3/Gov_SqjwApp/SqjwGetOneselfPoliceOnlineOrgOrderBy", r -> onlineByUnit(st, r));
    }

    /** One day of duty: first and last time on duty that day and the seconds on duty. */
    static class Day {
        LocalDateTime first, last;
        long seconds;
    }

    // ---- handlers ----

    /** SqjwGetHistoryWorkTime {page, header}: the session officer's days on duty, newest first, paged. */
    private static Object dayHistory(Store st, StandInServer.Req r) {
        Map<String, Object> officer = st.officerByKey(r.loginKey());
        if (officer == null) return StandInServer.fail(StandInServer.EXPIRED);
        String guid = Store.str(officer.get("Guid"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<LocalDate, Day> e : days(st, guid, LocalDateTime.MIN, LocalDateTime.MAX).descendingMap().entrySet()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("Guid", UUID.nameUUIDFromBytes((guid + e.getKey()).getBytes()).toString());
            m.put("UserInfoID", guid);
            m.put("WorkTime", TIME.format(e.getValue().first));
            m.put("workTimeStr", hm(e.getValue().seconds));
            m.put("CreateTime", TIME.format(e.getValue().first));
            m.put("UpdateTime", TIME.format(e.getValue().last));
            m.put("OrgID", officer.get("OrgID"));
            m.put("OrgName", unitName(st, officer));
            m.put("OrgLevels", officer.get("OrgLevels"));
            m.put("CityLevels", officer.get("CityLevels"));
            m.put("IsDelete", 0);
            rows.add(m);
        }
        return StandInServer.paged(rows, r.body.get("page"));
    }

    /** SqjwGetHistoryWorkTimeByWeek {Header, WorkDateTime, UserInfoId}: the week (Monday to Sunday) holding WorkDateTime's date. */
    private static Object week(Store st, StandInServer.Req r) {
        Map<String, Object> officer = officerOf(st, r);
        if (officer == null) return StandInServer.fail(StandInServer.EXPIRED);
        LocalDate date = date(r.param("WorkDateTime"));
        if (date == null) return StandInServer.fail("时间格式错误");
        LocalDate monday = date.with(DayOfWeek.MONDAY);
        TreeMap<LocalDate, Day> days = days(st, Store.str(officer.get("Guid")), monday.atStartOfDay(), monday.plusDays(7).atStartOfDay());
        List<Map<String, Object>> list = new ArrayList<>();
        long total = 0, over = 0;
        for (Map.Entry<LocalDate, Day> e : days.entrySet()) {
            long s = e.getValue().seconds;
            total += s;
            over += overtime(s);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("HistoryCreateTime", DATE.format(e.getKey()));
            m.put("WorkTimeStr", hm(s));
            m.put("WorkOverTimeStr", hm(overtime(s)));
            list.add(m);
        }
        Map<String, Object> results = new LinkedHashMap<>();
        results.put("WeekStr", weekStr(monday));
        results.put("DaysStr", "出勤" + days.size() + "天");
        results.put("WorkTimeStr", hm(total));
        results.put("WorkOverTimeStr", hm(over));
        results.put("DaysWorkTime", list);
        return StandInServer.ok(results);
    }

    /** SqjwGetHistoryWorkTimeListByWeek {header, WorkDateTime, UserInfoId}: the weeks with duty up to WorkDateTime, newest first, grouped by month. */
    private static Object weeks(Store st, StandInServer.Req r) {
        Map<String, Object> officer = officerOf(st, r);
        if (officer == null) return StandInServer.fail(StandInServer.EXPIRED);
        LocalDate date = date(r.param("WorkDateTime"));
        if (date == null) return StandInServer.fail("时间格式错误");
        TreeMap<LocalDate, long[]> byWeek = new TreeMap<>();
        for (Map.Entry<LocalDate, Day> e : days(st, Store.str(officer.get("Guid")), LocalDateTime.MIN, date.plusDays(1).atStartOfDay()).entrySet()) {
            long[] w = byWeek.get(e.getKey().with(DayOfWeek.MONDAY));
            if (w == null) byWeek.put(e.getKey().with(DayOfWeek.MONDAY), w = new long[2]);
            w[0]++;
            w[1] += e.getValue().seconds;
        }
        Map<String, List<Map<String, Object>>> months = new LinkedHashMap<>();
        for (Map.Entry<LocalDate, long[]> e : byWeek.descendingMap().entrySet()) {
            String month = DateTimeFormatter.ofPattern("yyyy年MM月").format(e.getKey());
            if (!months.containsKey(month)) months.put(month, new ArrayList<Map<String, Object>>());
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("WeekStr", weekStr(e.getKey()));
            w.put("DaysStr", "出勤" + e.getValue()[0] + "天");
            w.put("WorkTimeStr", hm(e.getValue()[1]));
            w.put("weekDateStar", DATE.format(e.getKey()));
            months.get(month).add(w);
        }
        List<Map<String, Object>> results = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> e : months.entrySet()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("DateStr", e.getKey());
            m.put("weekWorkTime", e.getValue());
            results.add(m);
        }
        return StandInServer.ok(results);
    }

    /** SqjwGetOneselfPoliceHistoryWorkTime {Page, Header, KeyWord, StarTime, EndTime, Levels}: officers of the org level and its units, duty time in the range. */
    private static Object officersTotal(Store st, StandInServer.Req r) {
        Map<String, Object> me = st.officerByKey(r.loginKey());
        if (me == null) return StandInServer.fail(StandInServer.EXPIRED);
        LocalDateTime from = time(r.param("StarTime")), to = time(r.param("EndTime"));
        if (from == null || to == null) return StandInServer.fail("时间格式错误");
        String levels = r.param("Levels") == null || r.param("Levels").isEmpty() ? Store.str(me.get("OrgLevels")) : r.param("Levels");
        String keyWord = r.param("KeyWord") == null ? "" : r.param("KeyWord").trim();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> o : inScope(st, levels)) {
            if (!Store.str(o.get("UserName")).contains(keyWord)) continue;
            long seconds = 0;
            for (Day d : days(st, Store.str(o.get("Guid")), from, to.plusSeconds(1)).values()) seconds += d.seconds;
            List<Map<String, Object>> js = st.jurisdictions(o);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("Guid", o.get("Guid"));
            m.put("UserName", o.get("UserName"));
            m.put("OrgID", o.get("OrgID"));
            m.put("OrgLevelsCode", o.get("OrgLevels"));
            m.put("OrgLevelsName", unitName(st, o));
            m.put("JurisdictionName", o.get("JurisdictionName"));
            m.put("JurisdictionID", js.isEmpty() ? null : js.get(0).get("Guid"));
            m.put("WorkTimeStr", hm(seconds));
            m.put("CreateTime", StandInServer.now());
            rows.add(m);
        }
        return StandInServer.paged(rows, r.body.get("Page"));
    }

    /** PolicePresidentialAccounting {Guid, Header}: stations (two-part Levels) and rooms (deeper Levels) among the officer's units. */
    private static Object counts(Store st, StandInServer.Req r) {
        Map<String, Object> officer = officerOf(st, r);
        if (officer == null) return StandInServer.fail(StandInServer.EXPIRED);
        int stations = 0, rooms = 0;
        for (Map<String, Object> unit : units(st, Store.str(officer.get("OrgLevels")))) {
            if (Store.str(unit.get("Levels")).split("\\.").length == 2) stations++;
            else if (Store.str(unit.get("Levels")).split("\\.").length > 2) rooms++;
        }
        Map<String, Object> results = new LinkedHashMap<>();
        results.put("PoliceStationsTotal", stations);
        results.put("PoliceRoomTotal", rooms);
        return StandInServer.ok(results);
    }

    /** SqjwGetOneselfPoliceOnlineOrgOrderBy {page, Header}: the session officer's units, most officers on duty first, paged. */
    private static Object onlineByUnit(Store st, StandInServer.Req r) {
        Map<String, Object> officer = st.officerByKey(r.loginKey());
        if (officer == null) return StandInServer.fail(StandInServer.EXPIRED);
        List<Map<String, Object>> units = units(st, Store.str(officer.get("OrgLevels")));
        Collections.sort(units, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return Integer.compare((Integer) b.get("PoliceOnline"), (Integer) a.get("PoliceOnline"));
            }
        });
        return StandInServer.paged(units, r.body.get("page"));
    }

    // ---- duty time ----

    /** The officer's entries from both tables ordered by time; each sign-in opens a span that the next sign-out closes, an open one ends now. */
    static List<LocalDateTime[]> spans(Store st, String guid) {
        List<Map<String, Object>> entries = new ArrayList<>();
        for (List<Map<String, Object>> t : new List[]{st.workHistory, st.table(PAST)}) {
            for (Map<String, Object> e : t) if (Store.str(e.get("UserInfoID")).equalsIgnoreCase(guid) && entryTime(e) != null) entries.add(e);
        }
        Collections.sort(entries, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return entryTime(a).compareTo(entryTime(b));
            }
        });
        String on = st.dictionaryGuid("JW_ESL_ZG");
        List<LocalDateTime[]> spans = new ArrayList<>();
        LocalDateTime start = null;
        for (Map<String, Object> e : entries) {
            boolean signIn = Store.str(e.get("CategoryID")).equalsIgnoreCase(on);
            if (signIn && start == null) {
                start = entryTime(e);
            } else if (!signIn && start != null) {
                spans.add(new LocalDateTime[]{start, entryTime(e)});
                start = null;
            }
        }
        if (start != null) spans.add(new LocalDateTime[]{start, LocalDateTime.now()});
        return spans;
    }

    /** The officer's duty within [from, to), split at midnight, by day. */
    static TreeMap<LocalDate, Day> days(Store st, String guid, LocalDateTime from, LocalDateTime to) {
        TreeMap<LocalDate, Day> days = new TreeMap<>();
        for (LocalDateTime[] span : spans(st, guid)) {
            LocalDateTime s = span[0].isBefore(from) ? from : span[0];
            LocalDateTime end = span[1].isAfter(to) ? to : span[1];
            while (s.isBefore(end)) {
                LocalDateTime midnight = s.toLocalDate().plusDays(1).atStartOfDay();
                LocalDateTime e = end.isBefore(midnight) ? end : midnight;
                Day d = days.get(s.toLocalDate());
                if (d == null) {
                    days.put(s.toLocalDate(), d = new Day());
                    d.first = s;
                }
                d.last = e;
                d.seconds += Duration.between(s, e).getSeconds();
                s = e;
            }
        }
        return days;
    }

    static long overtime(long seconds) {
        return Math.max(0, seconds - WORK_DAY);
    }

    static String hm(long seconds) {
        return seconds / 3600 + "小时" + seconds % 3600 / 60 + "分";
    }

    static String weekStr(LocalDate monday) {
        return DateTimeFormatter.ofPattern("yyyy.MM.dd").format(monday) + "-" + DateTimeFormatter.ofPattern("MM.dd").format(monday.plusDays(6));
    }

    static LocalDateTime entryTime(Map<String, Object> e) {
        LocalDateTime t = time(Store.str(e.get("Time")));
        return t != null ? t : time(Store.str(e.get("CreateTime")));
    }

    /** "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd" (start of day), else null. */
    static LocalDateTime time(String s) {
        LocalDate d = date(s);
        if (d == null) return null;
        try {
            return s.trim().length() > 10 ? LocalDateTime.parse(s.trim(), TIME) : d.atStartOfDay();
        } catch (RuntimeException e) {
            return null;
        }
    }

    static LocalDate date(String s) {
        try {
            return s == null || s.trim().length() < 10 ? null : LocalDate.parse(s.trim().substring(0, 10), DATE);
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ---- officers and units ----

    /** The officer named by UserInfoId/Guid in the body, else the session's; null without a valid session. */
    private static Map<String, Object> officerOf(Store st, StandInServer.Req r) {
        Map<String, Object> me = st.officerByKey(r.loginKey());
        if (me == null) return null;
        Map<String, Object> named = st.officer(r.param("UserInfoId") != null ? r.param("UserInfoId") : r.param("Guid"));
        return named != null ? named : me;
    }

    /** Officers with a unit whose OrgLevels lie at or under the given levels. */
    static List<Map<String, Object>> inScope(Store st, String levels) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : st.officers) {
            if (!Store.str(o.get("OrgID")).isEmpty() && (levels.isEmpty() || Store.under(o.get("OrgLevels"), levels))) out.add(o);
        }
        return out;
    }

    /** Units (by OrgID) at or under the levels: Guid, Name, PoliceOnline, PoliceOffLine, OnlineRatio (percent), Levels. */
    static List<Map<String, Object>> units(Store st, String levels) {
        Map<String, Map<String, Object>> units = new LinkedHashMap<>();
        String on = st.dictionaryGuid("JW_ESL_ZG");
        for (Map<String, Object> o : inScope(st, levels)) {
            String org = Store.str(o.get("OrgID"));
            Map<String, Object> u = units.get(org);
            if (u == null) {
                units.put(org, u = new LinkedHashMap<>());
                u.put("Guid", org);
                u.put("Name", unitName(st, o));
                u.put("PoliceOnline", 0);
                u.put("PoliceOffLine", 0);
                u.put("Levels", o.get("OrgLevels"));
            }
            Map<String, Object> state = st.workState(Store.str(o.get("Guid")));
            String key = state != null && Store.str(state.get("CategoryID")).equalsIgnoreCase(on) ? "PoliceOnline" : "PoliceOffLine";
            u.put(key, (Integer) u.get(key) + 1);
        }
        for (Map<String, Object> u : units.values()) {
            u.put("OnlineRatio", (Integer) u.get("PoliceOnline") * 100 / ((Integer) u.get("PoliceOnline") + (Integer) u.get("PoliceOffLine")));
        }
        return new ArrayList<>(units.values());
    }

    /** Name of the officer's unit: the BodyName that any officer's jurisdictions give its OrgID, else the officer's BranchName. */
    static String unitName(Store st, Map<String, Object> officer) {
        String org = Store.str(officer.get("OrgID"));
        for (Map<String, Object> o : st.officers) {
            for (Map<String, Object> j : st.jurisdictions(o)) {
                if (!org.isEmpty() && org.equalsIgnoreCase(Store.str(j.get("BodyID")))) return Store.str(j.get("BodyName"));
            }
        }
        return Store.str(officer.get("BranchName"));
    }
}
