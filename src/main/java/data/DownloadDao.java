package data;

import models.ScheduleDownload;

/** The calls on the download tables. */
public interface DownloadDao {
    /**
     * Sets the pause flag on every ActiveDownload row, not on a single one.
     */
    void setAllPaused(boolean paused);

    /** The schedule with that id, or null when there is none. */
    ScheduleDownload getScheduleDownload(long id);

    /**
     * Only download.id is used to find the row.
     */
    void deleteScheduleDownload(ScheduleDownload download);

    /** Records a download just started, not paused. */
    void insertActiveDownload(int downloadId, String url, String path, String fileName, long timeStart);
}
