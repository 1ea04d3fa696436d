package org.tordedor.kemenkop.permission;

import android.support.annotation.NonNull;

import java.util.List;

/**
 * Both methods are called one after another from PermissionActivity, notifyGranted first, then
 * notifyDenied.
 */
public interface PermissionListener {
    /* Dipanggil ketika izin telah berhasil diminta */
    void notifyDenied(@NonNull List<Permission> deniedPermissions,
                           @NonNull List<Permission> permanentlyDeniedPermissions);
    /* Dipanggil setelah hasil permintaan izin diterima */
    void notifyGranted(boolean isAllGranted,
                         @NonNull List<Permission> grantedPermissions);
}
