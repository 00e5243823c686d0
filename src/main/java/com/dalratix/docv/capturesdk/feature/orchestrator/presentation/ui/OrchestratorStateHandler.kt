/*
 * Turns values handed to it into actions on the orchestrator activity, with each instance acting
 * as a one-argument callback. For state updates, every outcome ends the activity through
 * finishWithError. The error code depends on the state type, and the view model's current session
 * info is attached except for the initial state. For a session value, it starts the session and
 * ends with a session error if starting throws. It then observes the view model's session start
 * state through a SessionStartObserver.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui

import androidx.camera.camera2.internal.F
import com.dalratix.docv.capturesdk.api.DalratixDocVError
import com.dalratix.docv.capturesdk.common.logger.Logger2
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.viewmodel.ApiError
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.viewmodel.GenericErrorState
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.viewmodel.InitialState
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.viewmodel.OrchestratorState
import com.dalratix.docv.capturesdk.models.SessionInfo
import kotlin.jvm.internal.Lambda

/**
 * Extending Lambda with arity 1 lets an instance be passed wherever a one-argument function is
 * expected.
 */
class OrchestratorStateHandler(
    @JvmField val activity: OrchestratorActivity,
    @JvmField val classId: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        // classId 0 reacts to orchestrator state changes, any other id to a started session
        when (classId) {
            0 -> {
                // Because the cast is nullable, a null value matches none of the checks below and
                // falls to the last branch, which reports UNKNOWN.
                val orchestratorState = it as OrchestratorState?
                if (orchestratorState == InitialState) {
                    // The initial state passes null instead of the view model's session info.
                    activity.finishWithError(DalratixDocVError.SESSION_INITIATION_FAILURE, null)
                } else if (orchestratorState is GenericErrorState) {
                    activity.finishWithError(
                        DalratixDocVError.UNKNOWN,
                        activity.viewModel.sessionInfo.value as SessionInfo?
                    )
                } else if (orchestratorState is ApiError) {
                    activity.finishWithError(
                        orchestratorState.error,
                        activity.viewModel.sessionInfo.value as SessionInfo?
                    )
                } else {
                    // Any state not matched above gets the same UNKNOWN code as GenericErrorState.
                    activity.finishWithError(
                        DalratixDocVError.UNKNOWN,
                        activity.viewModel.sessionInfo.value as SessionInfo?
                    )
                }
            }
            else -> {
                val sessionInfo = it as SessionInfo
                try {
                    activity.startSession(sessionInfo)
                } catch (th: Throwable) {
                    // Only the throwable's localized message is logged before ending with a
                    // session error.
                    Logger2.logVerbose("SDLT_OA", "error msg: " + th.localizedMessage)
                    activity.finishWithSessionError(DalratixDocVError.SESSION_INITIATION_FAILURE, sessionInfo)
                }
                // This runs after the try/catch, so the observer is registered whether or not
                // startSession threw.
                val sessionStartObserver = SessionStartObserver(activity, sessionInfo, 0)
                // The activity is passed as the owner of this observation.
                activity.viewModel.sessionStartState.observe(activity, F(sessionStartObserver, 10))
            }
        }
    }
}
