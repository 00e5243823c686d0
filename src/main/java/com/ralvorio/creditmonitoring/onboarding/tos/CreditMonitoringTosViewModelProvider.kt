/*
 * Creates the terms view model from the fragment's injected factory, passing the screen context
 * and funnel type read from the fragment arguments. The SavedStateHandle is not read. Through the
 * safe casts, a missing argument or one of the wrong type becomes null.
 */
package com.ralvorio.creditmonitoring.onboarding.tos

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.creditmonitoring.di.injector
import com.ralvorio.tracking.models.ScreenContext

class CreditMonitoringTosViewModelProvider(
    private val fragment: CreditMonitoringTosFragment
) : (SavedStateHandle) -> CreditMonitoringTosViewModel {

    override fun invoke(it: SavedStateHandle): CreditMonitoringTosViewModel {
        with(fragment.injector.creditMonitoringTosViewModelFactory) {
            return with(fragment) {
                create(
                    screenContext = arguments?.get(CreditMonitoringTosFragment.KEY_SCREEN_CONTEXT) as? ScreenContext,
                    funnelType = arguments?.get(CreditMonitoringTosFragment.KEY_FUNNEL_TYPE) as? String
                )
            }
        }
    }
}
