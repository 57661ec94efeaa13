/*
 * Copies a TextView's text direction heuristic onto a StaticLayout builder: the heuristic is
 * fetched by calling getTextDirectionHeuristic through ReflectionUtils, with FIRSTSTRONG_LTR also
 * passed in, then set on the builder.
 */
package app.launcher;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

public class TextDirectionCompatImpl extends TextDirectionCompat {
    @Override
    public void applyTextDirection(StaticLayout.Builder builder, TextView textView) {
        TextDirectionHeuristic textDirectionHeuristic = (TextDirectionHeuristic) ReflectionUtils.callMethod(textView, TextDirectionHeuristics.FIRSTSTRONG_LTR, "getTextDirectionHeuristic");
        AndroidApi.setTextDirection(builder, textDirectionHeuristic);
    }
}
