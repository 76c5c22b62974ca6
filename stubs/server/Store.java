// Stand-in for the app's server: the in-memory records it answers from, seeded from seed.json.
// Records are plain maps and lists keyed by the JSON names the app parses (Guid, LoginName, ...).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Store {
    /** Officers as in the seed: Guid, LoginName, PassWord (lowercase hex MD5), Mobile, UserName, WYID, ..., SystemCategory (nested as the login answer). */
    public final List<Map<String, Object>> officers = new ArrayList<>();
    /** Dictionary entries: Keys, Value, PGuid, Guid, Name, Android. */
    public final List<Map<String, Object>> dictionary = new ArrayList<>();
    /** Menus (db/Menu fields), each for one JurisdictionID. */
    public final List<Map<String, Object>> menus = new ArrayList<>();
    /** Copyright texts (TypeID, Guid, Title, Contents, ...). */
    public final List<Map<String, Object>> copyrights = new ArrayList<>();
    /** Work history entries (UserInfoID = officer Guid, CategoryID = dictionary Guid of JW_ESL_ZG / JW_ESL_LG, Time, ...); the last one of an officer is the duty state. */
    public final List<Map<String, Object>> workHistory = new ArrayList<>();
    /** GPS config: PointTimeInterval, PointCount. */
    public final Map<String, Object> gpsConfig = new LinkedHashMap<>();

    /** Session key -> officer Guid. */
    public final Map<String, String> sessions = new LinkedHashMap<>();
    /** Session key -> the jurisdiction chosen by SwitchJurisdiction (CategoryID, JurisdictionID, BodyID). */
    public final Map<String, Map<String, Object>> currentJurisdictions = new LinkedHashMap<>();
    /** Officer Guid -> NIM account id handed out by MobileRegisterNeteaseCoud. */
    public final Map<String, String> nimAccounts = new LinkedHashMap<>();
    /** Phone -> the last SMS code made by AddPhoneSMS (removed once validated). */
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    /** login key -> the phone whose code last passed the check under it (a reset before any login) */
    public final Map<String, String> verifiedPhones = new LinkedHashMap<>();
    /** Each area's records, by the name of the array that holds them in a seed-<area>.json file beside seed.json. */
    public final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    /** Track table name -> uploaded points. */
    public final Map<String, List<Map<String, Object>>> tracks = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public static Store load(Path seed) throws IOException {
        Store s = new Store();
        try (Reader r = new InputStreamReader(Files.newInputStream(seed), StandardCharsets.UTF_8)) {
            Map<String, Object> root = (Map<String, Object>) plain(new JsonParser().parse(r));
            addAll(s.officers, root.get("officers"));
            addAll(s.dictionary, root.get("dictionary"));
            addAll(s.menus, root.get("menus"));
            addAll(s.copyrights, root.get("copyrights"));
            addAll(s.workHistory, root.get("workHistory"));
            if (root.get("gpsConfig") instanceof Map) s.gpsConfig.putAll((Map<String, Object>) root.get("gpsConfig"));
        }
        try (DirectoryStream<Path> areas = Files.newDirectoryStream(seed.toAbsolutePath().getParent(), "seed-*.json")) {
            for (Path area : areas) {
                try (Reader r = new InputStreamReader(Files.newInputStream(area), StandardCharsets.UTF_8)) {
                    Map<String, Object> root = (Map<String, Object>) plain(new JsonParser().parse(r));
                    for (Map.Entry<String, Object> e : root.entrySet()) addAll(s.table(e.getKey()), e.getValue());
                }
            }
        }
        return s;
    }

    /** The records of one area's table (empty if no seed has it). */
    public synchronized List<Map<String, Object>> table(String name) {
        List<Map<String, Object>> t = tables.get(name);
        if (t == null) tables.put(name, t = new ArrayList<>());
        return t;
    }

    @SuppressWarnings("unchecked")
    private static void addAll(List<Map<String, Object>> to, Object list) {
        if (list instanceof List) for (Object o : (List<Object>) list) to.add((Map<String, Object>) o);
    }

    /** The officer whose Guid or LoginName is given, or null. */
    public synchronized Map<String, Object> officer(String guidOrLoginName) {
        if (guidOrLoginName == null) return null;
        for (Map<String, Object> o : officers) {
            if (guidOrLoginName.equalsIgnoreCase(str(o.get("Guid"))) || guidOrLoginName.equals(str(o.get("LoginName")))) return o;
        }
        return null;
    }

    public synchronized Map<String, Object> officerByMobile(String mobile) {
        for (Map<String, Object> o : officers) if (mobile != null && mobile.equals(str(o.get("Mobile")))) return o;
        return null;
    }

    /** The officer a session key belongs to, or null. */
    public synchronized Map<String, Object> officerByKey(String key) {
        return key == null ? null : officer(sessions.get(key));
    }

    /** The newest session key handed to an officer (Guid or LoginName), or null. */
    public synchronized String keyOf(String officer) {
        Map<String, Object> o = officer(officer);
        String key = null;
        for (Map.Entry<String, String> e : sessions.entrySet()) if (o != null && e.getValue().equals(o.get("Guid"))) key = e.getKey();
        return key;
    }

    /** Guid of the dictionary entry whose Android code is given, or null. */
    public synchronized String dictionaryGuid(String android) {
        for (Map<String, Object> d : dictionary) if (str(d.get("Android")).equals(android)) return str(d.get("Guid"));
        return null;
    }

    /** The officer's jurisdictions flattened: each a copy with CategoryID (system category Guid), BodyID, BodyName added. */
    @SuppressWarnings("unchecked")
    public synchronized List<Map<String, Object>> jurisdictions(Map<String, Object> officer) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> wrap : list(officer.get("SystemCategory"))) {
            Map<String, Object> cat = (Map<String, Object>) wrap.get("SystemCategory");
            for (Map<String, Object> body : list(wrap.get("BodyJurisdiction"))) {
                for (Map<String, Object> j : list(body.get("Jurisdiction"))) {
                    Map<String, Object> c = new LinkedHashMap<>(j);
                    c.put("CategoryID", cat == null ? null : cat.get("Guid"));
                    c.put("BodyID", body.get("BodyID"));
                    c.put("BodyName", body.get("BodyName"));
                    out.add(c);
                }
            }
        }
        return out;
    }

    /** The officer's last work history entry (duty state), or null when there is none (off duty). */
    public synchronized Map<String, Object> workState(String officerGuid) {
        Map<String, Object> last = null;
        for (Map<String, Object> w : workHistory) if (str(w.get("UserInfoID")).equalsIgnoreCase(officerGuid)) last = w;
        return last;
    }

    /** The orgs (table "orgs" of the org area) directly below the org with this Guid ("": the roots). */
    synchronized List<Map<String, Object>> orgChildren(String guid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : table("orgs")) if (str(o.get("PGuid")).equalsIgnoreCase(guid)) out.add(o);
        return out;
    }

    /** An org as the app's org beans read it: a copy of the record with Leaf, IsDelete, State, Disable. */
    synchronized Map<String, Object> orgEntry(Map<String, Object> o) {
        Map<String, Object> e = new LinkedHashMap<>(o);
        e.put("Leaf", orgChildren(str(o.get("Guid"))).isEmpty());
        e.put("IsDelete", 0);
        e.put("State", "1");
        e.put("Disable", "0");
        return e;
    }

    /** Levels of the org with this Guid, or "". */
    synchronized String orgLevels(String guid) {
        for (Map<String, Object> o : table("orgs")) if (same(o.get("Guid"), guid)) return str(o.get("Levels"));
        return "";
    }

    /** Guids (lowercase) of the org and of every org below it (by Levels); empty when the org is null. */
    synchronized Set<String> subtree(Map<String, Object> top) {
        Set<String> out = new HashSet<>();
        if (top == null) return out;
        String levels = str(top.get("Levels"));
        for (Map<String, Object> o : table("orgs")) if (under(o.get("Levels"), levels)) out.add(str(o.get("Guid")).toLowerCase());
        return out;
    }

    /** Name of the officer's track table (what GET api/gps/{guid} answers). */
    public String trackTable(String officerGuid) {
        return "UserTrajectory_" + officerGuid.replace("-", "");
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Object o) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (o instanceof List) for (Object e : (List<Object>) o) if (e instanceof Map) out.add((Map<String, Object>) e);
        return out;
    }

    static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    /** The map o is (a nested JSON object), else a new empty one. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<String, Object>();
    }

    /** A number, or text holding a whole number, as an int; otherwise the given default. */
    static int toInt(Object o, int otherwise) {
        if (o instanceof Number) return ((Number) o).intValue();
        try {
            return Integer.parseInt(str(o).trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** Whether the two values are the same text, case ignored (null as ""). */
    static boolean same(Object a, Object b) {
        return str(a).equalsIgnoreCase(str(b));
    }

    /** The first record whose field holds the value, case ignored, or null (a null value finds none). */
    static Map<String, Object> find(List<Map<String, Object>> table, String field, String value) {
        for (Map<String, Object> m : table) if (value != null && value.equalsIgnoreCase(str(m.get(field)))) return m;
        return null;
    }

    /** The records whose field holds the value, case ignored (a null value finds none). */
    static List<Map<String, Object>> findAll(List<Map<String, Object>> table, String field, String value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : table) if (str(m.get(field)).equalsIgnoreCase(value)) out.add(m);
        return out;
    }

    /** Sorts the records newest first by a time field (text such as "yyyy-MM-dd HH:mm:ss"). */
    static void newestFirst(List<Map<String, Object>> records, String timeField) {
        records.sort((a, b) -> str(b.get(timeField)).compareTo(str(a.get(timeField))));
    }

    /** Whether the org levels are the given ones or below them ("1.sz.hp" is under "1.sz"). */
    static boolean under(Object levels, String top) {
        String l = str(levels);
        return l.equals(top) || l.startsWith(top + ".");
    }

    /** Lowercase hex MD5 of the UTF-8 bytes, as the app sends passwords. */
    public static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** JSON tree -> LinkedHashMap / ArrayList / String / Boolean / Long (integral numbers) / Double / null. */
    static Object plain(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> x : ((JsonObject) e).entrySet()) m.put(x.getKey(), plain(x.getValue()));
            return m;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : (JsonArray) e) l.add(plain(x));
            return l;
        }
        JsonPrimitive p = (JsonPrimitive) e;
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) {
            BigDecimal d = p.getAsBigDecimal();
            try {
                return d.longValueExact();
            } catch (ArithmeticException notIntegral) {
                return d.doubleValue();
            }
        }
        return p.getAsString();
    }
}
