/*
 * Hosts the savings home screen in one of two layouts, chosen by whether the launching intent
 * carries a "userdata" string. With user data, it uses the legacy layout and adds
 * SavingsMainFragment straight into the container. Without it, it observes SavingsHomeViewModel
 * state and navigation events, asks the view model to load data, and swaps a fragment into
 * fragmentContainer for each event. Results from onboarding, KYC and multi-product onboarding come
 * back through three launchers registered at construction, each with its own
 * SavingsActivityResultCallback selector. The companion builds the start intent, and the
 * onboardingSource getter reads its extra back.
 */
package com.ralvorio.savings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.data.savings.repos.OnboardingSource
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.IntentResult
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.savings.databinding.ActivitySavingsBinding
import com.ralvorio.savings.databinding.ActivitySavingsLegacyBinding
import com.ralvorio.savings.intercept.SavingsInterceptFragment
import com.ralvorio.savings.intercept.SavingsInterceptReason
import com.ralvorio.savings.jars.kyc.explainer.SavingsKycExplainerFragment
import com.ralvorio.savings.kyc.SavingsKycActivity
import com.ralvorio.savings.kyc.SavingsKycContext
import com.ralvorio.savings.models.HomeSavingsNavigationEvent
import com.ralvorio.savings.models.HomeSavingsState
import com.ralvorio.savings.models.OnboardingEvent
import com.ralvorio.savings.onboarding.SavingsOnboardingFragment
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import timber.log.Timber

class SavingsActivity : AppCompatActivity(), SavingsKycExplainerFragment.Listener, SavingsInterceptFragment.Listener {

    /**
     * Inflated only on first access, so on the "userdata" path, where onCreate never touches it,
     * only the legacy layout is inflated; NONE skips locking because views are used on the main
     * thread only.
     */
    internal val binding: ActivitySavingsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySavingsBinding.inflate(layoutInflater)
    }

    private val legacyBinding: ActivitySavingsLegacyBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySavingsLegacyBinding.inflate(layoutInflater)
    }

    /**
     * The factory receives the SavedStateHandle and hands it to SavingsActivityLambda with
     * selector 1, casting the result to the view model type.
     */
    internal val viewModel: SavingsHomeViewModel by viewModels { savedStateHandle ->
        SavingsActivityLambda(this, 1)(savedStateHandle) as SavingsHomeViewModel
    }

    /**
     * Launchers are created as property initializers because registerForActivityResult must run
     * before the activity reaches STARTED; the int passed to each callback (1 here, 0 for KYC, 2
     * for multi-product) is what tells the shared callback class which result it is handling.
     */
    internal val onboardingResultLauncher: ActivityResultLauncher<Intent> =
        this.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            SavingsActivityResultCallback(this, 1)
        )

    private val kycResultLauncher: ActivityResultLauncher<Intent> = this.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SavingsActivityResultCallback(this, 0)
    )

    private val multiProductResultLauncher: ActivityResultLauncher<Intent> =
        this.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            SavingsActivityResultCallback(this, 2)
        )

    companion object : IntentResolver<IntentKey.Savings> {
        // The onboarding source is looked up by its value in OnboardingSource.map; a null source
        // or an unmapped value falls back to DefaultHomeScreen, so the extra is always present.
        // The referral amount is stored as given and read back later as a nullable Int.
        override fun getStartIntent(context: Context, key: IntentKey.Savings): Intent {
            val intent = Intent(context, SavingsActivity::class.java)
            intent.putExtra(
                "onboarding_source",
                OnboardingSource.map[key.onboardingSource?.value]
                    ?: OnboardingSource.DefaultHomeScreen
            )
            intent.putExtra(
                "referral_reward_amount",
                key.referralRewardAmount
            )
            return intent
        }
    }

    /**
     * Returns the source written by getStartIntent; missing extras or a value of another type
     * yield DefaultHomeScreen rather than null.
     */
    val onboardingSource: OnboardingSource
        get() {
            (intent?.extras?.get("onboarding_source") as? OnboardingSource)
                ?.let { return it }
            return OnboardingSource.DefaultHomeScreen
        }

    /**
     * Makes the container visible before replacing whatever fragment it holds; nothing is added to
     * the back stack, so Back leaves the screen instead of returning to the previous fragment.
     */
    fun showFragment(fragment: Fragment) {
        binding.fragmentContainer.visibility = View.VISIBLE
        supportFragmentManager.commit {
            replace(R.id.fragmentContainer, fragment, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presence of this string alone decides the layout, and with it whether the view model
        // is used at all.
        val userData =
            intent?.extras?.get("userdata") as? String
        if (userData != null) {
            setContentView(legacyBinding.root)
            setSupportActionBar(legacyBinding.toolbar)
        } else {
            setContentView(binding.root)
            setSupportActionBar(binding.toolbar)
        }

        // Set up UI
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_action_bar_back)
            setTitle(getString(R.string.savings_screen_title))
        }

        // The savedInstanceState check keeps the fragment from being added a second time on
        // recreation, when the fragment manager restores it. On recreation with user data neither
        // branch runs, so nothing is observed or loaded.
        if (savedInstanceState == null && userData != null) {
            // User data was passed in: add the main fragment directly instead of loading the state
            val onboardingEvent =
                intent?.extras?.get("onboardingevent") as? OnboardingEvent

            // An onboarding event takes precedence over the user data; in the user-data branch,
            // the referral amount is passed as null.
            if (onboardingEvent != null) {
                supportFragmentManager.commit {
                    add(
                        R.id.container,
                        SavingsMainFragment.createWithEvent(onboardingEvent),
                        null
                    )
                }
            } else {
                supportFragmentManager.commit {
                    add(
                        R.id.container,
                        SavingsMainFragment.createWithUserData(
                            userData,
                            OnboardingSource.DefaultHomeScreen,
                            null
                        ),
                        null
                    )
                }
            }
        } else if (userData == null) {

            // Observers are attached before loadData so the first loading state and any navigation
            // event are received; this runs on every creation, including recreation.
            viewModel.state.observe(this, ::renderState)

            viewModel.navigationEvents.observeOnOwner(
                owner = this,
                block = ::observeNavigation
            )

            viewModel.loadData(false, onboardingSource = onboardingSource)

            // Click handling is delegated to SavingsActivityLambda with selector 0.
            binding.ctaButton.setDebounceClick { SavingsActivityLambda(this, 0)(it) }
        }
    }

    private fun renderState(state: HomeSavingsState) {
        // Loading is checked first, so a state that is loading and also has an error shows the
        // progress bar.
        when {
            state.isLoading -> {
                binding.appBar.visibility = View.VISIBLE
                binding.tabs.visibility = View.GONE
                binding.fragmentContainer.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
                binding.contentContainer.visibility = View.GONE
            }

            state.error != null -> {
                binding.appBar.visibility = View.VISIBLE
                binding.tabs.visibility = View.GONE
                binding.contentContainer.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
                binding.fragmentContainer.visibility = View.GONE
            }

            else -> {
                // The success branch leaves appBar visibility unchanged, so a navigation event
                // that hid it for a full-screen fragment keeps it hidden.
                binding.tabs.visibility = View.VISIBLE
                binding.fragmentContainer.visibility = View.VISIBLE
                binding.contentContainer.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
            }
        }
    }

    private fun observeNavigation(event: HomeSavingsNavigationEvent) {
        // Because the when is used as an expression, it must be exhaustive, so a new event subtype
        // fails to compile until it gets a branch here.
        return when (event) {
            is HomeSavingsNavigationEvent.ReturningUser -> {
                binding.appBar.visibility = View.VISIBLE
                showFragment(
                    SavingsMainFragment.createWithUserData(
                        event.userData,
                        onboardingSource,
                        intent?.extras?.get("referral_reward_amount") as? Int
                    )
                )
            }

            is HomeSavingsNavigationEvent.Onboarding -> {
                // The app bar is hidden for the onboarding, KYC and intercept fragments and shown
                // again for SavingsMainFragment.
                binding.appBar.visibility = View.GONE
                showFragment(
                    SavingsOnboardingFragment().apply {
                        arguments = Bundle().apply {
                            putString("jar_name", null)
                            putBoolean(
                                "ARGUMENT_FROM_PRODUCT_DISCOVERY",
                                true
                            )
                        }
                    }
                )
            }

            is HomeSavingsNavigationEvent.OnboardingComplete -> {
                // RESULT_OK with the refresh extra is set before showing the main fragment, so
                // whoever started this activity receives it when the activity finishes later.
                val result = Intent()
                with(IntentResult.ProductOnboardingResult) { result.putNeedToRefreshExtra() }
                setResult(Activity.RESULT_OK, result)
                binding.appBar.visibility = View.VISIBLE
                showFragment(
                    SavingsMainFragment.createWithEvent(event.onboardingEvent)
                )
            }

            HomeSavingsNavigationEvent.NeedsKyc -> {
                binding.appBar.visibility = View.GONE
                showFragment(
                    SavingsKycExplainerFragment.create(
                        FragmentKey.SavingsKycExplainer(
                            source = FragmentKey.SavingsKycExplainer.KycIntentSource.KycIntercept
                        )
                    )
                )
            }

            HomeSavingsNavigationEvent.KycHardFailed -> {
                binding.appBar.visibility = View.GONE
                showFragment(
                    SavingsInterceptFragment.newInstance(SavingsInterceptReason.OnboardingKycFailed)
                )
            }

            HomeSavingsNavigationEvent.NeedsAppUpdate -> {
                binding.appBar.visibility = View.GONE
                showFragment(SavingsInterceptFragment.newInstance(SavingsInterceptReason.AppUpdate))
            }

            is HomeSavingsNavigationEvent.OnboardingCancelled -> {
                // Only this event closes the activity from a navigation event; no result is set
                // here.
                finish()
            }

            is HomeSavingsNavigationEvent.ClosedAccount -> {
                binding.appBar.visibility = View.GONE
                showFragment(
                    SavingsInterceptFragment.newInstance(SavingsInterceptReason.AccountClosed)
                )
            }

            is HomeSavingsNavigationEvent.MultiProductOnboarding -> {
                // This local intent shadows the activity's intent property within this branch
                // only.
                val intent: Intent = IntentKey
                    .FullOnboardingFlow(
                        enrollmentProduct = event.enrollmentProduct.name,
                        screenContext = ScreenContext.HomeScreen,
                        multiProductOnboarding = true
                    )
                    .let { RoutingComponent.navigator().createIntent(this, it) }

                // The flow runs in another activity, and its result arrives at the callback with
                // selector 2; Unit keeps this branch's value consistent with the others.
                multiProductResultLauncher.launch(intent)
                Unit

            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.product_action_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.product_action_menu_item_help -> {
                // The help item opens the FAQ page named "Tip Yourself".
                val oneTap = IntentKey.Support.FullFaq(faqPage = "Tip Yourself")
                startActivity(RoutingComponent.navigator().createIntent(this, oneTap))
                return true
            }
            android.R.id.home -> {
                // Routing Up through the back dispatcher lets any registered back callbacks handle
                // it before the activity finishes.
                onBackPressedDispatcher.onBackPressed()
                return true
            }
        }
        // Ids not handled above fall through to the default handling.
        return super.onOptionsItemSelected(item)
    }

    override fun onSavingsKycExplainerContinue() {
        // Both listener callbacks launch the same KYC intent with the KycIntercept context, and
        // the result returns to the callback with selector 0.
        kycResultLauncher.launch(SavingsKycActivity.createIntent(this, SavingsKycContext.KycIntercept))
    }

    /**
     * This runs for whatever reason the intercept fragment was shown with, such as app update or
     * closed account, and always starts the same KYC flow.
     */
    override fun onDismiss() {
        kycResultLauncher.launch(SavingsKycActivity.createIntent(this, SavingsKycContext.KycIntercept))
    }
}
