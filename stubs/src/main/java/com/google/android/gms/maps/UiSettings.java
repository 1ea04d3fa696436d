// Stand-in for Google Maps (a renderer, not usable here): keeps what the app sets so that a run can read it back.
package com.google.android.gms.maps;

public class UiSettings {
    private boolean allGestures;
    private boolean myLocationButton;
    private boolean zoomGestures;
    private boolean scrollGestures;
    private boolean rotateGestures;
    private boolean tiltGestures;

    public void setAllGesturesEnabled(boolean enabled) {
        // Does not change each gesture's own flag, unlike the library.
        allGestures = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
    }

    public boolean isZoomGesturesEnabled() {
        return zoomGestures;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGestures = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGestures = enabled;
    }
}
