// Stand-in for HiPermission: checks the permissions with ContextCompat.checkSelfPermission. When all are
// granted it reports that at once; otherwise it asks the platform for the missing ones (when the context is
// an Activity) and, since the answer comes later to that Activity and not here, reports each permission
// that is not granted at the time of the check as denied.
package me.weyye.hipermission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class HiPermission {
    private static final int REQUEST_CODE = 0x48;

    private final Context context;
    private List<PermissionItem> permissions;

    private HiPermission(Context context) {
        this.context = context;
    }

    public static HiPermission create(Context context) {
        return new HiPermission(context);
    }

    public HiPermission permissions(List<PermissionItem> permissions) {
        this.permissions = permissions;
        return this;
    }

    private boolean granted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void request(List<String> missing) {
        if (context instanceof Activity && !missing.isEmpty()) {
            ActivityCompat.requestPermissions((Activity) context, missing.toArray(new String[0]), REQUEST_CODE);
        }
    }

    /** Checks every permission given to permissions(...): onFinish when all are granted, else onDeny for each missing one. */
    public void checkMutiPermission(PermissionCallback callback) {
        List<PermissionItem> items = permissions != null ? permissions : new ArrayList<PermissionItem>();
        List<String> missing = new ArrayList<>();
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            String permission = items.get(i).Permission;
            if (!granted(permission)) {
                missing.add(permission);
                positions.add(i);
            }
        }
        if (missing.isEmpty()) {
            if (callback != null) {
                callback.onFinish();
            }
            return;
        }
        request(missing);
        if (callback != null) {
            for (int i = 0; i < missing.size(); i++) {
                callback.onDeny(missing.get(i), positions.get(i));
            }
        }
    }

    /** Checks one permission: onGuarantee when granted, else asks for it and reports onDeny. */
    public void checkSinglePermission(String permission, PermissionCallback callback) {
        if (granted(permission)) {
            if (callback != null) {
                callback.onGuarantee(permission, 0);
            }
            return;
        }
        List<String> missing = new ArrayList<>();
        missing.add(permission);
        request(missing);
        if (callback != null) {
            callback.onDeny(permission, 0);
        }
    }
}
