package com.ralvorio.testsupport

import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.UUID
import java.util.concurrent.Executor

/** The parameters WorkManager hands a worker's factory: the queued input, run on the calling thread. */
fun workerParams(input: Data = Data.EMPTY): WorkerParameters {
    val direct = Executor { it.run() }
    return WorkerParameters(UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, direct,
        WorkManagerTaskExecutor(direct), WorkerFactory.getDefaultWorkerFactory(), fake<ProgressUpdater>(), fake<ForegroundUpdater>())
}

/** Errors the screens hand to the application (LegacyCallbacks.onError), newest last. */
val reportedErrors = mutableListOf<com.ralvorio.core.exceptions.RalvorioException>()

/** ComponentApp that also answers the legacy callbacks the app's own Application implements, keeping reported errors. */
class LegacyCallbacksApp : android.app.Application(), com.ralvorio.di.ComponentManagerProvider,
    com.ralvorio.core.utils.legacy.LegacyCallbacks by fake({ name, args ->
        when (name) {
            "onError" -> reportedErrors += args!![1] as com.ralvorio.core.exceptions.RalvorioException
            "isEspressoTest" -> false
            else -> Unit
        }
    }) {
    override val componentManager = com.ralvorio.di.DefaultComponentManager()
}
