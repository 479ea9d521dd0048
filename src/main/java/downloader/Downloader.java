/*
 * Keeps one process-wide list of downloads, each a Runnable that streams its url into a file on a
 * new thread for each start. Pausing drops the connection and waits for the thread to end.
 * Resuming starts a new thread that asks the server for the bytes past those already written, or
 * starts over when the server ignores the range.
 */
package downloader;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import utils.Utils;

/** The download engine: each download fetches its url over HTTP on a thread of its own. */
public class Downloader {
    private static Downloader instance;
    private final List<Download> downloads = new ArrayList<>();

    public static synchronized Downloader getInstance(Context context) {
        if (instance == null) {
            instance = new Downloader();
        }
        return instance;
    }

    /** Starts fetching url into the file fileName in the folder path; returns the download's id. */
    public synchronized int start(String url, String path, String fileName) {
        Download download = new Download(url, new File(path, fileName));
        downloads.add(download);
        download.start();
        // The id is the list size after adding, so ids run 1, 2, 3 in start order, and nothing is
        // ever removed.
        return downloads.size();
    }

    /** Stops every running download; each keeps the bytes it wrote. */
    public synchronized void pauseAll() {
        for (Download download : downloads) {
            download.pause();
        }
    }

    /** Goes on with every paused download from the bytes it has. */
    public synchronized void resumeAll() {
        for (Download download : downloads) {
            // Finished downloads and downloads never paused keep paused false and are skipped.
            if (download.paused) {
                download.paused = false;
                download.start();
            }
        }
    }

    private static class Download implements Runnable {
        final String url;
        final File file;
        volatile boolean paused;
        volatile HttpURLConnection connection;
        long written;
        Thread thread;

        Download(String url, File file) {
            this.url = url;
            this.file = file;
        }

        void start() {
            thread = new Thread(this);
            thread.start();
        }

        void pause() {
            // A download whose thread already ended, whether finished or failed, is left as it is
            // and not marked paused.
            if (!thread.isAlive()) {
                return;
            }
            paused = true;
            // Disconnecting makes a blocked read fail, so the thread ends soon; the join then
            // makes sure no byte is written after pauseAll returns.
            if (connection != null) {
                connection.disconnect();
            }
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

        @Override
        public void run() {
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                if (written > 0) {
                    connection.setRequestProperty("Range", "bytes=" + written + "-");
                }
                // Only 206 Partial Content continues the file. A 200 or any other code resets
                // written, so the file below is truncated and fetched again from byte 0. For
                // example, after 10000 bytes a 206 appends and a 200 rewrites.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_PARTIAL) {
                    written = 0;
                }
                try (InputStream in = connection.getInputStream();
                        OutputStream out = new FileOutputStream(file, written > 0)) {
                    byte[] buffer = new byte[8192];
                    for (int n; !paused && (n = in.read(buffer)) > 0; written += n) {
                        out.write(buffer, 0, n);
                    }
                }
            } catch (IOException e) {
                Utils.log("Download of " + url + " stopped: " + e);
            }
        }
    }
}
