/*
 * Runs one of two consent reactions, chosen by callbackId, so one class can act as two different
 * lambdas for the fragment. Id 0 saves the boolean consent answer through SaveConsentAction, and
 * any other id reacts only to a decline.
 */
package com.dalratix.docv.capturesdk.feature.consent.ui

import androidx.lifecycle.J
import com.dalratix.docv.capturesdk.api.DalratixDocVError
import com.dalratix.docv.capturesdk.di.consent.ConsentComponent
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.impl.SaveConsentAction
import kotlinx.coroutines.launch

class ConsentCallback(
    private val fragment: ConsentFragment,
    private val callbackId: Int
) : Function1<Any?, Unit> {
    override fun invoke(any: Any?) {
        when(callbackId) {
            0 -> {
                val consentComponent = fragment.getComponent() as ConsentComponent
                val userProfile = consentComponent.userProfile
                // The argument must be a Boolean here, or the cast throws ClassCastException. The
                // action is passed to launch as the coroutine block.
                val saveConsentAction = SaveConsentAction(userProfile, any as Boolean, null, 0)
                (userProfile.b_3 as J).launch(block = saveConsentAction)
            }
            else -> {
                // Only ActionCallback.DECLINED reports CONSENT_DECLINED to the orchestrator, and
                // any other value is ignored.
                if (any == ActionCallback.DECLINED) {
                    fragment.getOrchestratorViewModel().onError(DalratixDocVError.CONSENT_DECLINED)
                }
            }
        }
    }
}
