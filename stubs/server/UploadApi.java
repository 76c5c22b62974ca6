// Stand-in for the app's server, uploads area: the generic upload store that several screens use. UploadImagesBase64
// ({List: [{Image: base64}]}) and UploadFiles_H264 ({Files: [{FileCode: base64, FileName: ".mp4"}], IsVertical}) keep
// each file in the table "uploads" (Path, Name, Type, Bytes, CreateUserInfoID, CreateTime) and answer
// ImageWrapResultsBean: Results = one ImageBean {FileName, Name, Type, FileType, Url, FileUrl} a file, Url and FileUrl
// being its new relative path Upload/Files/<name>; GET of that path serves the stored bytes.
package server;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class UploadApi {
    static final String DIR = "Upload/Files/";

    static void register(StandInServer s) {
        final Store store = s.store();
        s.route("POST", "/PageService/Upload/{app}/{key}/UploadImagesBase64", r -> upload(store, r, "List", "Image"));
        s.route("POST", "/PageService/Upload/{app}/{key}/UploadFiles_H264", r -> upload(store, r, "Files", "FileCode"));
        s.route("GET", "/" + DIR + "{name}", r -> file(store, r));
    }

    /** Stores every item's base64 content (field `content` of the items under `list`); all or none. */
    private static Object upload(Store store, StandInServer.Req r, String list, String content) {
        Map<String, Object> officer = store.officerByKey(r.loginKey());
        if (officer == null) return StandInServer.fail(StandInServer.EXPIRED);
        List<Map<String, Object>> items = Store.list(r.body.get(list));
        if (items.isEmpty()) return StandInServer.fail("没有上传的文件");
        List<byte[]> files = new ArrayList<>();
        for (Map<String, Object> item : items) {
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(Store.str(item.get(content)));
            } catch (IllegalArgumentException e) {
                bytes = new byte[0];
            }
            if (bytes.length == 0) return StandInServer.fail("文件格式错误");
            files.add(bytes);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            String fileName = Store.str(items.get(i).get("FileName"));
            String type = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase() : StandInServer.imageType(files.get(i));
            String name = UUID.randomUUID().toString().replace("-", "") + "." + type;
            Map<String, Object> kept = new LinkedHashMap<>();
            kept.put("Path", DIR + name);
            kept.put("Name", name);
            kept.put("Type", type);
            kept.put("Bytes", files.get(i));
            kept.put("CreateUserInfoID", officer.get("Guid"));
            kept.put("CreateTime", StandInServer.now());
            store.table("uploads").add(kept);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("FileName", name);
            bean.put("Name", name);
            bean.put("Type", type);
            bean.put("FileType", type);
            bean.put("Url", DIR + name);
            bean.put("FileUrl", DIR + name);
            out.add(bean);
        }
        return StandInServer.ok(out);
    }

    /** The stored record of a relative path, or null. */
    static Map<String, Object> stored(Store store, String path) {
        return Store.find(store.table("uploads"), "Path", path);
    }

    /** GET Upload/Files/{name}: the stored bytes. */
    private static Object file(Store store, StandInServer.Req r) {
        Map<String, Object> f = stored(store, DIR + r.path.get("name"));
        if (f == null) {
            r.code = 404;
            return StandInServer.fail("文件不存在");
        }
        return f.get("Bytes");
    }
}
