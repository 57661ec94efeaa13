package app.launcher;

import android.content.Context;

import androidx.core.content.ContextCompat;

import dralalio.launcher.theming.ColorPalette;
import dralalio.launcher.theming.ThemeSettings;

import java.util.List;
import kotlin.ResultKt;

public final class ResultChecker {

    /** A color resolved for the theme. */
    public static final class Color {
        public final int value;

        public Color(int value) {
            this.value = value;
        }
    }

    /** The palette's color for the theme's light or dark mode. */
    public static Color check(ThemeSettings theme, ColorPalette palette, Context context) {
        // Reads the dark mode value on each call, so the colour follows the current mode.
        return new Color(ContextCompat.getColor(context, theme.getCachedDarkMode().get() ? palette.getDark() : palette.getLight()));
    }

    /** Rethrows the failure a resumed result carries. */
    public static void check(Object result) {
        // Returns normally for a success value and throws the carried exception for a failure.
        ResultKt.throwOnFailure(result);
    }

    /**
     * Finds the query's code points in the target with at most level of them differing; the match
     * with the fewest differences wins, its count is the score.
     */
    public static Match findMatch(List<CodePointItem> query, List<CodePointItem> target, int level) {
        Match best = null;
        // Tries every start position. An empty query matches at 0 with score 0; a query longer
        // than the target gives null.
        for (int start = 0; start + query.size() <= target.size(); start++) {
            int errors = 0;
            // Counting stops once errors pass level, and that start is then rejected.
            for (int i = 0; i < query.size() && errors <= level; i++) {
                if (query.get(i).codePoint != target.get(start + i).codePoint) errors++;
            }
            // Strict less-than keeps the earliest start among equal scores, e.g. query abc in
            // xabcabc at level 1 gives score 0 at 1.
            if (errors <= level && (best == null || errors < best.score)) best = new Match(errors, start);
        }
        return best;
    }
}
