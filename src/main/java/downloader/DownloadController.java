package downloader;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.cytatra.ystgdh.Services.ForegroundService;

import data.DownloadRepository;

/** Starts downloads and records them in the database. */
public class DownloadController {
    public final Context context;
    public final DownloadRepository repository;

    public DownloadController(Context context) {
        this.context = context;
        // Only the application context is kept, so an Activity passed in is not held.
        repository = new DownloadRepository((Application) context.getApplicationContext());
    }

    /** Starts a download into path/fileName, records it and starts the foreground service. */
    public void startDownload(String url, String path, String fileName) {
        // The download must start first, because its id is needed for the row.
        int downloadId = Downloader.getInstance(context).start(url, path, fileName);
        repository.dao.insertActiveDownload(downloadId, url, path, fileName, System.currentTimeMillis());
        // ForegroundService calls startForeground in onStartCommand, which this call requires.
        context.startForegroundService(new Intent(context, ForegroundService.class));
    }
}
