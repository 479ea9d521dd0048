/*
 * Runs as a foreground service whose only work is to show one ongoing, low-importance notification
 * with three buttons. Each button fires a broadcast carrying its own action string to
 * ForegroundServicesActionsBroadcast, and that receiver does the pausing, resuming or stopping.
 * The channel is created on every start command, before startForeground needs it.
 */
package com.cytatra.ystgdh.Services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.cytatra.ystgdh.Broadcasts.ForegroundServicesActionsBroadcast;
import com.cytatra.ystgdh.R;

/** Keeps downloads running in the foreground, with a notification to pause, resume or stop them. */
public class ForegroundService extends Service {
    private static final String CHANNEL = "downloads";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel(CHANNEL, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        // Id 1 is used on every start, so a further start command replaces this notification
        // instead of adding a second one.
        startForeground(1, new Notification.Builder(this, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(getString(R.string.downloads_running))
                .addAction(action("pause_all_action", R.string.pause_all))
                .addAction(action("play_all_action", R.string.resume_all))
                .addAction(action("stop_service", R.string.stop))
                .build());
        return START_NOT_STICKY;
    }

    /**
     * The three intents differ only in their action, which is enough for Android to keep three
     * separate PendingIntents even though all use request code 0.
     */
    private Notification.Action action(String action, int title) {
        Intent intent = new Intent(this, ForegroundServicesActionsBroadcast.class).setAction(action);
        return new Notification.Action.Builder(null, getString(title),
                PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)).build();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
