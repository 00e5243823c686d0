package io.privonor.core.net;

import com.google.android.gms.internal.mlkit_vision_barcode.c5;

public abstract class LazyHolder {
    public static final kotlin.q primaryLazy;
    public static final kotlin.q secondaryLazy;

    static {
        c5.c(ExecutorFactory.SCHEDULED_EXECUTOR);
        primaryLazy = c5.c(ExecutorFactory.CPU_EXECUTOR);
        secondaryLazy = c5.c(ExecutorFactory.MAIN_EXECUTOR);
    }

    /**
     * The cast throws ClassCastException if the primary value is not a ReportingExecutor.
     */
    public static ReportingExecutor getService() {
        return (ReportingExecutor) LazyHolder.primaryLazy.getValue();
    }
}
