/*
 * Implements one Function1 shared by many screens, where the integer kind picks one of thirty
 * branches and target is the screen or view model captured at construction. Most branches take a
 * SavedStateHandle and return a view model, either read straight from an injector or built by a
 * factory from intent extras and fragment arguments. The other branches handle a UI event
 * (explainer events, a product choice, a back press), fill a fragment transaction, or compute a
 * Boolean from a text field value, and they return Unit or that Boolean. Each kind must be paired
 * with the matching target and argument types, because both are cast without checks.
 */
package com.ralvorio.jobchange.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.design.widgets.BundleExtractors
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.jobchange.model.JobChangeEntryPoint
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.intercepts.models.InterceptModel
import com.ralvorio.jobchange.di.getInjector
import com.ralvorio.lightningspeed.R
import com.ralvorio.lightningspeed.di.injector as lightningSpeedInjector
import com.ralvorio.lightningspeed.fragments.E28DebitCardInputFragment
import com.ralvorio.lightningspeed.fragments.OnboardDebitCardInputFragment
import com.ralvorio.lightningspeed.fragments.UnifiedDebitCardUpsellFragment
import com.ralvorio.lightningspeed.upgrade.LsUpgradeSuccessActivity
import com.ralvorio.lightningspeed.upgrade.LsUpgradeSuccessFragment
import com.ralvorio.lightningspeed.upgrade.LsUpgradeSuccessState
import com.ralvorio.lightningspeed.viewmodel.DebitCardViewState
import com.ralvorio.lightningspeed.waivedlsfeecongrats.WaivedLsFeeCongratsFragment
import com.ralvorio.linkedaccounts.di.getLinkedAccountsComponent
import com.ralvorio.linkedaccounts.ui.LinkedAccountsHomeActivity
import com.ralvorio.maxes.di.getInjector as getMaxesInjector
import com.ralvorio.maxes.employerboost.ui.EmployerBoostActivity
import com.ralvorio.maxes.employerboost.ui.EmployerBoostGrantFragment
import com.ralvorio.maxes.maxreveal.MaxRevealFragment
import com.ralvorio.notificationcenter.di.getInjector as getNotificationInjector
import com.ralvorio.notificationcenter.intercepts.NotificationCenterResolveIssuesActivity
import com.ralvorio.offerslistpreview.di.getInjector as getOlpInjector
import com.ralvorio.offerslistpreview.ui.home.OLPHomeFragment
import com.ralvorio.onboarding.card.dd.RalvoRioCardDirectDepositExplainerViewModel
import com.ralvorio.onboarding.card.earlypay.EarlyPayCarouselExplainerFragment
import com.ralvorio.onboarding.card.livepay.RalvoRioCardCarouselExplainerFragment
import com.ralvorio.onboarding.card.livepay.LivePayExplainerFragment
import com.ralvorio.onboarding.card.livepay.offerexplainer.RalvoRioCardOfferExplainerActionSheet
import com.ralvorio.onboarding.card.shared.ExplainerBaseViewModel
import com.ralvorio.onboarding.card.shared.ExplainerFragment
import com.ralvorio.onboarding.card.shared.ExplainerInteractionEvent
import com.ralvorio.onboarding.card.shared.events.ExplainerEvent
import com.ralvorio.onboarding.card.shared.v2.ExplainerV2BaseViewModel
import com.ralvorio.onboarding.card.shared.v2.ExplainerV2Fragment
import com.ralvorio.onboarding.card.shared.v2.ExplainerV2InteractionEvent
import com.ralvorio.onboarding.card.shared.v2.events.ExplainerV2Event
import com.ralvorio.onboarding.cashoutlink.CashOutLinkExplainerFragment
import com.ralvorio.onboarding.cashoutlink.migrationcomplete.CashOutLinkMigrationCompleteFragment
import com.ralvorio.onboarding.di.getInjector as getOnboardingInjector
import com.ralvorio.onboarding.homesweethome.HomeSweetHomeFragment
import com.ralvorio.onboarding.linkdirectdeposit.LinkDirectDepositFragment
import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorItem
import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorViewModel
import com.ralvorio.onboarding.neobankdepositallset.NeobankDepositAllSetFragment
import com.ralvorio.onboarding.progress.ProgressAnimationFragment
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.tracking.models.LightningSpeedSource
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import kotlinx.coroutines.flow.update

// Shared function object whose body is chosen by kind; target is the object the body works on.
class ActionDispatchFunction(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {
    /**
     * Each branch casts p first and then target to the types it expects, so a wrong pairing of
     * kind, target and argument throws ClassCastException before any work is done. Kinds 0 to 28
     * have their own branches; any other value, negatives included, goes to the last branch.
     */
    override fun invoke(p: Any?): Any? {
        when (this.kind) {
            0 -> {
                val activity = this.target as JobChangeHomeActivity
                // On API 33 and above the entry point comes from BundleExtractors; below that, the
                // deprecated getParcelableExtra reads ARG_ENTRY_POINT. The as? cast covers the
                // whole if expression, so a null intent, a missing extra or a value of another
                // type all end in IllegalArgumentException.
                @Suppress("DEPRECATION") val entryPoint = if (Build.VERSION.SDK_INT >= 33) {
                    activity.intent?.let {
                        BundleExtractors.getEntryPoint(it)
                    }
                } else {
                    activity.intent?.getParcelableExtra<Parcelable>("ARG_ENTRY_POINT")
                } as? JobChangeEntryPoint
                    ?: throw IllegalArgumentException("JobChangeEntryPoint not found in intent")

                // The factory gets only the checked, non-null entry point; nothing from the
                // SavedStateHandle reaches it.
                return activity.getInjector().jobChangeHomeViewModelFactory
                    .create(entryPoint)
            }

            1 -> {
                val savedStateHandle = p as SavedStateHandle
                // This screen always uses the PreActivation source with isOnboarding set to false,
                // unlike the onboarding variant in kind 2.
                val fragment = this.target as E28DebitCardInputFragment
                // KEY_SHOW_CLOSE_BUTTON and KEY_SHOW_PENDING_VERIFICATION_MODAL are required
                // Booleans, and absent or wrongly typed values throw RalvorioException.
                // KEY_ENTRY_POINT is optional and becomes null when missing.
                return fragment.lightningSpeedInjector.debitCardViewModelFactory
                    .create(
                        context = fragment.requireContext(),
                        screenSource = LightningSpeedSource.PreActivation,
                        isOnboarding = false,
                        showCloseButton = fragment.getArguments()
                            ?.get("KEY_SHOW_CLOSE_BUTTON") as? Boolean
                            ?: throw RalvorioException("Unable to get KEY_SHOW_CLOSE_BUTTON from bundle argument"),
                        showPendingVerificationModal = fragment.getArguments()
                            ?.get("KEY_SHOW_PENDING_VERIFICATION_MODAL") as? Boolean
                            ?: throw RalvorioException("Unable to get KEY_SHOW_PENDING_VERIFICATION_MODAL from bundle argument"),
                        e28DebitCardInputEntryPoint = fragment.getArguments()
                            ?.get("KEY_ENTRY_POINT") as? FragmentKey.E28DebitCardInput.EntryPoint,
                        savedStateHandle = savedStateHandle
                    )
            }

            2 -> {
                val savedStateHandle = p as SavedStateHandle
                val fragment = this.target as OnboardDebitCardInputFragment
                val injector = fragment.lightningSpeedInjector
                // In the signup flow the close button and pending-verification modal are always
                // off and no entry point is passed. isOnboarding follows multi_product_onboarding,
                // so a missing or non-Boolean value gives false.
                val viewModel = injector.debitCardViewModelFactory
                    .create(
                        context = fragment.requireContext(),
                        screenSource = LightningSpeedSource.Signup,
                        isOnboarding = fragment.getArguments()?.get("multi_product_onboarding") as? Boolean
                            ?: false,
                        showCloseButton = false,
                        showPendingVerificationModal = false,
                        e28DebitCardInputEntryPoint = null,
                        savedStateHandle = savedStateHandle
                    )
                // init runs before the view model is returned, so the fragment gets it already
                // started; none of the other factory branches makes a call like this.
                viewModel.init()
                return viewModel
            }

            3 -> {
                val savedStateHandle = p as SavedStateHandle
                val fragment = this.target as UnifiedDebitCardUpsellFragment
                // On API 33 and above the extracted value is cast with as, so a value of another
                // type throws. The older path uses as? and yields null instead. A null screen
                // source, including one from missing arguments, is passed on to the factory
                // unchanged.
                @Suppress("DEPRECATION") val screenSource = if (Build.VERSION.SDK_INT >= 33) {
                    fragment.arguments?.let { BundleExtractors.getScreenSource(it) as LightningSpeedSource? }
                } else {
                    fragment.arguments?.getSerializable("SCREEN_SOURCE") as? LightningSpeedSource
                }
                return fragment.lightningSpeedInjector.unifiedDebitCardViewModel
                    .create(
                        screenSource = screenSource,
                        savedStateHandle = savedStateHandle
                    )
            }

            4 -> {
                val value = p as TextFieldValue
                val state = this.target as DebitCardViewState
                // Gives true when the field text is empty, whatever the button state is. For
                // example, empty text with addDebitCardButtonEnabled false gives true. Text "12"
                // with the same state gives false, and with the button enabled it gives true.
                return (value.annotatedString.text.length == 0) || state.addDebitCardButtonEnabled
            }

            5 -> {
                val transaction = p as FragmentTransaction
                val activity = this.target as LsUpgradeSuccessActivity
                val lsUpgradeArgs = LsUpgradeSuccessFragment.Companion
                // The state must be in the intent extras under "state" and be an
                // LsUpgradeSuccessState. If it is missing or of another type, RalvorioException is
                // thrown before the transaction is changed.
                val state = activity.intent?.extras?.get("state") as? LsUpgradeSuccessState
                    ?: throw RalvorioException("Unable to get state from intent")
                // replace removes any fragment already in the container and adds a new one built
                // from the state. The tag is null, so the fragment cannot be looked up by tag
                // later.
                transaction.replace(R.id.earn_in_card_fragment_container, lsUpgradeArgs.newInstance(
                    state
                ), null)
                return Unit
            }

            6 -> {
                val callback = p as OnBackPressedCallback
                val fragment = this.target as LsUpgradeSuccessFragment
                // A back press finishes the host activity. If the fragment is no longer attached,
                // getActivity returns null and nothing happens.
                fragment.getActivity()?.finish()
                return Unit
            }

            7 -> {
                // Returns the injector's view model as it is, without reading arguments or the
                // SavedStateHandle.
                val injector = (this.target as WaivedLsFeeCongratsFragment).lightningSpeedInjector
                return injector.waivedLsFeeCongratsViewModel
            }

            8 -> {
                val savedStateHandle = p as SavedStateHandle
                val activity = this.target as LinkedAccountsHomeActivity
                // The activity's launchMode is the only input the factory receives.
                return activity.getLinkedAccountsComponent().linkedAccountsHomeViewModelFactory
                    .create(activity.launchMode)
            }

            9 -> {
                val savedStateHandle = p as SavedStateHandle
                val viewModel = (this.target as EmployerBoostActivity).getMaxesInjector().employerBoostRequestViewModel
                // Fills the initial view state from config unless the flag is already set
                viewModel.mutableViewState.update { state ->
                    if (!state.isSubmitted) {
                        // Screen-view tracking sits inside the update lambda, so it fires only
                        // while isSubmitted is false. MutableStateFlow.update runs the lambda
                        // again if the state changes between its read and write, so in that case
                        // the tracking call can repeat.
                        viewModel.analytics.trackScreenViewed()
                        val configVars = viewModel.maxBoostConfigVars
                        // The max boost amount from config is wrapped in Cents and formatted with
                        // formatMoney. The employer name comes from the repository, and isLoading
                        // is cleared in the same copy, so the loaded values and the end of loading
                        // are published together.
                        state.copy(
                            maxBoostAmount = Cents(configVars.getMaxBoostAmount()).formatMoney(),
                            employerName = viewModel.employerRepository.getEmployerName(),
                            isLoading = false,
                            showDisclaimer = configVars.getShowDisclaimer()
                        )
                    } else {
                        state
                    }
                }
                return viewModel
            }

            10 -> {
                val savedStateHandle = p as SavedStateHandle
                val fragment = this.target as EmployerBoostGrantFragment
                val injector = fragment.getMaxesInjector()
                val viewModel = injector.employerBoostGrantViewModel
                // verifyBoostRequest is called every time this branch runs, before the view model
                // is handed back.
                viewModel.verifyBoostRequest()
                return viewModel
            }

            11 -> {
                val savedStateHandle = p as SavedStateHandle
                val fragment = this.target as MaxRevealFragment
                val injector = fragment.getMaxesInjector()
                // Returns the injector's view model without reading any arguments.
                return injector.maxRevealViewModel
            }

            12 -> {
                val savedStateHandle = p as SavedStateHandle
                val activity = this.target as NotificationCenterResolveIssuesActivity
                // The intercepts model is optional. If the extra is absent or of another type,
                // null goes to the factory along with the SavedStateHandle.
                val intentModel = activity.intent?.extras?.get("intercepts_model") as? InterceptModel
                return activity.getNotificationInjector().resolveIssuesInterceptsViewModelFactory
                    .create(intentModel, savedStateHandle)
            }

            13 -> {
                val savedStateHandle = p as SavedStateHandle
                val fragment = this.target as OLPHomeFragment
                val injector = fragment.getOlpInjector()
                // Returns the injector's view model; no arguments are read.
                return injector.olpHomeViewModel
            }

            14 -> {
                // Forwards the interaction to the direct deposit explainer view model and returns
                // Unit.
                val event = p as ExplainerInteractionEvent
                (this.target as RalvoRioCardDirectDepositExplainerViewModel).onInteraction(event)
                return Unit
            }

            15 -> {
                val savedStateHandle = p as SavedStateHandle
                val fragment = this.target as EarlyPayCarouselExplainerFragment
                return fragment.getOnboardingInjector().earlyPayCarouselExplainerViewModelFactory
                    .create(fragment.getArguments()?.get("KEY_FROM_PAY_MAX") as? Boolean ?: false)
            }

            16 -> {
                val savedStateHandle = p as SavedStateHandle
                val fragment = this.target as RalvoRioCardCarouselExplainerFragment
                // Both flags are read independently and each defaults to false, so with no
                // arguments the factory gets (false, false).
                return fragment.getOnboardingInjector().ralvoRioCardCarouselExplainerViewModelFactory
                    .create(fragment.getArguments()?.get("KEY_EXCLUDE_PAGE_FIVE") as? Boolean ?: false,
                    fragment.getArguments()?.get("KEY_IS_RETURNING_USER") as? Boolean ?: false)
            }

            17 -> {
                val savedStateHandle = p as SavedStateHandle
                // Returns the injector's view model directly.
                return (this.target as LivePayExplainerFragment).getOnboardingInjector().livePayExplainerViewModel
            }

            18 -> {
                val savedStateHandle = p as SavedStateHandle
                val fragment = this.target as RalvoRioCardOfferExplainerActionSheet
                val injector = fragment.getOnboardingInjector()
                // Returns the injector's view model directly; the action sheet's arguments are not
                // read.
                return injector.ralvoRioCardOfferExplainerViewModel
            }

            19 -> {
                val event = p as ExplainerEvent
                val fragment = this.target as ExplainerFragment
                // Continue and back are passed to the fragment's own handlers. ShowUrl opens the
                // URL with CustomTabsLauncher on the fragment's activity, and requireActivity
                // throws IllegalStateException if the fragment is detached.
                when (event) {
                    is ExplainerEvent.OnContinue -> fragment.handleContinue(event)
                    is ExplainerEvent.OnBack -> fragment.handleBack(event)
                    is ExplainerEvent.ShowUrl -> CustomTabsLauncher.launch(event.url, fragment.requireActivity())
                }

                return Unit
            }

            20 -> {
                val event = p as ExplainerInteractionEvent
                (this.target as ExplainerBaseViewModel).onInteraction(event)
                return Unit
            }

            21 -> {
                val event = p as ExplainerV2Event
                val fragment = this.target as ExplainerV2Fragment
                when (event) {
                    is ExplainerV2Event.OnContinue -> {
                        // The result goes through the activity's fragment manager, not the
                        // fragment's own, so a listener must be registered on that same manager.
                        val fm = fragment.requireActivity().supportFragmentManager

                        // The request key is the StandardOnboarding class name followed by the
                        // manager's hashCode, so only a listener built with the same key on the
                        // same manager receives it.
                        fm.setFragmentResult(
                            "${FragmentAction.StandardOnboarding::class.java.name}${fm.hashCode()}",
                            Bundle().apply {
                                // The listener reads the OnNextStep action as a Parcelable under
                                // the "Result" key.
                                putParcelable("Result", FragmentAction.StandardOnboarding.OnNextStep)
                            }
                        )
                    }

                    is ExplainerV2Event.OnBack -> {
                        // Going through the dispatcher lets any enabled OnBackPressedCallback
                        // handle the press before the default back behaviour.
                        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                    }

                    is ExplainerV2Event.ShowUrl -> CustomTabsLauncher.launch(event.url, fragment.requireActivity())
                }

                return Unit
            }

            22 -> {
                val event = p as ExplainerV2InteractionEvent
                (this.target as ExplainerV2BaseViewModel).onInteraction(event)
                return Unit
            }

            23 -> {
                val savedStateHandle = p as SavedStateHandle
                // Returns the injector's view model directly.
                return (this.target as CashOutLinkExplainerFragment).getOnboardingInjector().cashOutLinkExplainerViewModel
            }

            24 -> {
                val savedStateHandle = p as SavedStateHandle
                // Returns the injector's view model directly.
                return (this.target as CashOutLinkMigrationCompleteFragment).getOnboardingInjector().cashOutLinkMigrationCompleteViewModel
            }

            25 -> {
                val savedStateHandle = p as SavedStateHandle
                // Returns the injector's view model directly.
                return (this.target as HomeSweetHomeFragment).getOnboardingInjector().homeSweetHomeViewModel
            }

            26 -> {
                val savedStateHandle = p as SavedStateHandle
                // Returns the injector's view model directly.
                return (this.target as LinkDirectDepositFragment).getOnboardingInjector().linkDirectDepositViewModel
            }

            27 -> {
                val item = p as ProductSelectorItem
                val viewModel = this.target as ProductSelectorViewModel

                // The selection is written to the view state before analytics runs, and a later
                // pick replaces the earlier selectedProduct.
                viewModel.mutableViewState.update { it.copy(selectedProduct = item.product) }
                if (item.product == EnrollmentProduct.RalvoRioCard) {
                    // Only the RalvoRioCard product sets the funnel entrypoint. Other products leave
                    // any earlier entrypoint as it was.
                    viewModel.cardFunnelAnalytics.setEntrypoint(RalvoRioCardFunnelAnalytics.Entrypoint.ProductSelectionScreen)
                }

                return Unit
            }

            28 -> {
                val savedStateHandle = p as SavedStateHandle
                val fragment = this.target as NeobankDepositAllSetFragment
                val injector = fragment.getOnboardingInjector()
                // Returns the injector's view model directly.
                return injector.neobankDepositAllSetViewModel
            }

            else -> {
                // Every kind not matched above ends here, so an unexpected kind gives a
                // ClassCastException on p or target unless they happen to be a SavedStateHandle
                // and a ProgressAnimationFragment.
                val savedStateHandle = p as SavedStateHandle
                val fragment = this.target as ProgressAnimationFragment
                val injector = fragment.getOnboardingInjector()
                return injector.progressAnimationViewModel
            }
        }
    }
}
