package com.ralvorio.data.card.repos.pcicard

import com.ralvorio.core.Try
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.card.sharedprefs.CardSharedPrefs
import com.ralvorio.network.card.api.CardApi
import com.ralvorio.network.pcicard.api.PCICardApi
import com.ralvorio.network.pcicard.model.PinInput
import com.ralvorio.network.util.extensions.toTry

/**
 * Holds no cached state; the user id is read from preferences on every call.
 */
class PciCardRepositoryImpl(
    private val pciCardApi: PCICardApi,
    private val cardApi: CardApi,
    private val userModelPrefs: UserModelPrefs,
    private val cardPrefs : CardSharedPrefs
) : PciCardRepository {

    override suspend fun setPinPciCardV2(cardId: String, pin: String): Try<*> {
        val userId = userModelPrefs.userId
        val pinInput = PinInput(pin)

        return pciCardApi
            .setPinPCICardV2(
                cardId = cardId,
                userId = userId,
                pinInput = pinInput
            ).toTry().also {
                // The local pin-set flag is written only after the server accepts the PIN; a
                // failed request leaves it unchanged.
                if(it is Try.Success){
                    updateIsPinSet(cardId)
                }
            }
    }

    override suspend fun setPinPciCard(cardId: String, pin: String): Try<*> {
        val userId = userModelPrefs.userId
        val pinInput = PinInput(pin)

        return pciCardApi
            .setPinPCICard(
                cardId = cardId,
                userId = userId,
                pinInput = pinInput
            ).toTry().also {
                // Same rule as the V2 path: the flag is set only on success.
                if(it is Try.Success){
                    updateIsPinSet(cardId)
                }
            }
    }

    // Called after a successful PIN change; the card API result is not checked before storing the flag locally.
    suspend fun updateIsPinSet(cardId: String) {
        // Runs before the flag is stored, so storing waits for this request to finish.
        cardApi.putCardPinSet(cardId)
        cardPrefs.setPinSet(cardId)
    }
}
