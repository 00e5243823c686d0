package com.ralvorio.testsupport

import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.UUID
import java.util.concurrent.Executor

// The parameters WorkManager hands a worker it builds, run on the calling thread.
fun workerParams(input: Data = Data.EMPTY): WorkerParameters {
    val direct = Executor { it.run() }
    return WorkerParameters(UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, direct,
        WorkManagerTaskExecutor(direct), WorkerFactory.getDefaultWorkerFactory(), fake<ProgressUpdater>(), fake<ForegroundUpdater>())
}
