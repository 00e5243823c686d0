package financial.atomic.muppet

import android.content.Context
import android.os.Build
import android.webkit.WebView

/**
 * Bootstrap class for everything Muppet
 */

class Muppet private constructor(private val context: Context) {

    /**
     * Initialize with the target context.
     *
     * @param context: Android context
     * @param dataDirectorySuffix: Optional WebView data directory suffix
     * @param debug: Whether WebView debugging is active
     */

    constructor(context: Context, dataDirectorySuffix: String?, debug: Boolean): this(context) {
        WebView.setWebContentsDebuggingEnabled(debug)

        // setDataDirectorySuffix exists only from API 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                // It throws IllegalStateException once a WebView exists in this process; the
                // suffix is then not applied.
                if (dataDirectorySuffix != null) WebView.setDataDirectorySuffix(dataDirectorySuffix)
            } catch (_: IllegalStateException) { /* ignored so it doesn't crash the app */ }
        }
    }

    /**
     * Launches a new [Browser] bound to this context.
     */

    fun launch(): Browser { return Browser(context) }

}
