/*
 * Runs a card onboarding flow inside one container, swapping screens in response to view-model
 * events and fragment listener callbacks. On a fresh start it picks the first screen from the
 * launch extra: deep-link launches consult the view model's user and card preferences, while other
 * launches add the carousel directly. Fragments report clicks through the listener interfaces, and
 * the activity either navigates itself or forwards them to the view model, whose single events
 * come back through handleEvent. Back presses go through one dispatcher callback, and the flow
 * ends with RESULT_OK only after the dashboard event or the success screen's main button.
 */
package com.ralvorio.card.screens.flows.onboarding.views

import com.ralvorio.ui.util.livedata.setSingleEvent
import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ralvorio.card.R
import com.ralvorio.card.databinding.OnboardingActivityBinding
import com.ralvorio.card.screens.cardcreationsuccess.views.CardCreationSuccessFragment
import com.ralvorio.card.screens.cardfaq.views.CardFaqFragment
import com.ralvorio.card.screens.carousel.views.OnboardingCarouselFragment
import com.ralvorio.card.screens.createaccountloading.views.CreateAccountLoadingFragment
import com.ralvorio.card.screens.flows.onboarding.OnboardingEvent
import com.ralvorio.card.screens.flows.onboarding.OnboardingViewModel
import com.ralvorio.card.screens.onboarding.views.OnboardingConfirmationFragment
import com.ralvorio.card.screens.onboarding.views.OnboardingKycHardFailureBottomSheet
import com.ralvorio.card.screens.onboarding.views.OnboardingKycSoftFailureBottomSheet
import com.ralvorio.card.screens.onboardingdisclaimer.views.OnboardingDisclaimerFragment
import com.ralvorio.card.screens.updateaddress.UpdateAddressDto
import com.ralvorio.card.screens.updateaddress.views.UpdateAddressFragment
import com.ralvorio.card.tracker.OnboardingTracker
import com.ralvorio.core.design.widgets.RalvorioBottomSheet
import com.ralvorio.core.utils.legacy.ralvorioExceptionHandlerUtilOnErrorResponse
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.clearBackStack
import com.ralvorio.ui.util.extensions.fragmentTransaction
import javax.inject.Inject
import com.ralvorio.card.di.getInjector

class OnboardingActivity : AppCompatActivity(),
    UpdateAddressFragment.ActionListener,
    OnboardingCarouselFragment.Listener,
    RalvorioBottomSheet.Listener,
    OnboardingConfirmationFragment.Listener,
    OnboardingDisclaimerFragment.ActionListener,
    CardCreationSuccessFragment.Listener,
    OnboardingKycHardFailureBottomSheet.Listener {
    /**
     * NONE mode skips locking; the binding is inflated on first access, which is setContentView in
     * onCreate.
     */
    private val binding: OnboardingActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        OnboardingActivityBinding.inflate(layoutInflater)
    }

    /**
     * Filled by inject in onCreate; reading it earlier throws, and the back callback and help menu
     * both read it.
     */
    @Inject
    internal lateinit var tracker: OnboardingTracker

    private val viewModel by viewModels<OnboardingViewModel> {
        this.getInjector().onboardingViewModel
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Property initializers run at construction, so onBackPressedCallback already exists here
        // even though it is declared further down; it only fires after injection has run.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        this.getInjector().inject(this)
        setContentView(binding.rootView)

        // Only on a fresh start: on recreation the fragment manager restores the container, and
        // adding a screen again would stack a duplicate.
        if (savedInstanceState == null) {
            // A missing extra or a non-Boolean value both resolve to false, so only an intent
            // built by getStartIntent with launchFromDeeplink true takes the deep-link branch.
            val launchFromDeepLink = intent?.extras?.get("KEY_LAUNCH_FROM_DEEPLINK") as? Boolean
                    ?: false
            if (launchFromDeepLink) {
                with(viewModel) {
                    // An existing card user skips onboarding; the event is handled by handleEvent,
                    // which finishes with RESULT_OK.
                    if (userModelPrefs.isCardUser) {
                        _event.setSingleEvent(OnboardingEvent.GoToCardDashboard)
                    } else {
                        // The stored reentry location picks the resume point; any other value,
                        // including null, falls back to the carousel event rather than the direct
                        // add used below.
                        when (cardSharedPrefs.getUserOnboardingReentryLocation()) {
                            "disclaimer" -> {
                                showOnboardingDisclaimer()
                            }
                            "agreements" -> {
                                showOnboardingAgreements()
                            }
                            else -> _event.setSingleEvent(
                                OnboardingEvent.ShowOnboardingCarousel
                            )
                        }
                    }
                }
            } else showOnboardingCarouselFragment()
        }

        // Needed so the up arrow and help item reach onOptionsItemSelected.
        setSupportActionBar(binding.toolbar)

        setUpObservers()
    }

    private fun setUpObservers() {
        viewModel.event.observeSingleEvent(this, ::handleEvent)
    }

    private fun addFragment(fragment: Fragment) {
        // Adds without passing a tag to add itself, unlike replaceFragment, so the carousel cannot
        // be found with findFragmentByTag.
        fragmentTransaction(fragment::class.simpleName) {
            add(R.id.container, fragment)
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        // The simple class name is used both for the transaction and as the fragment tag.
        val tag = fragment::class.simpleName
        fragmentTransaction(tag) {
            replace(R.id.container, fragment, tag)
        }
    }

    private fun showOnboardingCarouselFragment() {
        addFragment(OnboardingCarouselFragment())
    }

    private fun handleEvent(event: OnboardingEvent) {
        when (event) {
            is OnboardingEvent.ShowOnboardingCarousel -> {
                showOnboardingCarouselFragment()
            }
            is OnboardingEvent.ShowOnboardingDisclaimer -> {
                replaceFragment(OnboardingDisclaimerFragment())
            }
            is OnboardingEvent.CreateCardAccountError -> {
                ralvorioExceptionHandlerUtilOnErrorResponse(this, event.exception)
            }
            is OnboardingEvent.AutoPayUpdateError -> {
                ralvorioExceptionHandlerUtilOnErrorResponse(this, event.exception)
            }
            is OnboardingEvent.ShowCustomLoading -> {
                CreateAccountLoadingFragment().show(
                    supportFragmentManager,
                    CreateAccountLoadingFragment::class.java.simpleName
                )
            }
            is OnboardingEvent.HideCustomLoading -> {
                // Looks the dialog up by the same simple-name tag used when showing it; if none is
                // showing, the cast yields null and nothing happens.
                val dialogFragment = supportFragmentManager
                    .findFragmentByTag(CreateAccountLoadingFragment::class.java.simpleName)
                        as? CreateAccountLoadingFragment
                // Allows dismissal even after the activity state has been saved, where a plain
                // dismiss would throw.
                dialogFragment?.dismissAllowingStateLoss()
            }
            is OnboardingEvent.GoToCardDashboard -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
            is OnboardingEvent.CardCreationSuccess -> {
                // Earlier onboarding screens are dropped first, so back from the success screen
                // cannot return into the flow.
                clearBackStack()
                replaceFragment(CardCreationSuccessFragment())
            }
            is OnboardingEvent.ShowOnboardingAgreements -> {
                replaceFragment(OnboardingConfirmationFragment())
            }
            is OnboardingEvent.CardCreationHardFail -> {
                // Both failure sheets are shown untagged; they report back through their own
                // listeners, and only the hard failure's click is handled here.
                OnboardingKycHardFailureBottomSheet().show(supportFragmentManager, null)
            }
            is OnboardingEvent.CardCreationSoftFail -> {
                OnboardingKycSoftFailureBottomSheet().show(supportFragmentManager, null)
            }
            else -> {}
        }
    }

    // Carousel fragment listeners
    override fun onOnboardingCarouselMainButtonClicked() {
        viewModel.showOnboardingDisclaimer()
    }
    // Carousel fragment listeners

    // Disclaimer fragment listeners
    override fun onOnboardingDisclaimerMainCTAClicked() {
        viewModel.showOnboardingAgreements()
    }

    override fun onOnboardingDisclaimerModalSecondaryClicked() {
        finish()
    }
    // Disclaimer fragment listeners

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Tracks a back press only while the disclaimer is the current container fragment.
            if (supportFragmentManager.findFragmentById(R.id.container) is OnboardingDisclaimerFragment)
                tracker.trackCardGetPaycheckBack()
            // With exactly one entry the flow ends without a result.
            if (supportFragmentManager.backStackEntryCount == 1) {
                finish()
            } else {
                // Disabling this callback lets the re-dispatch reach the next handler, normally
                // the fragment back stack pop; without it onBackPressed would call this same
                // method again. It is re-enabled for the next press.
                this.isEnabled = false
                super@OnboardingActivity.onBackPressedDispatcher.onBackPressed()
                this.isEnabled = true
            }
        }
    }

    override fun showFaq() {
        replaceFragment(CardFaqFragment())
    }

    // update address fragment listeners
    override fun updateAddressFragmentUpdateAddressSuccessful() {
        // Returns from the address editor to the screen beneath it in the back stack.
        supportFragmentManager.popBackStack()
    }
    // update address fragment listeners

    // Confirmation fragment listeners
    override fun onOnboardingConfirmationEditClicked(fullAddress: String, street2: String?) {
        // The edited address travels to the editor as a Parcelable under "KEY_DTO".
        val dto = UpdateAddressDto(fullAddress, street2)
        val updateAddressFragment = UpdateAddressFragment().apply {
            arguments = Bundle().apply {
                putParcelable("KEY_DTO", dto)
            }
        }
        replaceFragment(updateAddressFragment)
    }

    override fun onOnboardingConfirmationNextClicked(enableAutoPay: Boolean) {
        // Account creation outcome (loading, success, hard or soft failure, errors) returns later
        // as events.
        viewModel.onOnboardingCheckOutMainButtonClicked(enableAutoPay)
    }
    // Confirmation fragment listeners

    // The flow shows no RalvorioBottomSheet of its own: its sheets answer through their own listeners.
    override fun onResultReceived(requestKey: Int, result: Bundle?, link: String?) {}
    override fun onPrimaryButtonClicked(requestKey: Int) {}
    override fun onSecondaryButtonClicked(requestKey: Int) {}
    override fun onDismissed(requestKey: Int) {}

    override fun onOnboardingKycHardFailureClicked() {
        // Ends the flow with no result set, so the caller gets the default canceled result.
        finish()
    }

    override fun onCardCreationSuccessMainButtonClicked() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The up arrow takes the same path as system back, including the disclaimer
                // tracking and last-entry finish.
                this.onBackPressedDispatcher.onBackPressed()
                true
            }
            R.id.menu_item_help -> {
                // Only the carousel yields a screen label, chosen by page index; for example
                // position 2 gives "Safely use anywhere Visa is accepted", while positions beyond
                // 3 or any other fragment give an empty string.
                val fragScreen =
                    when (val fragment = supportFragmentManager.findFragmentById(R.id.container)) {
                        is OnboardingCarouselFragment -> {
                            when (fragment.carouselPosition) {
                                0 -> "Real Time Bank"
                                1 -> "Keep track of available to spend"
                                2 -> "Safely use anywhere Visa is accepted"
                                3 -> "No hidden check"
                                else -> ""
                            }
                        }
                        else -> {
                            ""
                        }
                    }
                tracker.trackMoreQuestionClicked(fragScreen)
                val faqIntent =
                    RoutingComponent.navigator.createIntent(this, IntentKey.Support.FullFaq())
                startActivity(faqIntent)
                true
            }
            else -> {
                // Unhandled items fall back to the default handling.
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Builds the launch intent, carrying the deep-link flag that onCreate reads back under the
     * same key.
     */
    companion object : IntentResolver<IntentKey.CardOnboarding> {
        override fun getStartIntent(context: Context, key: IntentKey.CardOnboarding): Intent {
            return Intent(context, OnboardingActivity::class.java).apply {
                putExtra(
                    "KEY_LAUNCH_FROM_DEEPLINK",
                    key.launchFromDeeplink
                )
            }
        }
    }
}
