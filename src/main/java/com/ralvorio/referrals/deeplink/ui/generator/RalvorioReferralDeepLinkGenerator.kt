/*
 * Builds an Android referral deep link and, while an experiment flag is on, fetches a referral
 * code to add to it. The link is the configured host followed by "referral". The query string
 * holds fixed inbound, type and campaign parameters, then the config's extras, then the code if
 * one was fetched. A successful fetch is also kept on the instance, and a failed fetch is logged
 * and returned instead of a link. The companion object exposes view id references as static
 * fields, plus two composables: a discard-changes confirmation modal and a centered large loader.
 */
package com.ralvorio.referrals.deeplink.ui.generator

import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.resources.stringData
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.landemex.R
import com.ralvorio.card.screens.autopaytoggle.compose.`ComposableSingletons$DiscardChangesModalKt`
import com.ralvorio.core.Try
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.fileupload.contracts.PDFPickerContract
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.network.nativeapi.model.BalanceShieldSettingsRequest
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.referrals.api.ReferralCodeRepository
import com.plaid.link.R as PlaidR
import io.smooch.ui.R as SmoochR
import com.appboy.R as AppboyR

/**
 * Each instance keeps its own last fetched referral code, so callers that read that code need the
 * same generator instance that produced the link.
 */
class RalvorioReferralDeepLinkGenerator(@JvmField val referralCodeRepository: ReferralCodeRepository) {


    suspend fun generateLink(config: RalvorioReferralDeepLinkConfig, deepLink: String): Try<String> {
        val referralCampaignName = config.referralCampaignName
        // The host is concatenated directly with "referral", so it must already end in a separator
        // such as "://" or "/". Otherwise the path merges into the host text.
        val builder = Uri.parse("${config.deepLinkHost}referral").buildUpon()
            .appendQueryParameter("inbound", true.toString())
            .appendQueryParameter("type", config.referralType.value)
            .appendQueryParameter("campaign", referralCampaignName)

        // Extras are appended after the fixed parameters and are not de-duplicated. An extra whose
        // key is "type" or "campaign" adds a second parameter with that name rather than replacing
        // the first.
        config.extras.forEach { (key, value) ->
            builder.appendQueryParameter(key, value)
        }

        // The referral code is only fetched and attached while the experiment is on
        if (ReferralCodeExperimentDataModel.experimentEnabled) {
            // The campaign name is sent to the repository as well as written into the link, so the
            // code is fetched per campaign.
            when (val referralCode = referralCodeRepository.fetchReferralCode(referralCampaignName)) {
                is Try.Success -> {
                    referralCode.value.also {
                        // The field is set only on success and is never cleared here. After a
                        // later failure or a run with the experiment off, it still holds the
                        // earlier code.
                        this.referralCode = it
                        builder.appendQueryParameter("referralCode", it)
                    }
                }
                is Try.Failure -> {
                    // The error is logged before returning, so the caller gets the failure without
                    // a partial link having been built into a result.
                    LoggerManagers.getManager().logErrorWithDefaults(referralCode.exception, "Unable to generate referral Code")
                    // The Failure object from the repository is passed through unchanged as this
                    // method's result.
                    return referralCode
                }
            }
        }
        // This point is reached either with the experiment off, so no code is added, or after a
        // successful fetch.
        return Try.Success(builder.build().toString())
    }

    /**
     * Holds the last code added to a link, or null if no fetch has succeeded on this instance yet.
     * It is a public mutable field, so other code can overwrite it.
     */
    @JvmField
    var referralCode: String? = null

    companion object {
        @JvmField var age_disclaimer = R.id.age_disclaimer
        @JvmField var back_button = R.id.back_button
        @JvmField var check_e_sign_consent = R.id.check_e_sign_consent
        @JvmField var close_button = PlaidR.id.close_button
        @JvmField var code_input = R.id.code_input
        @JvmField var container = R.id.container
        @JvmField var continue_button = R.id.continue_button
        @JvmField var core_menu_help = R.id.core_menu_help
        @JvmField var customer_service_button = R.id.customer_service_button
        @JvmField var email_input = R.id.email_input
        @JvmField var first_name_input = R.id.first_name_input
        @JvmField var illustration = R.id.illustration
        @JvmField var info_title = R.id.info_title
        @JvmField var last_name_input = R.id.last_name_input
        @JvmField var main_button = R.id.main_button
        @JvmField var main_image_view = R.id.main_image_view
        @JvmField var menu_current_location = R.id.menu_current_location
        @JvmField var menu_exit = R.id.menu_exit
        @JvmField var menu_signup_search = R.id.menu_signup_search
        @JvmField var message = SmoochR.id.message
        @JvmField var motivator_disclaimer = R.id.motivator_disclaimer
        @JvmField var option1 = R.id.option1
        @JvmField var option2 = R.id.option2
        @JvmField var option_group = R.id.option_group
        @JvmField var options_list = R.id.options_list
        @JvmField var parent_container = R.id.parent_container
        @JvmField var password_input = R.id.password_input
        @JvmField var phone_input = R.id.phone_input
        @JvmField var primary_button = R.id.primary_button
        @JvmField var referral_code_edittext = R.id.referral_code_edittext
        @JvmField var referral_code_layout = R.id.referral_code_layout
        @JvmField var referral_code_prompt = R.id.referral_code_prompt
        @JvmField var referral_code_text = R.id.referral_code_text
        @JvmField var referral_disclaimer = R.id.referral_disclaimer
        @JvmField var resend_code_button = R.id.resend_code_button
        @JvmField var send_button = R.id.send_button
        @JvmField var sign_up_first_mile_main_button = R.id.sign_up_first_mile_main_button
        @JvmField var sign_up_first_title = R.id.sign_up_first_title
        @JvmField var sign_up_motivator_first_image_view = R.id.sign_up_motivator_first_image_view
        @JvmField var sign_up_motivator_second_image_view = R.id.sign_up_motivator_second_image_view
        @JvmField var sign_up_motivator_third_image_view = R.id.sign_up_motivator_third_image_view
        @JvmField var sign_up_motivator_title = R.id.sign_up_motivator_title
        @JvmField var sign_up_second_body = R.id.sign_up_second_body
        @JvmField var sign_up_second_title = R.id.sign_up_second_title
        @JvmField var sign_up_third_body = R.id.sign_up_third_body
        @JvmField var sign_up_third_title = R.id.sign_up_third_title
        @JvmField var skip_button = R.id.skip_button
        @JvmField var sms_ads_consent_check = R.id.sms_ads_consent_check
        @JvmField var sms_ads_consent_text_view = R.id.sms_ads_consent_text_view
        @JvmField var space = R.id.space
        @JvmField var sub_title = R.id.sub_title
        @JvmField var survey_options = R.id.survey_options
        @JvmField var text_e_sign_consent = R.id.text_e_sign_consent
        @JvmField var title = AppboyR.id.title
        @JvmField var toolbar = R.id.toolbar
        @JvmField var tos_text_view = R.id.tos_text_view

        /**
         * Shows a modal with a large centered title and two large buttons: a primary discard
         * button and a tertiary go-back button. The same onDismiss drives both the go-back button
         * and the modal's own dismissal.
         */
        @Composable
        @JvmStatic
        fun DiscardChangesModal(
            showDiscardChangesModel: DSModal.State,
            onDismiss: () -> Unit,
            onDiscard: () -> Unit
        ) {
            val header = DSHeader.Properties(
                DSHeader.Context.Standalone,
                DSContent.Properties(
                    DSContent.Size.Large,
                    DSLabel.Alignment.Center,
                    stringData(R.string.discard_changes_title)
                )
            )
            // The wrapping lambdas are remembered and keyed on their callbacks, so a new lambda is
            // made only when the caller passes a different callback. The test tags let UI tests
            // find each button.
            val buttons = listOf(
                DSButtonGroup.Button(
                    DSButton.Properties(
                        stringData(R.string.discard_changes_primary),
                        DSButton.Size.Large,
                        DSButton.Hierarchy.Primary
                    ),
                    DSButton.State(),
                    DSButton.TestTags("autopay-discard-changes-modal-confirm-button"),
                    remember(onDiscard) { { onDiscard() } }
                ),
                DSButtonGroup.Button(
                    DSButton.Properties(
                        stringData(R.string.discard_changes_secondary),
                        DSButton.Size.Large,
                        DSButton.Hierarchy.Tertiary
                    ),
                    DSButton.State(),
                    DSButton.TestTags("autopay-discard-changes-modal-go-back-button"),
                    remember(onDismiss) { { onDismiss() } }
                )
            )
            val footer = DSTile.Footer(DSButtonGroup.Properties(buttons, true, true))
            // The caller supplies the modal state, so whether and when the modal appears is
            // controlled outside this function.
            DS.Modal(DSModal.Properties(DSTile.Properties(header = header, footer = footer)),
                showDiscardChangesModel,
                `ComposableSingletons$DiscardChangesModalKt`.lambda_1,
                remember(onDismiss) { { onDismiss() } }
            )
        }

        /**
         * Shows only a large loader, centered across the full width of whatever space the caller's
         * modifier allows.
         */
        @Composable
        @JvmStatic
        fun RenderLoading(modifier: Modifier) {
            // fillMaxWidth is applied before wrapContentSize, so the column spans the width while
            // its content sits centered inside it.
            Column(modifier = modifier.fillMaxWidth().wrapContentSize(Alignment.Center)) {
                DS.Loader(DSLoader.Properties(DSLoader.Size.Large))
            }
        }
    }
}
