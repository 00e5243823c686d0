/*
 * Hosts a single paycheck router screen for debug use, chosen by an intent extra. getStartIntent
 * packs the fragment's simple class name and a ScreenContext into the intent. On first creation,
 * onCreate reads them back, adds a back stack entry and puts the matching fragment in the
 * container. It also finishes the activity when the confirmation fragment reports that onboarding
 * is done. Its back callback finishes the activity once one or fewer back stack entries remain.
 */
package com.ralvorio.earninaccount.debug

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.earninaccount.R
import com.ralvorio.earninaccount.databinding.UpgradeFlowActivityBinding
import com.ralvorio.earninaccount.paycheckrouter.ui.onboarding.PaycheckRouterConfirmationFragment
import com.ralvorio.earninaccount.paycheckrouter.ui.onboarding.PaycheckRouterIntroFragment
import com.ralvorio.earninaccount.paycheckrouter.ui.settings.PaycheckRouterSettingsFragment
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.extensions.fragmentTransaction
import kotlin.LazyThreadSafetyMode.NONE

/**
 * For debug screen only.
 *
 * This activity is used mainly to show a single fragment. [getStartIntent] must be use to start an instance of [PaycheckRouterDebugActivity].
 */
internal class PaycheckRouterDebugActivity : AppCompatActivity(R.layout.upgrade_flow_activity) {

    /**
     * The NONE mode skips synchronization; the binding is first read in onCreate on the main
     * thread.
     */
    private val binding by lazy(NONE) { UpgradeFlowActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)

        // After recreation the fragment manager restores the fragment and back stack itself, so
        // adding again would stack a duplicate.
        if (savedInstanceState == null) {
            fragmentTransaction {
                // A missing or non-String extra throws RalvorioException here; getStartIntent
                // accepts a null fragmentName, which ends up in this throw.
                val keyFragment = intent?.extras
                    ?.get(KEY_FRAGMENT)
                    ?.let { it as? String }
                    ?: throw RalvorioException("Unable to get $KEY_FRAGMENT from intent")

                // The key is matched against simple class names, so callers must pass exactly
                // those; any other string reaches error() and throws IllegalStateException.
                val fragment = when (keyFragment) {
                    PaycheckRouterIntroFragment::class.java.simpleName -> {
                        // Adding this first transaction to the back stack makes the count 1, which
                        // the back callback treats as the last screen.
                        addToBackStack(PaycheckRouterIntroFragment::class.java.simpleName)
                        PaycheckRouterIntroFragment()
                    }
                    PaycheckRouterSettingsFragment::class.java.simpleName -> {
                        addToBackStack(PaycheckRouterSettingsFragment::class.java.simpleName)
                        // Only the settings screen needs a ScreenContext, and a missing one throws
                        // instead of building the fragment.
                        val screenContext = intent?.extras
                            ?.get(KEY_SCREEN_CONTEXT)
                            ?.let { it as? ScreenContext }
                            ?: throw RalvorioException("Unable to get $KEY_SCREEN_CONTEXT from intent")
                        PaycheckRouterSettingsFragment.newInstance(screenContext)
                    }
                    else -> error("not supported fragment")
                }

                replace(
                    R.id.container,
                    fragment
                )
            }
        }

        binding.toolbar.centerContainer()
        setSupportActionBar(binding.toolbar)

        // The request key is the Action class name plus this fragment manager's hashCode; the
        // sender must build the same key from the same manager, or the result is never delivered.
        supportFragmentManager.setFragmentResultListener(
            "${PaycheckRouterConfirmationFragment.Action::class.java.name}${supportFragmentManager.hashCode()}",
            this
        ) { _, bundle ->
            val action = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("Result", PaycheckRouterConfirmationFragment.Action::class.java)
            } else {
                bundle.getParcelable<Parcelable>("Result") as? PaycheckRouterConfirmationFragment.Action
            }
            when (action) {
                is PaycheckRouterConfirmationFragment.Action.OnPaycheckRouterOnboardingFinished -> {
                    finish()
                }
                // A missing or mismatched result is ignored and the screen stays open.
                null -> {}
            }
        }

        onBackPressedDispatcher.addCallback(this) {
            // With a single entry, popping would leave an empty container, so the activity
            // finishes instead.
            if (supportFragmentManager.backStackEntryCount <= 1) {
                finish()
            } else {
                // Disabling the callback lets the dispatcher fall through to the fragment
                // manager's pop instead of calling this callback again; it is re-enabled
                // afterwards for the next press.
                this.isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                this.isEnabled = true
            }
        }
    }

    companion object {
        private const val KEY_FRAGMENT = "key_fragment"
        private const val KEY_SCREEN_CONTEXT = "key_screen_context"

        /**
         * fragmentName must be one of the simple names matched in onCreate; screenContext is read
         * only for the settings screen.
         */
        fun getStartIntent(context: Context, fragmentName: String?, screenContext: ScreenContext) =
            Intent(context, PaycheckRouterDebugActivity::class.java).apply {
                putExtra(KEY_FRAGMENT, fragmentName)
                putExtra(KEY_SCREEN_CONTEXT, screenContext)
            }
    }
}
