/*
 * Hosts the lightning speed debit card flow in one container. It picks an upsell fragment or a
 * card input fragment from the source extra of its start intent and reports back through the
 * activity result. onCreate sets RESULT_CANCELED first, so every exit reports a cancel unless
 * onCardSaved sets RESULT_OK or onStepResult attaches a step output. The fragments drive the flow
 * through the listener callbacks. The companion builds the start intent, either directly or from a
 * routing key, and always includes both extras that the getters require.
 */
package com.ralvorio.lightningspeed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.lightningspeed.fragments.SettingsDebitCardInputFragment
import com.ralvorio.lightningspeed.fragments.UnifiedDebitCardUpsellFragment
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.IntentResult
import com.ralvorio.tracking.models.LightningSpeedSource
import com.ralvorio.ui.util.extensions.transact

class LightningSpeedActivity : AppCompatActivity(),
    SettingsDebitCardInputFragment.ActionListener,
    UnifiedDebitCardUpsellFragment.DebitCardUpsellListener {

    // Only the linked account flow closes the activity once the card is saved
    override fun onCardSaved() {
        when (lightningSpeedSource) {
            LightningSpeedSource.LinkedAccount -> {
                // Both branches set RESULT_OK, so for other sources a later onExit or back press
                // still reports success.
                setResult(RESULT_OK)
                finish()
            }

            else -> {
                setResult(RESULT_OK)
            }
        }
    }

    /** Leaves with the result already set, RESULT_CANCELED unless a card was saved. */
    override fun onExit() {
        finish()
    }

    override fun onDismiss() {
        // Puts in a fresh upsell fragment with no arguments, so unlike the one built in onCreate
        // it gets no SCREEN_SOURCE.
        transact(null) { replace(R.id.fragment_container, UnifiedDebitCardUpsellFragment()) }
    }

    override fun onStepResult(result: IntentResult.StepResult) {
        val intent = Intent()
        intent.putExtra("KEY_STEP_RESULT_OUTPUT", result)
        // The code stays RESULT_CANCELED, so the caller has to check for the
        // KEY_STEP_RESULT_OUTPUT extra to tell this exit apart from a plain cancel.
        setResult(RESULT_CANCELED, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Default result, set before any fragment runs; onExit and back navigation return it
        // unless a callback overrides it.
        setResult(RESULT_CANCELED)
        setContentView(R.layout.top_up_debit_card_activity)
        supportActionBar?.hide()
        val fragment: Fragment
        val source = lightningSpeedSource
        // For example, PayrollOnboarding opens the upsell fragment and LinkedAccount falls through
        // to the card input fragment, which is the only branch that reads the enrollment extra.
        fragment = if (source in listOf(
                LightningSpeedSource.PaycheckRouter,
                LightningSpeedSource.EarlyPayInterstitial,
                LightningSpeedSource.DDUpgradeFlow,
                LightningSpeedSource.PayrollOnboarding
            )
        ) {
            UnifiedDebitCardUpsellFragment().apply {
                arguments = Bundle().apply { putSerializable("SCREEN_SOURCE", source) }
            }
        } else {
            SettingsDebitCardInputFragment.newInstance(
                lightningSpeedSource,
                shouldShowLightningSpeedEnrollment
            )
        }
        // After recreation the fragment manager already holds the restored fragment, so the one
        // just built is dropped instead of replacing it.
        if (supportFragmentManager.fragments.isNotEmpty()) return
        transact(null) { replace(R.id.fragment_container, fragment) }
    }

    /**
     * Throws RalvorioException when the extra is missing or is not a LightningSpeedSource.
     */
    val lightningSpeedSource: LightningSpeedSource
        get() = intent?.extras?.get(KEY_LIGHTNING_SPEED_SOURCE) as? LightningSpeedSource
            ?: throw RalvorioException("Unable to get $KEY_LIGHTNING_SPEED_SOURCE from intent")

    /**
     * Read only on the card input branch, so intents for the upsell sources work without this
     * extra.
     */
    private val shouldShowLightningSpeedEnrollment: Boolean
        get() = intent?.extras?.get("key_should_show_enrollment_screen") as? Boolean
            ?: throw RalvorioException("Unable to get $KEY_SHOULD_SHOW_ENROLLMENT_SCREEN from intent")

    companion object : IntentResolver<IntentKey.LightningSpeed.SignUp> {

        private const val KEY_LIGHTNING_SPEED_SOURCE = "key_lightning_speed_source"

        /** Result extra: true when lightning speed is active after the debit card flow. */
        const val IS_LIGHTNING_SPEED_ACTIVE = "is_lightning_speed_active"
        private const val KEY_SHOULD_SHOW_ENROLLMENT_SCREEN =
            "key_should_show_enrollment_screen"

        fun createIntent(
            context: Context,
            lsSource: LightningSpeedSource,
            shouldShowEnrollmentScreen: Boolean
        ): Intent {
            val intent = Intent(context, LightningSpeedActivity::class.java)
            intent.putExtra(KEY_SHOULD_SHOW_ENROLLMENT_SCREEN, shouldShowEnrollmentScreen)
            intent.putExtra(KEY_LIGHTNING_SPEED_SOURCE, lsSource)
            return intent
        }

        override fun getStartIntent(context: Context, key: IntentKey.LightningSpeed.SignUp) =
            createIntent(context, key.source, key.forceShowLightningSpeedEnrollment)
    }
}
