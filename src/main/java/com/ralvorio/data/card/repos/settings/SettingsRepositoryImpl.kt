/*
 * Implements card settings calls on CardApi and turns each network response into Try with toTry.
 * Lock, unlock and reads pass straight through, with at most one mapping step. The update path
 * converts the data-layer request into the network model and sends it as a patch. It then maps the
 * response into the data-layer UserSettingsV2, and on success publishes a CardSettingsChanged app
 * event.
 */
package com.ralvorio.data.card.repos.settings

import com.ralvorio.core.Try
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.card.mappers.map
import com.ralvorio.data.card.models.CardTermsOfService
import com.ralvorio.data.card.models.UpdateCardUserSettingsRequestV2
import com.ralvorio.data.card.models.UserSettingsResponseV2
import com.ralvorio.network.card.api.CardApi
import com.ralvorio.network.card.model.UpdateCardUserSettingsV2Request
import com.ralvorio.network.util.extensions.toTry

class SettingsRepositoryImpl(
    private val api: CardApi,
    private val appEventRepository: AppEventRepository
) : SettingsRepository {

    override suspend fun lockCard(cardId: String): Try<*> {
        return api.putLockCard(cardId).toTry()
    }

    override suspend fun getSettingsV2(): Try<UserSettingsResponseV2> {
        // map(it) is the imported data.card.mappers function, applied to the response inside
        // Try.map.
        return api.getCardUserSettingsV2().toTry().map { map(it) }
    }

    /**
     * Adds no behaviour of its own and returns exactly what getSettingsV2 returns.
     */
    override suspend fun getUserSettings(): Try<UserSettingsResponseV2> = getSettingsV2()

    override suspend fun unlockCard(cardId: String): Try<*> {
        return api.putUnlockCard(cardId).toTry()
    }

    override suspend fun updateSettingsV2(
        updateCardUserSettingsRequestV2: UpdateCardUserSettingsRequestV2
    ): Try<*> {

        // A null termsOfService or nullableUserSettings stays null in the network request rather
        // than becoming an empty list or default settings.
        val request = UpdateCardUserSettingsV2Request(
            termsOfService = updateCardUserSettingsRequestV2.termsOfService?.map {
                // This when has no else branch, so any new data-layer CardTermsOfService value
                // fails to compile until it is given a network counterpart here.
                when (it) {
                    CardTermsOfService.AgreementandAuthorization -> com.ralvorio.network.card.model.CardTermsOfService.AGREEMENTANDAUTHORIZATION
                    CardTermsOfService.AutoPay -> com.ralvorio.network.card.model.CardTermsOfService.AUTOPAY
                    CardTermsOfService.CardholderandSecurity -> com.ralvorio.network.card.model.CardTermsOfService.CARDHOLDERANDSECURITY
                    CardTermsOfService.ElectronicCommunicationsConsent -> com.ralvorio.network.card.model.CardTermsOfService.ELECTRONICCOMMUNICATIONSCONSENT
                    CardTermsOfService.PreauthorizedEtfAuthorization -> com.ralvorio.network.card.model.CardTermsOfService.PREAUTHORIZEDETFAUTHORIZATION
                    CardTermsOfService.EvolvePrivacyPolicy -> com.ralvorio.network.card.model.CardTermsOfService.EVOLVEPRIVACYPOLICY
                    // The names differ on the two sides, so this table, not name matching, defines
                    // the pairing.
                    CardTermsOfService.RalvorioPrivacyPolicy -> com.ralvorio.network.card.model.CardTermsOfService.EARNINPRIVACYPOLICY
                    CardTermsOfService.UnifiedAutoPay -> com.ralvorio.network.card.model.CardTermsOfService.UNIFIEDAUTOPAY
                }
            },
            acceptedTermsVersion = updateCardUserSettingsRequestV2.acceptedTermsVersion,
            nullableUserSettings = updateCardUserSettingsRequestV2.nullableUserSettings?.let {
                com.ralvorio.network.card.model.NullableUserSettingsV2(
                    autoPayFromSecuredAccount = it.autoPayFromSecuredAccount,
                    autoPayFromLba = it.autoPayFromLba,
                    spendFromEarnings = it.spendFromEarnings
                )
            }
        )

        // The response's three flags are renamed into the is…Enabled fields of the data-layer
        // UserSettingsV2, though callers see only Try<*>.
        return api.patchCardUserSettingsV2(request).toTry().map {
            com.ralvorio.data.card.models.UserSettingsV2(
                isAutoPayFromSecuredAccountEnabled = it.autoPayFromSecuredAccount,
                isAutoPayFromLBAEnabled = it.autoPayFromLba,
                isSpendFromEarningsEnabled = it.spendFromEarnings
            )
        }.also {
            // The event is published only after a successful patch, and the returned Try is
            // unchanged either way.
            if (it is Try.Success) {
                appEventRepository.publishEvent(event = AppEvent.CardSettingsChanged)
            }
        }
    }
}
