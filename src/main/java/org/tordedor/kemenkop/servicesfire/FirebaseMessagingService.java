/*
 * Handles incoming Firebase Cloud Messaging messages that carry a data payload. It reads the body,
 * title and kategori entries, stores them in the local notification table through NotificationDao
 * with a receive timestamp and a "0" flag, and then posts a system notification. Tapping that
 * notification opens NotifikasiActivity with the same values as extras. Messages with an empty
 * data map are ignored. The three fields are reassigned on every call, so no state carries over
 * from one message to the next.
 */
package org.tordedor.kemenkop.servicesfire;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.activity.NotifikasiActivity;
import org.tordedor.kemenkop.database.NotificationDao;

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {
    private NotificationCompat.Builder notificationBuilder;
    private NotificationManager notificationManager;
    private NotificationDao notificationDao;

    /**
     * A new DAO is opened and closed for each message. Any insert failure is caught and printed,
     * so the DAO is still closed and the notification is still shown.
     */
    private void saveNotification(String title, String date, String msg, String tipe) {
        notificationDao = new NotificationDao(this);
        notificationDao.open();
        try {
            notificationDao.insertNotification(msg,title,date,tipe,"0");
        }catch (Throwable t){
            t.printStackTrace();
        }
        notificationDao.close();

    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {


        // The timestamp uses the device's default time zone, in day-month-year order with 24-hour
        // time.
        String currentDateTimeString = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            // A missing key gives null, and that null is passed on unchanged to both storage and
            // the notification.
            String msg = remoteMessage.getData().get("body");
            String title = remoteMessage.getData().get("title");
            String tipe = remoteMessage.getData().get("kategori");

            saveNotification(title,currentDateTimeString,msg,tipe);
            showNotification(title,msg,tipe);
        }
    }

    public void showNotification(String title, String msg,String tipe){
        Intent intent = new Intent(this, NotifikasiActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("body",msg);
        intent.putExtra("tipe",tipe);
        intent.putExtra("from","notif");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // All notifications share request code 0, and FLAG_UPDATE_CURRENT replaces the extras of
        // the existing PendingIntent. Any earlier notification therefore opens with the latest
        // message's values.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        notificationBuilder = new NotificationCompat.Builder(this);
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);

        notificationBuilder.setContentTitle(title)
                .setContentText(msg)
                .setAutoCancel(true)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setContentIntent(pendingIntent);

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // newer android version registrasi attribute
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            final String NOTIFICATION_CHANNEL_ID = "10001";
            final String NOTIFICATION_CHANNEL_NAME = "NOTIFICATION_CHANNEL_NAME";
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,NOTIFICATION_CHANNEL_NAME,NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            assert  notificationManager != null;
            notificationBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        assert notificationManager != null;
        // The fixed ID 0 makes each new message replace the shown notification rather than add
        // another.
        notificationManager.notify(0,notificationBuilder.build());
    }

}
