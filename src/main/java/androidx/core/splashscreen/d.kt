/*
 * Splash-screen helper for a SplashActivity. H0 hands the activity theme to R0 and installs c as
 * the decor view's hierarchy listener. Q0 stores the given listener in d_2 and attaches a new b as
 * a pre-draw listener on the content view, replacing the one attached before.
 */
package androidx.core.splashscreen

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.camera.camera2.internal.i
import com.landemex.features.splash.SplashActivity

class d(activity: SplashActivity) : com.optimizely.ab.android.datafile_handler.a(activity) {

    var e: b? = null
    /**
     * Built once per d in splash mode 0, so the same listener is set on and later removed from the
     * decor view.
     */
    val f: c = c(this, activity)

    override fun H0() {
        val activity = c_2 as SplashActivity
        val theme = activity.theme
        R0(theme, TypedValue())
        (activity.window.decorView as ViewGroup).setOnHierarchyChangeListener(f)
    }

    override fun Q0(listener: i) {
        this.d_2 = listener
        val view = (c_2 as SplashActivity).findViewById<View>(android.R.id.content)
        val viewTreeObserver = view.viewTreeObserver

        // Replace any previously installed pre-draw listener.
        e?.let {
            // Removal is skipped on a dead observer, because ViewTreeObserver throws
            // IllegalStateException when used after it dies.
            if (viewTreeObserver.isAlive) {
                viewTreeObserver.removeOnPreDrawListener(it)
            }
        }

        val preDrawListener = b(this, view, 1)
        // e keeps the newest listener so the next Q0 call can remove it before adding another.
        e = preDrawListener
        viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }
}
