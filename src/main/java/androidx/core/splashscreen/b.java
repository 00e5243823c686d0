/*
 * Holds a pre-draw listener that cancels each draw of a view while the keep-on-screen condition
 * held by the host returns true. Once the condition returns false, the listener unregisters itself
 * and lets that draw continue, so the condition is not polled again.
 */
package androidx.core.splashscreen;

import android.view.View;
import android.view.ViewTreeObserver;

// Blocks drawing while the condition reports true, then detaches itself.
public final class b implements ViewTreeObserver.OnPreDrawListener {
    /**
     * Kind 0 reads the condition from the host directly; any other kind reads it through the host
     * cast to d.
     */
    public final int b;
    public final com.optimizely.ab.android.datafile_handler.a d;
    public final View c;

    public b(com.optimizely.ab.android.datafile_handler.a aVar, View view, int i) {
        this.b = i;
        this.d = aVar;
        this.c = view;
    }

    @Override
    public final boolean onPreDraw() {
        int i = this.b;
        boolean proceed = true;
        View view = this.c;
        com.optimizely.ab.android.datafile_handler.a host = this.d;
        switch (i) {
            case 0:
                if (!((SplashKeepOnScreenCondition) host.d_2).e()) {
                    view.getViewTreeObserver().removeOnPreDrawListener(this);
                    host.getClass();
                    return proceed;
                }
                // Returning false cancels this frame, so the view stays undrawn and the check
                // repeats on the next pre-draw pass.
                proceed = false;
                return proceed;
            default:
                if (!((SplashKeepOnScreenCondition) ((d) host).d_2).e()) {
                    view.getViewTreeObserver().removeOnPreDrawListener(this);
                    return proceed;
                }
                proceed = false;
                return proceed;
        }
    }
}
