package dralalio.launcher.savesystem;

/** The launcher's save database. */
public interface Database {
}
