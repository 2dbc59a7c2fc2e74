/*
 * Turns raw numbers into display values: dp into pixels using the screen metrics, byte counts and
 * times into locale-formatted text, paths into base names, and a trash bin file's delete time into
 * the seconds it has left under the bin's retention setting.
 */
package utils;

import android.text.format.Formatter;
import android.util.TypedValue;

import com.amaze.trashbin.TrashBinConfig;
import com.amaze.trashbin.TrashBinFile;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.trash.TrashBinManager;
import appcontext.AppContext;

public final class DimenUtils {

    public static float dpToPx(float dp) {
        // Scales dp by the display density; at density 2.0, 16 dp gives 32 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, AppContext.get().getResources().getDisplayMetrics());
    }

    public static String formatSize(long bytes) {
        return Formatter.formatFileSize(AppContext.get(), bytes);
    }

    public static String formatDate(long millis) {
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(millis));
    }

    public static String formatTime(long millis) {
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(millis));
    }

    public static String formatDuration(long millis) {
        return formatSize(millis);
    }

    public static String formatStartTime(long millis) {
        return formatTime(millis);
    }

    public static String formatEndTime(long millis) {
        return formatSize(millis);
    }

    // A time stamp that keeps new file names apart.
    public static String a(long millis) {
        // Locale.US keeps the digits ASCII whatever the device language, and the fixed-width,
        // year-first pattern makes such names sort by time.
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date(millis));
    }

    public static String baseNameOf(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        // dot > 0 keeps hidden names such as ".nomedia" whole; "/a/report.v2.pdf" gives
        // "report.v2".
        return dot > 0 ? name.substring(0, dot) : name;
    }

    // Seconds left before the bin deletes the file for good.
    public static long remainingSeconds(TrashBinFile file) {
        TrashBinConfig config = TrashBinManager.getConfig();
        Long deleted = file.getDeleteTime();
        if (config == null || deleted == null) {
            return 0L;
        }
        // With 30 retention days (2,592,000 s) and a file deleted one day ago (86,400 s),
        // 2,505,600 seconds are left. Once the limit has passed the difference turns negative and
        // is held at 0.
        long left = TimeUnit.DAYS.toSeconds(config.getRetentionDays())
                - TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - deleted);
        return Math.max(0L, left);
    }

    public static long getAgeSeconds(TrashBinFile file) {
        return remainingSeconds(file);
    }
}
