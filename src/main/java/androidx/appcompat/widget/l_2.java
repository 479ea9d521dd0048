package androidx.appcompat.widget;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.cytatra.ystgdh.Services.ForegroundService;

import data.DownloadRepository;

import downloader.Downloader;

/** The download controller: a is the Context, b the DownloadRepository. */
public class l_2 {
    public final Object a;
    public final Object b;

    public l_2(Context context) {
        a = context;
        b = new DownloadRepository((Application) context.getApplicationContext());
    }

    /** Starts a download into path/fileName, records it and starts the foreground service. */
    public void g(String url, String path, String fileName) {
        Context context = (Context) a;
        int downloadId = Downloader.getInstance(context).start(url, path, fileName);
        ((DownloadRepository) b).dao.insertActiveDownload(downloadId, url, path, fileName, System.currentTimeMillis());
        context.startForegroundService(new Intent(context, ForegroundService.class));
    }
}
