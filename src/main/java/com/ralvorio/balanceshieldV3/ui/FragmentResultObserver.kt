/*
 * Receives fragment results for the settings activity, unpacks the BalanceShieldActions3 stored
 * under "Result" and routes it to the activity's tip screen or to the view model's tip value.
 */
package com.ralvorio.balanceshieldV3.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentResultListener

class FragmentResultObserver(private val activity: BalanceShieldSettingActivity3) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        handleResult(result)
    }

    /**
     * Handles the result actions from the Shield Settings fragment: opens the tip screen, or clears or sets
     * the tip amount.
     */
    private fun handleResult(result: Bundle) {
        // API 33 and later use the typed getParcelable; older versions use the deprecated untyped
        // call plus a safe cast. A missing or foreign value returns without acting.
        val action = if (Build.VERSION.SDK_INT >= 33) {
            result.getParcelable("Result", BalanceShieldActions3::class.java)
        } else {
            @Suppress("DEPRECATION")
            result.getParcelable<Parcelable>("Result") as? BalanceShieldActions3
        } ?: return
        when (action) {
            is BalanceShieldActions3.AutoTransferToggleClicked -> {
                // Turning the toggle off clears the tip to null, which StateObserver later reports
                // as 0.
                if (action.isToggleOn) activity.showChangeTipScreen(action.balanceShieldSettings, action.tipAmountCents)
                else activity.viewModel._tipAmountCents.value = null
            }

            is BalanceShieldActions3.EditTipClicked -> {
                activity.showChangeTipScreen(action.balanceShieldSettings, action.tipAmountCents)
            }

            is BalanceShieldActions3.SetTipClicked -> {
                activity.viewModel._tipAmountCents.value = action.tipAmountCents
                // The tip is stored before back navigation is triggered, so the value is set when
                // the previous screen returns.
                activity.onBackPressedDispatcher.onBackPressed()
            }

            else -> Unit
        }
    }
}
