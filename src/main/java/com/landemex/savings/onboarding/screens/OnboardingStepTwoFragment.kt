/*
 * Shows the second onboarding screen; the Fragment constructor inflates its layout.
 */
package com.landemex.savings.onboarding.screens

import androidx.fragment.app.Fragment
import com.landemex.savings.R

class OnboardingStepTwoFragment : Fragment(R.layout.fragment_onboarding_step2) {

    companion object {
        fun newInstance() = OnboardingStepTwoFragment()
    }
}
