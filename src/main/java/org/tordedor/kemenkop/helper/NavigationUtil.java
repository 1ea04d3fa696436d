/*
 * Asks the user whether to navigate to a coordinate and, if they agree, opens a maps directions
 * URL for it in whatever app handles ACTION_VIEW.
 */
package org.tordedor.kemenkop.helper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

import org.tordedor.kemenkop.R;

public class NavigationUtil {

    public static void openMaps(Context context, String latitude, String longitude) {
        try {

            // Latitude and longitude are inserted as given, as the destination pair of the
            // directions query.
            String uri = String.format("http://maps.google.com/maps?daddr=%s,%s", latitude, longitude);
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(uri));
            context.startActivity(intent);

        } catch (ActivityNotFoundException ex) {

        }
    }

    public static void confirmNavigation(final Context context, final String latitude, final String longitude) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Menuju Lokasi?");
        builder.setIcon(R.drawable.ic_info);
        // The dialog is not cancelable, so the user must answer Ya or Tidak; Tidak only closes it.
        builder.setCancelable(false);
        builder.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                openMaps(context, latitude, longitude);
            }
        });
        builder.setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.create().show();
    }
}
