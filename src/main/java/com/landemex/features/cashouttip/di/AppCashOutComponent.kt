/*
 * Declares the dependency-injection component for the cash-out feature, which injects the activity
 * and hands out the view model factory.
 */
package com.landemex.features.cashouttip.di

import com.landemex.di.AppCashOutScope
import com.landemex.features.cashouttip.CashOutActivity
import com.landemex.features.cashouttip.flow.CashOutFlowViewModel
import com.ralvorio.di.FeatureComponent

@AppCashOutScope
interface AppCashOutComponent : FeatureComponent {
    fun injectCashOutActivity(cashOutActivity: CashOutActivity)
    fun cashOutFlowViewModelFactory(): CashOutFlowViewModel.Factory
}
