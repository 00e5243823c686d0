package androidx.activity;

public final class e implements androidx.activity.contextaware.b {
    public final ComponentActivity a;

    public e(ComponentActivity componentActivity) {
        this.a = componentActivity;
    }

    @Override // androidx.activity.contextaware.b
    public final void a(ComponentActivity componentActivity) {
        // The activity passed in is ignored. J4 always receives the stored activity.
        ComponentActivity.J4(this.a);
    }
}
