/*
 * Lists the runtime permissions the app may request, each tied to its Android manifest permission
 * string. toString returns that string, and fromName maps the string back to the constant.
 */
package org.tordedor.kemenkop.permission;

/**
 * Berisi daftar izin yang dapat diminta.
 */
public enum Permission {
    CAMERA("android.permission.CAMERA"),
    SEND_SMS("android.permission.SEND_SMS"),
    READ_SMS("android.permission.READ_SMS"),
    CALL_PHONE("android.permission.CALL_PHONE"),
    RECEIVE_SMS("android.permission.RECEIVE_SMS"),
    RECEIVE_MMS("android.permission.RECEIVE_MMS"),
    BODY_SENSORS("android.permission.BODY_SENSORS"),
    RECORD_AUDIO("android.permission.RECORD_AUDIO"),
    GET_ACCOUNTS("android.permission.GET_ACCOUNTS"),
    READ_CALENDAR("android.permission.READ_CALENDAR"),
    READ_CONTACTS("android.permission.READ_CONTACTS"),
    READ_CALL_LOG("android.permission.READ_CALL_LOG"),
    WRITE_CALENDAR("android.permission.WRITE_CALENDAR"),
    WRITE_CONTACTS("android.permission.WRITE_CONTACTS"),
    WRITE_CALL_LOG("android.permission.WRITE_CALL_LOG"),
    READ_PHONE_STATE("android.permission.READ_PHONE_STATE"),
    FINE_LOCATION("android.permission.ACCESS_FINE_LOCATION"),
    COARSE_LOCATION("android.permission.ACCESS_COARSE_LOCATION"),
    READ_EXTERNAL_STORAGE("android.permission.READ_EXTERNAL_STORAGE"),
    WRITE_EXTERNAL_STORAGE("android.permission.WRITE_EXTERNAL_STORAGE");

    /**
     * The full manifest string, such as "android.permission.CAMERA", and not the constant name.
     */
    String permissionName;

    Permission(String permissionName) {
        this.permissionName = permissionName;
    }

    /**
     * Dapatkan Permission berdasarkan nama dari permission tersebut.
     * @param permissionName nama dari permission yang akan dicari
     * @return Permission sesuai permissionName, null jika tidak ada
     */
    public static Permission fromName(String permissionName) {
        for (Permission p : Permission.values()) {
            // Compares against toString, so "android.permission.camera" matches CAMERA but
            // "CAMERA" matches nothing. A null argument throws NullPointerException.
            if (permissionName.equalsIgnoreCase(p.toString())) return p;
        }
        // Reached for any string that matches none of the listed permissions.
        return null;
    }

    @Override
    public String toString() {
        // Returns the manifest string that is passed to the permission check and request calls.
        return permissionName;
    }
}
