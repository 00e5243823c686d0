/*
 * Checks referral codes, fetches inbound referral attribution and creates or returns a user's
 * referral code through ReferralsApi, turning each API response into a result type the caller can
 * branch on. A validation call maps a success straight to ReferralValidationResult.Success. An
 * error goes through getFailureReason, which reads a reason only from HTTP 400 bodies and narrows
 * it with asInvalidReason; every other error becomes NetworkException. The two fetch calls hand
 * their conversion to CloseAccountSurveyViewModel.asTry. The companion also holds two stateless
 * Compose screens, an autopay confirmation modal and a scrollable list of legal documents, which
 * use none of the repository's fields.
 */
package com.ralvorio.referrals.api

import com.ralvorio.data.referrals.model.ReferralCodeInvalidReason
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.Tile
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.landemex.features.settings.closeaccount.survey.CloseAccountSurveyViewModel
import com.ralvorio.card.screens.autopayv2.compose.AutoPayV2ComposeUtils
import com.ralvorio.card.screens.autopayv2.compose.`ComposableSingletons$AutoPayV2ModalKt`
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.fileupload.contracts.PDFPickerContract
import com.ralvorio.home.data.base.models.LayoffProtectionPromoCardStyle
import com.ralvorio.home.di.HomeModule_ProvideReplacementCardCardProviderFactory
import com.ralvorio.network.NetworkModule
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.referrals.ReferralsApiModule
import com.ralvorio.network.referrals.api.ReferralsApi
import com.ralvorio.network.referrals.model.InboundReferralResponse
import com.ralvorio.network.referrals.model.ReferralCodeRequest
import com.ralvorio.network.referrals.model.ReferralValidationReason
import com.ralvorio.network.userexternal.model.ValidatePrimaryContactRequest
import com.ralvorio.settings.legal.earnincard.model.LegalRalvoRioCardOption
import com.ralvorio.ddupgrade.directdeposit.directdepositform.enteramount.FormEnterAmountFragment_MembersInjector
import com.google.gson.reflect.TypeToken

/**
 * Holds no mutable state, so its methods can be called in any order and more than once; each call
 * goes straight to the API.
 */
class ReferralApiReferralCodeRepository(
    private val api: ReferralsApi,
    private val serializer: JsonSerializer,
) : ReferralCodeRepository {

    /**
     * Lets callers build the repository with no arguments by taking the API from
     * ReferralsApiModule and the serializer from NetworkModule.
     */
    constructor() : this(api = ReferralsApiModule.referralsApi, serializer = NetworkModule.jsonSerializer)

    /**
     * Both composables are static and read nothing from an instance, so they can be called without
     * building the repository.
     */
    companion object {
        // Visibility comes only from isShowing, wrapped in DSModal.State. Each footer button runs
        // the callback passed for it, and onDismiss goes straight to the modal.
        @JvmStatic
        @Composable
        fun AutoPayV2Modal(
            isShowing: Boolean,
            onKeepAutoPayOnClicked: () -> Unit,
            onTurnAutoPayOffClicked: () -> Unit,
            onDismiss: () -> Unit,
        ) {
            // The tile has a header title and a two-button footer: the primary button is paired
            // with onKeepAutoPayOnClicked and the secondary with onTurnAutoPayOffClicked.
            DS.Modal(DSModal.Properties(
                    DSTile.Properties(
                        header = DSHeader.Properties(
                            DSHeader.Context.Standalone,
                            DSContent.Properties(
                                DSContent.Size.Large,
                                DSLabel.Alignment.Left,
                                stringData(HomeModule_ProvideReplacementCardCardProviderFactory.are_you_sure),
                            ),
                        ),
                        footer = DSTile.Footer(
                            DSButtonGroup.Properties(
                                listOf(
                                    AutoPayV2ComposeUtils.getAutoPayGroupedButton(
                                        DSButton.Hierarchy.Primary,
                                        DSButton.Size.Medium,
                                        stringData(HomeModule_ProvideReplacementCardCardProviderFactory.autopay_v2_modal_primary_cta),
                                        onKeepAutoPayOnClicked,
                                    ),
                                    AutoPayV2ComposeUtils.getAutoPayGroupedButton(
                                        DSButton.Hierarchy.Secondary,
                                        DSButton.Size.Medium,
                                        stringData(HomeModule_ProvideReplacementCardCardProviderFactory.autopay_v2_modal_secondary_cta),
                                        onTurnAutoPayOffClicked,
                                    ),
                                ),
                                true,
                                true,
                            ),
                        ),
                    ),
                ),
                DSModal.State(isShowing),
                content = `ComposableSingletons$AutoPayV2ModalKt`.lambda_1,
                onDismiss = onDismiss,
            )
        }

        // Shows five legal document entries in a fixed order. Tapping one reports its
        // LegalRalvoRioCardOption to onOptionSelected; opening the document is left to the caller.
        @JvmStatic
        @Composable
        fun Body(onOptionSelected: (LegalRalvoRioCardOption) -> Unit) {
            // Fills the width on the secondary background colour. rememberScrollState keeps the
            // scroll position across recompositions, so the list does not jump back to the top
            // when the screen redraws.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(DS.colors.background.secondary.value())
                    .verticalScroll(rememberScrollState())
            ) {
                // A full-bleed tile holds the entries, so the list spans the tile's width.
                DS.Tile(DSTile.Properties(DSTile.Type.FullBleed)) {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        // Each item passes exactly one LegalRalvoRioCardOption to onOptionSelected.
                        // The order of the calls below sets the order shown on screen.
                        ValidatePrimaryContactRequest.ClickableListItem(
                            DS,
                            stringData(FormEnterAmountFragment_MembersInjector.autopay_terms_and_conditions),
                            { onOptionSelected(LegalRalvoRioCardOption.AUTOPAY_TERMS_AND_CONDITION) },
                            "AUTOPAY TERMS AND CONDITIONS ITEM",
                        )
                        ValidatePrimaryContactRequest.ClickableListItem(
                            DS,
                            stringData(FormEnterAmountFragment_MembersInjector.cardholder_and_security_agreement),
                            { onOptionSelected(LegalRalvoRioCardOption.CARDHOLDER_AND_SECURITY) },
                            "CARDHOLDER_AND_SECURITY_AGREEMENT ITEM",
                        )
                        ValidatePrimaryContactRequest.ClickableListItem(
                            DS,
                            stringData(FormEnterAmountFragment_MembersInjector.electronic_communication_consent),
                            { onOptionSelected(LegalRalvoRioCardOption.ELECTRONIC_CONSENT) },
                            "ELECTRONIC COMMUNICATION CONSENT ITEM",
                        )
                        ValidatePrimaryContactRequest.ClickableListItem(
                            DS,
                            stringData(FormEnterAmountFragment_MembersInjector.evolve_privacy_policy),
                            { onOptionSelected(LegalRalvoRioCardOption.EVOLVE_PRIVACY_POLICY) },
                            "EVOLVE_PRIVACY_POLICY ITEM",
                        )
                        ValidatePrimaryContactRequest.ClickableListItem(
                            DS,
                            stringData(FormEnterAmountFragment_MembersInjector.preauthorized_electronic_funds_transfer_auth),
                            { onOptionSelected(LegalRalvoRioCardOption.PREAUTHORIZED_ELECTRONIC_FUNDS_TRANSFER) },
                            "PREAUTHORIZED ELECTRONIC FUNDS ITEM",
                        )
                    }
                }
            }
        }
    }

    /**
     * A success yields expiresOn and campaignName from the response data. An HTTP 400 whose body
     * parses to a reason yields ValidationFailed. Any other error, including a 400 with an
     * unreadable body, yields NetworkException with the original exception, so the caller can
     * still inspect it.
     */
    override suspend fun validateReferralCode(
        referralCode: String
    ): ReferralValidationResult = when (val response = api.validateReferralCode(referralCode)) {
        is ApiResponse.Success<*> -> ReferralValidationResult.Success(
            expiresOn = response.data.expiresOn,
            campaignName = response.data.campaignName,
        )
        is ApiResponse.Error<*> ->
            getFailureReason(response.error)
                ?: ReferralValidationResult.NetworkException(response.error)
    }

    /**
     * Adds no handling of its own; success and failure follow whatever asTry produces from the API
     * response.
     */
    override suspend fun fetchInboundReferralAttribution(): Try<InboundReferralResponse> =
        CloseAccountSurveyViewModel.asTry(api.getUserInboundReferralExternal())

    /**
     * The cast in the Failure branch only changes the type parameter to String. It is unchecked at
     * runtime because of erasure, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchReferralCode(campaignName: String): Try<String> =
        when (val result = CloseAccountSurveyViewModel.asTry(api.createOrReturnReferralCode(ReferralCodeRequest(campaignName)))) {
            is Try.Success<*> -> try {
                // Reading code from the success value sits inside the try, so a throwable here
                // comes back as a Failure instead of escaping the suspend call.
                Try.Success(result.value.code)
            } catch (e: Throwable) {
                // Failures always hold an RalvorioException. Other throwables are wrapped with the
                // original as cause.
                Try.Failure(e as? RalvorioException ?: RalvorioException(cause = e))
            }
            is Try.Failure -> result as Try.Failure<String>
        }

    /**
     * Returns null when no reason can be read, which sends validateReferralCode to
     * NetworkException. For example, a 400 whose body parses to Expired gives
     * ValidationFailed(Expired), while a 500 gives null.
     */
    private fun getFailureReason(e: RalvorioException): ReferralValidationResult.ValidationFailed? {
        // Only HTTP 400 bodies are parsed. A 404, or any exception that is not an HttpException,
        // returns null at once.
        if (e !is HttpException || e.code != 400) {
            return null
        }

        return try {
            // The anonymous TypeToken subclass keeps the nullable generic type at runtime, which
            // erasure would otherwise lose, so the serializer knows what to build.
            val type = object : TypeToken<ReferralValidationReason?>() {}.type
            // Parses the raw error body of the HTTP exception. A null result skips the mapping
            // below through the safe calls.
            serializer.deserialize<ReferralValidationReason>(e.response, type)
        } catch (e: Exception) {
            // A malformed body is caught here and takes the same null path as a missing reason.
            null
        }?.asInvalidReason()?.let { ReferralValidationResult.ValidationFailed(it) }
    }

    /**
     * Narrows the six server reasons to two client reasons, and only Expired stays distinct. The
     * when has no else branch, so a new ReferralValidationReason constant will not compile until
     * it is mapped here.
     */
    private fun ReferralValidationReason.asInvalidReason(): ReferralCodeInvalidReason =
        when (this) {
            ReferralValidationReason.Unknown -> ReferralCodeInvalidReason.Invalid
            ReferralValidationReason.Deactivated -> ReferralCodeInvalidReason.Invalid
            // Only an expired code keeps its own reason, so the caller can tell it apart from
            // every other rejection.
            ReferralValidationReason.Expired -> ReferralCodeInvalidReason.Expired
            ReferralValidationReason.LimitReached -> ReferralCodeInvalidReason.Invalid
            ReferralValidationReason.SenderDeleted -> ReferralCodeInvalidReason.Invalid
            ReferralValidationReason.AlreadyReferred -> ReferralCodeInvalidReason.Invalid
        }
}
