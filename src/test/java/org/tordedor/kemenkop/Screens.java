package org.tordedor.kemenkop;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.tordedor.kemenkop.activity.FragmentToActivity;
import org.tordedor.kemenkop.database.DatabaseHelper;
import org.tordedor.kemenkop.model.Koperasi;

/** Opens screens the way the app's callers do, and reads lists as the user sees them. */
public final class Screens {
    private Screens() {
    }

    /** FragmentToActivity with the "from" and "title" extras its callers give. */
    public static FragmentToActivity open(String from) {
        return start(from).get();
    }

    /** The same screen, with the controller that can also recreate or destroy it. */
    public static ActivityController<FragmentToActivity> start(String from) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentToActivity.class);
        intent.putExtra("from", from);
        // The title mirrors from, so the screen's title is the same string that selects its
        // content.
        intent.putExtra("title", from);
        // setup runs the whole create-to-resume sequence before returning.
        return Robolectric.buildActivity(FragmentToActivity.class, intent).setup();
    }

    /** A fragment that no screen of the app hosts, in a plain activity. */
    public static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its view exists on return; the idle
        // then runs whatever it posted.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Stores provinces (id, name pairs) through DatabaseHelper.insertProvinces, as the province loader does. */
    public static void storeProvinces(String... idsAndNames) {
        List<Koperasi> rows = new ArrayList<>();
        // Arguments come as id, name pairs; an odd count throws ArrayIndexOutOfBoundsException
        // when reading the last name.
        for (int i = 0; i < idsAndNames.length; i += 2) {
            Koperasi row = new Koperasi();
            row.setCode(idsAndNames[i]);
            row.setName(idsAndNames[i + 1]);
            // The image URL follows the id, e.g. id 11 gives .../img/provinsi/11.png.
            row.setFoto("http://203.0.113.10/img/provinsi/" + idsAndNames[i] + ".png");
            rows.add(row);
        }
        new DatabaseHelper(RuntimeEnvironment.getApplication()).insertProvinces(rows);
    }

    /** A tap, then the main looper runs, which also re-enables ButterKnife's click debouncing. */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static int shown(RecyclerView list) {
        // -1 tells "no adapter yet" apart from an adapter with zero rows.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The row the list shows at a position, bound by the list's own adapter. */
    @SuppressWarnings("unchecked")
    public static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // A fresh holder is created and bound outside layout, so any position works, even off
        // screen. It is not the holder the list itself shows.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Binds the last row, as scrolling to the bottom does. */
    public static void showLastRow(RecyclerView list) {
        // On an empty list this asks for position -1.
        row(list, list.getAdapter().getItemCount() - 1);
    }
}
