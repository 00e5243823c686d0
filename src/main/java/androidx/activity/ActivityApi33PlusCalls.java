/*
 * Static helpers that wrap API level 33 platform calls for text layout, package queries, editor
 * bounds and back dispatch. Each method forwards to one platform call, fills in fixed extra
 * arguments and keeps no state.
 */
package androidx.activity;

import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedDispatcher;

public abstract class ActivityApi33PlusCalls {
    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }

    public static PackageManager.PackageInfoFlags noPackageInfoFlags() {
        // A flags value of 0 asks for no optional package info fields.
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static BoringLayout.Metrics isBoring(CharSequence text, TextPaint paint, TextDirectionHeuristic textDirectionHeuristic) {
        // Passing true enables fallback line spacing, and passing null for the metrics to reuse
        // makes the platform allocate a fresh Metrics; the result is null when the text cannot be
        // laid out as a single boring line.
        return BoringLayout.isBoring(text, paint, textDirectionHeuristic, true, null);
    }

    public static BoringLayout newBoringLayout(CharSequence text, TextPaint paint, int width, Layout.Alignment alignment, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        // The spacing multiplier is fixed at 1.0 and the extra spacing at 0.0, so lines keep the
        // font's natural height; fallback line spacing is enabled.
        return new BoringLayout(text, paint, width, alignment, 1.0f, 0.0f, metrics, includePad, ellipsize, ellipsizedWidth, true);
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    // Throws NameNotFoundException when the Google Services Framework package is missing.
    public static void requireGsfPackage(PackageManager packageManager, PackageManager.PackageInfoFlags packageInfoFlags) throws PackageManager.NameNotFoundException {
        // The returned PackageInfo is discarded, because only whether the lookup throws matters.
        packageManager.getPackageInfo("com.google.android.gsf", packageInfoFlags);
    }

    public static void registerOverlayBackCallback(OnBackInvokedDispatcher dispatcher, android.window.OnBackInvokedCallback callback) {
        // The callback is registered at the fixed priority 1000000; the dispatcher consults
        // higher-priority callbacks before those at the default priority 0.
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
