/*
 * Tests the broadcast receivers and the service end to end under Robolectric, against a real local
 * HTTP server. Each test gets a fresh database and a server that serves a fixed 20000-byte random
 * body at /file and records the Range header of every request. The server stalls its first full
 * response halfway until the release latch is counted down. Broadcasts are sent explicitly and the
 * main looper is drained so the receiver has run before the asserts. Downloads run on real
 * threads, so the tests poll file lengths.
 */
package com.cytatra.ystgdh;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.cytatra.ystgdh.Broadcasts.ForegroundServicesActionsBroadcast;
import com.cytatra.ystgdh.Broadcasts.ScheduleDownloadBroadcast;
import com.cytatra.ystgdh.Database.RoomDatabase;
import com.cytatra.ystgdh.Services.ForegroundService;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import data.DownloadRepository;

import downloader.DownloadController;

import utils.Utils;

@RunWith(RobolectricTestRunner.class)
public class BroadcastsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final File folder = app.getFilesDir();
    private final byte[] body = new byte[20000];
    private final List<String> ranges = new CopyOnWriteArrayList<>();
    /** Until released, the first response sends half the body and waits. */
    private final CountDownLatch release = new CountDownLatch(1);
    private HttpServer server;
    private String url;

    @Before
    public void serveBody() throws IOException {
        // Forces DownloadRepository to build a new database for this test instead of reusing the
        // static one from an earlier test.
        RoomDatabase.instance = null;
        new Random(7).nextBytes(body);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A pooled executor lets the resume request be served while the first exchange is still
        // blocked on the latch.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/file", exchange -> {
            String range = exchange.getRequestHeaders().getFirst("Range");
            // A request without Range is recorded as the string null, so ranges.get(0) is null and
            // ranges.get(1) is the resume header.
            ranges.add(String.valueOf(range));
            // Keeps only the digits, so bytes=10000- gives 10000.
            int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
            // The length is what is left: a request from 10000 gets a 206 with 10000 bytes.
            exchange.sendResponseHeaders(range == null ? 200 : 206, body.length - from);
            try (OutputStream out = exchange.getResponseBody()) {
                // Only a request from byte 0 stalls: it sends 10000 bytes, flushes them to the
                // client, waits up to 10 seconds, then sends from 10000 on.
                if (from == 0) {
                    out.write(body, 0, from = body.length / 2);
                    out.flush();
                    release.await(10, TimeUnit.SECONDS);
                }
                out.write(body, from, body.length - from);
            } catch (IOException | InterruptedException closedByClient) {
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/file";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void awaitLength(File file, long length) throws InterruptedException {
        // Polls every 20 ms for up to 10 seconds and returns quietly on timeout, which leaves the
        // next assert to fail.
        for (long end = System.currentTimeMillis() + 10000; file.length() < length && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
    }

    private void send(Class<?> receiver, Intent intent) {
        app.sendBroadcast(intent.setComponent(new ComponentName(app, receiver)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean stopped() {
        return app.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("service_stopped", false);
    }

    /** The count of ActiveDownload rows, and of those paused. */
    private String activeRows() {
        // Gives, for example, 1 0 for one row with none paused, because sum(isPaused) counts the
        // paused rows.
        return RoomDatabase.instance.getOpenHelper().getWritableDatabase().compileStatement("SELECT count(*) || ' ' || sum(isPaused) FROM ActiveDownload")
                .simpleQueryForString();
    }

    @Test
    public void scheduleStartsItsDownloadOnce() throws Exception {
        // Releases the latch first, so this download gets the whole body without stalling.
        release.countDown();
        DownloadRepository repository = new DownloadRepository(app);
        RoomDatabase.instance.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO ScheduleDownload (id, url, path, fileName)"
                + " VALUES (5, ?, ?, 'a.bin'), (6, ?, ?, 'b.bin')", new Object[] {url, folder.getPath(), url, folder.getPath()});

        // The test expects id 5 to have its row deleted, its file fetched in full, one unpaused
        // ActiveDownload row, the service started and one toast.
        send(ScheduleDownloadBroadcast.class, new Intent("schedule_download_action").putExtra("schedule_download_id", 5L));
        assertNull(repository.dao.getScheduleDownload(5));
        File file = new File(folder, "a.bin");
        awaitLength(file, body.length);
        assertArrayEquals(body, Files.readAllBytes(file.toPath()));
        assertEquals("1 0", activeRows());
        // getNextStartedService consumes this start, so the null check at the end sees only later
        // starts.
        assertEquals(ForegroundService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals("Download started", ShadowToast.getTextOfLatestToast());

        // Row 5 is gone, so its broadcast again, or one without an id, starts nothing; another action leaves row 6.
        send(ScheduleDownloadBroadcast.class, new Intent("schedule_download_action").putExtra("schedule_download_id", 5L));
        send(ScheduleDownloadBroadcast.class, new Intent("schedule_download_action"));
        send(ScheduleDownloadBroadcast.class, new Intent("other_action").putExtra("schedule_download_id", 6L));
        assertEquals("b.bin", repository.dao.getScheduleDownload(6).fileName);
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void pauseStopsTheDownloadAndPlayFetchesTheRestFromWhereItStopped() throws Exception {
        File file = new File(folder, "big.bin");
        new DownloadController(app).startDownload(url, folder.getPath(), "big.bin");
        // Waits for the 10000 bytes that the stalled first response sends.
        awaitLength(file, body.length / 2);

        send(ForegroundServicesActionsBroadcast.class, new Intent("pause_all_action"));
        long kept = file.length();
        release.countDown();
        // After the release the server would send the rest, so an unchanged length 200 ms later
        // shows that the pause closed the connection and the thread stopped writing.
        Thread.sleep(200);
        assertEquals(kept, file.length());
        assertEquals("1 1", activeRows());
        assertFalse(stopped());

        // Set to true so that the next assert shows play clears it.
        Utils.setServiceStopped(app, true);
        send(ForegroundServicesActionsBroadcast.class, new Intent("play_all_action"));
        assertEquals("1 0", activeRows());
        assertFalse(stopped());
        awaitLength(file, body.length);
        assertArrayEquals(body, Files.readAllBytes(file.toPath()));
        // The resume request asks for the bytes from exactly the length kept at the pause.
        assertEquals("bytes=" + kept + "-", ranges.get(1));
    }

    @Test
    public void notificationActionsReachTheReceiverAndStopStopsTheService() throws Exception {
        ForegroundService service = Robolectric.buildService(ForegroundService.class).create().startCommand(0, 1).get();
        Notification.Action[] actions = shadowOf(service).getLastForegroundNotification().actions;
        assertEquals(3, actions.length);

        Utils.setServiceStopped(app, true);
        // An intent with no action and one with an unknown action must neither clear the flag nor
        // stop the service.
        send(ForegroundServicesActionsBroadcast.class, new Intent());
        send(ForegroundServicesActionsBroadcast.class, new Intent("other_action"));
        assertTrue(stopped());
        assertNull(shadowOf(app).getNextStoppedService());

        // The actions are in the order they were added: 0 pause, 1 play, 2 stop.
        actions[0].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(stopped());
        actions[2].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(stopped());
        assertEquals(ForegroundService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        Utils.setServiceStopped(app, true);
        actions[1].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(stopped());
    }
}
