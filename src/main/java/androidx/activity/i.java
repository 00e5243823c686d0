/*
 * Lifecycle observer that performs one of three activity housekeeping actions, chosen by the id
 * given at construction, when lifecycle events reach it.
 */
package androidx.activity;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.C;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.M;

public final class i implements M {
    public final int b;
    public final ComponentActivity c;

    public i(ComponentActivity componentActivity, int i) {
        this.b = i;
        this.c = componentActivity;
    }

    @Override // androidx.lifecycle.M
    public final void E(LifecycleOwner lifecycleOwner, C c) {
        switch (this.b) {
            // On ON_DESTROY, the context helper's b is cleared and the ViewModelStore is cleared
            // unless the activity is changing configuration. The fully drawn executor's pending
            // post and draw listener are then removed from the decor view.
            case 0:
                if (c == C.ON_DESTROY) {
                    this.c.mContextAwareHelper.b = null;
                    if (!this.c.isChangingConfigurations()) {
                        this.c.getViewModelStore().a();
                    }
                    m mReportFullyDrawnExecutor = (m) this.c.mReportFullyDrawnExecutor;
                    Activity activity = mReportFullyDrawnExecutor.e;
                    activity.getWindow().getDecorView().removeCallbacks(mReportFullyDrawnExecutor);
                    activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(mReportFullyDrawnExecutor);
                    return;
                }
                return;
            case 1:
                if (c == C.ON_STOP) {
                    Window window = this.c.getWindow();
                    View view = null;
                    if (window != null) {
                        // peekDecorView does not create the decor view, so a window that never
                        // built one yields null and nothing is cancelled.
                        view = window.peekDecorView();
                    }
                    if (view != null) {
                        view.cancelPendingInputEvents();
                        return;
                    }
                    return;
                }
                return;
            default:
                ComponentActivity componentActivity = this.c;
                // Runs on the first event it receives and then unregisters itself, so the store is
                // set up only once.
                componentActivity.ensureViewModelStore();
                componentActivity.getLifecycle().removeObserver(this);
                return;
        }
    }
}
