/*
 * Handles results from the early pay payroll screens, the explainer and the switch screen, by
 * reading the action out of the result bundle and steering the onboarding view model.
 */
package com.ralvorio.onboarding.ui.onboard

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.FragmentResultListener

import com.ralvorio.onboarding.enterphonenumber.EnterPhoneNumberResultExtractors
import com.ralvorio.routing.FragmentAction

class EarlyPayPayrollResultObserver(val activity: ActOnboard) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val earlyPayPayrollResult: FragmentAction.EarlyPayPayroll? = if (Build.VERSION.SDK_INT >= 33) {
            EnterPhoneNumberResultExtractors.getEarlyPayPayrollResult(result) as FragmentAction.EarlyPayPayroll?
        } else {
            result.getParcelable<Parcelable>("Result") as? FragmentAction.EarlyPayPayroll
        }
        earlyPayPayrollResult ?: return
        when (earlyPayPayrollResult) {
            // Continuing past the explainer or a successful switch completes this step and
            // advances.
            FragmentAction.EarlyPayPayroll.Explainer.OnContinue,
            FragmentAction.EarlyPayPayroll.SwitchScreen.OnSwitchSuccess -> activity.viewModel.completeAndGoNext()
            // Leaving setup on either screen interrupts the enrollment flow instead of opening the
            // exit modal.
            FragmentAction.EarlyPayPayroll.Explainer.LeaveSetup,
            FragmentAction.EarlyPayPayroll.SwitchScreen.LeaveSetup -> activity.viewModel.interruptEnrollmentFlow()
        }
    }
}
