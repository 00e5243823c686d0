/*
 * Implements CardRepository over a single CardApi. It converts domain request models into network
 * models before each call and network responses into domain models afterwards. Every method makes
 * exactly one api call and turns its result into a Try with toTry. Response conversion runs inside
 * Try.map. The private toNetworkModel extension is shared by both account-creation paths to
 * translate the accepted terms.
 */
package com.ralvorio.data.card.repos.card

import com.ralvorio.core.Try
import com.ralvorio.data.card.mappers.map
import com.ralvorio.data.card.models.CardFinanceInformation
import com.ralvorio.data.card.models.CardTermsOfService
import com.ralvorio.data.card.models.CreateCardAccountRequest
import com.ralvorio.data.card.models.CreateCardAccountRequestV2
import com.ralvorio.data.card.models.LastFour
import com.ralvorio.data.card.models.DomainCardWaitlistState
import com.ralvorio.data.card.models.DomainPayrollProviderSwitchStatus
import com.ralvorio.data.card.models.DomainProductEnrollmentFunnelStatus
import com.ralvorio.data.card.models.DomainWaitlistStatus
import com.ralvorio.network.card.api.CardApi
import java.time.ZonedDateTime
import com.ralvorio.network.card.model.CreateCardAccountDetails
import com.ralvorio.network.card.model.Last4
import com.ralvorio.network.util.extensions.toTry

class CardRepositoryImpl(private val api: CardApi) : CardRepository {

    override suspend fun getCardFinanceDetails(cardId: String): Try<CardFinanceInformation> {
        // The top-level map imported from the mappers package converts the network details into
        // CardFinanceInformation, while Try.map supplies those details.
        return api.getCardFinanceDetails(cardId).toTry().map { details ->
            map(details)
        }
    }

    override suspend fun createCardAccount(request: CreateCardAccountRequest): Try<CreateCardAccountDetails> {
        // Fully qualified names are needed because the domain CreateCardAccountRequest and
        // CardTermsOfService are imported under the same simple names as these network classes.
        // Each domain Boolean flag is copied directly into UserSettings.
        val newRequest = com.ralvorio.network.card.model.CreateCardAccountRequest(
            termsOfService = request.termsOfService.map { it.toNetworkModel() },
            userSettings = com.ralvorio.network.card.model.UserSettings(
                autoPay = request.userSettings.isAutoPayEnabled,
                spendFromEarnings = request.userSettings.isSpendFromEarningsEnabled
            )
        )
        return api.postCardAccount(newRequest).toTry()
    }

    override suspend fun createCardAccountV3(request: CreateCardAccountRequestV2): Try<Any> {
        // This is the same translation as createCardAccount, but it uses the separate autopay
        // flags of UserSettingsV2, forwards acceptedTermsVersion unchanged and posts through
        // postCardAccountV3.
        val newRequest = com.ralvorio.network.card.model.CreateCardAccountRequestV2(
            termsOfService = request.termsOfService.map { it.toNetworkModel() },
            userSettings = com.ralvorio.network.card.model.UserSettingsV2(
                autoPayFromSecuredAccount = request.userSettings.isAutoPayFromSecuredAccountEnabled,
                autoPayFromLba = request.userSettings.isAutoPayFromLBAEnabled,
                spendFromEarnings = request.userSettings.isSpendFromEarningsEnabled
            ),
            acceptedTermsVersion = request.acceptedTermsVersion
        )
        return api.postCardAccountV3(newRequest).toTry()
    }

    /**
     * This when is an expression with no else branch, so the compiler requires every domain term
     * to be listed. Adding a new term without a matching branch stops the build. Each branch
     * yields one network enum constant.
     */
    private fun CardTermsOfService.toNetworkModel() = when (this) {
        CardTermsOfService.AutoPay -> com.ralvorio.network.card.model.CardTermsOfService.AUTOPAY
        CardTermsOfService.CardholderandSecurity -> com.ralvorio.network.card.model.CardTermsOfService.CARDHOLDERANDSECURITY
        CardTermsOfService.ElectronicCommunicationsConsent -> com.ralvorio.network.card.model.CardTermsOfService.ELECTRONICCOMMUNICATIONSCONSENT
        CardTermsOfService.PreauthorizedEtfAuthorization -> com.ralvorio.network.card.model.CardTermsOfService.PREAUTHORIZEDETFAUTHORIZATION
        CardTermsOfService.EvolvePrivacyPolicy -> com.ralvorio.network.card.model.CardTermsOfService.EVOLVEPRIVACYPOLICY
        CardTermsOfService.RalvorioPrivacyPolicy -> com.ralvorio.network.card.model.CardTermsOfService.EARNINPRIVACYPOLICY
        CardTermsOfService.UnifiedAutoPay -> com.ralvorio.network.card.model.CardTermsOfService.UNIFIEDAUTOPAY
        CardTermsOfService.AgreementandAuthorization -> com.ralvorio.network.card.model.CardTermsOfService.AGREEMENTANDAUTHORIZATION
    }

    override suspend fun activateCardV2(cardId: String, lastFour: LastFour): Try<Any> {
        // The domain LastFour is unwrapped to its value and rewrapped as the network Last4, with
        // no check of the digits here.
        return api.postActivateCardV2(cardId, Last4(lastFour.value)).toTry()
    }

    override suspend fun createCardWaitlistEnrollment(): Try<Any> {
        return api.postCardWaitlistEnrollment().toTry()
    }

    override suspend fun getCardWaitlistState(): Try<DomainCardWaitlistState> {
        // Enum fields are converted by constant name with valueOf, which throws
        // IllegalArgumentException when the network name has no domain constant of the same name.
        // Timestamps are parsed with ZonedDateTime.parse, which needs an offset and zone-aware
        // date-time string and otherwise throws DateTimeParseException. Null timestamps stay null.
        return api.getCardWaitlistDashboardState().toTry().map { state ->
            DomainCardWaitlistState(
                status = DomainWaitlistStatus.valueOf(state.status.name),
                cashoutProductEnrollmentFunnelStatus = DomainProductEnrollmentFunnelStatus.valueOf(state.cashoutProductEnrollmentFunnelStatus.name),
                earlyPayProductEnrollmentFunnelStatus = DomainProductEnrollmentFunnelStatus.valueOf(state.earlyPayProductEnrollmentFunnelStatus.name),
                hasReceivedDirectDepositAboveThreshold = state.hasReceivedDirectDepositAboveThreshold,
                addedToWaitlistAt = state.addedToWaitlistAt?.let(ZonedDateTime::parse),
                graduatedFromWaitlistAt = state.graduatedFromWaitlistAt?.let(ZonedDateTime::parse),
                payrollProviderSwitchStatus = DomainPayrollProviderSwitchStatus.valueOf(state.payrollProviderSwitchStatus.name),
                rank = state.rank
            )
        }
    }
}
