package com.ralvorio.savings

import android.view.View
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.savings.di.injector

internal class SavingsActivityLambda(private val activity: SavingsActivity, private val kind: Int) :
    Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? {
        // Kind 0 is a view handler that reloads data and returns Unit; any other value builds the
        // home savings view model. A wrong argument type throws on the cast.
        return when (kind) {
            0 -> {
                argument as View
                activity.viewModel.reloadData(onboardingSource = activity.onboardingSource)
                Unit
            }

            else -> {
                argument as SavedStateHandle
                activity.injector.homeSavingsViewModel
            }
        }
    }
}
