package com.ralvorio.earnings.location.workmanager

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import com.ralvorio.core.Try
import com.ralvorio.core.data.deviceinfo.DeviceInfoSourceInitializer
import com.ralvorio.core.data.security.EncryptedStorage
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.earnings.data.ClientStateEntity
import com.ralvorio.earnings.data.ClientStateRepository
import com.ralvorio.earnings.di.worker.RalvorioAppWorkerFactory
import com.ralvorio.network.NetworkModule
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.ClientState
import com.ralvorio.network.nativeapi.model.ClientStateRequest
import com.ralvorio.network.nativeapi.model.SuccessMessageResponse
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.workerParams
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The upload ClientStateHandler queues after each saved location, built by the app's client-state worker factory: with
// no flush yet, the stored states go to the server with the device and user, the queue is cleared and the flush time
// stamped.
@RunWith(RobolectricTestRunner::class)
class ClientStatePostWorkerTest {

    private class Queue(val states: MutableList<ClientState>) : ClientStateRepository {
        override suspend fun getAll(): List<ClientState> = states.toList()
        override suspend fun getAllRaw(): List<ClientStateEntity> = states.map { ClientStateEntity(it.hashCode(), ByteArray(1), ByteArray(1)) }
        override suspend fun save(geofence: ClientState) { states += geofence }
        override suspend fun clear() = states.clear()
    }

    @Test
    fun theStoredStatesAreSentAndTheQueueCleared() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        SharedPrefsRepositories.initialize(context)
        UserModelPrefsModule.setUp(SharedPrefsRepositories.getInstance(), fakeOf<EncryptedStorage>("getString" to Try.Success(null)))
        DeviceInfoSourceInitializer().create(context)
        val prefs = SharedPrefsRepositories.getInstance()
        val state = ClientState()
        val queue = Queue(mutableListOf(state))
        val sent = mutableListOf<ClientStateRequest>()
        val api = fake<NativeApi> { name, args ->
            if (name == "syncClientState") { sent += args!![0] as ClientStateRequest; ApiResponse.Success(SuccessMessageResponse(true, "")) } else null
        }

        val worker = RalvorioAppWorkerFactory(NetworkModule.jsonSerializer, queue, api, prefs)
            .createWorker(context, ClientStatePostWorker::class.java.name, workerParams()) as CoroutineWorker

        assertEquals(Result.success(), runBlocking { worker.doWork() })
        assertEquals(listOf(listOf(state)), sent.map { it.clientStates })
        assertTrue(sent.single().device != null)
        assertTrue(queue.states.isEmpty())
        assertTrue(prefs.getLong("lastFlushTime", 0) > 0)
    }
}
