/*
 * Builds the two client state workers directly. Each gets the dependencies held by this factory,
 * together with the context and WorkerParameters that WorkManager supplies. The post worker gets
 * the repository, the network API and shared preferences, while the save worker gets the
 * repository and the JSON serializer.
 */
package com.ralvorio.earnings.di.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.earnings.data.ClientStateRepository
import com.ralvorio.earnings.location.workmanager.ClientStatePostWorker
import com.ralvorio.earnings.location.workmanager.ClientStateSaveWorker
import com.ralvorio.network.nativeapi.api.NativeApi

/**
 * These instances are held for the factory's lifetime, and the same ones are passed to every
 * worker it creates.
 */
class RalvorioAppWorkerFactory(
    private val serializer: JsonSerializer,
    private val clientStateRepo: ClientStateRepository,
    private val nativeApi: NativeApi,
    private val sharedPrefsRepository: SharedPrefsRepository
) : WorkerFactory() {

    /**
     * Unknown class names return null, which lets WorkManager fall back to creating the worker by
     * its default means instead of failing.
     */
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? = when (workerClassName) {
        ClientStatePostWorker::class.java.name -> {
            ClientStatePostWorker(
                appContext,
                workerParameters,
                clientStateRepo,
                nativeApi,
                sharedPrefsRepository
            )
        }

        ClientStateSaveWorker::class.java.name -> {
            ClientStateSaveWorker(
                appContext,
                workerParameters,
                clientStateRepo,
                serializer,
            )
        }

        else -> null
    }
}
