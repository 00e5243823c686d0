/*
 * Declares the entry point of the balance shield dependency graph. It hands out the factories for
 * the four view models, and the injector extensions fetch one registered instance through the
 * component manager or build one there.
 */
package com.ralvorio.balanceshield.di

import com.ralvorio.balanceshield.models.BalanceShieldViewModel
import com.ralvorio.balanceshield.toc.TermsAndConditionsDialogViewModel
import com.ralvorio.balanceshieldV2.ui.BalanceShieldSettingViewModel
import com.ralvorio.balanceshieldV3.ui.BalanceShieldSettingViewModel3
import com.ralvorio.di.FeatureComponent

interface BalanceShieldComponent : FeatureComponent {

    // view model factories
    val balanceShieldViewModel: BalanceShieldViewModel.Factory
    val balanceShieldSettingViewModel: BalanceShieldSettingViewModel.Factory
    val balanceShieldSettingViewModel3: BalanceShieldSettingViewModel3.Factory
    val tocViewModel: TermsAndConditionsDialogViewModel.Factory

    fun dispatch(key: Int, vararg args: Any?): Any?
}
