package app.launcher;

public final class DeleteSimilarAppQuery extends BaseQuery {
  public final int queryId;

  public DeleteSimilarAppQuery(SqliteDatabase database, int queryId) {
    super(database);
    this.queryId = queryId;
  }

  @Override
  public final String buildQuery() {
    // queryId 0 deletes the rows for one original app and binds a single package-name parameter;
    // every other value deletes the whole table.
    return switch (queryId) {
      // Delete all the rows from the SimilarApp table that correspond to a particular original app.
      case 0 -> "\n"
          + "        DELETE FROM SimilarApp\n"
          + "        WHERE original_app_package_name = (?)\n"
          + "        ";
      // Delete all the rows from the SimilarApp table.
      default -> "DELETE FROM SimilarApp";
    };
  }
}
