/*
 * Hosts the balance shield settings flow: it builds its view model through an injected factory,
 * then reacts to the view model's state and to results that child fragments post. The factory is
 * given a description string and a flag read from the start intent. onCreate registers
 * StateObserver on the view model's viewState and FragmentResultObserver on the fragment manager.
 * Those observers call back into this activity's viewModel and showChangeTipScreen, which is why
 * both are internal. Screens are added into R.id.container through SettingsFragmentTransaction and
 * ChangeTipFragmentTransaction.
 */
package com.ralvorio.balanceshieldV3.ui

import com.ralvorio.balanceshield.R

import com.ralvorio.balanceshieldV3.di.getInjector
import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelLazy
import com.ralvorio.balanceshieldV3.data.BalanceShieldSettingDto
import com.ralvorio.configvars.bash.BashConfigVarsImpl
import com.ralvorio.data.balanceshield.model.BalanceShieldSettings
import com.ralvorio.data.balanceshield.model.BalanceShieldSettingsUiState
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.util.extensions.fragmentTransaction

class BalanceShieldSettingActivity3 :
    AppCompatActivity(R.layout.balance_shield_activity) {

    companion object : IntentResolver<IntentKey> {

        /**
         * The key is cast to the tip-wheel variant, so passing any other IntentKey type throws
         * ClassCastException here.
         */
        override fun getStartIntent(context: Context, key: IntentKey): Intent =
            buildStartIntent(context, key as IntentKey.BalanceShieldSettingTipWheelVersion)

        private fun buildStartIntent(context: Context, key: IntentKey.BalanceShieldSettingTipWheelVersion) =
            Intent(context, BalanceShieldSettingActivity3::class.java).apply {
                // This extra name must match the one read when the view model is created; a
                // mismatch makes the flag silently fall back to false.
                putExtra(
                    "KEY_SHOW_STAY_ENROLLED_SHEET",
                    key.showStayEnrolledSheet
                )
            }
    }

    /**
     * ViewModelLazy creates the view model on first access and keeps it in the activity's
     * ViewModelStore, so the factory lambda runs only when no instance is stored, not on every
     * recreation.
     */
    internal val viewModel: BalanceShieldSettingViewModel3 by ViewModelLazy(
        BalanceShieldSettingViewModel3::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this) {
            // The description resource receives maxBalanceShieldDollars twice as a string, and the
            // sheet flag becomes false when the extra is absent or is not a Boolean.
            getInjector().balanceShieldSettingViewModel3
                .create(
                    BalanceShieldSettingDto(
                        defaultDescription = getString(
                            R.string.balance_shield_v2_auto_transfer_desc,
                            BashConfigVarsImpl.maxBalanceShieldDollars.toString(),
                            BashConfigVarsImpl.maxBalanceShieldDollars.toString()
                        ),
                        automaticallyShowStayEnrolledBottomSheet =
                            intent?.extras?.get("KEY_SHOW_STAY_ENROLLED_SHEET") as? Boolean ?: false
                    )
                )
        },
        CreationExtrasProvider(null, this)
    )

    /**
     * Both observers are registered right after super.onCreate, so state emissions and fragment
     * results are handled for the activity's whole lifecycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeState()
        observeFragmentAction()
    }

    private fun observeFragmentAction() {
        // The request key is this class name plus the fragment manager's hash code, so a fragment
        // must send its result with exactly that string on the same manager; bound to this
        // lifecycle owner, the listener is removed when the activity is destroyed.
        supportFragmentManager.setFragmentResultListener(
            BalanceShieldActions3::class.java.name + supportFragmentManager.hashCode(),
            this,
            FragmentResultObserver(this)
        )
    }

    private fun observeState() {
        viewModel.viewState.observeSingleEvent(this, StateObserver(this))
    }


    /**
     * Opens the balance shield setting fragment.
     */
    private fun showBalanceShieldSettingsFragment(balanceShieldSettings: BalanceShieldSettingsUiState) {
        fragmentTransaction { SettingsFragmentTransaction(balanceShieldSettings)(this) }
    }

    /**
     * Opens the shield enrollment screen with the given tip amount pre-filled.
     */
    internal fun showChangeTipScreen(balanceShieldSettings: BalanceShieldSettings, tipAmountCents: Int) {
        // copy replaces only tipInCents, so the enrollment screen shows the action's tip: stored
        // 200 with tipAmountCents 350 opens with 350.
        fragmentTransaction("ShieldEnrollmentFragment") {
            ChangeTipFragmentTransaction(
                balanceShieldSettings.copy(
                    tipInCents = tipAmountCents
                )
            )(this)
        }
    }
}
