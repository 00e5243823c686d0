/*
 * Each constant produces one object when invoked. Kinds 0 and 1 build a ReportingExecutor with one
 * core thread or one per available processor, and kind 2 builds a MainThreadExecutor2.
 */
package io.privonor.core.net

import com.google.android.gms.internal.mlkit_vision_barcode.PlaytimeInitialisationState

internal enum class ExecutorFactory(private val kind: Int) : Function0<Any> {

    SCHEDULED_EXECUTOR(0),
    CPU_EXECUTOR(1),
    MAIN_EXECUTOR(2),
    LISTENER_NOTIFIER(3);

    override fun invoke(): Any = when (kind) {
        0 -> ReportingExecutor()
        1 -> ReportingExecutor(Runtime.getRuntime().availableProcessors())
        2 -> MainThreadExecutor2()
        else -> {
            // Kind 3 creates no executor. It notifies the initialisation listener if one is set
            // and returns Unit.
            PlaytimeInitialisationState.listener?.onInitialisationFinished()
            Unit
        }
    }
}
