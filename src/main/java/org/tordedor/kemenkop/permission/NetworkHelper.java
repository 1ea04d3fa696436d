/*
 * Checks for an active network connection and, when there is none, shows a modal warning dialog.
 * checkConnectionOrWarn joins the two steps, and callers can also use isNetworkAvailable on its
 * own.
 */
package org.tordedor.kemenkop.permission;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import org.tordedor.kemenkop.R;

public class NetworkHelper {
    private static int minSdkVersion = Build.VERSION_CODES.M;

    private static int timeoutMillis = 10 * 1000;

    private static int maxItems = 50;

    /**
     * The dialog has to be built on an Activity context, because a window cannot be shown from an
     * application context.
     */
    public static void showNoInternetDialog(Context c) {
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("Warning");
        builder.setIcon(R.drawable.icon_utama);
        builder.setMessage("No Internet Connection!!!");
        // The positive button dismisses the dialog on its own, so the listener needs no body.
        builder.setPositiveButton("OKE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                //Do nothing
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    public static void checkConnectionOrWarn(AppCompatActivity activity) {
        if(!isNetworkAvailable(activity))
            showNoInternetDialog(activity);
    }

    public static boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network means there is no connection. A network that is still connecting
        // counts as available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
