// Stand-in for the app's server, "me" area: the owners an officer looks after (OwnerInfoActivity, searched,
// filtered by identity and paged) and the identity an officer gives an owner (OwnerInfoListAdapter's role popup).
// Owners are the "ownerInfo" table of seed-me.json (OwnerInfoBean.ResultsBean fields, PoliceId = officer Guid).
package server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class MeApi {
    static void register(StandInServer s) {
        final Store store = s.store();
        s.route("POST", "/Api/V3/Gov_SqjwApp/SqjwGetOwners", r -> owners(store, r));
        s.route("POST", "/Api/V3/Gov_SqjwApp/SqjwUpdateUserIdentity", r -> updateIdentity(store, r));
    }

    /** SqjwGetOwners: page {PageNumber, Rows}, KeyWord (name, mobile or ID card), CategoryStr (one identity) -> OwnerInfoBean. */
    private static Object owners(Store store, StandInServer.Req r) {
        Map<String, Object> officer = store.officerByKey(r.loginKey());
        if (officer == null) return StandInServer.fail(StandInServer.EXPIRED);
        String keyWord = Store.str(r.param("KeyWord")).trim();
        String category = Store.str(r.param("CategoryStr")).trim();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> o : store.table("ownerInfo")) {
            if (!Store.str(o.get("PoliceId")).equalsIgnoreCase(Store.str(officer.get("Guid")))) continue;
            if (!keyWord.isEmpty() && !(Store.str(o.get("Name")).contains(keyWord)
                    || Store.str(o.get("Mobile")).contains(keyWord) || Store.str(o.get("IdCard")).contains(keyWord))) continue;
            if (!category.isEmpty() && !identities(o).contains(category)) continue;
            Map<String, Object> row = new LinkedHashMap<>(o);
            row.put("ImgUrl", Store.str(o.get("ImgUrl")));
            found.add(row);
        }
        return StandInServer.orderedPage(r, found, null);
    }

    /** SqjwUpdateUserIdentity: UserInfoID + HouseID of one of the officer's owners, CategoryID (the identity) -> Results 0 when added. */
    private static Object updateIdentity(Store store, StandInServer.Req r) {
        Map<String, Object> officer = store.officerByKey(r.loginKey());
        if (officer == null) return StandInServer.fail(StandInServer.EXPIRED);
        String identity = Store.str(r.param("CategoryID")).trim();
        for (Map<String, Object> o : store.table("ownerInfo")) {
            if (Store.str(o.get("UserInfoId")).equalsIgnoreCase(Store.str(r.param("UserInfoID")))
                    && Store.str(o.get("HouseID")).equalsIgnoreCase(Store.str(r.param("HouseID")))
                    && Store.str(o.get("PoliceId")).equalsIgnoreCase(Store.str(officer.get("Guid")))) {
                if (identity.isEmpty() || identities(o).contains(identity)) {
                    Map<String, Object> answer = StandInServer.ok(1);
                    answer.put("Msg", "新增属性非法");
                    return answer;
                }
                String old = Store.str(o.get("Identitys"));
                o.put("Identitys", old.isEmpty() ? identity : old + "," + identity);
                return StandInServer.ok(0);
            }
        }
        return StandInServer.fail("业主不存在");
    }

    /** An owner's identities: Identitys is a comma-separated list. */
    private static List<String> identities(Map<String, Object> owner) {
        return Arrays.asList(Store.str(owner.get("Identitys")).split("[,，]"));
    }
}
