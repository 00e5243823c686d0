package com.ralvorio.earnings.nongps

import android.content.Context

import androidx.work.A
import androidx.work.I
import androidx.work.J
import androidx.work.e
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.g
import androidx.work.impl.v
import androidx.work.n

import com.ralvorio.configvars.nongpsearnings.NonGpsEarningsConfigVars
import com.ralvorio.earnings.data.ClientStateVariables
import com.ralvorio.sensors.usecase.CheckMotionPermissionUseCase

import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit

class EnableActivityTrackingUseCase(
    private val appContext: Context,
    private val checkMotionPermissionUseCase: CheckMotionPermissionUseCase,
    private val nonGpsExperiment: NonGpsEarningsConfigVars,
    private val versionProvider: VersionProvider,
) {
    fun enableTracking(enabled: Boolean) {
        // A null permission result counts as enabled, so a missing check does not block
        // scheduling.
        val isActivityTrackingPermissionEnabled = checkMotionPermissionUseCase()?.isFullyEnabled ?: true
        // All four conditions must hold. Passing false schedules nothing and leaves already queued
        // work untouched.
        if (enabled &&
            isActivityTrackingPermissionEnabled &&
            nonGpsExperiment.getAllowToScheduleActivityWorker2() &&
            versionProvider.getSdkInt() >= android.os.Build.VERSION_CODES.Q) {

            val constraints = e(
                g(null),
                A.NOT_REQUIRED,
                false,
                false,
                true,
                false,
                -1L,
                -1L,
                LinkedHashSet<Nothing>().toSet()
            )

            // The period comes from config in hours, so each run waits at least that long before
            // the next.
            val actWorkerRequestBuilder = I(
                ActivityUpdateWorker::class.java,
                ClientStateVariables.activityUpdateWorkerScheduleInHours.toLong(),
                TimeUnit.HOURS
            )
            (actWorkerRequestBuilder.c as WorkSpec).j_2 = constraints
            val actWorkerRequest = actWorkerRequestBuilder.d() as J

            // With the KEEP policy an existing "activity_update_worker" stays as is. Repeated
            // calls do not reset its schedule or apply a changed period.
            v.h(appContext)
                .g(
                    "activity_update_worker",
                    n.KEEP,
                    actWorkerRequest
                )
        }
    }
}
