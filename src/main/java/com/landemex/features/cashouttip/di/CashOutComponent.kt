/*
 * Declares what the cash out feature's component must supply, which is a factory for
 * CashOutFlowViewModel.
 */
package com.landemex.features.cashouttip.di

import com.landemex.features.cashouttip.flow.CashOutFlowViewModel
import com.ralvorio.di.FeatureComponent

interface CashOutComponent : FeatureComponent {
    val cashOutFlowViewModelFactory: CashOutFlowViewModel.Factory
}
