package org.tordedor.kemenkop.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.tordedor.kemenkop.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionRulesTest {

    /** A screen of the app's kind, asking through PermissionActivity. */
    public static class Host extends PermissionActivity {
    }

    @Test
    public void fromNameMatchesThePlatformStringNotTheConstantName() {
        assertEquals(Permission.FINE_LOCATION, Permission.fromName("android.permission.ACCESS_FINE_LOCATION"));
        assertEquals(Permission.CALL_PHONE, Permission.fromName("ANDROID.PERMISSION.CALL_PHONE"));
        assertNull(Permission.fromName("FINE_LOCATION"));
    }

    @Test
    public void isPermissionGrantedFollowsTheGrantState() {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Permission.CALL_PHONE.toString());
        Shadows.shadowOf(app).denyPermissions(Permission.FINE_LOCATION.toString());

        assertTrue(PermissionUtils.isPermissionGranted(app, Permission.CALL_PHONE));
        assertFalse(PermissionUtils.isPermissionGranted(app, Permission.FINE_LOCATION));
    }

    /** A listener that records what it is told, in order. */
    private static PermissionListener recorder(final List<Object> reported) {
        return new PermissionListener() {
            @Override
            public void notifyDenied(List<Permission> denied, List<Permission> permanentlyDenied) {
                reported.add(denied);
                reported.add(permanentlyDenied);
            }

            @Override
            public void notifyGranted(boolean isAllGranted, List<Permission> granted) {
                reported.add(isAllGranted);
                reported.add(granted);
            }
        };
    }

    @Test
    public void resultsAreSortedIntoGrantedDeniedAndPermanentlyDenied() {
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        final List<Object> reported = new ArrayList<>();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.CAMERA.toString());
        activity.requestPermissions(new Permission[] {Permission.CAMERA, Permission.CALL_PHONE,
                Permission.FINE_LOCATION, Permission.COARSE_LOCATION}, recorder(reported));
        // CAMERA was granted already, so it is not asked for and its result is ignored.
        assertEquals(Arrays.asList("android.permission.CALL_PHONE", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"), Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));

        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION", true);
        activity.onRequestPermissionsResult(10,
                new String[] {"android.permission.CAMERA", "android.permission.CALL_PHONE",
                        "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"},
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED,
                        PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});

        assertEquals(Arrays.asList(false, Arrays.asList(Permission.CALL_PHONE),
                Arrays.asList(Permission.FINE_LOCATION, Permission.COARSE_LOCATION),
                Arrays.asList(Permission.COARSE_LOCATION)), reported);
    }

    @Test
    public void permissionsAllGrantedAlreadyAreReportedWithoutADialog() {
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        List<Object> reported = new ArrayList<>();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.CAMERA.toString(),
                Permission.CALL_PHONE.toString());
        activity.requestPermissions(new Permission[] {Permission.CAMERA, Permission.CALL_PHONE}, recorder(reported));

        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals(Arrays.asList(true, Arrays.asList(Permission.CAMERA, Permission.CALL_PHONE),
                Arrays.asList(), Arrays.asList()), reported);
    }

    @Test
    public void noInternetDialogOnlyWithoutANetwork() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        NetworkHelper.checkConnectionOrWarn(activity);
        assertEquals(before, ShadowDialog.getLatestDialog());

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        NetworkHelper.checkConnectionOrWarn(activity);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("No Internet Connection!!!", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
