/*
 * Starts a scheduled download when "schedule_download_action" arrives. It loads the
 * ScheduleDownload row by the id in the intent, deletes that row, passes its url, path and
 * fileName to DownloadController, and then shows a toast.
 */
package com.cytatra.ystgdh.Broadcasts;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import utils.Utils;

import com.cytatra.ystgdh.R;

import data.DownloadRepository;

import downloader.DownloadController;

import models.ScheduleDownload;

public class ScheduleDownloadBroadcast extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction() != null && intent.getAction().equals("schedule_download_action")) {
            // When the extra is absent, -1 is used, and the null check below ends the broadcast if
            // no row is found.
            long id = intent.getLongExtra("schedule_download_id", -1);
            Utils.log("Schedule download will start " + id);

            DownloadRepository repository = new DownloadRepository((Application) context.getApplicationContext());
            ScheduleDownload download = repository.dao.getScheduleDownload(id);
            if(download == null)
                return;
            // The row is deleted before the download starts, so it is already gone if
            // startDownload throws.
            repository.dao.deleteScheduleDownload(download);

            new DownloadController(context).startDownload(download.url, download.path, download.fileName);

            Toast.makeText(context.getApplicationContext(), R.string.download_started, Toast.LENGTH_SHORT).show();
        }
    }
}
