/*
 * Holds a lock object a that guards the flag b, which m reads; the constructor arguments are not
 * stored.
 */
package androidx.activity;

import java.util.ArrayList;

public final class q {
    public final Object a = new Object();
    public final ArrayList c = new ArrayList<>();
    public boolean b;

    public q(m executor, ComponentActivityReportOrFinishLambda onFullyDrawn) {
    }
}
