package app.launcher;

/** A stored app row. */
public interface AppRecord {
    void setLabel(String label);

    void setId(int id);

    long getFirstSeen();

    int getColor();

    long getUsageTime();

    String getCustomLabel();

    /**
     * A boxed Long, so unlike the other times this one can be null.
     */
    Long getPinnedTime();

    EntryDetails getDetails();

    long getLastSeenTime();

    long getInstallTime();

    void setCustomLabel(String customLabel);

    String getPackageName();

    void setDetails(EntryDetails details);

    int getId();

    long getUpdateTime();

    long getLastLaunchTime();

    int getLaunchCount();

    String getActivityName();

    int getFlags();

    String getLabel();
}
