/*
 * Shows a fixed sequence of four remote images one at a time, loaded with Glide, and lets the user
 * drag and pinch-zoom the current image. Each tap on the click layout moves to the next image, and
 * the tap after the last one finishes the host activity. Touch handling is a small state machine.
 * The fields mode, start, mid and oldDist and the two matrices carry state from one MotionEvent to
 * the next. So ACTION_MOVE only has an effect after a gesture has begun with ACTION_DOWN or
 * ACTION_POINTER_DOWN.
 */
package org.tordedor.kemenkop.fragment;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;

import org.tordedor.kemenkop.R;

public class FragmentBLU extends Fragment implements View.OnTouchListener {

    @BindView(R.id.image)
    ImageView image;

    @BindView(R.id.layout_click)
    LinearLayout layout_click;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    String[] imageUrls = {
            "http://203.0.113.10/img/foto_lpdb/1.png",
            "http://203.0.113.10/img/foto_lpdb/2.png",
            "http://203.0.113.10/img/foto_lpdb/3.png",
            "http://203.0.113.10/img/foto_lpdb/4.png",
    };

    /**
     * Position of the image on screen, starting at the first; next() only moves it forward.
     */
    int index = 0;

    // These matrices will be used to move and zoom image
    Matrix matrix = new Matrix();
    /**
     * matrix is the transform shown on the image, and savedMatrix is its snapshot taken when a
     * drag or zoom begins. Every move is applied relative to the gesture's start instead of piling
     * up event by event.
     */
    Matrix savedMatrix = new Matrix();

    // We can be in one of these 3 states
    static final int NONE = 0;
    static final int DRAG = 1;
    static final int ZOOM = 2;

    /**
     * Current gesture: DRAG after the first finger goes down, ZOOM after a second finger lands far
     * enough away, and NONE after any finger lifts.
     */
    int mode = NONE;

    // Remember some things for zooming
    PointF start = new PointF();
    PointF mid = new PointF();
    /**
     * start is the first finger's position at ACTION_DOWN, mid is the point between two fingers
     * and oldDist is their spacing when zoom began; later ACTION_MOVE events read all three.
     */
    float oldDist = 1f;

    /**
     * Show an event in the LogCat view, for debugging
     */
    private void dumpEvent(MotionEvent event) {
        String names[] = {"DOWN", "UP", "MOVE", "CANCEL", "OUTSIDE",
                "POINTER_DOWN", "POINTER_UP", "7?", "8?", "9?"};
        StringBuilder sb = new StringBuilder();
        int action = event.getAction();
        int actionCode = action & MotionEvent.ACTION_MASK;
        // The low byte of the action picks the name; for pointer down or up the bits above
        // ACTION_POINTER_ID_SHIFT are logged as well, e.g. ACTION_POINTER_DOWN(pid 1).
        sb.append("event ACTION_").append(names[actionCode]);
        if (actionCode == MotionEvent.ACTION_POINTER_DOWN
                || actionCode == MotionEvent.ACTION_POINTER_UP) {
            sb.append("(pid ").append(action >> MotionEvent.ACTION_POINTER_ID_SHIFT);
            sb.append(")");
        }
        sb.append("[");
        // Each pointer is written as #index(pid id)=x,y, separated by semicolons, e.g. [#0(pid
        // 0)=120,340;#1(pid 1)=200,300].
        for (int i = 0; i < event.getPointerCount(); i++) {
            sb.append("#").append(i);
            sb.append("(pid ").append(event.getPointerId(i));
            sb.append(")=").append((int) event.getX(i));
            sb.append(",").append((int) event.getY(i));
            if (i + 1 < event.getPointerCount())
                sb.append(";");
        }
        sb.append("]");
        Log.d("Touch Events ---------", sb.toString());
    }


    /**
     * Determine the space between the first two fingers
     */
    private float spacing(MotionEvent event) {
        // Straight-line distance between pointers 0 and 1, so the event must carry at least two
        // pointers; e.g. fingers at (0,0) and (30,40) give 50.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Calculate the mid point of the first two fingers
     */
    private void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        // Fills the given point in place; e.g. fingers at (100,200) and (300,400) give (200,300),
        // the fixed point for scaling.
        point.set(x / 2, y / 2);
    }

    private RequestQueue requestQueue;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_welcome_screen, container, false);
        // Binding fills image, layout_click and progressBar, so it must come before any of them is
        // used below.
        ButterKnife.bind(this, view);
        requestQueue = Volley.newRequestQueue(getActivity());
        progressBar.setVisibility(View.GONE);
        // Registers onTouch, so every pan and zoom gesture on the image goes through this
        // fragment.
        image.setOnTouchListener(this);
        // Shows the first image; next() loads the later ones.
        Glide.with(this).load(imageUrls[index]).into(image);
        return view;
    }

    @OnClick(R.id.layout_click) void next() {
        index++;
        // With four URLs the fourth tap makes index 4, which is past the last slot (3), so the
        // activity closes instead of loading.
        if (index > imageUrls.length - 1) {
            getActivity().finish();
        } else {
            Glide.with(this).load(imageUrls[index]).into(image);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ImageView view = (ImageView) v;
        // setImageMatrix only takes effect with the MATRIX scale type, so the type is set on each
        // event before the matrix is applied.
        view.setScaleType(ImageView.ScaleType.MATRIX);
        float scale;

        dumpEvent(event);
        // Handle touch events here...

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:   // first finger down only
                // Snapshot the current transform and the touch point; later moves translate from
                // here.
                savedMatrix.set(matrix);
                start.set(event.getX(), event.getY());
                Log.d("Touch", "mode=DRAG");
                mode = DRAG;
                break;

            case MotionEvent.ACTION_UP: // first finger lifted

            // Both cases fall through to NONE. After one of two fingers lifts, the remaining
            // finger no longer drags until a new ACTION_DOWN.
            case MotionEvent.ACTION_POINTER_UP: // second finger lifted

                mode = NONE;
                Log.d("Touch", "mode=NONE");
                break;

            case MotionEvent.ACTION_POINTER_DOWN: // first and second finger down

                oldDist = spacing(event);
                Log.d("Touch", "oldDist=" + oldDist);
                // Fingers 5 pixels apart or closer do not start a zoom, which keeps oldDist away
                // from near zero in the later newDist / oldDist.
                if (oldDist > 5f) {
                    savedMatrix.set(matrix);
                    midPoint(mid, event);
                    mode = ZOOM;
                    Log.d("Touch", "mode=ZOOM");
                }
                break;

            case MotionEvent.ACTION_MOVE:

                if (mode == DRAG) {
                    matrix.set(savedMatrix);
                    // The offset is measured from start, not from the previous event; e.g. a touch
                    // down at (100,100) that moves to (130,90) shifts the saved image by (30,-10).
                    matrix.postTranslate(event.getX() - start.x, event.getY() - start.y); // create the transformation in the matrix of points
                } else if (mode == ZOOM) {
                    // pinch zooming
                    float newDist = spacing(event);
                    Log.d("Touch", "newDist=" + newDist);
                    if (newDist > 5f) {
                        matrix.set(savedMatrix);
                        // e.g. fingers 100 px apart when zoom began and 150 px apart now give
                        // scale 1.5 about mid.
                        scale = newDist / oldDist; // setting the scaling of the matrix...if scale > 1 means zoom in...if scale < 1 means zoom out
                        matrix.postScale(scale, scale, mid.x, mid.y);
                    }
                }
                break;
        }

        // Applied on every event, including DOWN and UP, which re-show the unchanged matrix.
        view.setImageMatrix(matrix); // display the transformation on screen

        // Returning true for ACTION_DOWN is what makes the view deliver the rest of the gesture to
        // this listener.
        return true; // indicate event was handled
    }

}
