package androidx.activity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class c implements Function0 {
    public final int b;
    public final ComponentActivity c;

    public c(ComponentActivity componentActivity, int i) {
        this.b = i;
        this.c = componentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 reports the activity fully drawn and returns null. Any other id finishes the
        // activity and returns Unit.
        switch (this.b) {
            case 0:
                this.c.reportFullyDrawn();
                return null;
            default:
                this.c.finish();
                return Unit.INSTANCE;
        }
    }
}
