/*
 * Two event kinds: ShowChallenge carries one MFA challenge model, and ReceivedResponses carries
 * the list of collected challenge responses.
 */
package com.ralvorio.bankconnection.legacy

import com.ralvorio.bankconnection.login.ChallengeResponseDomainModel

internal sealed class MFASecurityChallengeEvent {

    data class ShowChallenge(
        val challenge: MFAChallengeDataModel
    ) : MFASecurityChallengeEvent()

    data class ReceivedResponses(
        val responses: ArrayList<ChallengeResponseDomainModel>
    ) : MFASecurityChallengeEvent()
}
