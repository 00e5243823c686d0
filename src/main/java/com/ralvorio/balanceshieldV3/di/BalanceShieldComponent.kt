/*
 * Declares the injection component for the balance shield V3 feature. It exposes the screens' view
 * models and their factories, and a generic dispatch entry that takes an integer key and any
 * arguments.
 */
package com.ralvorio.balanceshieldV3.di

import com.ralvorio.balanceshieldV3.forceupgrade.BashForceUpgradeViewModel
import com.ralvorio.balanceshieldV3.stayenroll.StayEnrolledViewModel
import com.ralvorio.balanceshieldV3.toc.TermsAndConditionsDialogViewModel
import com.ralvorio.balanceshieldV3.ui.BalanceShieldSettingViewModel3
import com.ralvorio.bashwithach.landing.BashWithAchLandingScreenViewModel
import com.ralvorio.di.FeatureComponent

interface BalanceShieldComponent : FeatureComponent {
    val balanceShieldSettingViewModel3: BalanceShieldSettingViewModel3.Factory
    val tocViewModel: TermsAndConditionsDialogViewModel.Factory
    /**
     * Unlike the Factory members around them, this and the next member give view model instances
     * directly.
     */
    val bashForceUpgradeViewModel: BashForceUpgradeViewModel
    val bashWithAchLandingScreenViewModel: BashWithAchLandingScreenViewModel
    val stayEnrolledViewModelFactory: StayEnrolledViewModel.Factory

    /**
     * The Any? return type means callers must cast the result to the type they expect.
     */
    fun dispatch(key: Int, vararg args: Any?): Any?
}
