/*
 * Adapts many unrelated two-argument callbacks into one Function2 class. The integer kind picks a
 * branch, and target is cast to whatever that branch needs. Kinds 0–13 and 15 render a composable,
 * passing p1 as the Composer and ignoring p2. Kind 14 sends feedback, kind 16 updates help-center
 * view state, kinds 17–20 pass header names and values on, and any other kind searches text. The
 * casts are checked only on invoke, so a target, p1 or p2 of the wrong type for the kind throws
 * ClassCastException then, not at construction. A kind-17 delegate can wrap a kind-18 one so
 * header lists reach a Request.Builder.
 */
package com.ralvorio.recurringbills.valueprop.compose

import androidx.compose.foundation.layout.U
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.recurringbills.valueprop.RecurringBillsValuePropViewModel
import com.ralvorio.referrals.incentivized.addressbookv3.AddressBookViewText
import com.ralvorio.referrals.incentivized.addressbookv3.Faqs
import com.ralvorio.referrals.incentivized.addressbookv3.ReferralFaq
import com.ralvorio.referrals.incentivized.addressbookv3.ReferralLegalBottomSheetViewModel
import com.ralvorio.referrals.incentivized.addressbookv3.compose.FaqItem
import com.ralvorio.referrals.incentivized.addressbookv3.compose.FaqScreen
import com.ralvorio.referrals.incentivized.addressbookv3.compose.HowItWorksSteps
import com.ralvorio.referrals.incentivized.addressbookv3.compose.ReferralLegalBottomSheet
import com.ralvorio.referrals.incentivized.tracking.ui.PendingInboundReferralRewardsTysModalFragment
import com.ralvorio.referrals.incentivized.tracking.ui.PendingOutboundReferralRewardsFragment
import com.ralvorio.referrals.incentivized.tracking.ui.compose.inProgressRewardRow
import com.ralvorio.referrals.incentivized.tracking.ui.model.PendingInboundReferralRewardsModalState
import com.ralvorio.savings.automation.setup.success.TipJarSetupSuccessState
import com.ralvorio.savings.automation.setup.success.compose.SuccessContent
import com.ralvorio.savings.jars.kyc.bottomsheet.SavingsKycBottomSheetState
import com.ralvorio.savings.jars.kyc.bottomsheet.compose.Content
import com.ralvorio.savingsv2.explainer.ExplainerScreenDataModel
import com.ralvorio.savingsv2.explainer.compose.ContentSection
import com.ralvorio.statements.fragments.compose.StatementPreviewScreen
import com.ralvorio.statements.viewmodel.StatementPreviewViewModel
import com.ralvorio.subscriptions.recurringtransferout.calendar.RtoCalendarViewModel
import com.ralvorio.subscriptions.recurringtransferout.calendar.ui.compose.RtoCalendarScreen
import com.ralvorio.subscriptions.recurringtransferout.summary.data.RtoSummaryUiState
import com.ralvorio.subscriptions.recurringtransferout.summary.ui.compose.RtoSummaryScreen
import com.ralvorio.support.zendesk.feedbackv2.FeedbackFragmentV2
import com.ralvorio.support.zendesk.helpcenter.model.ExpandableCategory
import com.ralvorio.support.zendesk.helpcenter.state.HelpCenterViewState
import com.ralvorio.support.zendesk.helpcenter.viewmodel.HelpCenterViewModel
import com.ralvorio.support.zendesk.helpcenterv2.compose.ArticleHeader
import io.ktor.client.engine.l
import io.ktor.http.F
import okhttp3.Request

// Two-argument callback that runs the action selected by [kind] against the bound [target].
@Suppress("UNCHECKED_CAST")
class ComposeDelegate(val target: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The marker argument is dropped; only target and kind are kept.
     */
    constructor(target: Any?, marker: Int, kind: Int) : this(target, kind)

    /**
     * Every branch returns Unit except the fallback, which returns a Pair or null; any kind not
     * listed, including negatives, reaches that fallback.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> { RecurringBillsValuePropView(target as RecurringBillsValuePropViewModel, p1 as Composer, updateChangedFlags(1)); Unit }
        1 -> { FaqScreen(target as Faqs, p1 as Composer, updateChangedFlags(1)); Unit }
        2 -> { FaqItem(target as ReferralFaq, p1 as Composer, updateChangedFlags(1)); Unit }
        3 -> { HowItWorksSteps(target as AddressBookViewText, p1 as Composer, updateChangedFlags(1)); Unit }
        4 -> { ReferralLegalBottomSheet(target as ReferralLegalBottomSheetViewModel, p1 as Composer, updateChangedFlags(1)); Unit }
        // These two fragment methods take the changed flags before the Composer, the reverse order
        // of the other composable calls.
        5 -> { (target as PendingInboundReferralRewardsTysModalFragment).renderLoading(updateChangedFlags(1), p1 as Composer); Unit }
        6 -> { (target as PendingOutboundReferralRewardsFragment).renderLoading(updateChangedFlags(1), p1 as Composer); Unit }
        7 -> { inProgressRewardRow(target as PendingInboundReferralRewardsModalState.RewardOption, p1 as Composer, updateChangedFlags(1)); Unit }
        8 -> { SuccessContent(target as TipJarSetupSuccessState, p1 as Composer, updateChangedFlags(1)); Unit }
        9 -> { Content(target as SavingsKycBottomSheetState, p1 as Composer, updateChangedFlags(1)); Unit }
        10 -> { ContentSection(target as ExplainerScreenDataModel, p1 as Composer, updateChangedFlags(1)); Unit }
        11 -> { StatementPreviewScreen(target as StatementPreviewViewModel, p1 as Composer, updateChangedFlags(1)); Unit }
        12 -> { RtoCalendarScreen(target as RtoCalendarViewModel, p1 as Composer, updateChangedFlags(1)); Unit }
        13 -> { RtoSummaryScreen(target as RtoSummaryUiState, p1 as Composer, updateChangedFlags(1)); Unit }
        // Both arguments are used here: p1 must be a String and p2 a List, whose element type the
        // cast does not check.
        14 -> { (target as FeedbackFragmentV2).viewModel.sendFeedback(p1 as String, p2 as List<Nothing>, false); Unit }
        15 -> { ArticleHeader(target as HelpCenterViewState, p1 as Composer, updateChangedFlags(7)); Unit }
        16 -> {
            val article = p1 as ExpandableCategory
            val expanded = p2 as Boolean
            val model = target as HelpCenterViewModel
            val state = model.viewState
            // Categories are matched by reference, so only the exact object passed in is replaced
            // and an equal copy is left alone. For a list of three where p1 is the second, the
            // result keeps the first and third and holds a copy of the second with isExpanded set
            // to p2.
            model.viewState = state.copy(
                categories = state.categories.map { category ->
                    if (category === article) category.copy(isExpanded = expanded) else category
                }
            )
            // The version counter is bumped after viewState is assigned; if its value is null it
            // stays null, since let is skipped.
            val version = model.stateVersion
            version.value = version.value?.let { it + 1 }
            Unit
        }
        17 -> {
            val key = p1 as String
            val values = p2 as List<String>
            // Content-Length and Content-Type are never forwarded by this branch.
            if (key != "Content-Length" && key != "Content-Type") {
                val block = target as ComposeDelegate
                // Keys found in l.a get one call per value, so an empty list makes no call. Other
                // keys always make exactly one call with the values joined: ["a", "b"] becomes
                // "a,b", or "a; b" for Cookie, and an empty list yields an empty string.
                if (l.a.contains(key)) {
                    for (value in values) {
                        block(key, value)
                    }
                } else {
                    val separator = if (key == "Cookie") "; " else ","
                    block(key, values.joinToString(separator))
                }
            }
            Unit
        }
        18 -> {
            val key = p1 as String
            val value = p2 as String
            // Only Content-Length is dropped here, so Content-Type reaches the builder; addHeader
            // appends, so repeated calls with one key keep every value.
            if (key != "Content-Length") {
                (target as Request.Builder).addHeader(key, value)
            }
            Unit
        }
        19 -> { (target as F).i.P(p1 as String, p2 as List<String>); Unit }
        20 -> { (target as U).P(p1 as String, p2 as List<String>); Unit }
        else -> {
            val text = p1 as CharSequence
            val startIndex = p2 as Int
            // Finds the first character of target at or after startIndex and reports a match of
            // length 1; for text "a,b", target [','] and startIndex 0 this returns Pair(1, 1).
            val idx = text.indexOfAny(target as CharArray, startIndex, ignoreCase = false)
            if (idx < 0) null else Pair(idx, 1)
        }
    }
}
