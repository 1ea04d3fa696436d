package org.tordedor.kemenkop.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class PermissionRulesTest {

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
}
