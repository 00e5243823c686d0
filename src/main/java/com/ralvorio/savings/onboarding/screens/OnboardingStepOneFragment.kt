/*
 * Shows the first onboarding step by inflating its layout in onCreateView; attachToRoot is false
 * because the fragment manager adds the returned view to the container itself.
 */
package com.ralvorio.savings.onboarding.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.savings.R

class OnboardingStepOneFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_onboarding_step_one, container, false)
    }

    companion object
}
