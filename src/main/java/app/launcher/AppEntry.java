/*
 * Mutable data holder for one app entry, identified by package and activity name. It carries
 * launch and usage counters, install, update, launch and seen timestamps, a flag word, an optional
 * pin time and raw icon bytes. It implements AppRecord by plain field reads and writes with no
 * checks, so callers may also change the public fields directly. The constructor fills those
 * values; label, custom label, details, color, position and page stay null or zero until they are
 * set.
 */
package app.launcher;

public final class AppEntry implements AppRecord {
    public int color;
    public String customLabel;
    public String label;
    public EntryDetails details;
    public int position;
    public int page;
    public int id;
    /**
     * packageName, activityName, firstSeen and installTime are final; every other field, id
     * included, can change after construction.
     */
    public final String packageName;
    public final String activityName;
    public final long firstSeen;
    public int launchCount;
    public final long installTime;
    public long updateTime;
    public long lastLaunchTime;
    public long lastSeenTime;
    public int flags;
    public long usageTime;
    /**
     * Boxed so it can be null, which the primitive long timestamps cannot.
     */
    public Long pinnedTime;
    /**
     * Holds the caller's array itself, since assignment does not copy, so later writes to that
     * array show through this field.
     */
    public byte[] iconData;

    public AppEntry(int id, String packageName, String activityName, long firstSeen, int launchCount,
            long installTime, long updateTime, long lastLaunchTime, long lastSeenTime, int flags, long usageTime,
            Long pinnedTime, byte[] iconData) {
        this.id = id;
        this.packageName = packageName;
        this.activityName = activityName;
        this.firstSeen = firstSeen;
        this.launchCount = launchCount;
        this.installTime = installTime;
        this.updateTime = updateTime;
        this.lastLaunchTime = lastLaunchTime;
        this.lastSeenTime = lastSeenTime;
        this.flags = flags;
        this.usageTime = usageTime;
        this.pinnedTime = pinnedTime;
        this.iconData = iconData;
    }

    @Override
    public final void setLabel(String label) {
        this.label = label;
    }

    @Override
    public final void setId(int id) {
        this.id = id;
    }

    @Override
    public final long getFirstSeen() {
        return firstSeen;
    }

    @Override
    public final int getColor() {
        return color;
    }

    @Override
    public final long getUsageTime() {
        return usageTime;
    }

    @Override
    public final String getCustomLabel() {
        return customLabel;
    }

    @Override
    public final Long getPinnedTime() {
        return pinnedTime;
    }

    @Override
    public final EntryDetails getDetails() {
        return details;
    }

    @Override
    public final long getLastSeenTime() {
        return lastSeenTime;
    }

    @Override
    public final long getInstallTime() {
        return installTime;
    }

    @Override
    public final void setCustomLabel(String customLabel) {
        this.customLabel = customLabel;
    }

    @Override
    public final String getPackageName() {
        return packageName;
    }

    @Override
    public final void setDetails(EntryDetails details) {
        this.details = details;
    }

    @Override
    public final int getId() {
        return id;
    }

    @Override
    public final long getUpdateTime() {
        return updateTime;
    }

    @Override
    public final long getLastLaunchTime() {
        return lastLaunchTime;
    }

    @Override
    public final int getLaunchCount() {
        return launchCount;
    }

    @Override
    public final String getActivityName() {
        return activityName;
    }

    /**
     * Shows only label and package name; the label prints as null until it is set.
     */
    @Override
    public final String toString() {
        return "AE(l='" + label + "', pn='" + packageName + "')";
    }

    @Override
    public final int getFlags() {
        return flags;
    }

    @Override
    public final String getLabel() {
        return label;
    }
}
