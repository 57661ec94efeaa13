package app.launcher;

import java.util.List;
import kotlin.ResultKt;

public final class ResultChecker {

    /** Rethrows the failure a resumed result carries. */
    public static void check(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * Finds the query's code points in the target with at most level of them differing; the match
     * with the fewest differences wins, its count is the score.
     */
    public static Match findMatch(List<CodePointItem> query, List<CodePointItem> target, int level) {
        Match best = null;
        for (int start = 0; start + query.size() <= target.size(); start++) {
            int errors = 0;
            for (int i = 0; i < query.size() && errors <= level; i++) {
                if (query.get(i).codePoint != target.get(start + i).codePoint) errors++;
            }
            if (errors <= level && (best == null || errors < best.score)) best = new Match(errors, start);
        }
        return best;
    }
}
