/*
 * Handles three broadcast actions: "pause_all_action" and "play_all_action" clear the stopped flag
 * through Utils, call pauseAll or resumeAll on the Downloader singleton, then set the paused flag
 * for all rows through the DAO. "stop_service" sets the stopped flag and stops ForegroundService.
 * A null or unmatched action does nothing.
 */
package com.cytatra.ystgdh.Broadcasts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import utils.Utils;

import com.cytatra.ystgdh.Services.ForegroundService;

import downloader.DownloadController;
import downloader.Downloader;

public class ForegroundServicesActionsBroadcast extends BroadcastReceiver {
    public DownloadController downloadController;
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction() != null) {
            // A new controller is built for each broadcast, so the field only holds the one from
            // the most recent broadcast.
            downloadController = new DownloadController(context);
            switch (intent.getAction()) {
                case "pause_all_action":
                    Utils.setServiceStopped(downloadController.context, false);
                    Downloader.getInstance(downloadController.context).pauseAll();
                    downloadController.repository.dao.setAllPaused(true);
                    break;
                case "play_all_action":
                    Utils.setServiceStopped(downloadController.context, false);
                    Downloader.getInstance(downloadController.context).resumeAll();
                    downloadController.repository.dao.setAllPaused(false);
                    break;
                case "stop_service":
                    Utils.setServiceStopped(context, true);
                    context.stopService(new Intent(context, ForegroundService.class));
                    break;
            }
        }
    }
}
