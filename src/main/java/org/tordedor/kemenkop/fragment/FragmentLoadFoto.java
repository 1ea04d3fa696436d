package org.tordedor.kemenkop.fragment;

import android.annotation.SuppressLint;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import org.tordedor.kemenkop.R;

/**
 * Shows one image from a URL and lets the user drag it with one finger or pinch-zoom it with two.
 */
@SuppressLint("ValidFragment")
public class FragmentLoadFoto extends Fragment implements View.OnTouchListener {

    /**
     * matrix is what is displayed; savedMatrix is the snapshot each gesture starts from, so moves
     * are applied to the start state rather than accumulated.
     */
    Matrix matrix = new Matrix();
    Matrix savedMatrix = new Matrix();
    /**
     * 0 = none, 1 = drag, 2 = zoom.
     */
    int mode = 0;
    PointF start = new PointF();
    PointF mid = new PointF();
    float oldDist = 1f;
    String imageUrl;

    @BindView(R.id.imageStruktur)
    ImageView imageStruktur;

    /**
     * The system recreates the fragment through this constructor and hands back its arguments.
     */
    public FragmentLoadFoto() {
    }

    /**
     * The URL is also kept in the arguments, so it survives when the system recreates the fragment.
     */
    @SuppressLint("ValidFragment")
    public FragmentLoadFoto(String imageUrl) {
        this.imageUrl = imageUrl;
        Bundle args = new Bundle();
        args.putString("url", imageUrl);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_foto, container, false);
        ButterKnife.bind(this, view);
        imageUrl = getArguments().getString("url");

        Glide.with(this).load(imageUrl).into(imageStruktur);

        imageStruktur.setOnTouchListener(this);

        return view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ImageView view = (ImageView) v;
        // Switching to MATRIX scale type is required for setImageMatrix to have any visible
        // effect.
        view.setScaleType(ImageView.ScaleType.MATRIX);
        float scale;

        logEvent(event);

        // Handle touch events here...
        switch (event.getAction() & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:   // first finger down only
                // Snapshot taken now, so each move translates from where the finger first touched.
                savedMatrix.set(matrix);
                start.set(event.getX(), event.getY());
                Log.d("Touch", "mode=DRAG"); // write to LogCat
                mode = 1;
                break;

            case MotionEvent.ACTION_UP: // first finger lifted
            case MotionEvent.ACTION_POINTER_UP: // second finger lifted
                mode = 0;
                Log.d("Touch", "mode=NONE");
                break;

            case MotionEvent.ACTION_POINTER_DOWN: // first and second finger down
                // Distances of 5 px or less are ignored so that nearly coincident fingers do not
                // give a huge or infinite scale.
                oldDist = spacing(event);
                Log.d("Touch", "oldDist=" + oldDist);
                if (oldDist > 5f) {
                    savedMatrix.set(matrix);
                    midPoint(mid, event);
                    mode = 2;
                    Log.d("Touch", "mode=ZOOM");
                }
                break;

            case MotionEvent.ACTION_MOVE:

                if (mode == 1) { // movement of first finger
                    matrix.set(savedMatrix);
                    // Offset is the total since touch-down, e.g. down at (100,100) and now at
                    // (130,90) gives a translate of (30,-10) from the snapshot.
                    matrix.postTranslate(event.getX() - start.x, event.getY()
                            - start.y);
                } else if (mode == 2) { // pinch zooming
                    float newDist = spacing(event);
                    Log.d("Touch", "newDist=" + newDist);
                    if (newDist > 5f) {
                        matrix.set(savedMatrix);
                        // Ratio relative to the starting spread, e.g. fingers 100 px apart growing
                        // to 150 px gives 1.5.
                        scale = newDist / oldDist; // setting the scaling of the
                        // matrix...if scale > 1 means
                        // zoom in...if scale < 1 means
                        // zoom out
                        matrix.postScale(scale, scale, mid.x, mid.y);
                    }
                }
                break;
        }

        // Applied on every event, including those that change nothing.
        view.setImageMatrix(matrix); // display the transformation on screen

        // Consuming every event keeps the following MOVE and UP events coming to this listener.
        return true; // indicate event was handled
    }

    /**
     * Determine the space between the first two fingers
     */
    @SuppressWarnings("deprecation")
    private float spacing(MotionEvent event) {
        // Needs at least two pointers; only called for pointer-down and zoom moves.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Calculate the mid point of the first two fingers
     */
    @SuppressWarnings("deprecation")
    private void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * Show an event in the LogCat view, for debugging
     */
    private void logEvent(MotionEvent ev) {
        // Indexed by masked action code; a code above 9 would overflow this array.
        String[] eventNames = {"DOWN", "UP", "MOVE", "CANCEL", "OUTSIDE", "POINTER_DOWN", "POINTER_UP", "7?", "8?", "9?"};
        StringBuilder sb = new StringBuilder();
        int action = ev.getAction();
        int actionCode = action & MotionEvent.ACTION_MASK;
        sb.append("event ACTION_").append(eventNames[actionCode]);

        if (actionCode == MotionEvent.ACTION_POINTER_DOWN
                || actionCode == MotionEvent.ACTION_POINTER_UP) {
            sb.append("(pid ").append(
                    action >> MotionEvent.ACTION_POINTER_ID_SHIFT);
            sb.append(")");
        }

        sb.append("[");
        for (int i = 0; i < ev.getPointerCount(); i++) {
            sb.append("#").append(i);
            sb.append("(pid ").append(ev.getPointerId(i));
            sb.append(")=").append((int) ev.getX(i));
            sb.append(",").append((int) ev.getY(i));
            if (i + 1 < ev.getPointerCount())
                sb.append(";");
        }

        sb.append("]");
        Log.d("Touch Events ---------", sb.toString());
    }

}
