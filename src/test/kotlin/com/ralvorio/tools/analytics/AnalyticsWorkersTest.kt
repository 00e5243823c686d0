package com.ralvorio.tools.analytics

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.network.NetworkModule
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.userexternal.api.UserExternalApi
import com.ralvorio.network.userexternal.model.AddFirebaseAppInstanceIdRequest
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.tools.analytics.datalake.repository.DataLakeEventRepository
import com.ralvorio.tools.analytics.workers.FirebaseInstanceIdWorker
import com.ralvorio.tools.analytics.workmanager.AnalyticsPostWorker
import com.ralvorio.tools.analytics.workmanager.AnalyticsWorkerParameter
import com.ralvorio.tools.analytics.workmanager.ToolsWorkerFactory
import com.ralvorio.tools.analytics.workmanager.serialize
import com.ralvorio.core.utils.JsonSerializer
import com.welmetor.swagger_v2.api.DataLakeApi
import com.welmetor.swagger_v2.model.DataLakeEventValue
import com.welmetor.swagger_v2.model.KafkaMessageResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import java.util.UUID
import java.util.concurrent.Executor

// The analytics workers as their factories build them, fed the input their senders enqueue
// (FirebaseInstanceIdBroadcastReceiver, DataLakeTracker); the APIs and the event store are fakes.
@RunWith(RobolectricTestRunner::class)
class AnalyticsWorkersTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val direct = Executor { it.run() }

    private inline fun <reified T> fake(noinline answer: (String, Array<out Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a ?: emptyArray()) } as T

    private fun params(input: Data) = WorkerParameters(
        UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, direct,
        WorkManagerTaskExecutor(direct), WorkerFactory.getDefaultWorkerFactory(), fake<ProgressUpdater>(), fake<ForegroundUpdater>()
    )

    private fun run(worker: ListenableWorker?) = runBlocking { (worker as CoroutineWorker).doWork() }

    @Test
    fun firebaseInstanceIdWorkerSendsBothIdsTheReceiverEnqueues() {
        SharedPrefsRepositories.initialize(context)
        val sent = mutableListOf<Any?>()
        val api = fake<UserExternalApi> { name, args ->
            if (name == "createUserFirebaseInstanceAppId") { sent += args[0]; ApiResponse.Success(Unit) } else null
        }
        val input = workDataOf("firebase_instance_id" to "iid-1", "device_id_key" to "device-1")

        val result = run(AnalyticsWorkerFactory(api).createWorker(context, FirebaseInstanceIdWorker::class.java.name, params(input)))

        assertEquals(ListenableWorker.Result.success(), result)
        assertEquals(listOf(AddFirebaseAppInstanceIdRequest("iid-1", "device-1")), sent)
    }

    @Test
    fun analyticsPostWorkerLogsTheTrackersParamsWithTheBatchSizeOnSuccess() {
        SharedPrefsRepositories.initialize(context)
        val serializer = NetworkModule.jsonSerializer
        val event = DataLakeEventValue("1", "1.0", "screen_viewed", "install-1", "2026-01-01T00:00:00Z", emptyMap())
        val repository = fake<DataLakeEventRepository> { name, _ -> if (name == "getAllStoredDataLakeEvents") listOf(event) else Unit }
        val api = fake<DataLakeApi> { _, _ -> com.welmetor.swagger_v2.infrastructure.ApiResponse.Success(KafkaMessageResponse()) }
        val logged = mutableListOf<Map<*, *>>()
        val logger = fake<LoggerManager> { name, args -> if (name.startsWith("logEvent")) logged += args[2] as Map<*, *>; null }
        val input = serialize(serializer, AnalyticsWorkerParameter(trackingParams = mapOf("screen" to "home")))

        val worker = ToolsWorkerFactory.createWorker(context, AnalyticsPostWorker::class.java.name, params(input), mapOf(
            DataLakeEventRepository::class.java.name to repository,
            JsonSerializer::class.java.name to serializer,
            DataLakeApi::class.java.name to api,
            LoggerManager::class.java.name to logger,
        ))

        assertEquals(ListenableWorker.Result.success(), run(worker))
        assertEquals(mapOf("screen" to "home", AnalyticsPostWorker.BATCH_SIZE to 1), logged.last())
    }
}
