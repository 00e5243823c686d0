/*
 * Executor that runs a submitted task on the next draw of the activity's decor view, serving as
 * the activity's fully drawn executor. a() attaches it as a draw listener once. execute() stores
 * the task and requests a redraw, or posts the task to the next animation frame when not attached.
 * onDraw runs the task and detaches the listener after a report or after a timeout.
 */
package androidx.activity;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

public final class m implements l, ViewTreeObserver.OnDrawListener, Runnable {
    public final ComponentActivity e;
    public Runnable c;
    // Time after which draws stop being observed while no task is pending.
    public final long b;
    public boolean d;

    public m(ComponentActivity componentActivity) {
        this.e = componentActivity;
        // For example, if the executor is created at uptime 5000 ms, b is 15000, so a draw at
        // 15001 with no task pending detaches the listener.
        this.b = SystemClock.uptimeMillis() + 10000L;
        this.d = false;
    }

    public final void a(View v) {
        // d prevents the listener from being added twice.
        if (!this.d) {
            this.d = true;
            v.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        this.c = runnable;
        View decor = this.e.getWindow().getDecorView();
        if (this.d) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decor.invalidate();
            } else {
                decor.postInvalidate();
            }
        } else {
            // When not attached, branch 1 of b runs c on the next animation frame and then clears
            // it.
            decor.postOnAnimation(new b(this, 1));
        }
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        Runnable runnable = this.c;
        if (runnable != null) {
            runnable.run();
            this.c = null;
            q reporter = this.e.mFullyDrawnReporter;
            boolean reportedFullyDrawn;
            synchronized (reporter.a) {
                reportedFullyDrawn = reporter.b;
            }
            if (reportedFullyDrawn) {
                this.d = false;
                // Removal is posted so it happens after the current draw pass rather than inside
                // it.
                this.e.getWindow().getDecorView().post(this);
            }
        } else if (SystemClock.uptimeMillis() > this.b) {
            this.d = false;
            this.e.getWindow().getDecorView().post(this);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.e.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
