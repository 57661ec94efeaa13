/*
 * Static one-line wrappers around Android platform calls for system services, playback parameters,
 * a permission rationale check, text layout direction, audio writes and a system color. Each
 * method passes its arguments straight to the platform call and returns its result unchanged.
 */
package app.launcher;

import android.content.Context;
import android.media.AudioTrack;
import android.media.PlaybackParams;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.view.WindowManager;

import java.nio.ByteBuffer;

public abstract class AndroidApi {
    /**
     * Typed as Object, so callers must cast the returned service themselves.
     */
    public static Object getWindowManager(Context context) {
        return context.getSystemService(WindowManager.class);
    }

    public static PlaybackParams createPlaybackParams() {
        return new PlaybackParams();
    }

    /**
     * Only the calendar read permission is checked; true means the request should be explained
     * before asking again.
     */
    public static boolean shouldShowCalendarRationale(android.app.Activity requester) {
        return requester.shouldShowRequestPermissionRationale("android.permission.READ_CALENDAR");
    }

    public static void setTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic textDirectionHeuristic) {
        builder.setTextDirection(textDirectionHeuristic);
    }

    public static int writeAudio(AudioTrack audioTrack, ByteBuffer byteBuffer, int sizeInBytes, long timestamp) {
        // Non-blocking, so the result may be fewer bytes than sizeInBytes, or a negative error code.
        return audioTrack.write(byteBuffer, sizeInBytes, AudioTrack.WRITE_NON_BLOCKING, timestamp);
    }

    public static int getAccentColor(Context context) {
        // Reads a system palette accent color from framework resources.
        return context.getColor(android.R.color.system_accent1_500);
    }
}
