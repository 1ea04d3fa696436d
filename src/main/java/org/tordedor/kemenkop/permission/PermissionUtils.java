package org.tordedor.kemenkop.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

/**
 * Berisi metode utilitas untuk pemeriksaan hasil serta proses izin.
 */
public class PermissionUtils {
    /**
     * Mengembalikan status mendukung atau tidaknya waktu pemintaan izin.
     * @return true jika sudah mendukung (API 23 ke atas), false jika tidak.
     */
    public static boolean isRuntimePermissionSupported() {
        // M is the first level with runtime permission requests.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Memeriksa izin yang diberikan oleh pengguna pada izin tertentu.
     * @param c context
     * @param permission izin yang akan dicari
     * @return true jika diberikan, false jika tidak diberikan
     */
    public static boolean isPermissionGranted(Context c, Permission permission) {
        // Uses the platform string from Permission.toString.
        return ContextCompat.checkSelfPermission(c, permission.toString()) == PackageManager.PERMISSION_GRANTED;
    }
}
