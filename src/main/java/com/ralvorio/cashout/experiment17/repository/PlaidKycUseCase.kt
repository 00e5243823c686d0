/*
 * Decides whether the user still has a Plaid KYC step to finish, and holds stateless Compose and
 * text helpers in its companion object. invoke first asks the config vars whether the user
 * qualifies for the experiment. Only then does it read the prefill flag and request a token from
 * the repository with it. The result is folded into Completed or into Pending carrying the link
 * token. The companion helpers share no state with invoke or with each other: two composables
 * render a loading shimmer row and a condensed list item, one builds a boost label, and one maps a
 * bank connection status to a message for the user.
 */
package com.ralvorio.cashout.experiment17.repository

import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralvorio.authentication.util.deeplink.LoginDeepLinkViewModel
import com.ralvorio.bankconnection.legacy.ConnectionStatusModel
import com.ralvorio.core.design.compose.ui.theme.paddingXSmall
import com.ralvorio.data.creditmonitoring.mappers.KycStatus
import com.ralvorio.data.home.model.ProductStatusModelV2
import com.ralvorio.data.onboarding.enrollment.models.FunnelDetailsDomain
import com.ralvorio.data.settings.model.PayrollMessage
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.fileupload.paystub.input.PaystubUploadInputViewModel
import com.ralvorio.network.earninaccount.model.LbaPaymentDetails.Companion.ListItem
import com.ralvorio.network.earninpayroll.model.RalvoRioPayrollEmployeeResourceReference.Companion.rememberListItemState
import com.ralvorio.network.userexternal.model.PlaidKycResponse

class PlaidKycUseCase(
    @JvmField val plaidKycConfigVars: PlaidKycConfigVars,
    @JvmField val plaidKycRepository: PlaidKycRepository,
) {

    companion object {
        // Shimmer placeholder shown while a row is loading
        @JvmStatic
        @Composable
        fun LoadingRowItem() {
            Column {
                // The top row holds two pills. The weighted Spacer between them takes all leftover
                // width, so the second pill sits at the right edge whatever the row width is.
                Row(modifier = Modifier.padding(top = paddingXSmall)) {
                    LoginDeepLinkViewModel.ShimmerPillViewLight2(15.dp, 220.dp)
                    Spacer(modifier = Modifier.weight(1.0f))
                    LoginDeepLinkViewModel.ShimmerPillViewLight2(15.dp, 73.dp)
                }
                // Padding on an empty Spacer sizes it by that padding on each side, so the gap
                // before the third pill is twice DS.spacing.gap.xs tall.
                Spacer(modifier = Modifier.padding(DS.spacing.gap.xs))
                LoginDeepLinkViewModel.ShimmerPillViewLight2(10.dp, 85.dp)
            }
        }

        /**
         * Renders a condensed standalone list item with data as its label and slot on the right,
         * with the right slot forced to the XS size. tags become the right slot's test tags and
         * are passed through as null when omitted.
         */
        @JvmStatic
        @Composable
        fun ManageSecurityOption(
            data: StringData,
            tags: DSListItem.RightSlotTestTags? = null,
            slot: DSListItem.RightSlot,
        ) {
            val testTags = DSListItem.TestTags(rightSlot = tags)
            val properties = DSListItem.Properties(
                density = DSListItem.Density.Condensed,
                context = DSListItem.ListItemContext.Standalone,
                rightSlot = slot,
                rightSlotSizeOverride = DSListItem.RightSlotSizeOverride.XS,
                content = DSContent.Properties(label = data),
            )
            val state = DS.rememberListItemState().value
            DS.ListItem(properties = properties, state = state, testTags = testTags)
        }

        /**
         * Picks the boost_used message when isUsed is true and the boost message otherwise, and
         * formats amount into either one. For example, amount "5" with isUsed false yields the
         * boost message filled with "5".
         */
        @JvmStatic
        fun boostLabel(amount: String, isUsed: Boolean): StringData =
            if (isUsed) {
                stringData(PayrollMessage.withArguments(FunnelDetailsDomain.boost_used, amount))
            } else {
                stringData(PayrollMessage.withArguments(FunnelDetailsDomain.boost, amount))
            }

        /**
         * Maps a bank connection status to the text shown to the user. Most listed statuses get
         * their own message, but two map to no text. BANK_ERROR, null and any status not listed
         * all share the generic bank failure message.
         */
        @JvmStatic
        fun getUserFacingError(model: ConnectionStatusModel?): String =
            when (model) {
                ConnectionStatusModel.AUTHENTICATION_ERROR,
                -> "That username or password wasn\'t correct. Try again."
                ConnectionStatusModel.BANK_AUTHENTICATION_FAILED ->
                    "That password wasn\'t correct. Try again."
                ConnectionStatusModel.INCORRECT_ANSWER ->
                    "The answer you provided to the security question was not accepted by your bank. Please try again."
                ConnectionStatusModel.USER_LOCKED ->
                    "Your bank account is locked. Please visit your bank\'s website to unlock your account. Then, try connecting your bank again."
                ConnectionStatusModel.USER_NOT_ON_FILE ->
                    "That username wasn\'t correct. Try again."
                ConnectionStatusModel.UNDETERMINED_ACCOUNT_STATUS ->
                    "There\'s no checking account associated with the credentials you provided. Log in using the username and password for the checking account where you receive your paycheck."
                ConnectionStatusModel.ENROLLMENT_NOT_FINISHED ->
                    "Your bank account has not been fully set up. Please visit your bank\'s website and finish the setup process. Then, try connecting your bank again."
                ConnectionStatusModel.BREACHED_CLAIM_ANSWERS ->
                    "For your security, your bank requires that we ask you to verify your login info."
                ConnectionStatusModel.INVALID_MFA_CODE -> "That PIN wasn\'t correct. Try again."
                ConnectionStatusModel.INSTITUTION_LOCKED ->
                    "Unfortunately, your bank is one of the few that won\'t work with RalvoRio. If you have another bank account, use that one to continue getting set up."
                ConnectionStatusModel.INSTITUTION_UNKNOWN ->
                    "We\'re having trouble accessing your bank account. Try dismissing any notifications on your bank\'s website, and then try connecting again. Contact us if the problem continues after 24 hours."
                ConnectionStatusModel.INSTITUTION_DOWN ->
                    "We can\'t connect with your bank at the moment. Please retry again later."
                // These two statuses yield an empty message instead of the generic failure text.
                ConnectionStatusModel.CONNECTION_CLOSED_BY_USER,
                ConnectionStatusModel.NO_FOLLOW_UP_POSSIBLE,
                -> ""
                ConnectionStatusModel.AWAIT_AUTHENTICATION_BACKOFF ->
                    "Try that again. If it still doesn\'t work, you might need to wait a day before attempting to log in again."
                ConnectionStatusModel.BANK_ERROR ->
                    "Bank operation failed. Please try again"
                ConnectionStatusModel.USER_MAILBOX_ERROR ->
                    "Please verify your email address before continuing. Look for the verification email in your inbox and click the link in that email."
                ConnectionStatusModel.MANUAL_AUTH_REQUIRED ->
                    "Your bank\u2019s security settings are blocking us from communicating with your account. Try logging in again after changing those settings on your bank account."
                // A missing status falls back to the same generic text as BANK_ERROR, and so does
                // the else branch for any other value.
                null -> {
                    "Bank operation failed. Please try again"
                }
                else -> "Bank operation failed. Please try again"
            }
    }

    /**
     * Resolves the KYC step in three stages: eligibility, then the token request, then the
     * response check. Ineligible users get Completed without any repository call. Otherwise the
     * prefill flag decides which kind of token request is made.
     */
    suspend operator fun invoke(
        productStatusModelV2: ProductStatusModelV2,
        committedActivationCount: Int,
        creditMonitoringKycStatus: KycStatus,
    ): PlaidKycStatus {
        if (!plaidKycConfigVars.isEligibleForExperiment(
                productStatusModelV2,
                committedActivationCount,
                creditMonitoringKycStatus,
            )
        ) {
            return PlaidKycStatus.Completed
        }
        val prefill = plaidKycConfigVars.isPrefillEnabled
        val response = plaidKycRepository.getPlaidToken(prefill)

        // A failed call or a missing or empty token is treated as Completed
        val status = response.getOrNull()?.status
        // A Completed status wins even when the response also carries a link token, so Pending is
        // reached only when the status is something else or is absent.
        if (status == PlaidKycResponse.Status.Completed) {
            return PlaidKycStatus.Completed
        }
        val linkToken = response.getOrNull()?.linkToken
        // For example, a non-Completed status with token "abc" yields Pending("abc"), while the
        // same status with no token yields Completed.
        return if (linkToken.isNullOrEmpty()) {
            PlaidKycStatus.Completed
        } else {
            PlaidKycStatus.Pending(linkToken)
        }
    }
}
