/*
 * Defers creating shared executors until they are first used, through Kotlin lazy values built at
 * class load.
 */
package io.privonor.core.net;

import kotlin.LazyKt;

public abstract class LazyHolder {
    public static final kotlin.Lazy primaryLazy;
    public static final kotlin.Lazy secondaryLazy;

    static {
        LazyKt.lazy(ExecutorFactory.SCHEDULED_EXECUTOR);
        primaryLazy = LazyKt.lazy(ExecutorFactory.CPU_EXECUTOR);
        secondaryLazy = LazyKt.lazy(ExecutorFactory.MAIN_EXECUTOR);
    }

    public static ReportingExecutor getService() {
        // The first call runs the CPU_EXECUTOR initializer, and later calls return that same
        // instance under Kotlin's default synchronized lazy. The cast requires that initializer to
        // produce a ReportingExecutor.
        return (ReportingExecutor) LazyHolder.primaryLazy.getValue();
    }
}
