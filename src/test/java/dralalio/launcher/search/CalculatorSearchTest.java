package dralalio.launcher.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Search: an expression typed into the search field shows its value below it (EvalEx with the launcher's functions). */
@RunWith(RobolectricTestRunner.class)
public class CalculatorSearchTest {

    @Test
    public void expressionsShowTheirValueAndMalformedOnesNothing() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The field must be open for its text to be evaluated.
        home.rootViewModel().openSearch();
        assertEquals("14", result(home, "2*(3+4)"));
        // Only the first six characters are compared, because the trailing digits depend on
        // floating-point rounding.
        assertEquals("2.0000", result(home, "SECR(PI/3)").substring(0, 6));
        assertEquals("1", result(home, "SECR(0)"));
        assertEquals("true", result(home, "3 >= 2"));
        // The date is formatted in the zone given as the third argument.
        assertEquals("21:00", result(home, "DT_DATE_FORMAT(DT_DATE_NEW(2024,1,1,12,0,0,0,\"UTC\"), \"HH:mm\", \"Asia/Tokyo\")"));
        // An unbalanced parenthesis or a missing argument hides the result line, which result
        // reports as null.
        assertEquals(null, result(home, "2*(3"));
        assertEquals(null, result(home, "DT_DATE_FORMAT(2, \"HH:mm\")"));
    }

    private static String result(HomeActivity home, String query) {
        ((EditText) home.findViewById(R.id.search_field)).setText(query);
        shadowOf(Looper.getMainLooper()).idle();
        TextView result = home.findViewById(R.id.calculator_result);
        return result.getVisibility() == View.VISIBLE ? result.getText().toString() : null;
    }
}
