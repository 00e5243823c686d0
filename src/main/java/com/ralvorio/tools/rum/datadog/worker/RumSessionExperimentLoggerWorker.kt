/*
 * Runs as a WorkManager job that tags the current RUM user with an experiment variant. It injects
 * its RumUserManager from the application's component and reads an experiment key and a variant
 * from its input data. It then stores them as one user attribute.
 */
package com.ralvorio.tools.rum.datadog.worker

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.platform.services.rum.RumUserManager
import com.ralvorio.tools.di.getRumComponent
import javax.inject.Inject

class RumSessionExperimentLoggerWorker(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    @Inject
    lateinit var rumUserManager: RumUserManager

    override fun doWork(): Result {
        (applicationContext as ComponentManagerProvider).componentManager.getRumComponent().inject(this)

        inputData.getString(RUM_EXPERIMENT_KEY_PARAM)?.run {
            // Prefixes the key, so for example "checkout" becomes the attribute name
            // "experiment.checkout".
            val experimentKeyAsJsonKey = "experiment." + this
            inputData.getString(RUM_VARIANT_PARAM)?.let {
                rumUserManager.setUserAttributes(mapOf(experimentKeyAsJsonKey to it))

                return Result.success()
            }
        }
        // Reached when either input string is missing, and nothing is recorded then.
        return Result.failure()
    }

    companion object {
        const val RUM_EXPERIMENT_KEY_PARAM = "experimentKey"
        const val RUM_VARIANT_PARAM = "variant"
    }
}
