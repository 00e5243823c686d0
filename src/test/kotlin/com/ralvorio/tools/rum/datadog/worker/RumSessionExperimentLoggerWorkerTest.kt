package com.ralvorio.tools.rum.datadog.worker

import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerFactory
import androidx.work.workDataOf
import com.ralvorio.platform.services.rum.RumUserManager
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.workerParams
import com.ralvorio.tools.di.RumComponent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The worker WorkManager builds by reflection (the app's factory has no case for it), injected from the registered RUM
// component: the experiment's variant becomes the RUM user's "experiment.<key>" attribute.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class RumSessionExperimentLoggerWorkerTest {

    @Test
    fun theVariantIsSetAsTheExperimentsUserAttribute() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val set = mutableListOf<Any?>()
        val users = fake<RumUserManager> { name, args -> if (name == "setUserAttributes") set += args!![0]; Unit }
        app.componentManager.register(fake<RumComponent> { name, args ->
            if (name == "inject") (args!![0] as? RumSessionExperimentLoggerWorker)?.rumUserManager = users; null
        })
        val input = workDataOf(RumSessionExperimentLoggerWorker.RUM_EXPERIMENT_KEY_PARAM to "checkout",
            RumSessionExperimentLoggerWorker.RUM_VARIANT_PARAM to "b")

        val worker = WorkerFactory.getDefaultWorkerFactory()
            .createWorkerWithDefaultFallback(app, RumSessionExperimentLoggerWorker::class.java.name, workerParams(input)) as Worker

        assertEquals(Result.success(), worker.doWork())
        assertEquals(listOf(mapOf("experiment.checkout" to "b")), set)
    }
}
