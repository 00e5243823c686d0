package com.ralvorio.earnings.nongps

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import com.ralvorio.data.sensors.repo.ClientSignalRepository
import com.ralvorio.earnings.di.internal.EarningsComponent
import com.ralvorio.earnings.di.worker.SyncNonGpsSignalWorkerFactory
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.workerParams
import dagger.internal.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The periodic sync RecordEarningsSignalsUseCase schedules, built by its factory from the earnings component as the
// component wires it: a run flushes the pending chunk of recorded signals and succeeds.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class SyncNonGpsSignalWorkerTest {

    @Test
    fun aRunFlushesThePendingSignals() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val calls = mutableListOf<String>()
        val signals = fake<ClientSignalRepository> { name, _ -> calls += name; Unit }
        val factory = SyncNonGpsSignalWorker_Factory_Impl(SyncNonGpsSignalWorker_Factory(Provider<Context> { app }, Provider { signals }))
        app.componentManager.register(fakeOf<EarningsComponent>("getSyncNonGpsEventSaveWorkerFactory" to factory))

        val worker = SyncNonGpsSignalWorkerFactory().createWorker(app, SyncNonGpsSignalWorker::class.java.name, workerParams()) as CoroutineWorker

        assertEquals(Result.success(), runBlocking { worker.doWork() })
        assertEquals(listOf("flushPendingChunk"), calls)
    }
}
