package dralalio.launcher.savesystem;

/** The launcher's save database. */
public interface Database {
    TableDao getAppDao();

    TableDao getItemDao();

    TableDao getLayoutDao();

    PackageDao getPackageDao();

    /** The component of the last app launched from the search, or null. */
    String loadLastResult();

    /**
     * Stores the component that loadLastResult gives back next.
     */
    void saveLastResult(String component);
}
