/*
 * Hosts a card terms intercept flow. It shows CardTermsInterceptFragment first and stacks How It
 * Works and pricing screens on top of it in R.id.container. The view model is built from the
 * launch date and terms version intent extras, and it emits CardTermsInterceptEvent values that
 * handleEvent turns into navigation, loading overlays, links and the final result. User actions
 * travel the other way as interaction events, from the back callback and from onAction. The flow
 * ends with RESULT_OK, which carries the autopay flag under KEY_AUTOPAY_ENABLED, or with
 * RESULT_CANCELED.
 */
package com.ralvorio.card.screens.cardtermsintercept

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ralvorio.card.R
import com.ralvorio.card.screens.cardtermsintercept.events.CardTermsInterceptEvent
import com.ralvorio.card.screens.cardtermsintercept.events.CardTermsInterceptInteractionEvent
import com.ralvorio.card.screens.cardtermsintercept.fragments.CardTermsInterceptFragment
import com.ralvorio.card.screens.cardtermsintercept.fragments.PricingInformationFragment
import com.ralvorio.card.screens.cardtermsintercept.states.CardTermsInterceptScreenSource
import com.ralvorio.card.screens.termsandconditions.state.CardTerms
import com.ralvorio.card.screens.termsandconditions.views.HowItWorksFragment
import com.ralvorio.card.viewmodels.CardTermsInterceptViewModel
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tools.analytics.trackScreen
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.dismissSupportLoadingFragment
import com.ralvorio.ui.util.extensions.fragmentTransaction
import com.ralvorio.ui.util.extensions.setDefaultAnimations
import com.ralvorio.ui.util.showSupportLoadingFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.ralvorio.card.di.getInjector

class CardTermsInterceptActivity : AppCompatActivity(), HowItWorksFragment.Listener {

    private val viewModel: CardTermsInterceptViewModel by viewModels { createViewModel() }

    /**
     * Chooses what back does by looking at the fragment currently found in the container.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            when (supportFragmentManager.findFragmentById(R.id.container)) {
                is CardTermsInterceptFragment -> {
                    // On the first screen, back does not leave directly; the view model decides,
                    // for example by emitting ExitFlow.
                    viewModel.handleInteractionEvent(CardTermsInterceptInteractionEvent.OnExitFlowTriggered)
                }

                else -> {
                    // Disabling this callback for one dispatch lets the remaining handlers or the
                    // default behaviour run, which pops a stacked screen such as pricing
                    // information. Re-enabling it keeps the intercept in place for later presses.
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passing the activity as lifecycle owner ties the callback's registration to this
        // activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        setContentView(R.layout.act_card_intercept)

        // After recreation the fragment manager restores its fragments itself, so adding here
        // again would stack a duplicate first screen.
        if (savedInstanceState == null) {
            addFragment(CardTermsInterceptFragment())
        }

        // lifecycleScope cancels this collection when the activity is destroyed; a recreated
        // activity starts collecting again.
        lifecycleScope.launch {
            viewModel.events.collectLatest { event -> handleEvent(event) }
        }
    }

    /**
     * If the extras are missing, the view model gets an empty launch date and terms version 1.
     */
    private fun createViewModel(): CardTermsInterceptViewModel {
        val injector = this.getInjector()
        return injector.cardTermsInterceptViewModel.create(
            intent.getStringExtra(KEY_TERMS_LAUNCH_DATE) ?: "",
            intent.getIntExtra(KEY_LATEST_ELIGIBLE_TERMS_VERSION, 1)
        )
    }

    /**
     * GoBack goes through the dispatcher and so passes the back callback: on the first screen it
     * becomes OnExitFlowTriggered, and elsewhere it pops the top screen.
     */
    private fun handleEvent(event: CardTermsInterceptEvent) {
        when (event) {
            is CardTermsInterceptEvent.GoBack -> onBackPressedDispatcher.onBackPressed()

            is CardTermsInterceptEvent.FinishFlow -> finishFlow(event.isAutopayEnabled)

            is CardTermsInterceptEvent.ExitFlow -> exitFlow()

            is CardTermsInterceptEvent.ShowLoading -> showLoading()

            is CardTermsInterceptEvent.HideLoading -> hideLoading()

            is CardTermsInterceptEvent.GoToContactSupportScreen -> goToContactSupportScreen()

            is CardTermsInterceptEvent.GoToHowItWorksScreen -> goToHowItWorksScreen()

            is CardTermsInterceptEvent.GoToPricingInformationScreen -> goToPricingInformationScreen()

            is CardTermsInterceptEvent.GoToUrlLink -> goToUrlLink(event.url)
        }
    }

    private fun goToHowItWorksScreen() {
        addFragment(
            HowItWorksFragment.newInstance(
                bankName = viewModel.uiState.value.bankName
            )
        )
        // The screen is tracked right after its fragment transaction is issued.
        viewModel.trackingManager.cardTermsInterceptTracker.manager.trackScreen(
            "RalvoRioCard CIT Intercept Card How It Works"
        )
    }

    private fun goToPricingInformationScreen() {
        addFragment(PricingInformationFragment())
        viewModel.trackingManager.cardTermsInterceptTracker.manager.trackScreen(
            "RalvoRioCard CIT Intercept Pricing Information"
        )
    }

    private fun goToUrlLink(url: String) {
        CustomTabsLauncher.showUrl(url, this)
    }

    /**
     * A cancelled flow returns no data intent.
     */
    private fun exitFlow() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * The caller reads the outcome from the boolean stored under KEY_AUTOPAY_ENABLED in the result
     * intent.
     */
    private fun finishFlow(isAutopayEnabled: Boolean) {
        val intent = Intent().apply {
            putExtra(KEY_AUTOPAY_ENABLED, isAutopayEnabled)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun showLoading() {
        showSupportLoadingFragment()
    }

    private fun hideLoading() {
        dismissSupportLoadingFragment()
    }

    private fun goToContactSupportScreen() {
        val contactSupportIntent =
            RoutingComponent.navigator.createIntent(this, IntentKey.Support.SuncoChat)
        startActivity(contactSupportIntent)
    }

    /**
     * Reports a link press on How It Works as a request for the autopay terms; the view model
     * decides what to open, for example through GoToUrlLink.
     */
    override fun onAction() {
        viewModel.handleInteractionEvent(
            CardTermsInterceptInteractionEvent.OnLinkPressed(
                CardTermsInterceptScreenSource.HowItWorks,
                CardTerms.AutopayTerms
            )
        )
    }

    /**
     * Uses add rather than replace, so earlier screens stay underneath, and the back callback
     * relies on which fragment sits on top.
     */
    private fun addFragment(fragment: Fragment) {
        fragmentTransaction(fragment::class.simpleName) {
            setDefaultAnimations()
            add(R.id.container, fragment)
        }
    }

    /**
     * The first key names the result extra; the other two name the launch extras read in
     * createViewModel.
     */
    companion object {
        const val KEY_AUTOPAY_ENABLED = "KEY_AUTOPAY_ENABLED"
        const val KEY_TERMS_LAUNCH_DATE = "KEY_TERMS_LAUNCH_DATE"
        const val KEY_LATEST_ELIGIBLE_TERMS_VERSION = "KEY_LATEST_ELIGIBLE_TERMS_VERSION"
    }
}
