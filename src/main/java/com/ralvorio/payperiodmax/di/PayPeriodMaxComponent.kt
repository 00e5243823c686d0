/*
 * Exposes the pay-period-max feature's ViewModel factories and cash-out link config vars to
 * callers holding the component.
 */
package com.ralvorio.payperiodmax.di

import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.di.FeatureComponent
import com.ralvorio.payperiodmax.viewmodel.PayPeriodMaxExplanationViewModel
import com.ralvorio.payperiodmax.viewmodel.PayPeriodMaxHomeViewModel
import com.ralvorio.payperiodmax.viewmodel.PayPeriodMaxViewModel

/**
 * Bindings marked with this scope live once per component instance, and the component is
 * registered with the component manager.
 */
@PayPeriodMaxScope
interface PayPeriodMaxComponent: FeatureComponent {
    val payPeriodMaxViewModelFactory: PayPeriodMaxViewModel.Factory
    val payPeriodMaxHomeViewModelFactory: PayPeriodMaxHomeViewModel.Factory
    val payPeriodMaxExplanationViewModelFactory: PayPeriodMaxExplanationViewModel.Factory
    val cashOutLinkConfigVars: CashOutLinkConfigVars

}
