package com.cytatra.ystgdh.Broadcasts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.l_2;

import utils.Utils;

import com.cytatra.ystgdh.Services.ForegroundService;

import data.DownloadRepository;

import downloader.Downloader;

/**
 * Handles the notification actions of the foreground service: pause all, resume all, or stop the
 * service. Intents with a null or unknown action do nothing.
 */
public class ForegroundServicesActionsBroadcast extends BroadcastReceiver {
    public l_2 downloadController;
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction() != null) {
            // A new controller is built on each broadcast, so the field only ever holds the one
            // from the last action handled.
            downloadController = new l_2(context);
            switch (intent.getAction()) {
                case "pause_all_action":
                    // Pausing or resuming marks the service as not stopped, so only "stop_service"
                    // leaves the stopped flag set.
                    Utils.setServiceStopped((Context) downloadController.a, false);
                    Downloader.getInstance((Context) downloadController.a).pauseAll();
                    ((DownloadRepository) downloadController.b).dao.setAllPaused(true);
                    break;
                case "play_all_action":
                    Utils.setServiceStopped((Context) downloadController.a, false);
                    Downloader.getInstance((Context) downloadController.a).resumeAll();
                    ((DownloadRepository) downloadController.b).dao.setAllPaused(false);
                    break;
                case "stop_service":
                    // The flag is set before the service is stopped.
                    Utils.setServiceStopped(context, true);
                    context.stopService(new Intent(context, ForegroundService.class));
                    break;
            }
        }
    }
}
