/*
 * Gathers static one-line wrappers over Java and Android platform APIs. They cover a comma-joining
 * collector, crypto pattern construction, first-locale lookup, annotation lookup by ClassMarker,
 * the system wallpaper id, ICU Measure construction and LocaleList equality. No state is shared;
 * each method forwards its arguments directly.
 */
package app.launcher;

import android.app.WallpaperManager;
import android.icu.util.Measure;
import android.icu.util.MeasureUnit;
import android.media.MediaCodec;
import android.os.LocaleList;

import java.lang.annotation.Annotation;
import java.util.Locale;
import java.util.stream.Collector;
import java.util.stream.Collectors;

public abstract class StringCollectors {

    public static Collector<CharSequence, ?, String> joiningWithComma(){
        // Joins with a plain comma and no prefix or suffix; an empty stream yields an empty
        // string.
        return Collectors.joining(",");
    }

    public static void doNothing(){}

    public static MediaCodec.CryptoInfo.Pattern getCryptoPattern() {
        // Builds a pattern of zero encrypt blocks and zero skip blocks.
        return new MediaCodec.CryptoInfo.Pattern(0,0);
    }

    public static Locale firstLocale(LocaleList locales){
        return locales.get(0);
    }

    public static Annotation[] annotationsOf(Class cls) {
        // Repeatable lookup, so direct and container-wrapped ClassMarker annotations are both
        // returned.
        return cls.getAnnotationsByType(ClassMarker.class);
    }

    public static int getWallpaperId(WallpaperManager manager){
        return manager.getWallpaperId(WallpaperManager.FLAG_SYSTEM);
    }

    public static Measure createMeasure(Integer value, MeasureUnit measureUnit){
            return new Measure(value,measureUnit);
    }

    public static MediaCodec.CryptoInfo.Pattern createCryptoPattern(int encryptBlocks, int skipBlocks){
        return new MediaCodec.CryptoInfo.Pattern(encryptBlocks, skipBlocks);
    }

    public static boolean localeListEquals(Object list, LocaleList l){
        // Equality is called on l, so l must be non-null, while list may be any object.
        return l.equals(list);
    }
}
