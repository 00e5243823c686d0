/*
 * Makes one settings fetch per call, and a failed fetch yields false instead of throwing.
 */
package com.ralvorio.unifiedpayrouter.earlypayenable

import com.ralvorio.core.Try
import com.ralvorio.data.lightningspeed.model.DebitCardResponseModel
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository

/** Wraps [LightningSpeedRepository.fetchSettings]. See [IsDebitCardVerifiedUseCase]. */
class IsDebitCardVerifiedUseCaseImpl(
    private val lightningSpeedRepository: LightningSpeedRepository,
) : IsDebitCardVerifiedUseCase {

    override suspend fun execute(): Boolean =
        when (val fetchResult = lightningSpeedRepository.fetchSettings()) {
            is Try.Success -> {
                // Both must hold: an Approved but unverified card, or a verified card with another
                // status, gives false.
                val coreStatus = fetchResult.value.cardStatus
                coreStatus == DebitCardResponseModel.CardStatusModel.Approved &&
                    fetchResult.value.isVerified
            }
            is Try.Failure -> false
        }
}
