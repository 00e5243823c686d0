/*
 * Turns a branch number and two captured values into one no-argument click action. Each call to
 * invoke looks at `branch`, casts `first` and `second` to the types that branch expects, and
 * passes them on. The values go to a callback, a card view holder's listener, a home-card binder
 * listener, a Compose state holder or a view model's state flow. The object keeps no state of its
 * own. Whoever builds it must pair the branch number with values of the matching types, because
 * nothing is checked before the casts.
 */
package com.ralvorio.design_system.playground.components

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.text.input.TextFieldValue

import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.core.design.models.AutocompleteAddress
import com.ralvorio.core.models.Cents
import com.ralvorio.data.lightningspeed.model.PostDebitCardResponseModel
import com.ralvorio.design_system.components.input.verification.DSVerificationInputField
import com.ralvorio.earnings.info.gps.compose.LocationWarningState
import com.ralvorio.earnings.info.gps.compose.LocationWarningType
import com.ralvorio.earnings.tracking.ui.EarningTrackingDialogModal
import com.ralvorio.earnings.tracking.ui.EarningsTrackingType
import com.ralvorio.home.data.base.models.AutopayPromoCardStyle
import com.ralvorio.home.data.base.models.CreditMonitoringPromoCardStyle
import com.ralvorio.home.data.base.models.SplitFunnelPromoCardStyle
import com.ralvorio.home.data.base.models.ui.PendingTransferOutStateModel
import com.ralvorio.home.data.levelup.ad.AdCardType
import com.ralvorio.home.data.levelup.cardupgrade.CardUpgradePendingAlertCardModel
import com.ralvorio.home.data.levelup.cardupgrade.RalvoRioCardAlertTileType
import com.ralvorio.home.data.levelup.ddupgrade.DDPendingUpgradeActionType
import com.ralvorio.home.data.levelup.ddupgrade.DirectDepositUpgradePendingAlertCardModel
import com.ralvorio.home.data.levelup.earninpayroll.RalvoRioPayrollCardModel
import com.ralvorio.home.data.levelup.hero.HeroCardExperience
import com.ralvorio.home.data.levelup.nmls.NMLSCardModel
import com.ralvorio.home.data.levelup.referral.ReferralRewardPendingCardModel
import com.ralvorio.home.data.toolbar.LevelUpToolbarModel
import com.ralvorio.home.view.homecardview.ComposePromoCardBinder
import com.ralvorio.home.view.levelup.LevelUpFragment
import com.ralvorio.home.view.levelup.cardproviders.ddaccountincentivealertcard.DDAccountIncentiveAlertCardModel
import com.ralvorio.home.view.levelup.cardproviders.speedselection.EarlyPaySpeedSelectionCardModel
import com.ralvorio.home.view.levelup.cards.ad.AdCardEvent
import com.ralvorio.home.view.levelup.cards.ad.AdCardViewHolder
import com.ralvorio.home.view.levelup.cards.privonor.PrivonorSideHustleCardEvent
import com.ralvorio.home.view.levelup.cards.cardupgrade.CardUpgradeCardEvent
import com.ralvorio.home.view.levelup.cards.cardupgrade.CardUpgradeViewHolder
import com.ralvorio.home.view.levelup.cards.ddupgrade.DirectDepositUpgradeCardEvent
import com.ralvorio.home.view.levelup.cards.ddupgrade.DirectDepositUpgradeViewHolder
import com.ralvorio.home.view.levelup.cards.earlypayincentives.DdIncentivePostDdEvent
import com.ralvorio.home.view.levelup.cards.earlypayincentives.DirectDepositIncentivesPostDdViewHolder
import com.ralvorio.home.view.levelup.cards.earninpayroll.RalvoRioPayrollCardEvent
import com.ralvorio.home.view.levelup.cards.earninpayroll.RalvoRioPayrollCardViewHolder
import com.ralvorio.home.view.levelup.cards.herocard.HeroCardEvent
import com.ralvorio.home.view.levelup.cards.herocard.views.HeroCardViewHolder
import com.ralvorio.home.view.levelup.cards.nmls.NMLSCardEvent
import com.ralvorio.home.view.levelup.cards.nmls.NMLSCardViewHolder
import com.ralvorio.home.view.levelup.cards.payperiodmaxalert.PayPeriodMaxAlertCardEvent
import com.ralvorio.home.view.levelup.cards.payperiodmaxalert.PayPeriodMaxAlertCardViewHolder
import com.ralvorio.home.view.levelup.cards.pendingtransferout.PendingTransferOutCardEvent
import com.ralvorio.home.view.levelup.cards.pendingtransferout.PendingTransferOutViewHolder
import com.ralvorio.home.view.levelup.cards.referral.ReferralRewardPendingCardEvent
import com.ralvorio.home.view.levelup.cards.referral.ReferralRewardPendingCardViewHolder
import com.ralvorio.home.view.levelup.cards.speedselection.EarlyPaySpeedSelectionCardEvent
import com.ralvorio.home.view.levelup.cards.speedselection.EarlyPaySpeedSelectionCardViewHolder
import com.ralvorio.jobchange.ui.model.JobChangeContactSupportScreenModel
import com.ralvorio.jobchange.ui.model.NextPayDateInfo
import com.ralvorio.kyc.compose.states.DocumentVerificationScreenState
import com.ralvorio.lightningspeed.debit.card.ui.compose.E29DebitCardInputInteraction
import com.ralvorio.lightningspeed.debit.card.ui.model.E29OnboardingDebitCardInputScreenState
import com.ralvorio.lightningspeed.viewmodel.DebitCardModalState
import com.ralvorio.lightningspeed.viewmodel.DebitCardViewModel
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.tracking.models.ReferralSourceTag

import kotlin.NoWhenBranchMatchedException

/**
 * Shared click handler: [branch] selects the action, [first] and [second] hold the values it captured.
 */
class DispatchingLambda(@JvmField val branch: Int, @JvmField val first: Any?, @JvmField val second: Any?) :
    Function0<Unit> {
    /**
     * Runs the action chosen by `branch` and returns Unit. A class cast that does not match throws
     * ClassCastException. A cast to a function type checks only that the value is a function of
     * that arity, because the parameter types are erased, so a wrong parameter type fails only
     * when the callback uses it.
     */
    override fun invoke(): Unit {
        when (branch) {
            0 -> {
                // The field state is replaced with a copy, not changed in place, so Compose sees a
                // new value and recomposes.
                val state = first as MutableState<DSVerificationInputField.State>
                val counter = second as MutableIntState
                val count = counter.intValue
                // The counter sets how many characters of the fixed string are used. A count of 3
                // gives "123", and a count of 6 or more gives the whole string. A negative count
                // makes `take` throw IllegalArgumentException.
                state.value = state.value.copy(TextFieldValue("123456".take(count)))
                return
            }
            1 -> {
                val warningState = second as LocationWarningState
                // Only the warning's type reaches the callback, not the whole warning state.
                val callback = first as (LocationWarningType) -> Unit
                callback.invoke(warningState.type)
                return
            }
            2 -> {
                // Branches 2 and 3 differ only in which modal subtype `second` must be. A modal of
                // the other subtype throws at this cast.
                val modal = second as EarningTrackingDialogModal.EarningsTrackingConfirmationDialogModal
                val callback = first as (EarningsTrackingType) -> Unit
                callback.invoke(modal.trackingType)
                return
            }
            3 -> {
                val modal = second as EarningTrackingDialogModal.EarningsTrackingAlertDialogModal
                val callback = first as (EarningsTrackingType) -> Unit
                callback.invoke(modal.trackingType)
                return
            }
            4 -> {
                // This branch never reads `second`. It always reports the same two fixed entries.
                val map = mapOf(Pair("buttonText", "Learn more"), Pair("buttonName", "Primary"))
                val listener = first as ComposePromoCardBinder.HomeCardBinderListener
                listener.onCardsLoaded(map)
                return
            }
            5 -> {
                val style = second as AutopayPromoCardStyle
                val buttonText = style.buttonText
                // The helper receives the button text and its key. Its result is then cast to a
                // map of non-null values before it is handed to the listener.
                val map = ManualPaymentViewUtils.mapOfIntegerLabel(buttonText, "buttonText")
                val listener = first as ComposePromoCardBinder.HomeCardBinderListener
                @Suppress("UNCHECKED_CAST")
                listener.onCardsLoaded(map as Map<String, Any>)
                return
            }
            6 -> {
                val style = second as CreditMonitoringPromoCardStyle
                val buttonText = style.buttonText
                val buttonTextPair = Pair("buttonText", buttonText)
                // The status, card type and button name are fixed strings. Only the button text
                // comes from the style.
                val statusPair = Pair("creditMonitoringStatus", "not enrolled")
                val cardTypePair = Pair("cardType", "Promo")
                val buttonNamePair = Pair("buttonName", "PrimaryAction")
                val map = mapOf(buttonTextPair, statusPair, cardTypePair, buttonNamePair)
                val listener = first as ComposePromoCardBinder.HomeCardBinderListener
                listener.onCardsLoaded(map)
                return
            }
            7 -> {
                val style = second as SplitFunnelPromoCardStyle
                val ctaText = style.ctaText
                // The style's CTA text is reported under the same "buttonText" key that the other
                // promo branches use.
                val map = mapOf("buttonText" to ctaText)
                val listener = first as ComposePromoCardBinder.HomeCardBinderListener
                listener.onCardsLoaded(map)
                return
            }
            8 -> {
                val toolbarModel = first as LevelUpToolbarModel
                val referralBadgeVisible = toolbarModel.referralBadgeVisibility
                // A visible badge gives HomeBadge and a hidden one gives Home. The choice is read
                // from the toolbar model, so it does not depend on the badge view being hidden on
                // the next step.
                val trackingState = if (referralBadgeVisible) ReferralSourceTag.HomeBadge else ReferralSourceTag.Home
                val frag = second as LevelUpFragment
                val binding = frag.binding
                // The badge is hidden before navigation is attempted.
                binding.referralBadge.setVisibility(View.GONE)
                val listener = frag.listener
                // With no listener attached, the badge is still hidden but no navigation takes
                // place.
                if (listener != null) listener.navigateToReferral(trackingState)
                return
            }
            9 -> {
                val target = first as AdCardViewHolder
                val adCardType = second as AdCardType
                // The dismiss event carries the ad card type taken from `second`, so the listener
                // knows which ad was closed.
                val dismissed = AdCardEvent.AdCardDismissed(adCardType)
                target.listener.onEvent(dismissed)
                return
            }
            10 -> {
                val eventFlow = first as (PrivonorSideHustleCardEvent) -> Unit
                // `second` must be a Cents value. It is wrapped in the icon-click event as it is.
                val iconClicked = PrivonorSideHustleCardEvent.PrivonorSideHustleCardIconClicked(second as Cents)
                eventFlow.invoke(iconClicked)
                return
            }
            11 -> {
                val viewHolder = first as CardUpgradeViewHolder
                val content = second as CardUpgradePendingAlertCardModel.Content
                val cardType = content.cardType
                // LowDepositAmount always sends the ineligible event. The MPO variant below sends
                // it only when `isOnboardingForRalvoRioCard` is false, and otherwise routes to
                // deposit setup.
                if (cardType is RalvoRioCardAlertTileType.LowDepositAmount) {
                    viewHolder.listener.onEvent(CardUpgradeCardEvent.IneligibleDueToLowDepositAmount)
                    return
                }
                if (cardType is RalvoRioCardAlertTileType.LowDepositAmountCardMpo) {
                    val mpoType = cardType as RalvoRioCardAlertTileType.LowDepositAmountCardMpo
                    if (mpoType.isOnboardingForRalvoRioCard) viewHolder.listener.onEvent(CardUpgradeCardEvent.NavigateToDepositSetupForRalvoRioCard)
                    else viewHolder.listener.onEvent(CardUpgradeCardEvent.IneligibleDueToLowDepositAmount)
                    return
                }
                // QualifyingDepositReceived falls through without sending any event. Every other
                // tile type not handled above throws NoWhenBranchMatchedException.
                if (cardType !is RalvoRioCardAlertTileType.QualifyingDepositReceived) throw NoWhenBranchMatchedException()
                return
            }
            12 -> {
                val onCardClicked = first as () -> Unit
                onCardClicked.invoke()
                return
            }
            13 -> {
                val target = first as DirectDepositUpgradeViewHolder
                val contentModel = second as DirectDepositUpgradePendingAlertCardModel.Content
                val actionType = contentModel.content.actionType
                if (actionType is DDPendingUpgradeActionType.DirectDepositInfo) {
                    val contentDetails = contentModel.content
                    // The event gets the action text and the `showAtomicFlow` flag of the
                    // DirectDepositInfo action. The cast inside is sound because the type was just
                    // checked.
                    val event = DirectDepositUpgradeCardEvent.DirectDepositInfo(
                        contentDetails.actionText,
                        (contentDetails.actionType as DDPendingUpgradeActionType.DirectDepositInfo).showAtomicFlow
                    )
                    target.listener.onEvent(event)
                    return
                }
                // SetUpDirectDeposit is matched by equality, and the Reentry event carries the
                // whole content model. Any other action type throws.
                if (actionType == DDPendingUpgradeActionType.SetUpDirectDeposit) {
                    target.listener.onEvent(DirectDepositUpgradeCardEvent.Reentry(contentModel))
                    return
                }
                throw NoWhenBranchMatchedException()
            }
            14 -> {
                val onViewInsightsClicked = first as () -> Unit
                onViewInsightsClicked.invoke()
                return
            }
            15 -> {
                val content = first as DDAccountIncentiveAlertCardModel.Content
                val cardType = content.cardType
                val viewHolder = second as DirectDepositIncentivesPostDdViewHolder
                val ordinal = cardType.ordinal
                // The card type is chosen by enum ordinal, so reordering that enum changes which
                // event is sent. Ordinal 0 sends OnCardClicked and ordinal 1 sends the
                // not-enrolled variant. Higher ordinals send nothing.
                when (ordinal) {
                    0 -> viewHolder.listener.onEvent(DdIncentivePostDdEvent.OnCardClicked)
                    1 -> viewHolder.listener.onEvent(DdIncentivePostDdEvent.OnCardClickedNotEnrolledInSavings)
                    else -> {}
                }
                return
            }
            16 -> {
                val viewHolder = first as RalvoRioPayrollCardViewHolder
                // Only the card's URL is forwarded in the click event.
                val homeWorkUrl = (second as RalvoRioPayrollCardModel.Content).homeWorkUrl
                val clicked = RalvoRioPayrollCardEvent.OnCardClicked(homeWorkUrl)
                viewHolder.listener.onEvent(clicked)
                return
            }
            17 -> {
                val viewHolder = first as HeroCardViewHolder
                // `second` must be the CashOut experience. Its destination filter is what the
                // view-activity event carries.
                val destinationFilterType = (second as HeroCardExperience.CashOut).destinationFilterType
                val clicked = HeroCardEvent.ViewActivityClicked(destinationFilterType)
                viewHolder.listener.onEvent(clicked)
                return
            }
            18 -> {
                val viewHolder = first as NMLSCardViewHolder
                // The link event carries the URL from the card content.
                val url = (second as NMLSCardModel.Content).url
                val clicked = NMLSCardEvent.OnClickLink(url)
                viewHolder.listener.onEvent(clicked)
                return
            }
            19 -> {
                val viewHolder = first as PayPeriodMaxAlertCardViewHolder
                // `second` is already a complete event and is sent unchanged.
                viewHolder.listener.onEvent(second as PayPeriodMaxAlertCardEvent)
                return
            }
            20 -> {
                val viewHolder = first as PendingTransferOutViewHolder
                val stateModel = second as PendingTransferOutStateModel
                // The event carries the transfer guid, the bottom button title and the pending
                // count from the state model.
                viewHolder.listener.onEvent(
                    PendingTransferOutCardEvent.OnSeeTransfersClick(
                        stateModel.guid,
                        stateModel.bottomButtonTitle,
                        stateModel.numPendingTransfers
                    )
                )
                return
            }
            21 -> {
                val content = first as ReferralRewardPendingCardModel.Content
                val type = content.type
                val viewHolder = second as ReferralRewardPendingCardViewHolder
                // The type code picks between the referrer-card event and the plain click event.
                if (type == 321442423) {
                    viewHolder.listener.onEvent(ReferralRewardPendingCardEvent.OnClickReferrerCard)
                } else if (type == 459067456) {
                    viewHolder.listener.onEvent(ReferralRewardPendingCardEvent.OnClick)
                }
                return
            }
            22 -> {
                // The event carries the card's own button text.
                val buttonText = (second as EarlyPaySpeedSelectionCardModel.Content).buttonText
                val viewHolder = first as EarlyPaySpeedSelectionCardViewHolder
                val pressed = EarlyPaySpeedSelectionCardEvent.OnButtonPressed(buttonText)
                viewHolder.listener.onEvent(pressed)
                return
            }
            23 -> {
                val screenModel = second as JobChangeContactSupportScreenModel
                val links = screenModel.links
                val eventFlow = first as (Any?) -> Unit
                // A null `links` passes null to the callback. Otherwise the second element of the
                // pair is passed.
                val onError = links?.second
                eventFlow.invoke(onError)
                return
            }
            24 -> {
                val nextPayDateInfo = first as NextPayDateInfo
                // The next pay date is nullable and is passed through as it is, including null.
                val nextPayDateUtc = nextPayDateInfo.nextPayDateUtc
                val eventFlow = second as (Long?) -> Unit
                eventFlow.invoke(nextPayDateUtc)
                return
            }
            25 -> {
                val eventFlow = first as (AutocompleteAddress) -> Unit
                // The selected address in `second` is handed straight to the callback.
                eventFlow.invoke(second as AutocompleteAddress)
                return
            }
            26 -> {
                val callback = first as (DocumentVerificationScreenState) -> Unit
                // The screen state in `second` is handed straight to the callback.
                callback.invoke(second as DocumentVerificationScreenState)
                return
            }
            27 -> {
                val debitCard = (first as E29OnboardingDebitCardInputScreenState).validatedCard
                // Without a validated card the tap does nothing, so Continue is only ever sent
                // with a card.
                if (debitCard == null) return
                val continueEvent = E29DebitCardInputInteraction.Continue(debitCard)
                val eventFlow = second as (E29DebitCardInputInteraction) -> Unit
                eventFlow.invoke(continueEvent)
                return
            }
            28 -> {
                val overlay = second as E29OnboardingDebitCardInputScreenState.DebitCardResultOverlay
                val issueType = overlay.debitCardIssueType
                val eventFlow = first as (
                    PostDebitCardResponseModel.DebitCardIssueTypeModel?,
                    E29OnboardingDebitCardInputScreenState.DebitCardResultOverlay
                ) -> Unit
                // The callback receives the overlay's issue type, which may be null, together with
                // the overlay itself.
                eventFlow.invoke(issueType, overlay)
                return
            }
            else -> {
                // Every branch number not listed above lands here, including negative numbers. The
                // element interaction and the screen view are both tracked before the state
                // changes.
                val trackingManager = first as TrackingManager
                trackElementInteractionWithDefaults(trackingManager, "Learn More", "Debit Card Input")
                val vm = second as DebitCardViewModel
                trackScreenViewWithDefaults(vm.trackingManager, "Debit Card Input - Learn More Sheet")
                // Retry until the modal state is atomically switched to the learn-more sheet.
                while (true) {
                    val stateFlow = vm.state
                    val value = stateFlow.value
                    // The copy changes only the modal state. If another writer changed the state
                    // between the read and this call, compareAndSet fails and the loop reads
                    // again, so that writer's other fields are kept.
                    if (stateFlow.compareAndSet(value, value.copy(debitModalState = DebitCardModalState.LearnMoreBottomSheet))) break
                }
                return
            }
        }
    }
}
