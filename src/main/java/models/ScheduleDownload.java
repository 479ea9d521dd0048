package models;

/** A download set to start at a later time; a row of ScheduleDownload. */
public class ScheduleDownload {
    /**
     * The primary key. deleteScheduleDownload matches on it alone.
     */
    public long id;
    public String url;
    public String path;
    public String fileName;
}
