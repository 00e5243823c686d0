/*
 * Shows the second onboarding step through Fragment's layout-resource constructor.
 */
package com.ralvorio.savings.onboarding.screens

import androidx.fragment.app.Fragment
import com.ralvorio.savings.R

class OnboardingStepTwoFragment : Fragment(R.layout.fragment_onboarding_step_two) {
    companion object
}
