package org.tordedor.kemenkop.servicesfire;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.Screens;
import org.tordedor.kemenkop.activity.NotifikasiActivity;
import org.tordedor.kemenkop.database.DatabaseHelper;
import org.tordedor.kemenkop.database.NotificationDao;
import org.tordedor.kemenkop.helper.SessionManager;
import org.tordedor.kemenkop.model.NotificationItem;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static RemoteMessage push(String title, String body, String kategori) {
        Map<String, String> data = new HashMap<>();
        data.put("title", title);
        data.put("body", body);
        data.put("kategori", kategori);
        return new RemoteMessage(data);
    }

    /** The drawable Glide was asked to load into the row's icon (its request is the view's tag). */
    private static Object icon(View row) throws ReflectiveOperationException {
        Object request = row.findViewById(R.id.imageView).getTag();
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    @Test
    public void pushIsStoredNotifiedAndListedAndRefreshShowsNewOnes() {
        FirebaseMessagingService service = Robolectric.buildService(FirebaseMessagingService.class).create().get();
        service.onMessageReceived(push("Surat masuk dari Dinas", "", "surat_masuk"));

        List<NotificationItem> stored = new DatabaseHelper(app).getNotifications();
        assertEquals(1, stored.size());
        assertEquals("Surat masuk dari Dinas", stored.get(0).getTitle());
        assertEquals("", stored.get(0).getMessage());
        assertEquals("surat_masuk", stored.get(0).getType());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("Surat masuk dari Dinas", shadowOf(manager).getAllNotifications().get(0).extras.getString("android.title"));

        Intent intent = new Intent(app, NotifikasiActivity.class).putExtra("from", "notif");
        NotifikasiActivity screen = Robolectric.buildActivity(NotifikasiActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.listPengaduan);
        View row = Screens.row(list, 0);
        assertEquals("Surat masuk dari Dinas", ((TextView) row.findViewById(R.id.judulNotif)).getText().toString());
        assertEquals("Tugas Baru", ((TextView) row.findViewById(R.id.txtIsiNotif)).getText().toString());

        service.onMessageReceived(push("Tanggapan baru", "Sudah ditindaklanjuti", "tanggapan"));
        ((SwipeRefreshLayout.OnRefreshListener) screen).onRefresh();
        assertEquals(2, Screens.shown(list));
        assertEquals("Sudah ditindaklanjuti", ((TextView) Screens.row(list, 0).findViewById(R.id.txtIsiNotif)).getText().toString());
    }

    @Test
    public void iconFollowsTheTypeAndTheDispositionStatus() throws ReflectiveOperationException {
        NotificationDao dao = new NotificationDao(app);
        dao.open();
        NotificationItem stored = dao.insertNotification("isi", "Masuk", "01-01-2019 08:00:00", "surat_masuk", "0");
        assertEquals("Masuk", stored.getTitle());
        assertEquals("isi", stored.getMessage());
        assertEquals("surat_masuk", stored.getType());
        dao.insertNotification("isi", "Keluar", "01-01-2019 08:00:00", "surat_keluar", "0");
        dao.insertNotification("isi", "Tanggapan", "01-01-2019 08:00:00", "tanggapan", "0");
        dao.insertNotification("isi", "Disposisi", "01-01-2019 08:00:00", "disposisi_surat_masuk", "0");
        dao.insertNotification("isi", "Disposisi dibaca", "01-01-2019 08:00:00", "disposisi_surat_masuk", "1");

        Intent intent = new Intent(app, NotifikasiActivity.class).putExtra("from", "main");
        RecyclerView list = Robolectric.buildActivity(NotifikasiActivity.class, intent).setup().get().findViewById(R.id.listPengaduan);
        // Newest first.
        assertEquals(R.drawable.ic_forward_black_primary_24dp, icon(Screens.row(list, 0)));
        assertEquals(R.drawable.ic_forward_black_24dp, icon(Screens.row(list, 1)));
        assertEquals(R.drawable.ic_chat_bubble_black_24dp, icon(Screens.row(list, 2)));
        assertEquals(R.drawable.ic_mail_outline_black_24dp, icon(Screens.row(list, 3)));
        assertEquals(R.drawable.ic_email_black_24dp, icon(Screens.row(list, 4)));
    }

    @Test
    public void tokenRefreshStoresTheToken() {
        Robolectric.buildService(FirebaseInstanceIDService.class).create().get().onTokenRefresh();
        assertEquals(FirebaseInstanceId.getInstance().getToken(), SessionManager.getInstance(app).getToken());
    }
}
