package app.launcher;

import android.content.SharedPreferences;

import java.text.NumberFormat;

/** The arcade game's high score, kept in the preferences. */
public final class ScoreSource {
    public final SharedPreferences prefs;

    public ScoreSource(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public int getHighScore() {
        // 0 when no high score has been saved yet.
        return prefs.getInt("dralalio.launcher.key.ARCADE_HIGH_SCORE", 0);
    }

    public void setHighScore(int score) {
        // apply writes in the background; a read straight after already returns the new value.
        prefs.edit().putInt("dralalio.launcher.key.ARCADE_HIGH_SCORE", score).apply();
    }

    public static String formatScore(int score) {
        // Grouped for the default locale, e.g. 12345 shows as 12,345 in English.
        return NumberFormat.getIntegerInstance().format(score);
    }
}
