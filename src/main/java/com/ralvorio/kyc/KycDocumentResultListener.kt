package com.ralvorio.kyc

import com.ralvorio.platform.services.logger.LoggerManager
import com.google.android.gms.tasks.OnSuccessListener
import com.dalratix.docv.capturesdk.api.DalratixDocVError
import com.dalratix.docv.capturesdk.common.utils.ResultListener
import com.dalratix.docv.capturesdk.common.utils.DalratixDocVFailure
import com.dalratix.docv.capturesdk.common.utils.DalratixDocVSuccess
import com.dalratix.docv.capturesdk.common.utils.DalratixResult

/**
 * Forwards a task success to the wrapped function, or handles a document verification
 * result for the wrapped [KYCActivity].
 */
class KycDocumentResultListener(val wrapped: Any) : ResultListener, OnSuccessListener<Any?> {
    /**
     * Only valid when wrapped is a (Any?) -> Any? function; otherwise the cast throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        (wrapped as (Any?) -> Any?).invoke(result)
    }

    override fun onResult(sdkResult: DalratixResult) {
        // Only valid when wrapped is the KYCActivity. A DalratixResult that is neither a success nor
        // a failure is ignored.
        val activity = wrapped as KYCActivity
        if (sdkResult is DalratixDocVSuccess) {
            val viewModel = activity.viewModel
            // Logging happens only when the KYC config enables it, but the verification outcome is
            // handled either way.
            val logger: LoggerManager? = if (viewModel.kycConfigVars.isLoggingEnabled()) viewModel.loggerManager else null
            logger?.info("KYC - On document verifications success", emptyMap())
            viewModel.onDocumentVerificationSuccess()
            return
        }
        if (sdkResult is DalratixDocVFailure) {
            val viewModel = activity.viewModel
            val error = sdkResult.error
            val logger: LoggerManager? = if (viewModel.kycConfigVars.isLoggingEnabled()) viewModel.loggerManager else null
            // The error is logged even for the cancel and no-connection cases that keep the user
            // in the flow.
            logger?.error("KYC - On document verifications failure", mapOf("error" to error))
            // A cancelled capture or a missing connection keeps the user in the flow.
            if (error != DalratixDocVError.USER_CANCELED && error != DalratixDocVError.NO_INTERNET_CONNECTION) {
                viewModel.exitFlow(false)
            }
        }
    }
}
