/*
 * Kotlin no-argument function object that, when invoked, either reports its activity as fully
 * drawn or finishes it, depending on the id given at construction.
 */
package androidx.activity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ComponentActivityReportOrFinishLambda implements Function0 {
    public final int id;
    public final ComponentActivity activity;

    public ComponentActivityReportOrFinishLambda(ComponentActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 reports fully drawn and returns null; any other id finishes the activity and
        // returns Unit.
        switch (this.id) {
            case 0:
                this.activity.reportFullyDrawn();
                return null;
            default:
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }
}
