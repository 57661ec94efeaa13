/*
 * Builds the SQL that deletes SystemIdInfo rows for a work spec id, optionally limited to one
 * generation.
 */
package app.launcher;

public final class SystemIdInfoDeleteQuery extends BaseQuery {

    public final int variant;

    public SystemIdInfoDeleteQuery(SqliteDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }


    @Override // app.launcher.BaseQuery
    public final String buildQuery() {
        // Variant 0 binds the id and the generation; any other value binds only the id.
        switch (this.variant) {
            case 0:
                return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
            default:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
        }
    }
}
