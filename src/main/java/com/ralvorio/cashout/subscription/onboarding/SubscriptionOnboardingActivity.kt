/*
 * Hosts Go Pass onboarding in one fragment container, starting with the value prop fragment and
 * swapping to the result fragment when told the result is shown. It listens to both fragments,
 * closing with an OK result, opening the support FAQ, or launching the agreement link in a custom
 * tab. The tags given to replace are the same strings the back callback looks up.
 */
package com.ralvorio.cashout.subscription.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.cashout.R
import com.ralvorio.cashout.databinding.ActivitySubscriptionOnboardingBinding
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.support.zendesk.util.SupportSourceTracker
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.transact

class SubscriptionOnboardingActivity : AppCompatActivity(R.layout.activity_subscription_onboarding),
    SubscriptionValuePropFragment.Listener,
    SubscriptionResultFragment.Listener {
    companion object : IntentResolver<IntentKey.GoPassOnboarding> {
        override fun getStartIntent(context: Context, key: IntentKey.GoPassOnboarding): Intent =
            Intent(context, SubscriptionOnboardingActivity::class.java)
    }

    /**
     * Inflated on first access without synchronization, so it is meant for main thread use such as
     * onCreate.
     */
    private val binding: ActivitySubscriptionOnboardingBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySubscriptionOnboardingBinding.inflate(layoutInflater)
    }

    override fun close() {
        // The caller receives RESULT_OK with an empty intent, so no extras come back.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    override fun onSecondaryCtaClicked() {
        // Tracking runs before lastSourceName is read for the FAQ key.
        SupportSourceTracker.trackSource(this)
        startActivity(RoutingComponent.navigator.resolveIntent(this, IntentKey.Support.FullFaq(SupportSourceTracker.lastSourceName)))
    }

    override fun onResultShown() {
        // Replacing removes the value prop fragment, so afterwards the back callback no longer
        // finds it added.
        transact { replace(R.id.fragment_container_view, SubscriptionResultFragment(), "SubscriptionResultFragment") }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // After recreation the fragment manager restores the existing fragment, so the first
        // fragment is added only on a fresh start.
        if (savedInstanceState == null) {
            transact { replace(R.id.fragment_container_view, SubscriptionValuePropFragment(), "SubscriptionValuePropFragment") }
        }

        // The callback is never disabled, so it consumes every back press: it finishes the
        // activity on the value prop screen and does nothing on the result screen.
        onBackPressedDispatcher.addCallback(this) {
            if (supportFragmentManager.findFragmentByTag("SubscriptionValuePropFragment")?.isAdded == true) {
                // Close the screen if we're on the value prop screen
                this@SubscriptionOnboardingActivity.finish()
            }
        }
    }

    override fun onAuthAgreementClicked(authAgreementUrl: String) {
        CustomTabsLauncher.launch(authAgreementUrl, this)
    }
}
