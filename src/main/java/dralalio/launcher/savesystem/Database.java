package dralalio.launcher.savesystem;

/** The launcher's save database. */
public interface Database {
    TableDao getAppDao();

    TableDao getItemDao();

    TableDao getLayoutDao();

    PackageDao getPackageDao();
}
