/*
 * Shows the first onboarding screen from a fixed layout, created by an argument-free factory.
 */
package com.landemex.savings.onboarding.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.landemex.savings.R

class OnboardingStepOneFragment : Fragment() {

    /**
     * Passes false so the view is not attached here, because the fragment manager adds the
     * returned view to the container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_onboarding_step1, container, false)

    companion object {
        fun newInstance() =
            OnboardingStepOneFragment()
    }
}
