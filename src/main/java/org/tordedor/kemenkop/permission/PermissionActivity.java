package org.tordedor.kemenkop.permission;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps one set of pending permissions across requests; results are reported to a
 * PermissionListener when requestPermissions set one, otherwise to stateListener.
 */
public abstract class PermissionActivity extends AppCompatActivity {
    private boolean hasCallback = false;
    private List<String> pendingPermissions = new ArrayList<>();
    private PermissionListener callback;
    private PermissionStateListener stateListener;
    private List<Permission> grantedPermissions = new ArrayList<>();
    private List<Permission> deniedPermissions = new ArrayList<>();
    private List<Permission> rationalePermissions = new ArrayList<>();

    private void handlePermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        // Other request codes pass through untouched, so subclasses may use any code except 10 for
        // their own requests.
        if (requestCode == 10) { // requestCode adalah 10 jika request dari requestPermissions
            grantedPermissions.clear();
            deniedPermissions.clear();
            rationalePermissions.clear();

            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    // Results for strings not in pendingPermissions are ignored, so only
                    // permissions this class asked for are reported.
                    if(pendingPermissions.contains(permissions[i])) grantedPermissions.add(Permission.fromName(permissions[i]));
                } else {
                    // Queried after the denial: false here means the user chose not to be asked
                    // again, so the permission also goes to rationalePermissions.
                    boolean shouldGive = ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);
                    if(pendingPermissions.contains(permissions[i])) {
                        if(!shouldGive) rationalePermissions.add(Permission.fromName(permissions[i]));
                        deniedPermissions.add(Permission.fromName(permissions[i]));
                    }
                }
            }
            // True when nothing was denied; an empty grantResults means the request was cancelled.
            boolean isAllGranted = grantResults.length > 0 && deniedPermissions.isEmpty();
            if (hasCallback) { // gunakan callback dari requestPermissions
                callback.notifyGranted(isAllGranted, grantedPermissions);
                callback.notifyDenied(deniedPermissions, rationalePermissions);
            } else { // gunakan stateListener
                // isPermanentlyDenied jika !isAllGranted && tidak dapat meminta rationale lagi
                boolean rationaleEnabled = ActivityCompat.shouldShowRequestPermissionRationale(this, pendingPermissions.get(0));
                boolean isPermanentlyDenied = !(isAllGranted || rationaleEnabled);
                stateListener.onStateChanged(isAllGranted, isPermanentlyDenied);
            }
            // Cleared after reporting so the next request starts with an empty pending list.
            pendingPermissions.clear();
        }
    }

    /**
     * Meminta izin permissions secara bersamaan dan mencari pengguna
     * yang akan diberikan izin. Daftar izin yang tidak diterima
     * akan dikelompokkan ke deniedPermissions, dan izin yang penolakannya
     * bersifat tetap akan disimpan di rationalePermission
     * @param permissions daftar Permission yang akan dimintakan izinnya
     * @param listener menerima hasil akhir ketika pengguna menolak atau
     *                      menyetujui izin dari permissions.
     */
    public void requestPermissions(@NonNull Permission[] permissions, @NonNull PermissionListener listener) {
        // Below API 23 nothing happens and the listener is never called.
        if(PermissionUtils.isRuntimePermissionSupported()) { // lanjutkan hanya jika versi >= M (API 23)
            // Once set, hasCallback stays true, so stateListener is never used after the first
            // call here.
            hasCallback = true;
            callback = listener;
            for (Permission p : permissions) {
                if (!PermissionUtils.isPermissionGranted(this, p)) { // masukkan ke pendingPermissions jika belum diberikan izin
                    pendingPermissions.add(p.toString());
                }
            }
            // When every permission is already granted no dialog is shown and the listener is
            // told at once that all were granted.
            if(!pendingPermissions.isEmpty()) {
                ActivityCompat.requestPermissions(
                        this, pendingPermissions.toArray(new String[pendingPermissions.size()]), 10); // 10 adalah requestCode
            } else {
                listener.notifyGranted(true, Arrays.asList(permissions));
                listener.notifyDenied(new ArrayList<Permission>(), new ArrayList<Permission>());
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Handled before super so the listener sees the result first.
        handlePermissionResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
