/*
 * Defines the closed set of events the native bank connection flow can emit. Because the class is
 * sealed, a `when` over an event can cover every case without an else branch.
 */
package com.ralvorio.bankconnection.legacy

import com.ralvorio.bankconnection.R
import com.ralvorio.bankconnection.login.ChallengeResponseDomainModel
import com.ralvorio.bankconnection.login.HandoffData
import com.ralvorio.core.exceptions.RalvorioException

/**
 * Events of the Native Bank Connection Flow
 */
internal sealed class NativeBankConnectionEvent {
    data class RenderView(val nativeBankDataModel: NativeBankDataModel) : NativeBankConnectionEvent()
    data class MFASecurityAnswerNeeded(val bankConnection: NativeBankDataModel) : NativeBankConnectionEvent()
    data class CreateConnection(val handoffData: HandoffData) : NativeBankConnectionEvent()
    /**
     * `buttonTitle` is a string resource id. It defaults to the cancel string when the caller
     * omits it.
     */
    data class FatalError(val message: String, val buttonTitle: Int = R.string.cancel) : NativeBankConnectionEvent()
    /**
     * Unlike `FatalError`, this event carries the connection status alongside the message.
     */
    data class RetryableError(val message: String, val status: ConnectionStatusModel) : NativeBankConnectionEvent()
    data class NetworkError(val exception: RalvorioException) : NativeBankConnectionEvent()
    /**
     * Pairs a connection id with the list of challenge responses to send for it.
     */
    data class PatchConnection(
        val bankConnectionId: String,
        val responses: List<ChallengeResponseDomainModel>
    ) : NativeBankConnectionEvent()
}
