package org.tordedor.kemenkop.helper;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import org.tordedor.kemenkop.R;

public class CallHelper {

    /**
     * Asks for confirmation before dialling no. The cancel button has an empty handler, so it only
     * closes the dialog.
     */
    public static void showCallDialog(final Context context, String name, final String no) {
        android.support.v7.app.d.a builder = new android.support.v7.app.d.a(context);
        builder.a("Telepon " + name + " ?");
        builder.a(R.drawable.ic_info);
        builder.a(false);
        builder.a("Telpon", new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent("android.intent.action.CALL");
                intent.setData(Uri.parse("tel:" + no));
                // The call is placed only when CALL_PHONE is already granted. Otherwise pressing
                // the button does nothing, and no permission is requested here.
                if (PermissionHelper.hasCallPermission(context)) {
                    if (android.support.v4.app.a.a(context, "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }

                    context.startActivity(intent);
                }
            }
        });
        builder.b("Batal", new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.b().show();
    }
}
