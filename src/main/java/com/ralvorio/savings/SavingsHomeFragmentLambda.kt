package com.ralvorio.savings

import android.view.View
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.data.savings.repos.OnboardingSource
import com.ralvorio.savings.di.injector

internal class SavingsHomeFragmentLambda(
    private val fragment: SavingsHomeFragment,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? {
        // Kind 0 is a view handler returning Unit; any other value returns the home savings view
        // model.
        return when (kind) {
            0 -> {
                argument as View
                // The source is always the home screen here, unlike the activity, which passes its
                // own.
                fragment.viewModel.reloadData(onboardingSource = OnboardingSource.DefaultHomeScreen)
                Unit
            }

            else -> {
                argument as SavedStateHandle
                fragment.injector.homeSavingsViewModel
            }
        }
    }
}
