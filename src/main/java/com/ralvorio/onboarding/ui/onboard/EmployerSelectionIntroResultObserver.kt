/*
 * Passes the employer selection intro screen's result to the onboarding view model. The result is
 * read from the bundle, next completes the step and advances, and exit opens the exit-onboarding
 * modal.
 */
package com.ralvorio.onboarding.ui.onboard

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.FragmentResultListener

import com.ralvorio.onboarding.enterphonenumber.EnterPhoneNumberResultExtractors
import com.ralvorio.workinfo.ui.employerintro.EmployerSelectionIntroResult

class EmployerSelectionIntroResultObserver(val activity: ActOnboard): FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Below API 33 the value comes from the "Result" key, where the safe cast yields null for
        // a missing value or one of another type. A null then returns on the check that follows.
        val employerSelectionIntroResult: EmployerSelectionIntroResult? = if (Build.VERSION.SDK_INT >= 33) {
            EnterPhoneNumberResultExtractors.getEmployerSelectionIntroResult(result) as EmployerSelectionIntroResult?
        } else {
            result.getParcelable<Parcelable>("Result") as? EmployerSelectionIntroResult
        }
        employerSelectionIntroResult ?: return
        when (employerSelectionIntroResult) {
            is EmployerSelectionIntroResult.OnNextClicked -> activity.viewModel.completeAndGoNext()
            is EmployerSelectionIntroResult.OnExit -> activity.viewModel.showExitOnboardingModal()
        }
    }
}
