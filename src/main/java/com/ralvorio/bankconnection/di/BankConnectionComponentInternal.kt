/*
 * Lists what the bank connection screens pull from the dependency graph. Most entries are
 * view-model factories; there are also two view models handed out directly, a factory for the
 * Plaid link URL provider, and member-injection entry points for six fragments. Screens read a
 * property to get a factory and build their view model from it, while the listed fragments call
 * inject so their fields get filled. The interface carries BankConnectionScope, the same scope as
 * the public BankConnectionComponent.
 */
package com.ralvorio.bankconnection.di

import com.ralvorio.bankconnection.account.BankChooseAccountViewModel
import com.ralvorio.bankconnection.account.EditBankAccountNumberViewModel
import com.ralvorio.bankconnection.account.ui.FragBankChooseAccount
import com.ralvorio.bankconnection.akoya.AkoyaConsentViewModel
import com.ralvorio.bankconnection.akoya.integration.AkoyaIntegrationViewModel
import com.ralvorio.bankconnection.bankexplain.BankExplainViewModel
import com.ralvorio.bankconnection.bankexplainV2.BankExplainV2Fragment
import com.ralvorio.bankconnection.bankexplainV2.BankExplainV2ViewModel
import com.ralvorio.bankconnection.bankselector.BankSelectorFragment
import com.ralvorio.bankconnection.bankselector.BankSelectorViewModel
import com.ralvorio.bankconnection.changebank.ChangeBankExplainViewModel
import com.ralvorio.bankconnection.earninpayrollbankexplain.RalvoRioPayrollBankExplainViewModel
import com.ralvorio.bankconnection.legacy.MFASecurityChallengeViewModel
import com.ralvorio.bankconnection.legacy.NativeBankViewModel
import com.ralvorio.bankconnection.legacy.NativeDirectIntegrationViewModel
import com.ralvorio.bankconnection.login.BankConnectionNavigationViewModel
import com.ralvorio.bankconnection.login.BankConnectionViewModel
import com.ralvorio.bankconnection.manualaccountlinking.accountconnected.AccountConnectedViewModel
import com.ralvorio.bankconnection.manualaccountlinking.mismatchbank.MismatchBankViewModel
import com.ralvorio.bankconnection.manualaccountlinking.reconnectbank.ReconnectBankViewModel
import com.ralvorio.bankconnection.manualaccountlinking.verifybank.VerifyBankFragment
import com.ralvorio.bankconnection.manualaccountlinking.verifybank.VerifyBankViewModel
import com.ralvorio.bankconnection.manualaccountlinking.viewmodel.ManualAccountLinkingViewModel
import com.ralvorio.bankconnection.plaidlink.PlaidLinkUrlProvider
import com.ralvorio.bankconnection.plaidlink.PlaidLinkViewModel
import com.ralvorio.bankconnection.plaidlink.UnsupportedBankFragment
import com.ralvorio.bankconnection.plaidlink.UnsupportedBankViewModel
import com.ralvorio.bankconnection.plaidlink.unsupportedolp.UnsupportedBankOLPFragment
import com.ralvorio.bankconnection.plaidlink.unsupportedolp.UnsupportedBankOLPViewModel
import com.ralvorio.di.FeatureComponent

@BankConnectionScope
internal interface BankConnectionComponentInternal : FeatureComponent {
    /**
     * Property names do not all end in Factory, and the declared type decides what is returned. So
     * akoyaIntegrationViewModel, changeBankExplainerViewModel and manualAccountLinkingViewModel
     * still yield factories.
     */
    val akoyaIntegrationViewModel: AkoyaIntegrationViewModel.Factory
    val bankConnectionNavigationViewModelFactory: BankConnectionNavigationViewModel.Factory
    /**
     * Despite the Factory suffix, this property's type is the view model itself, so callers
     * receive an instance and call no create method on it.
     */
    val ralvoRioPayrollBankExplainViewModelFactory: RalvoRioPayrollBankExplainViewModel
    val bankConnectionViewModelFactory: BankConnectionViewModel.Factory
    val bankSelectorViewModelFactory: BankSelectorViewModel.Factory
    val bankExplainViewModelFactory: BankExplainViewModel.Factory
    val bankExplainV2ViewModelFactory: BankExplainV2ViewModel.Factory
    val nativeBankViewModelFactory: NativeBankViewModel.Factory
    val nativeDirectIntegrationViewModelFactory: NativeDirectIntegrationViewModel.Factory
    val chooseBankAccountViewModelFactory: BankChooseAccountViewModel.Factory
    val editBankAccountViewModelFactory: EditBankAccountNumberViewModel.Factory
    val mfaSecurityChallengeViewModelFactory: MFASecurityChallengeViewModel.Factory
    val akoyaConsentViewModelFactory: AkoyaConsentViewModel.Factory
    val changeBankExplainerViewModel: ChangeBankExplainViewModel.Factory
    val reconnectBankViewModelFactory: ReconnectBankViewModel.Factory
    /**
     * Like ralvoRioPayrollBankExplainViewModelFactory, this returns the ViewModel directly, not a
     * Factory.
     */
    val unsupportedBankViewModel: UnsupportedBankViewModel
    val unsupportedBankOLPViewModelFactory: UnsupportedBankOLPViewModel.Factory
    val accountConnectedViewModelFactory: AccountConnectedViewModel.Factory
    val verifyBankViewModelFactory: VerifyBankViewModel.Factory
    val mismatchBankViewModelFactory: MismatchBankViewModel.Factory
    val plaidLinkViewModelFactory: PlaidLinkViewModel.Factory
    /**
     * This is the only factory here for something that is not a view model; it builds a
     * PlaidLinkUrlProvider.
     */
    val plaidLinkUrlProviderFactory: PlaidLinkUrlProvider.Factory
    val manualAccountLinkingViewModel: ManualAccountLinkingViewModel.Factory

    /**
     * Each inject fills the injected fields of exactly that fragment type, and it must run before
     * the fragment reads those fields. A fragment subclass passed here only gets the fields
     * declared on the listed class.
     */
    fun inject(fragment: FragBankChooseAccount)
    fun inject(fragment: BankExplainV2Fragment)
    fun inject(fragment: BankSelectorFragment)
    fun inject(fragment: VerifyBankFragment)
    fun inject(fragment: UnsupportedBankFragment)
    fun inject(fragment: UnsupportedBankOLPFragment)
}
