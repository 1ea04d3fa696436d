/*
 * Shows a series of images whose URLs come from a JSON service, one at a time, with drag and pinch
 * zoom on the image. onCreateView makes a request queue and starts the request; the response fills
 * imageUrls and shows the first image. Each tap on layout_click steps to the next image, and a tap
 * after the last one finishes the host activity. onTouch runs a small state machine (NONE, DRAG,
 * ZOOM) that rebuilds matrix from savedMatrix on every move and applies it to the image. The
 * response is cached with lifetimes set here, and onDestroyView cancels the queue and stops it.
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

import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.tordedor.kemenkop.R;

public class FragmentReformasiKoperasi extends Fragment implements View.OnTouchListener
{
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.layout_click)
    LinearLayout layout_click;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Null until the first response, so next ignores taps before then; a slot stays null if its
     * entry failed to parse.
     */
    String[] imageUrls;
    private RequestQueue requestQueue;
    /**
     * Index of the image on screen; a later response does not reset it.
     */
    int currentIndex = 0;

    // these matrices will be used to move and zoom image
    Matrix matrix = new Matrix();
    Matrix savedMatrix = new Matrix();

    // we can be in one of these 3 states
    static final int NONE = 0;
    static final int DRAG = 1;
    static final int ZOOM = 2;
    int mode = NONE;

    // remember some things for dragging and zooming
    PointF startPoint = new PointF();
    PointF midPoint = new PointF();
    /**
     * Finger distance when the second finger went down; it is the divisor for the zoom scale.
     */
    float oldDist = 1f;

    // Distance between the first two fingers
    private float spacing(MotionEvent event) {
        // Needs at least two pointers; it is called only on POINTER_DOWN and on MOVE in ZOOM mode.
        // Fingers at (0,0) and (30,40) give 50.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);

        return (float) Math.sqrt(x * x + y * y);
    }

    // Calculate the mid point of the first two fingers
    private void calcMidPoint(PointF point, MotionEvent event) {
        // Writes into the given point instead of making a new one: fingers at (100,200) and
        // (300,400) give (200,300).
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);

        point.set(x / 2, y / 2);
    }

    private void parseImages(JSONArray jsonArray) {
        // Sized to the response and replacing any earlier array; an entry missing its "id" or
        // "foto" key throws, is printed and leaves its slot null.
        imageUrls = new String[jsonArray.length()];

        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jo;

            try {
                jo = jsonArray.getJSONObject(i);
                jo.getString("id");
                String url = jo.getString("foto");

                imageUrls[i] = url;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private JsonArrayRequest createImageRequest() {
        progressBar.setVisibility(View.VISIBLE);
        return new JsonArrayRequest("http://203.0.113.10/services/list_reformasi_koperasi.php",

            new Response.Listener<JSONArray>() {
                @Override
                public void onResponse(JSONArray response) {
                    Log.d("IMAGEPROKER", response.toString());
                    parseImages(response);
                    // An empty array makes this 0 < 0, so no image is loaded and only the progress
                    // bar is hidden.
                    if (currentIndex < imageUrls.length) {
                        Glide.with(getActivity()).load(imageUrls[currentIndex]).into(image);
                    }
                    progressBar.setVisibility(View.GONE);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        ) {
            @Override
            protected Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
                try {
                    // This can return null, and then a blank entry is filled in instead.
                    Cache.Entry cacheEntry = HttpHeaderParser.parseCacheHeaders(response);
                    if (cacheEntry == null) {
                        cacheEntry = new Cache.Entry();
                    }
                    // keep the response cached with 3-minute and 24-hour lifetimes
                    long now = System.currentTimeMillis();
                    cacheEntry.data = response.data;
                    // Under Volley's rules, before softTtl the cached answer is used with no
                    // network call; between softTtl and ttl the cached answer is delivered and a
                    // refresh is also sent, so onResponse can run twice; after ttl the network is
                    // used.
                    cacheEntry.softTtl = 180000L + now;
                    cacheEntry.ttl = now + 86400000L;
                    String serverDate = response.headers.get("Date");
                    if (serverDate != null) {
                        cacheEntry.serverDate = HttpHeaderParser.parseDateAsEpoch(serverDate);
                    }
                    String lastModified = response.headers.get("Last-Modified");
                    if (lastModified != null) {
                        // Volley uses lastModified for an If-Modified-Since header when it
                        // refreshes this entry.
                        cacheEntry.lastModified = HttpHeaderParser.parseDateAsEpoch(lastModified);
                    }
                    cacheEntry.responseHeaders = response.headers;
                    // The charset is taken from the Content-Type header.
                    String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                    return Response.success(new JSONArray(json), cacheEntry);
                } catch (UnsupportedEncodingException | JSONException e) {
                    // A bad charset or bad JSON becomes a ParseError, which reaches the error
                    // listener and hides the progress bar.
                    return Response.error(new ParseError(e));
                }
            }

            @Override
            protected VolleyError parseNetworkError(VolleyError error) {
                return super.parseNetworkError(error);
            }

            @Override
            protected void deliverResponse(JSONArray response) {
                super.deliverResponse(response);
            }

            @Override
            public void deliverError(VolleyError error) {
                super.deliverError(error);
            }
        };
    }

    /**
     * Writes one debug line per event; one finger moving at (120,340) logs "event
     * ACTION_MOVE[#0(pid 0)=120,340]".
     */
    private void logTouchEvent(MotionEvent ev) {
        // These names are indexed by the value of getAction.
        // Only the low-order byte is used.
        String[] actionNames = {
                "DOWN",         // 00
                "UP",           // 01
                "MOVE",         // 02
                "CANCEL",       // 03
                "OUTSIDE",      // 04
                "POINTER_DOWN", // 05
                "POINTER_UP",   // 06
                "7?",           // 07
                "8?",           // 08
                "9?"            // 09
        };
        StringBuilder sb = new StringBuilder();
        int action = ev.getAction();
        int actionCode = action & MotionEvent.ACTION_MASK;
        sb.append("event ACTION_").append(actionNames[actionCode]);
        // done for ACTION_POINTER_DOWN or ACTION_POINTER_UP:
        if (actionCode == MotionEvent.ACTION_POINTER_DOWN
                || actionCode == MotionEvent.ACTION_POINTER_UP) {
            // For POINTER_DOWN and POINTER_UP, the bits above the mask hold the index of the
            // pointer that changed.
            sb.append("(pid ").append(action >> MotionEvent.ACTION_POINTER_ID_SHIFT);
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_welcome_screen, container, false);
        ButterKnife.bind(this, view);

        requestQueue = Volley.newRequestQueue(getActivity());
        loadImages();
        // Only the image gets touch handling; taps on layout_click reach next through the click
        // binding.
        image.setOnTouchListener(this);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The queue started with this view stops with it, and an answer still on its way is dropped.
        requestQueue.cancelAll(request -> true);
        requestQueue.stop();
    }

    public void loadImages() {
        requestQueue.add(createImageRequest());
    }

    @OnClick(R.id.layout_click)
    void next() {
        // Taps before a response has arrived, or after the request failed, do nothing.
        if (imageUrls == null) {
            return;
        }

        // With 3 URLs, taps move the index 0 to 1 to 2; the next tap makes it 3, past the last
        // index 2, and the activity finishes.
        currentIndex = currentIndex + 1;

        if (currentIndex > imageUrls.length - 1) {
            getActivity().finish();
        } else {
            Glide.with(this).load(imageUrls[currentIndex]).into(image);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ImageView view = (ImageView) v;
        // The image matrix has no effect unless the scale type is MATRIX, so it is set on every
        // touch.
        view.setScaleType(ImageView.ScaleType.MATRIX);

        logTouchEvent(event);

        // handle touch events here
        switch (event.getAction() & MotionEvent.ACTION_MASK)
        {
            case MotionEvent.ACTION_POINTER_DOWN:
                oldDist = spacing(event);
                Log.d("Touch", "oldDist=" + oldDist);

                // A distance of 5 px or less leaves mode as it was, so in ZOOM oldDist is always
                // above 5 and never zero.
                if (oldDist > 5f) {
                    savedMatrix.set(matrix);
                    calcMidPoint(midPoint, event);
                    mode = ZOOM;
                    Log.d("Touch", "mode=ZOOM");
                }

                break;

            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
                // Lifting any finger ends drag or zoom; the finger left down moves nothing until a
                // new DOWN.
                mode = NONE;
                Log.d("Touch", "mode=NONE");
                break;

            case MotionEvent.ACTION_DOWN:
                // The matrix and start point are saved here, and each MOVE rebuilds from the saved
                // matrix, so the offset is the total since DOWN, not a step.
                savedMatrix.set(matrix);
                startPoint.set(event.getX(), event.getY());
                Log.d("Touch", "mode=DRAG");
                mode = DRAG;
                break;

            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    matrix.set(savedMatrix);
                    // Down at (100,100) then a move to (130,90) translates the saved matrix by
                    // (30,-10).
                    matrix.postTranslate(event.getX() - startPoint.x, event.getY() - startPoint.y);
                } else if (mode == ZOOM) {
                    float newDist = spacing(event);
                    Log.d("Touch", "newDist=" + newDist);

                    if (newDist > 5f) {
                        matrix.set(savedMatrix);
                        // oldDist 100 and newDist 150 give scale 1.5 around the midpoint; newDist
                        // 50 gives 0.5.
                        float scale = (newDist / oldDist);
                        matrix.postScale(scale, scale, midPoint.x, midPoint.y);
                    }
                }

                break;
        }

        view.setImageMatrix(matrix);

        // Returning true takes the event, so the later events of the same gesture keep coming to
        // this listener.
        return true;
    }
}
