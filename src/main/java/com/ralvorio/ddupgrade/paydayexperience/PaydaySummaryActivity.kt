/*
 * Shows a payday summary screen: it reads a direct deposit transaction from the launch intent,
 * picks one fragment to fill the container, and adds a help menu. getStartIntent stores the
 * transaction under DIRECT_DEPOSIT_TRANSACTION_KEY, and onCreate reads it back with that same key.
 * The feature flag is checked before the transaction, so when the flag is on, the transaction is
 * read but never handed to the fragment. Tapping help logs an analytics event and then opens the
 * full FAQ.
 */
package com.ralvorio.ddupgrade.paydayexperience

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.configvars.accountactivity.AccountActivityConfigVar
import com.ralvorio.data.authentication.usecases.getauthenticateduserdata.GetAuthenticatedUserDataUseCaseImpl
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.databinding.ActPaydaySummaryBinding
import com.ralvorio.ddupgrade.models.DirectDepositTransactionModel
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.util.extensions.fragmentTransaction
import javax.inject.Inject
import com.ralvorio.ddupgrade.di.injector

class PaydaySummaryActivity : AppCompatActivity() {

    /**
     * NONE skips locking because the binding is first touched by setContentView in onCreate, on
     * the main thread.
     */
    private val binding: ActPaydaySummaryBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActPaydaySummaryBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var accountActivityConfigVar: AccountActivityConfigVar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to come before the when block reads accountActivityConfigVar; reading the
        // lateinit property earlier throws UninitializedPropertyAccessException.
        this.injector.inject(this)

        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        val extras = intent.extras
        // On API 33 and above, the typed getParcelable is used. Older versions use the deprecated
        // untyped call with a safe cast, so a missing extra or one of the wrong type gives null
        // instead of crashing.
        val args: DirectDepositTransactionModel? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extras?.getParcelable(DIRECT_DEPOSIT_TRANSACTION_KEY, DirectDepositTransactionModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            extras?.getParcelable<Parcelable>(DIRECT_DEPOSIT_TRANSACTION_KEY) as? DirectDepositTransactionModel
        }

        // This runs only on first creation. After recreation, the fragment manager restores the
        // fragment already in the container, and replacing it again would throw away its state.
        if (savedInstanceState == null) {
            // The first matching branch wins. With the flag on, PayDayExperienceFragment is used
            // whatever the args are. With the flag off and args.isCardUser true, the card fragment
            // is used. Otherwise, for example with the flag off and args null,
            // PayDaySummaryFragment gets a bundle holding a null parcelable.
            val fragment = when {
                accountActivityConfigVar.earningsReimaginedFeature -> {
                    PayDayExperienceFragment()
                }
                args != null && args.isCardUser -> {
                    PayDayCardSummaryFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable(DIRECT_DEPOSIT_TRANSACTION_KEY, args)
                        }
                    }
                }
                else -> {
                    PayDaySummaryFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable(DIRECT_DEPOSIT_TRANSACTION_KEY, args)
                        }
                    }
                }
            }
            fragmentTransaction {
                replace(R.id.container, fragment)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Returning true makes the inflated help menu visible in the toolbar set as the action bar
        // above.
        menuInflater.inflate(R.menu.core_help, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.core_menu_help) {
            // The event is logged before navigation, so every help tap is recorded even if the FAQ
            // screen fails to start.
            TrackingManagers.getTrackingManager().trackEvent(
                AnalyticsEvent.UserInteractedWithElement.value,
                mapOf(
                    "elementName" to "Express Payday Summary Help Button"
                )
            )
            startActivity(RoutingComponent.navigator.createIntent(this, IntentKey.Support.FullFaq()))
            return true
        }
        // Items other than help go to the default handling, for example the home or up button.
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * This key is shared by the intent extra and every fragment arguments bundle, so one
         * change applies to all of them.
         */
        private const val DIRECT_DEPOSIT_TRANSACTION_KEY = "directDepositTransaction"

        fun getStartIntent(
            context: Context,
            directDepositTransaction: DirectDepositTransactionModel
        ): Intent {
            val intent = Intent(context,  PaydaySummaryActivity::class.java)
            val bundle = Bundle().apply {
                putParcelable(DIRECT_DEPOSIT_TRANSACTION_KEY, directDepositTransaction)
            }
            return intent.putExtras(bundle)
        }
    }
}
