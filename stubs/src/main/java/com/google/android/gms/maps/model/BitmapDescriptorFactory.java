// Stand-in for Google Maps (a renderer, not usable here): keeps what the app sets so that a run can read it back.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor defaultMarker() {
        return new BitmapDescriptor();
    }
}
