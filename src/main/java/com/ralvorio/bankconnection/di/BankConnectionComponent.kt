/*
 * Exposes the bank login view-model factory, under BankConnectionScope, to other code in this
 * module.
 */
package com.ralvorio.bankconnection.di

import com.ralvorio.bankconnection.login.BankLoginViewModel
import com.ralvorio.di.FeatureComponent

@BankConnectionScope
internal interface BankConnectionComponent : FeatureComponent {
    val bankLoginViewModelFactory: BankLoginViewModel.Factory
}
