/*
 * Holds permission checks; hasCallPermission reports whether CALL_PHONE is currently granted to
 * the app, without asking for it.
 */
package org.tordedor.kemenkop.helper;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

public final class PermissionHelper {

    private static int PERMISSION_REQUEST_CODE = 10000;

    private static int PAGE_SIZE = 50;
    private static int MIN_SDK_FOR_RUNTIME_PERMISSION = 23;

    public static boolean hasCallPermission(Context context) {
        return (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED);
    }

}
