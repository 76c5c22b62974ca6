// Stand-in for the app's server: a small HTTP server (JDK com.sun.net.httpserver + Gson) that the app
// reaches through the JVM proxy setting. It routes on the request path only (the app uses many host
// names), reads JSON or form bodies, and answers from the in-memory Store seeded from seed.json.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {
    public static final String DEFAULT_SEED = "stubs/server/seed.json";

    private final HttpServer http;
    private final Store store;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final List<Route> routes = new ArrayList<>();
    private final List<String> requests = new ArrayList<>();
    private final Random random = new Random();

    public static StandInServer start() throws IOException {
        return start(System.getProperty("server.seed", DEFAULT_SEED));
    }

    public static StandInServer start(String seedPath) throws IOException {
        return new StandInServer(Store.load(Paths.get(seedPath)));
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = args.length > 0 ? start(args[0]) : start();
        System.out.println(s.port());
    }

    private StandInServer(Store store) throws IOException {
        this.store = store;
        route("POST", "/Api/V3/Gov_SqjwApp/SqjwGetEntity", this::login);
        route("POST", "/Api/V3/VideoIntercom/MobileRegisterNeteaseCoud", this::registerNim);
        route("GET", "/api/gps/{guid}", this::trackTable);
        route(null, "/Login/{app}/{key}/SwitchJurisdiction", this::switchJurisdiction);
        route(null, "/Login/{app}/{key}/GetMenuApp", this::menus);
        route(null, "/PageService/Category/{app}/{key}/GetListEntityByKeys", this::dictionary);
        route(null, "/PageService/Base_Copyright/{app}/{key}/GetCopyrightDetail", this::copyright);
        route(null, "/Login/{app}/{key}/AddPhoneSMS", this::addPhoneSms);
        route("POST", "/Api/V3/Gov_SqjwApp/SqjwValidateIsOr", this::validateCode);
        route("POST", "/Api/V3/Gov_SqjwApp/SqjwUpdateUserInfoPassWord", this::updatePassword);
        route(null, "/api/Main/GPSConfig", this::gpsConfig);
        route("POST", "/Api/V3/Gov_SqjwApp/GetEntityWorkHistoryState", this::workState);
        // each area's routes live in its own class: XxxApi.register(this);
        DutyApi.register(this);
        LocationApi.register(this);
        MeApi.register(this);
        MessageApi.register(this);
        HistoryApi.register(this);
        OrgApi.register(this);
        ClueApi.register(this);
        NoticeApi.register(this);
        UploadApi.register(this);
        WorkLogApi.register(this);
        TenantApi.register(this);
        MissionApi.register(this);
        ContactApi.register(this);
        DashboardApi.register(this);
        EstateApi.register(this);
        ParkApi.register(this);
        ActualApi.register(this);
        InterviewApi.register(this);

        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::dispatch);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public Store store() {
        return store;
    }

    /** Every request received so far, as "METHOD path", oldest first. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    // ---- routing ----

    interface Handler {
        Object handle(Req r);
    }

    static class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, Pattern pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }
    }

    /** One request: method, path parameters ({name} segments), body and query parameters, answer code. */
    static class Req {
        String method;
        final Map<String, String> path = new LinkedHashMap<>();
        final Map<String, Object> body = new LinkedHashMap<>();
        int code = 200;

        String param(String name) {
            Object v = body.get(name);
            return v == null ? null : String.valueOf(v);
        }

        /** LoginKey of the body's Header/header, else the {key} path segment. */
        @SuppressWarnings("unchecked")
        String loginKey() {
            for (String h : new String[]{"Header", "header"}) {
                Object header = body.get(h);
                if (header instanceof Map && ((Map<String, Object>) header).get("LoginKey") != null) {
                    return String.valueOf(((Map<String, Object>) header).get("LoginKey"));
                }
            }
            return path.get("key");
        }
    }

    void route(String method, String template, Handler handler) {
        String regex = template.replaceAll("\\{(\\w+)\\}", "(?<$1>[^/]+)");
        routes.add(new Route(method, Pattern.compile("^" + regex + "/?$", Pattern.CASE_INSENSITIVE), handler));
    }

    private void dispatch(HttpExchange ex) throws IOException {
        int code;
        String out;
        byte[] raw = null;
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            synchronized (this) {
                requests.add(r.method + " " + path);
            }
            parseForm(ex.getRequestURI().getRawQuery(), r.body);
            parseBody(readAll(ex.getRequestBody()), ex.getRequestHeaders().getFirst("Content-Type"), r.body);
            Route found = null;
            Matcher m = null;
            for (Route route : routes) {
                m = route.pattern.matcher(path);
                if (m.matches() && (route.method == null || route.method.equalsIgnoreCase(r.method))) {
                    found = route;
                    break;
                }
            }
            Object answer;
            if (found == null) {
                r.code = 404;
                answer = fail("unknown path");
            } else {
                for (String name : groupNames(found.pattern.pattern())) r.path.put(name, m.group(name));
                synchronized (store) {
                    answer = found.handler.handle(r);
                }
            }
            code = r.code;
            if (answer instanceof byte[]) raw = (byte[]) answer;
            out = raw != null ? "" : gson.toJson(answer);
        } catch (Exception e) {
            code = 500;
            out = gson.toJson(fail(String.valueOf(e)));
        }
        System.out.println("[stand-in server] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + code);
        byte[] bytes = raw != null ? raw : out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", raw != null ? "application/octet-stream" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static List<String> groupNames(String regex) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\(\\?<(\\w+)>").matcher(regex);
        while (m.find()) names.add(m.group(1));
        return names;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bo.write(buf, 0, n);
        return bo.toByteArray();
    }

    @SuppressWarnings("unchecked")
    private static void parseBody(byte[] bytes, String contentType, Map<String, Object> into) throws UnsupportedEncodingException {
        if (contentType != null && contentType.toLowerCase().startsWith("multipart/form-data")) {
            parseMultipart(bytes, contentType, into);
            return;
        }
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return;
        boolean json = (contentType != null && contentType.toLowerCase().contains("json")) || text.startsWith("{");
        if (json) {
            Object o = Store.plain(new JsonParser().parse(text));
            if (o instanceof Map) into.putAll((Map<String, Object>) o);
        } else {
            parseForm(text, into);
        }
    }

    /** multipart/form-data: each part under its name; a file part (one with a filename) as its bytes, others as text. */
    private static void parseMultipart(byte[] bytes, String contentType, Map<String, Object> into) {
        String delimiter = "--" + contentType.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
        String text = new String(bytes, StandardCharsets.ISO_8859_1); // one char a byte: indexes are byte offsets
        Pattern namePattern = Pattern.compile("(?:^|[; ])name=\"([^\"]*)\"");
        for (int at = text.indexOf(delimiter); at >= 0 && !text.startsWith("--", at + delimiter.length()); ) {
            int head = at + delimiter.length() + 2;
            int headEnd = text.indexOf("\r\n\r\n", head);
            int next = text.indexOf("\r\n" + delimiter, head);
            if (headEnd < 0 || next < 0) break;
            Matcher name = namePattern.matcher(text.substring(head, headEnd));
            if (name.find()) {
                byte[] content = java.util.Arrays.copyOfRange(bytes, headEnd + 4, next);
                into.put(name.group(1), text.substring(head, headEnd).contains("filename=") ? content : new String(content, StandardCharsets.UTF_8));
            }
            at = next + 2;
        }
    }

    private static void parseForm(String text, Map<String, Object> into) throws UnsupportedEncodingException {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(k, v);
        }
    }

    // ---- answers ----

    static Map<String, Object> fail(String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Status", 1);
        m.put("Msg", msg);
        return m;
    }

    static Map<String, Object> ok(Object results) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Status", 0);
        m.put("Msg", "成功");
        m.put("ResultDate", now());
        m.put("Results", results);
        return m;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static final String EXPIRED = "登录失效";

    // ---- helpers shared by the areas ----

    /** ok(one page of the list) with Page {pageNumber, rows, total, pages, lastPage}; number is 1-based, rows at least 1. */
    static Map<String, Object> paged(List<Map<String, Object>> all, int number, int rows) {
        int from = Math.min(all.size(), (number - 1) * rows);
        int to = Math.min(all.size(), from + rows);
        Map<String, Object> answer = ok(new ArrayList<>(all.subList(from, to)));
        Map<String, Object> block = new LinkedHashMap<>();
        block.put("pageNumber", number);
        block.put("rows", rows);
        block.put("total", all.size());
        block.put("pages", (all.size() + rows - 1) / rows);
        block.put("lastPage", to >= all.size());
        answer.put("Page", block);
        return answer;
    }

    /** paged() by a page {PageNumber, Rows} read as numbers only: PageNumber 1 otherwise, Rows 10 otherwise (and when below 1). */
    static Map<String, Object> paged(List<Map<String, Object>> all, Object page) {
        Map<String, Object> p = Store.map(page);
        int number = p.get("PageNumber") instanceof Number ? Math.max(1, ((Number) p.get("PageNumber")).intValue()) : 1;
        int rows = p.get("Rows") instanceof Number && ((Number) p.get("Rows")).intValue() > 0 ? ((Number) p.get("Rows")).intValue() : 10;
        return paged(all, number, rows);
    }

    /** paged() by the body's page (else Page) {PageNumber, Rows}, numbers or numeric text (else 1 and 10), each at least 1. */
    static Map<String, Object> paged(Req r, List<Map<String, Object>> all) {
        Map<String, Object> p = Store.map(r.body.containsKey("page") ? r.body.get("page") : r.body.get("Page"));
        return paged(all, Math.max(1, Store.toInt(p.get("PageNumber"), 1)), Math.max(1, Store.toInt(p.get("Rows"), 10)));
    }

    /**
     * One page (the body's page {PageNumber, Rows}, whole numbers, 1 and 10 when absent) of the rows with the Page block
     * {order, sort, pageNumber, lastPage, pages, rows, total}. With a time field the rows are sorted newest first by it
     * (order "desc", sort = the field); without one (null) they keep their order (order "", no sort).
     */
    static Map<String, Object> orderedPage(Req r, List<Map<String, Object>> found, String timeField) {
        if (timeField != null) Store.newestFirst(found, timeField);
        Map<String, Object> page = Store.map(r.body.get("page"));
        int number = Math.max(1, page.get("PageNumber") == null ? 1 : Integer.parseInt(Store.str(page.get("PageNumber"))));
        int rows = Math.max(1, page.get("Rows") == null ? 10 : Integer.parseInt(Store.str(page.get("Rows"))));
        int pages = (found.size() + rows - 1) / rows;
        Map<String, Object> answer = ok(new ArrayList<>(found.subList(Math.min(found.size(), (number - 1) * rows), Math.min(found.size(), number * rows))));
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("order", timeField == null ? "" : "desc");
        if (timeField != null) p.put("sort", timeField);
        p.put("pageNumber", number);
        p.put("lastPage", number >= pages);
        p.put("pages", pages);
        p.put("rows", rows);
        p.put("total", found.size());
        answer.put("Page", p);
        return answer;
    }

    /** Guids (lowercase) of the deepest org the request names (PoliceRoomID, PoliceStationID, DistrictID, else BodyID) and of every org below it. */
    static Set<String> orgScope(Store store, Req r) {
        for (String key : new String[]{"PoliceRoomID", "PoliceStationID", "DistrictID", "BodyID"}) {
            if (!Store.str(r.param(key)).isEmpty()) return store.subtree(Store.find(store.table("orgs"), "Guid", r.param(key)));
        }
        return new HashSet<>();
    }

    /** GET of a seeded file: the bytes (Base64) of the table's record whose Path is dir + the {name} segment, else 404. */
    static Object seededFile(Store store, Req r, String table, String dir) {
        for (Map<String, Object> f : store.table(table)) {
            if (Store.str(f.get("Path")).equals(dir + r.path.get("name"))) return Base64.getDecoder().decode(Store.str(f.get("Base64")));
        }
        r.code = 404;
        return fail("文件不存在");
    }

    /** png, gif or (what the app's compressor writes) jpg, by the picture's first bytes. */
    static String imageType(byte[] b) {
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "png";
        if (b.length > 2 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return "gif";
        return "jpg";
    }

    // ---- handlers ----

    /** SqjwGetEntity: LoginName + PassWord (MD5) -> LoginResults with a fresh session Key. */
    private Object login(Req r) {
        String name = r.param("LoginName");
        Map<String, Object> officer = store.officer(name);
        String md5 = r.param("PassWord");
        if (officer == null || !Store.str(officer.get("LoginName")).equals(name) || md5 == null || !md5.equalsIgnoreCase(Store.str(officer.get("PassWord")))) {
            return fail("用户名或密码错误");
        }
        String key = UUID.randomUUID().toString();
        store.sessions.put(key, (String) officer.get("Guid"));
        officer.put("LastVisit", now());
        Map<String, Object> results = new LinkedHashMap<>(officer);
        results.remove("PassWord");
        results.put("Key", key);
        return ok(results);
    }

    /** MobileRegisterNeteaseCoud: UserID (officer Guid) -> AlarmResultsBean with the officer's NIM account (made once). */
    private Object registerNim(Req r) {
        if (store.officerByKey(r.loginKey()) == null) return fail(EXPIRED);
        Map<String, Object> officer = store.officer(r.param("UserID"));
        if (officer == null) return fail("用户不存在");
        String guid = (String) officer.get("Guid");
        String accid = store.nimAccounts.get(guid);
        if (accid == null) {
            accid = "nim" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            store.nimAccounts.put(guid, accid);
            officer.put("WYID", accid);
        }
        Map<String, Object> results = new LinkedHashMap<>();
        results.put("code", 200);
        results.put("accid", accid);
        results.put("UserName", officer.get("UserName"));
        results.put("UserId", guid);
        return ok(results);
    }

    /** GET api/gps/{guid}: the name of the officer's track table, as a JSON string (the app stores the raw body as "userTable"). */
    private Object trackTable(Req r) {
        Map<String, Object> officer = store.officer(r.path.get("guid"));
        if (officer == null) {
            r.code = 404;
            return fail("用户不存在");
        }
        String table = store.trackTable((String) officer.get("Guid"));
        if (!store.tracks.containsKey(table)) store.tracks.put(table, new ArrayList<Map<String, Object>>());
        return table;
    }

    /** SwitchJurisdiction: CategoryID, JurisdictionID, BodyID must be one of the session officer's jurisdictions. */
    private Object switchJurisdiction(Req r) {
        String key = r.loginKey();
        Map<String, Object> officer = store.officerByKey(key);
        if (officer == null) return fail(EXPIRED);
        for (Map<String, Object> j : store.jurisdictions(officer)) {
            if (Store.str(j.get("Guid")).equalsIgnoreCase(r.param("JurisdictionID"))
                    && Store.str(j.get("BodyID")).equalsIgnoreCase(r.param("BodyID"))
                    && Store.str(j.get("CategoryID")).equalsIgnoreCase(r.param("CategoryID"))) {
                Map<String, Object> current = new LinkedHashMap<>();
                current.put("CategoryID", j.get("CategoryID"));
                current.put("JurisdictionID", j.get("Guid"));
                current.put("BodyID", j.get("BodyID"));
                store.currentJurisdictions.put(key, current);
                return ok(null);
            }
        }
        return fail("无权切换到该管辖区域");
    }

    /** GetMenuApp: menus of the session's current jurisdiction, or of all the officer's jurisdictions before a switch. */
    private Object menus(Req r) {
        String key = r.loginKey();
        Map<String, Object> officer = store.officerByKey(key);
        if (officer == null) return fail(EXPIRED);
        List<String> ids = new ArrayList<>();
        Map<String, Object> current = store.currentJurisdictions.get(key);
        if (current != null) {
            ids.add(Store.str(current.get("JurisdictionID")).toLowerCase());
        } else {
            for (Map<String, Object> j : store.jurisdictions(officer)) ids.add(Store.str(j.get("Guid")).toLowerCase());
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> menu : store.menus) {
            if (ids.contains(Store.str(menu.get("JurisdictionID")).toLowerCase())) out.add(menu);
        }
        return ok(out);
    }

    /** GetListEntityByKeys: dictionary entries whose Android code is, or has as an "_" part, one of the comma-separated Android values. */
    private Object dictionary(Req r) {
        if (store.officerByKey(r.loginKey()) == null) return fail(EXPIRED);
        String wanted = r.param("Android");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : store.dictionary) {
            String android = Store.str(d.get("Android"));
            boolean match = wanted == null || wanted.isEmpty();
            for (String w : wanted == null ? new String[0] : wanted.split(",")) {
                w = w.trim();
                if (w.isEmpty()) continue;
                if (android.equalsIgnoreCase(w)) match = true;
                for (String part : android.split("_")) if (part.equalsIgnoreCase(w)) match = true;
            }
            if (match) out.add(d);
        }
        return ok(out);
    }

    /** GetCopyrightDetail: TypeID -> CopyRightBean (Results.Copyright); no session needed (shown before login). */
    private Object copyright(Req r) {
        String type = r.param("TypeID");
        for (Map<String, Object> c : store.copyrights) {
            if (type == null || Store.str(c.get("TypeID")).equalsIgnoreCase(type)) {
                Map<String, Object> results = new LinkedHashMap<>();
                results.put("Copyright", c);
                results.put("DisclaimerCopyright", null);
                return ok(results);
            }
        }
        return fail("未找到版权信息");
    }

    /** AddPhoneSMS: Phone (an officer's Mobile) -> a new 6-digit code, kept in store.smsCodes and answered as CodeBean. */
    private Object addPhoneSms(Req r) {
        String phone = r.param("Phone");
        if (phone == null || store.officerByMobile(phone.trim()) == null) return fail("该手机号未注册");
        phone = phone.trim();
        String code = String.format("%06d", random.nextInt(1000000));
        store.smsCodes.put(phone, code);
        Map<String, Object> results = new LinkedHashMap<>();
        results.put("Guid", UUID.randomUUID().toString());
        results.put("Phone", phone);
        results.put("Code", code);
        results.put("CreateTime", now());
        results.put("IsDelete", 0);
        return ok(results);
    }

    /** SqjwValidateIsOr: LoginName (the phone) + Code. The phone is LoginName, or that login name's Mobile. A right code is used up. */
    private Object validateCode(Req r) {
        String code = r.param("Code");
        List<String> phones = new ArrayList<>();
        String name = r.param("LoginName");
        if (name != null) phones.add(name.trim());
        Map<String, Object> byName = store.officer(name);
        if (byName != null) phones.add(Store.str(byName.get("Mobile")));
        for (String phone : phones) {
            String stored = store.smsCodes.get(phone);
            if (stored != null) {
                if (!stored.equals(code == null ? null : code.trim())) return fail("验证码错误");
                store.smsCodes.remove(phone);
                store.verifiedPhones.put(r.loginKey(), phone);
                Map<String, Object> results = new LinkedHashMap<>();
                results.put("State", 1);
                results.put("MsgStr", "验证成功");
                return ok(results);
            }
        }
        return fail("请先获取验证码");
    }

    /** SqjwUpdateUserInfoPassWord: header LoginKey identifies the officer (with no session, the phone just checked
     *  under that key); PassWord (MD5) replaces theirs. */
    private Object updatePassword(Req r) {
        Map<String, Object> officer = store.officerByKey(r.loginKey());
        String checked = store.verifiedPhones.remove(r.loginKey());
        if (officer == null && checked != null) officer = store.officerByMobile(checked);
        if (officer == null) return fail(EXPIRED);
        String md5 = r.param("PassWord");
        if (md5 == null || !md5.matches("[0-9a-fA-F]{32}")) return fail("密码格式错误");
        officer.put("PassWord", md5.toLowerCase());
        Map<String, Object> results = new LinkedHashMap<>();
        results.put("State", 1);
        results.put("MsgStr", "修改成功");
        return ok(results);
    }

    /** GPSConfig -> GetTimeBean: state, message, data {PointTimeInterval, PointCount} (as text). */
    private Object gpsConfig(Req r) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("PointTimeInterval", Store.str(store.gpsConfig.get("PointTimeInterval")));
        data.put("PointCount", Store.str(store.gpsConfig.get("PointCount")));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("state", store.gpsConfig.isEmpty() ? "fail" : "success");
        m.put("message", store.gpsConfig.isEmpty() ? "未配置" : "获取成功");
        m.put("data", data);
        return m;
    }

    /** GetEntityWorkHistoryState: the session officer's last work history entry (Results null = off duty). */
    private Object workState(Req r) {
        Map<String, Object> officer = store.officerByKey(r.loginKey());
        if (officer == null) return fail(EXPIRED);
        return ok(store.workState((String) officer.get("Guid")));
    }
}
