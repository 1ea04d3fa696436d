/*
 * Asks the user to confirm a phone call in a dialog and, on confirmation, dials the number
 * directly with ACTION_CALL when CALL_PHONE is granted.
 */
package org.tordedor.kemenkop.helper;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;

import org.tordedor.kemenkop.R;

public class CallHelper {

    public static void showCallDialog(final Context context, String name, final String no) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Telepon " + name + " ?");
        builder.setIcon(R.drawable.ic_info);
        // The dialog is not cancelable, so it closes only through one of its two buttons.
        builder.setCancelable(false);
        builder.setPositiveButton("Telpon", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + no));
                // Without the permission nothing happens: no call starts and no permission is
                // requested here.
                if (PermissionHelper.hasCallPermission(context)) {
                    if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }

                    context.startActivity(intent);
                }
            }
        });
        // Batal only closes the dialog.
        builder.setNegativeButton("Batal", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.create().show();
    }
}
