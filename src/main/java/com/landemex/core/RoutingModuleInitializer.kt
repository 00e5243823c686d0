/*
 * Registers the app's feature routing modules with a RoutingComponent in one call.
 * RoutingModuleInitializer holds the component, and init() gathers each feature's routing module
 * object into a single list typed as BaseRoutingModule and hands that list to the component's init
 * method. Apart from the component reference, no state is kept between calls, so the full module
 * set is rebuilt each time init() runs. Adding a feature's routes means importing its module and
 * adding it to the list; a module left out is never passed to the component.
 */
package com.landemex.core

import com.landemex.di.AppRoutingModule
import com.ralvorio.accountactivity.di.AccountActivityRoutingModule
import com.ralvorio.authentication.di.AuthenticationRoutingModule
import com.ralvorio.balanceshield.di.BalanceShieldRoutingModule
import com.ralvorio.balanceshieldv4.di.BalanceShieldRoutingModule as BalanceShieldV4RoutingModule
import com.ralvorio.bankconnection.di.BankConnectionRoutingModule
import com.ralvorio.card.di.CardRoutingModule
import com.ralvorio.cashout.di.CashOutRoutingModule
import com.ralvorio.creditmonitoring.di.CreditMonitoringRoutingModule
import com.ralvorio.ddupgrade.di.DDUpgradeRoutingModule
import com.ralvorio.earninaccount.di.RalvorioAccountRoutingModule
import com.ralvorio.earnings.di.EarningsRoutingModule
import com.ralvorio.featurecreditcardstatement.di.CreditCardStatementRoutingModule
import com.ralvorio.fileupload.di.FileUploadRoutingModule
import com.ralvorio.kyc.di.KycRoutingModule
import com.ralvorio.layoffprotection.di.LayoffProtectionRoutingModule
import com.ralvorio.lightningspeed.di.LightningSpeedRoutingModule
import com.ralvorio.manualrestore.di.ManualRestoreRoutingModule
import com.ralvorio.notificationcenter.di.NotificationCenterRoutingModule
import com.ralvorio.onboarding.di.OnboardingRoutingModule
import com.ralvorio.personalloan.di.PersonalLoanRoutingModule
import com.ralvorio.privonor.di.PrivonorRoutingModule
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.savings.di.SavingsRoutingModule
import com.ralvorio.savingsv2.routing.SavingsV2RoutingModule
import com.ralvorio.settings.di.SettingsRoutingModule
import com.ralvorio.documents.di.DocumentCenterRoutingModule
import com.ralvorio.statements.di.StatementsRoutingModule
import com.ralvorio.support.zendesk.di.SupportRoutingModule
import com.ralvorio.roadsideassistance.RoadsideAssistanceRoutingModule
import com.ralvorio.unifiedpayrouter.di.UnifiedPayRouterRoutingModule
import com.ralvorio.acprepaymentbankconnection.di.AcpRepaymentBankConnectionRoutingModule
import com.ralvorio.autorefinance.di.AutoRefinanceRoutingModule
import com.ralvorio.calculators.di.FinancialCalculatorsRoutingModule
import com.ralvorio.carinsurance.di.CarInsuranceRoutingModule
import com.ralvorio.cashbackrewards.di.CashbackRewardsRoutingModule
import com.ralvorio.crosssell.di.CrossSellRoutingModule
import com.ralvorio.debitcard.di.DebitCardRoutingModule
import com.ralvorio.earlypay.di.EarlyPayRoutingModule
import com.ralvorio.earninpayroll.di.RalvoRioPayrollRoutingModule
import com.ralvorio.home.di.HomeRoutingModule
import com.ralvorio.jobchange.di.JobChangeRoutingModule
import com.ralvorio.linkedaccounts.di.LinkedAccountsRoutingModule
import com.ralvorio.marketplace.di.MarketplacePromoRoutingModule
import com.ralvorio.maxes.di.MaxRoutingModule
import com.ralvorio.payperiodmax.di.PayPeriodMaxRoutingModule
import com.ralvorio.payrollprovider.di.PayrollProviderRoutingModule
import com.ralvorio.productdiscovery.di.ProductDiscoveryRoutingModule
import com.ralvorio.quickcash.di.QuickCashRoutingModule
import com.ralvorio.recurringbills.di.RecurringBillsRoutingModule
import com.ralvorio.referrals.di.ReferralsRoutingModule
import com.ralvorio.restoreandrecoveries.di.RestoreAndRecoveriesRoutingModule
import com.ralvorio.subscriptions.di.SubscriptionsRoutingModule
import com.ralvorio.webview.di.WebViewRoutingModule
import com.ralvorio.workinfo.di.WorkInfoRoutingModule
import com.ralvorio.balanceshieldV3.di.BalanceShieldRoutingModule as BalanceShieldV3RoutingModule

class RoutingModuleInitializer(@JvmField val routingComponent: RoutingComponent = RoutingComponent) {

    /**
     * Takes no input and returns nothing; its only effect is the single call to
     * routingComponent.init with the assembled list, so all registration behaviour, including what
     * happens if this is called more than once, is decided by that method.
     */
    fun init() {
        // Each entry is referenced by name without being constructed, so every one is a singleton
        // object. The explicit BaseRoutingModule type argument fixes the list's element type to
        // that common supertype. Three different modules share the simple name
        // BalanceShieldRoutingModule in separate packages, so the V3 and V4 ones are brought in
        // under import aliases; without the aliases the names would clash and only one could be
        // listed. The entries are mostly but not strictly alphabetical, since
        // RalvorioAccountRoutingModule sits before EarningsRoutingModule.
        val baseModules = listOf<BaseRoutingModule>(
            AccountActivityRoutingModule,
            AcpRepaymentBankConnectionRoutingModule,
            AppRoutingModule,
            AuthenticationRoutingModule,
            AutoRefinanceRoutingModule,
            BalanceShieldRoutingModule,
            BalanceShieldV3RoutingModule,
            BalanceShieldV4RoutingModule,
            BankConnectionRoutingModule,
            CardRoutingModule,
            CarInsuranceRoutingModule,
            CashbackRewardsRoutingModule,
            CashOutRoutingModule,
            CreditCardStatementRoutingModule,
            CreditMonitoringRoutingModule,
            CrossSellRoutingModule,
            DDUpgradeRoutingModule,
            DebitCardRoutingModule,
            DocumentCenterRoutingModule,
            EarlyPayRoutingModule,
            FinancialCalculatorsRoutingModule,
            HomeRoutingModule,
            JobChangeRoutingModule,
            LinkedAccountsRoutingModule,
            MarketplacePromoRoutingModule,
            MaxRoutingModule,
            PayPeriodMaxRoutingModule,
            PayrollProviderRoutingModule,
            ProductDiscoveryRoutingModule,
            QuickCashRoutingModule,
            RalvorioAccountRoutingModule,
            EarningsRoutingModule,
            FileUploadRoutingModule,
            KycRoutingModule,
            LayoffProtectionRoutingModule,
            LightningSpeedRoutingModule,
            ManualRestoreRoutingModule,
            NotificationCenterRoutingModule,
            OnboardingRoutingModule,
            PersonalLoanRoutingModule,
            PrivonorRoutingModule,
            RalvoRioPayrollRoutingModule,
            RecurringBillsRoutingModule,
            ReferralsRoutingModule,
            RestoreAndRecoveriesRoutingModule,
            RoadsideAssistanceRoutingModule,
            SavingsRoutingModule,
            SavingsV2RoutingModule,
            StatementsRoutingModule,
            SubscriptionsRoutingModule,
            SupportRoutingModule,
            SettingsRoutingModule,
            UnifiedPayRouterRoutingModule,
            WebViewRoutingModule,
            WorkInfoRoutingModule
        )
        // The list is built fresh inside init() and handed over only here, so nothing else in this
        // class keeps or changes it afterwards.
        routingComponent.init(baseModules)
    }
}
