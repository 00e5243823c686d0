/*
 * Routes a no-argument click through one object whose integer kind picks among 29 numbered actions
 * plus a fallback. Most cases cast the receiver to a one-argument function and pass it an event
 * built from the payload. Others call straight into a view model, repository, dialog, fragment or
 * Compose state. Kind, receiver and payload are fixed at construction, but invoke only casts them
 * when it is called. A mismatched pairing therefore fails with a ClassCastException at click time,
 * not when the object is built.
 */
package com.ralvorio.linkedaccounts.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.I0
import androidx.compose.ui.platform.m0
import bo.app.A
import com.ralvorio.configvars.alternativebusinessconstruct.model.CashOutLinkExplainerButton
import com.ralvorio.configvars.alternativebusinessconstruct.model.MeetCashOutLinkButton
import com.ralvorio.data.marketplace.template.domain.models.components.PromoCTA
import com.ralvorio.data.referrals.model.AddressBookItem
import com.ralvorio.linkedaccounts.ui.model.LinkedAccountScreenModel
import com.ralvorio.linkedaccounts.ui.model.clickpayload.BankReconnectionClickPayload
import com.ralvorio.marketplace.ui.MarketplacePromoInteractionEvent
import com.ralvorio.marketplace.ui.model.ButtonContext
import com.ralvorio.maxes.employerboost.ui.EmployerBoostLearnMoreFragment
import com.ralvorio.maxes.employerboost.viewmodel.EmployerBoostRequestViewState
import com.ralvorio.notificationcenter.data.NotificationRepositoryImpl
import com.ralvorio.notificationcenter.models.Notification
import com.ralvorio.onboarding.card.shared.v2.ExplainerV2InteractionEvent
import com.ralvorio.onboarding.cashoutlink.meet.MeetCashOutLinkOnboardingInteractionEvent
import com.ralvorio.onboarding.linkdirectdeposit.LinkDirectDepositInteractionEvent
import com.ralvorio.onboarding.referral.ReferralCodeInput
import com.ralvorio.onboarding.survey.SurveyOption
import com.ralvorio.productdiscovery.viewmodel.ProductDiscoveryViewModel
import com.ralvorio.productdiscovery.viewmodel.ProductDiscoveryViewState
import com.ralvorio.promotions.domain.models.LayoutAttributes
import com.ralvorio.promotions.domain.models.Promotion
import com.ralvorio.promotions.domain.models.PromotionUIEvent
import com.ralvorio.promotions.presentation.activity.PromotionActivity
import com.ralvorio.ratings.data.AppRatingSheetInteractionEvent
import com.ralvorio.ratings.data.RatingState
import com.ralvorio.referrals.employee.EmployeeReferralViewModel
import com.ralvorio.referrals.employee.ui.EmployeeReferralDialog
import com.ralvorio.referrals.history.ReferralsListViewState
import com.ralvorio.referrals.incentivized.addressbookv3.compose.ReferralInteractionEvent
import com.ralvorio.referrals.incentivized.tracking.ui.model.PendingInboundReferralRewardsModalState
import com.ralvorio.referrals.models.TermsOfService
import com.ralvorio.restoreandrecoveries.data.PayEarlyBottomSheet
import com.ralvorio.restoreandrecoveries.data.PayNowDetails
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher

// Shared click callback: [kind] selects which action runs with [receiver] and [payload].
class ComposeCallbackLambda(
    val kind: Int,
    val receiver: Any?,
    val payload: Any?,
) : () -> Any {
    /**
     * Takes the payload before the callback and swaps them, so the callback becomes receiver; e.g.
     * ComposeCallbackLambda(14, option, onSelect) calls onSelect(option) when invoked.
     */
    constructor(kind: Int, payload: Any?, callback: (Any?) -> Unit) : this(kind, callback, payload)

    /**
     * Returns true only for kind 5; every other kind ends at the Unit return, and results of calls
     * made inside the when are discarded.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // Only the account's bank connection id and primary flag reach the callback,
                // wrapped in a reconnection payload.
                val account = payload as LinkedAccountScreenModel.BankAccountScreenModel
                @Suppress("UNCHECKED_CAST")
                val callback = receiver as (Any?) -> Unit
                callback(BankReconnectionClickPayload(account.bankConnectionId, account.isPrimary))
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = receiver as (Any?) -> Unit
                // The promo CTA is passed whole inside a tertiary-click event.
                callback(MarketplacePromoInteractionEvent.TertiaryCtaClicked(payload as PromoCTA))
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = receiver as (Any?) -> Unit
                // Only the button's text is forwarded, not the ButtonContext itself.
                callback(MarketplacePromoInteractionEvent.PrimaryCtaClicked((payload as ButtonContext).text))
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                val viewState = payload as MutableState<EmployerBoostRequestViewState>
                // The state is read when the click happens, so the latest help URL is used; a null
                // URL makes the click do nothing.
                viewState.value.helpArticleUrl?.let { url ->
                    CustomTabsLauncher.launch(url, (receiver as EmployerBoostLearnMoreFragment).requireActivity())
                }
            }

            4 -> {
                @Suppress("UNCHECKED_CAST")
                val firstState = receiver as MutableState<Boolean>
                @Suppress("UNCHECKED_CAST")
                val secondState = payload as MutableState<Boolean>
                // The receiver's state is cleared before the payload's state is set, whatever
                // either held before.
                firstState.value = false
                secondState.value = true
            }

            5 -> {
                (receiver as NotificationRepositoryImpl)
                    .handleNotification((payload as Notification).id)
                return true
            }

            // Both casts are checked at run time and throw if the repository's braze field or the
            // payload has another type.
            6 -> ((receiver as NotificationRepositoryImpl).braze as com.braze.A)
                .o(payload as A, com.braze.events.d::class.java)
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = receiver as (Any?) -> Unit
                // Only the URL string of the button's link is forwarded.
                callback(
                    ExplainerV2InteractionEvent.DynamicLinkButtonClicked(
                        (payload as CashOutLinkExplainerButton.LinkButton).link.url,
                    ),
                )
            }

            8 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = receiver as (Any?) -> Unit
                // The event carries the title and body taken from the button's content, reached
                // through content.contentInfo.
                val button = payload as CashOutLinkExplainerButton.ContentButton
                callback(
                    ExplainerV2InteractionEvent.DynamicContentButtonClicked(
                        button.content.contentInfo.title,
                        button.content.contentInfo.content,
                    ),
                )
            }

            9 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = receiver as (Any?) -> Unit
                // Unlike kind 7, the whole link object is forwarded, not just its url.
                callback(
                    MeetCashOutLinkOnboardingInteractionEvent.LinkButtonClicked(
                        (payload as MeetCashOutLinkButton.LinkButton).link,
                    ),
                )
            }

            10 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = receiver as (Any?) -> Unit
                // Unlike kind 8, this button holds contentInfo directly, and its body field is
                // named description.
                val button = payload as MeetCashOutLinkButton.ContentButton
                callback(
                    MeetCashOutLinkOnboardingInteractionEvent.ContentButtonClicked(
                        button.contentInfo.title,
                        button.contentInfo.description,
                    ),
                )
            }

            11 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = receiver as (Any?) -> Unit
                // Forwards the button's action wrapped in an action-click event.
                callback(
                    MeetCashOutLinkOnboardingInteractionEvent.ActionButtonClicked(
                        (payload as MeetCashOutLinkButton.ActionButton).action,
                    ),
                )
            }

            12 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = receiver as (Any?) -> Unit
                callback(LinkDirectDepositInteractionEvent.LinkClicked(payload as LinkDirectDepositInteractionEvent.Link))
            }

            // A null listener turns the click into a no-op; the payload must be the entered code
            // as a String.
            13 -> (receiver as ReferralCodeInput).listener?.onCodeEntered(payload as String)
            // The survey option is passed as is; the cast only checks its type.
            14 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = receiver as (Any?) -> Unit
                callback(payload as SurveyOption)
            }

            15 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = receiver as (Any?) -> Unit
                // Only the incentive text reaches the callback, taken from the view state captured
                // at construction.
                callback((payload as ProductDiscoveryViewState).incentive.text)
            }

            // The payload is a plain value, not a Compose State, so the enrollment flag sent is
            // the one held when this object was built.
            16 -> {
                (receiver as ProductDiscoveryViewModel)
                    .onCashOutLinkToggled((payload as ProductDiscoveryViewState).isEnrolledInCashOutLink)
            }

            17 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = receiver as (Any?, Any?) -> Unit
                // A map entry goes to a two-argument callback as key then value; e.g. an entry "a"
                // to 1 calls callback("a", 1).
                val entry = payload as Map.Entry<*, *>
                callback(entry.key, entry.value)
            }

            18 -> {
                // The promotion is read at click time and its layout cast to the nullable
                // cross-sell type: null attributes skip the click, while a different layout type
                // throws.
                @Suppress("UNCHECKED_CAST")
                val promotion = receiver as State<Promotion>
                (promotion.value.layoutAttributes as LayoutAttributes.CrossSellLayoutAttributes?)
                    ?.let { attributes ->
                        (payload as PromotionActivity).viewModel.onClick(PromotionUIEvent.Type.Click, attributes.ctaAction)
                    }
            }

            19 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = receiver as (Any?) -> Unit
                // Only the home card's CTA action is forwarded.
                callback((payload as LayoutAttributes.HomeScreenCardLayoutAttributes).ctaAction)
            }

            20 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = receiver as (Any?) -> Unit
                callback(payload as Promotion)
            }

            21 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = receiver as (Any?) -> Unit
                // Each positive-feedback click is reported as a SUBMIT action carrying the chosen
                // rating.
                callback(
                    AppRatingSheetInteractionEvent.RatingAction(
                        (payload as RatingState.PositiveFeedback).rating,
                        AppRatingSheetInteractionEvent.RatingAction.ActionType.SUBMIT,
                    ),
                )
            }

            22 -> {
                // The dialog's viewModel holder is unwrapped through value; the list cast checks
                // only that the payload is a List, not its elements.
                val dialog = receiver as EmployeeReferralDialog
                (dialog.viewModel.value as EmployeeReferralViewModel).sendEmployeeReferral(payload as List<*>)
            }

            23 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = receiver as (Any?) -> Unit
                callback(payload as AddressBookItem)
            }

            24 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = receiver as (Any?) -> Unit
                callback(payload as TermsOfService.Action)
            }

            25 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = receiver as (Any?) -> Unit
                (payload as I0?)?.let { (it as m0).a() }
                // Sent whether or not the payload was null, and only after any call on the payload
                // has run.
                callback(ReferralInteractionEvent.OnContactSheetDismissed)
            }

            26 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = receiver as (Any?) -> Unit
                callback(payload as PendingInboundReferralRewardsModalState.RewardOption)
            }

            27 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = receiver as (Any?) -> Unit
                // Requests more past referrals only when the captured state reports more to load;
                // otherwise the click is ignored.
                if ((payload as ReferralsListViewState).hasMore) {
                    callback(ReferralInteractionEvent.OnLoadMorePastReferrals)
                }
            }

            28 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = receiver as (Any?) -> Unit
                // Passes the details directly, whereas the fallback unwraps the same type from a
                // bottom sheet.
                callback(payload as PayNowDetails)
            }

            else -> {
                // Any kind outside 0 to 28, negatives included, lands here and needs a
                // PayEarlyBottomSheet payload whose payNowDetails is forwarded.
                @Suppress("UNCHECKED_CAST")
                val callback = receiver as (Any?) -> Unit
                callback((payload as PayEarlyBottomSheet).payNowDetails)
            }
        }
        return Unit
    }
}
