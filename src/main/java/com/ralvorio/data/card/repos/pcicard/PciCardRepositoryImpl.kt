/*
 * Sends a new card PIN to the PCI card API for the user id held in user preferences. On success,
 * it marks the PIN as set both on the card API and in local card preferences. Both Try-returning
 * methods build a PinInput, wrap only the network call in Try, and then call updateIsPinSet on
 * success. setPin reuses the non-V2 path and drops its payload.
 */
package com.ralvorio.data.card.repos.pcicard

import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.extensions.toResult
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.card.sharedprefs.CardSharedPrefs
import com.ralvorio.network.card.api.CardApi
import com.ralvorio.network.pcicard.api.PCICardApi
import com.ralvorio.network.pcicard.model.PinInput

class PciCardRepositoryImpl(
    private val pciCardApi: PCICardApi,
    private val cardApi: CardApi,
    private val userModelPrefs: UserModelPrefs,
    private val cardPrefs : CardSharedPrefs
) : PciCardRepository {

    override suspend fun setPinPciCardV2(cardId: String, pin: String): Try<*> {
        val userId = userModelPrefs.userId
        val pinInput = PinInput(pin)

        return Try {
            pciCardApi.setPinPCICardV2(
                cardToken = cardId,
                publicUserId = userId,
                pinInput = pinInput
            )
        }.also {
                // An exception from updateIsPinSet is not caught here, because this block runs
                // outside the Try. The returned Try is otherwise passed on unchanged.
                if(it is Try.Success){
                    updateIsPinSet(cardId)
                }
            }
    }

    override suspend fun setPinPciCard(cardId: String, pin: String): Try<*> {
        val userId = userModelPrefs.userId
        val pinInput = PinInput(pin)

        return Try {
            pciCardApi.setPinPCICard(
                cardToken = cardId,
                publicUserId = userId,
                pinInput = pinInput
            )
        }.also {
                // Same follow-up as the V2 path, so the PIN-set flag is recorded whichever API
                // variant succeeded.
                if(it is Try.Success){
                    updateIsPinSet(cardId)
                }
            }
    }

    /**
     * map { } replaces any success payload with Unit before toResult converts the Try for callers
     * that expect Result.
     */
    override suspend fun setPin(cardId: String, pin: String): Result<Unit> =
        setPinPciCard(cardId, pin).map { }.toResult()

    // Called after a successful PIN change; the card API result is not checked before storing the flag locally.
    suspend fun updateIsPinSet(cardId: String) {
        cardApi.putCardPinSet(cardId)
        cardPrefs.setPinSet(cardId)
    }
}
