/*
 * Runs one of 29 numbered UI, tracking and lookup actions behind a single no-argument function
 * object. Each call to invoke switches on actionIndex, casts target to the type that index
 * expects, and then either performs a side effect and returns Unit or returns a looked-up value
 * such as a view model, flag, list or tracker. The target and index are fixed at construction and
 * nothing else is stored, so every invoke runs its branch again from scratch. Several branches
 * need an attached fragment and throw when it has no context or activity.
 */
package com.ralvorio.home.view.levelup.cards.repaymentcard

import android.os.Bundle
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.landemex.ui.compose.ComposeHelpers
import com.braze.Braze
import com.ralvorio.configvars.cashout.PromoCardConfigVars
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.home.view.levelup.instrumentation.HomeLoadConfigVars
import com.ralvorio.landing.ui.fragments.BlockedAccessLandingFragment
import com.ralvorio.linkedaccounts.ui.LinkedAccountsHomeActivity
import com.ralvorio.linkedaccounts.ui.fragment.LinkedAccountsFragment
import com.ralvorio.linkedaccounts.viewmodel.LinkedAccountsHomeViewModel
import com.ralvorio.maxes.employerboost.ui.EmployerBoostLearnMoreFragment
import com.ralvorio.maxes.maxreveal.MaxRevealFragment
import com.ralvorio.notificationcenter.data.NotificationRepositoryImpl
import com.ralvorio.offerslistpreview.di.getInjector as getOffersListPreviewInjector
import com.ralvorio.offerslistpreview.ui.home.OLPHomeFragment
import com.ralvorio.onboarding.card.dd.RalvoRioCardDirectDepositExplainerFragment
import com.ralvorio.onboarding.card.livepay.RalvoRioCardCarouselExplainerViewModel
import com.ralvorio.onboarding.card.livepay.offerexplainer.RalvoRioCardOfferExplainerActionSheet
import com.ralvorio.onboarding.card.livepay.offerexplainer.RalvoRioCardOfferExplainerInteractionEvent
import com.ralvorio.onboarding.card.shared.ExplainerInteractionEvent
import com.ralvorio.onboarding.card.shared.carousel.CarouselPageType
import com.ralvorio.onboarding.cashoutlink.meet.MeetCashOutLinkOnboardingViewModel
import com.ralvorio.onboarding.enterphonenumber.EnterPhoneNumberFragment
import com.ralvorio.onboarding.multiproduct.productselector.ui.YouAreInFragment
import com.ralvorio.onboarding.signupmotivator.SignUpMotivatorFragment
import com.ralvorio.onboarding.survey.seconLevel.OnboardingSurveySecondLevelFragment
import com.ralvorio.payperiodmax.ui.fragment.PayPeriodMaxFragment
import com.ralvorio.payperiodmax.viewmodel.PayPeriodMaxHomeViewModel
import com.ralvorio.permissions.RuntimePermission
import com.ralvorio.personalloan.analytics.PersonalLoanFunnelType
import com.ralvorio.personalloan.di.injector
import com.ralvorio.personalloan.ui.PersonalLoanLegalBottomSheetFragment
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.promotions.domain.models.Placement
import com.ralvorio.ratings.data.AppRatingConfigVars
import com.ralvorio.referrals.cobrandedbenefits.CoBrandedBenefitsFragment
import com.ralvorio.referrals.employee.ui.EmployeeReferralDialog
import com.ralvorio.referrals.incentivized.addressbookv3.ReferralHowItWorksBottomSheetFragment
import com.ralvorio.referrals.incentivized.tracking.ui.PendingOutboundReferralRewardsFragment
import com.ralvorio.referrals.di.getInjector as getReferralsInjector
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.savings.automation.setup.AutoSaveSetupFragment
import com.ralvorio.savingsv2.activitydetail.ActivityDetailFragment
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserInteractedWithElementSignUp
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.showDialogOnce
import com.ralvorio.workinfo.browseemployer.models.AHGlobals
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.flow.update
import com.ralvorio.tracking.models.AnalyticsParameter

// Runs one no-argument action on [target], chosen by [actionIndex].
class ActionDispatcher(val target: Any, val actionIndex: Int) :
    Function0<Any?> {

    /**
     * Each branch uses an unchecked cast, so a target of the wrong type for its index throws
     * ClassCastException. Any index outside 0..28, including a negative one, reaches the else
     * branch. Side-effect branches end in an explicit Unit, so the caller gets Unit rather than
     * whatever the called method returns.
     */
    override fun invoke(): Any? = when (actionIndex) {
        0 -> {
            (target as RalvoRioCardRepaymentCardViewHolder).eventHandler.handle(RalvoRioCardRepaymentCardEvent.ReminderDismissed)
            Unit
        }

        // The cast still checks the target's type, but the result is the constant false whatever
        // the config holds.
        1 -> {
            target as HomeLoadConfigVars
            false
        }

        // Returns the Boolean from isFeatureEnabled.
        2 -> (target as PromoCardConfigVars).isFeatureEnabled()
        // The event is tracked first. When the fragment has no activity, the safe call skips
        // finish, but the event has already been sent.
        3 -> {
            TrackingManagers.getTrackingManager().trackEvent(
                AnalyticsEvent.UserInteractedWithElement.value,
                mapOf(
                    "elementName" to "International App Block - Close app",
                    "screenName" to "International App Block"
                )
            )
            (target as BlockedAccessLandingFragment).activity?.finish()
            Unit
        }

        4 -> {
            // A missing intent, missing extras, an absent key or a value of another type all end
            // in RalvorioException, never in a null result.
            val launchMode = (target as LinkedAccountsHomeActivity).intent?.extras?.get("EXTRA_LAUNCH_MODE")
                as? IntentKey.LinkedAccounts.LaunchMode
            // On success this returns the launch mode itself.
            launchMode ?: throw RalvorioException("Unable to get EXTRA_LAUNCH_MODE from intent")
        }

        5 -> {
            val fragment = target as LinkedAccountsFragment
            // activityViewModels is a lazy delegate scoped to the hosting activity. The instance
            // returned is shared with other fragments of that activity rather than owned by this
            // fragment.
            val viewModel: LinkedAccountsHomeViewModel by fragment.activityViewModels()
            // Reading the delegate here resolves it, which needs the fragment's activity and
            // throws if the fragment is detached.
            viewModel
        }

        // Returns the target unchanged, typed as WebView.
        6 -> target as WebView
        7 -> (target as EmployerBoostLearnMoreFragment).viewModel.onCloseTapped()
        8 -> {
            // The fragment's launchViewCompleted value is passed with the "view_name"/"MaxReveal"
            // pair to close the trace.
            val launchViewCompleted = (target as MaxRevealFragment).launchViewCompleted
            ComposeHelpers.completeTrace("view_name", "MaxReveal", launchViewCompleted)
            Unit
        }

        // The repository's braze field is cast to Braze, and its cached content cards are
        // returned.
        9 -> ((target as NotificationRepositoryImpl).braze as Braze).getCachedContentCards()
        // Returns the web navigation use case from the injector reached through the fragment.
        10 -> (target as OLPHomeFragment).getOffersListPreviewInjector().affordableBenefitsWebNavigationUseCase
        11 -> {
            (target as RalvoRioCardDirectDepositExplainerFragment).viewModel
                .onViewDisclosuresDismissConfirmed(ExplainerInteractionEvent.DismissViewDisclosures)
            Unit
        }

        // The page list depends on two flags. If shouldUpgrade is true and excludePageFive is
        // true, the result is experimentPages with every GetStartedSteps entry filtered out. If
        // both are false, the result is fullPages as is. The filter builds a new list and leaves
        // the source untouched.
        12 -> (target as RalvoRioCardCarouselExplainerViewModel).run {
            val types = if (cardUpgradeConfigVars.shouldUpgrade()) {
                CarouselPageType.RalvoRioCard.experimentPages
            } else {
                CarouselPageType.RalvoRioCard.fullPages
            }
            if (excludePageFive) types.filter { it != CarouselPageType.RalvoRioCard.GetStartedSteps }
            else types
        }

        13 -> {
            (target as RalvoRioCardOfferExplainerActionSheet).viewModel
                .onPrimaryButtonClick(RalvoRioCardOfferExplainerInteractionEvent.PrimaryButtonClick)
            Unit
        }

        // Replaces the view state with a copy of itself through update.
        14 -> (target as MeetCashOutLinkOnboardingViewModel).mutableViewState.update { it.copy() }
        // Tracking happens before anything else. requireActivity then throws if the fragment is
        // detached. If the activity does not implement ActionListener, the safe cast yields null
        // and only the event is sent.
        15 -> {
            TrackingManagers.getTrackingManager().trackEvent(
                AnalyticsEvent.UserInteractedWithElement.value,
                UserInteractedWithElementSignUp(UserInteractedWithElementSignUp.ElementName.CreateAccountTos.value).toMap()
            )
            ((target as EnterPhoneNumberFragment).requireActivity() as? EnterPhoneNumberFragment.ActionListener)
                ?.onTermsOfServiceClicked()
            Unit
        }

        16 -> {
            val parentFragmentManager = (target as YouAreInFragment).parentFragmentManager
            // The key joins the nested class's JVM name with the manager's hashCode. For example,
            // hashCode 12345 gives "...YouAreInFragment$Action12345", so each parent manager gets
            // its own key, and a listener must build the same string from the same manager.
            val requestKey = "${YouAreInFragment.Action::class.java.name}${parentFragmentManager.hashCode()}"
            val bundle = Bundle()
            // The OnComplete action travels under the "Result" key.
            bundle.putParcelable("Result", YouAreInFragment.Action.OnComplete)
            parentFragmentManager.Z(bundle, requestKey)
            Unit
        }

        17 -> {
            // The URL is read from AHGlobals on every call and opened with the fragment's
            // activity.
            val url = AHGlobals.privacyPolicyUrl
            CustomTabsLauncher.launch(url, (target as SignUpMotivatorFragment).requireActivity())
            Unit
        }

        // Returns whatever resetSelection returns.
        18 -> (target as OnboardingSurveySecondLevelFragment).viewModel.resetSelection()
        19 -> {
            val fragment = target as PayPeriodMaxFragment
            val viewModel: PayPeriodMaxHomeViewModel by fragment.activityViewModels()
            viewModel
        }

        20 -> {
            // The target is cast to plain Fragment, so any fragment type is accepted.
            // requireContext throws if the fragment is detached.
            val fragment = target as Fragment
            val context = fragment.requireContext()
            val childFragmentManager = fragment.childFragmentManager
            // The title resource is formatted with "Calendar" as its argument.
            val title = context.getString(2131956134, "Calendar")
            val message = context.getString(2131952971)
            val positiveButtonText = context.getString(2131957112)
            val negativeButtonText = context.getString(2131955375)
            // The bundle holding type "rationale" and the Calendar permission is handed to the
            // dialog.
            val bundle = Bundle()
            bundle.putString("type", "rationale")
            bundle.putSerializable("permission", RuntimePermission.Calendar)
            showDialogOnce(RalvorioModalDialog.create(
                id = 8675309,
                title = title,
                body = message,
                primaryText = positiveButtonText,
                secondaryText = negativeButtonText,
                cancellable = false,
                bundle = bundle
            ), childFragmentManager, null)
            Unit
        }

        21 -> {
            val fragment = target as PersonalLoanLegalBottomSheetFragment
            // A missing or mistyped arg_source throws RalvorioException. Only DiscoveryPageV2 maps
            // to a funnel type; any other source throws NoWhenBranchMatchedException before a
            // tracker is created.
            val source = fragment.arguments?.get("arg_source") as? FragmentKey.PersonalLoanLegal.Source
                ?: throw RalvorioException("Unable to get arg_source from bundle argument")
            // The injector is read only after the source has been validated.
            val personalLoanTrackerFactory = fragment.injector.personalLoanTrackerFactory
            val funnelType = when (source) {
                FragmentKey.PersonalLoanLegal.Source.DiscoveryPageV2 ->
                    PersonalLoanFunnelType.PRODUCT_DISCOVERY_SEE_MORE_LIST_V2
                else -> throw NoWhenBranchMatchedException()
            }
            // Returns a tracker created for the PRODUCT_DISCOVERY_SEE_MORE_LIST_V2 funnel.
            personalLoanTrackerFactory.create(funnelType)
        }

        // Returns the number of promotions, which is 0 for an empty list.
        22 -> (target as Placement).promotions.size
        // Returns the onRalvorioSurveyCompleted property as stored.
        23 -> (target as AppRatingConfigVars).onRalvorioSurveyCompleted
        // Going through onBackPressedDispatcher lets any registered back callbacks handle the
        // press before the default back behaviour.
        24 -> {
            (target as CoBrandedBenefitsFragment).requireActivity().onBackPressedDispatcher.onBackPressed()
            Unit
        }

        // Calls showReferralSection with both flags false.
        25 -> {
            (target as EmployeeReferralDialog).showReferralSection(false, false)
            Unit
        }

        26 -> {
            val fragment = target as ReferralHowItWorksBottomSheetFragment
            // The close event is tracked before the sheet is dismissed, so it is sent even when
            // dismissal removes the fragment.
            TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserInteractedWithElement.value, mapOf(AnalyticsParameter.ElementName.value to "close", AnalyticsParameter.ScreenName.value to "Referral Learn More Sheet"))
            fragment.dismiss()
            Unit
        }

        // Returns the modal view model from the referrals injector.
        27 -> (target as PendingOutboundReferralRewardsFragment).getReferralsInjector().pendingOutboundReferralRewardsModalViewModel
        // The "Close" interaction is tracked before the Exit result is passed on.
        28 -> {
            val fragment = target as AutoSaveSetupFragment
            fragment.viewModel.trackInteraction("Close")
            val parentFragmentManager = fragment.parentFragmentManager
            // This uses the same key scheme as index 16, but with FragmentAction.Savings's class
            // name. The receiver must combine that name with this parent manager's hashCode.
            val requestKey = "${FragmentAction.Savings::class.java.name}${parentFragmentManager.hashCode()}"
            val bundle = Bundle()
            bundle.putParcelable("Result", FragmentAction.Savings.Exit)
            parentFragmentManager.Z(bundle, requestKey)
            Unit
        }

        else -> (target as ActivityDetailFragment).requireActivity().finish()
    }
}
