// Stand-in for HiPermission's PermissionCallback.
package me.weyye.hipermission;

public interface PermissionCallback {
    /** The user closed the request without answering. */
    void onClose();

    /** Every requested permission is granted. */
    void onFinish();

    /** This permission is not granted. */
    void onDeny(String permission, int position);

    /** This permission is granted. */
    void onGuarantee(String permission, int position);
}
