/*
 * Declares the larger settings Dagger graph. It uses SettingsModule plus SettingsBindsModule and
 * eighteen upstream components, and extends SettingsComponent so it also exposes that interface's
 * three members. Its methods hand out view-model factories, two view models and an address
 * validator repository, and four inject methods fill the injected fields of specific fragments.
 * getInternalComponent builds and caches it.
 */
package com.ralvorio.settings.di

import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.core.di.CoreComponent
import com.ralvorio.data.accountactivity.di.AccountActivityDataComponent
import com.ralvorio.data.app.di.AppDataComponent
import com.ralvorio.data.authentication.di.AuthenticationDataComponent
import com.ralvorio.data.bankconnection.di.BankConnectionDataComponent
import com.ralvorio.data.card.di.CardDataComponent
import com.ralvorio.data.earninpayroll.di.RalvoRioPayrollDataComponent
import com.ralvorio.data.earnings.di.EarningsDataComponent
import com.ralvorio.data.home.HomeDataComponent
import com.ralvorio.data.lightningspeed.di.LightningSpeedDataComponent
import com.ralvorio.data.product.di.ProductDataComponent
import com.ralvorio.data.referrals.di.ReferralsDataComponent
import com.ralvorio.data.savings.di.SavingsDataComponent
import com.ralvorio.data.settings.di.SettingsDataComponent
import com.ralvorio.earnings.di.EarningsPublicComponent
import com.ralvorio.sensors.di.LibSensorComponent
import com.ralvorio.settings.closeaccount.confirmation.CloseAccountConfirmationViewModel
import com.ralvorio.settings.closeaccount.pendingtys.PendingTYSAlertBottomSheetFragment
import com.ralvorio.settings.closeaccount.success.CloseAccountSuccessFragment
import com.ralvorio.settings.closeaccount.success.CloseAccountSuccessViewModel
import com.ralvorio.settings.closeaccount.survey.CloseAccountSurveyViewModel
import com.ralvorio.settings.employer.SettingsEmployerViewModel
import com.ralvorio.settings.employer.v2.WorkAndEarningsInfoFragment
import com.ralvorio.settings.linkedaccount.LinkedAccountFragment
import com.ralvorio.settings.linkedaccount.LinkedAccountViewModel
import com.ralvorio.settings.managesecurity.ManageSecurityViewModel
import com.ralvorio.settings.profile.v2.SettingsProfileViewModelV2
import com.ralvorio.settings.profile.v2.personalAddress.PersonalAddressUpdateViewModel
import com.ralvorio.settings.profile.v2.personalEmail.PersonalEmailEditViewModel
import com.ralvorio.settings.profile.v2.personalEmail.PersonalEmailVerificationViewModel
import com.ralvorio.settings.profile.v2.personalPhone.PersonalPhoneEditViewModel
import com.ralvorio.settings.profile.v2.personalPhone.PersonalPhoneVerificationViewModel
import com.ralvorio.ui.di.ArchUiComponent
import dagger.Component

@Component(
    modules = [
        SettingsModule::class,
        SettingsBindsModule::class
    ],
    dependencies = [
        CoreComponent::class,
        EarningsDataComponent::class,
        SettingsDataComponent::class,
        ArchUiComponent::class,
        HomeDataComponent::class,
        AuthenticationDataComponent::class,
        BankConnectionDataComponent::class,
        CardDataComponent::class,
        AccountActivityDataComponent::class,
        SavingsDataComponent::class,
        LightningSpeedDataComponent::class,
        LibConfigVarsComponent::class,
        LibSensorComponent::class,
        EarningsPublicComponent::class,
        RalvoRioPayrollDataComponent::class,
        AppDataComponent::class,
        ProductDataComponent::class,
        ReferralsDataComponent::class
    ]
)
/**
 * It carries the same SettingsScope as SettingsComponent, so scoped objects are single within this
 * graph too.
 */
@SettingsScope
internal interface SettingsInternalComponent : SettingsComponent {
    fun getSettingsProfileViewModelFactory(): SettingsProfileViewModelV2.Factory
    fun getPersonalAddressUpdateViewModelFactory(): PersonalAddressUpdateViewModel.Factory
    fun getAddressValidatorRepository(): com.ralvorio.ui.widgets.addressvalidator.AddressValidatorRepository
    fun getSettingsEmployerViewModelFactory(): SettingsEmployerViewModel.Factory
    fun getPersonalPhoneEditViewModelFactory(): PersonalPhoneEditViewModel.Factory
    fun getPersonalPhoneVerificationViewModelFactory(): PersonalPhoneVerificationViewModel.Factory
    fun getPersonalEmailEditViewModelFactory(): PersonalEmailEditViewModel.Factory
    fun getPersonalEmailVerificationViewModelFactory(): PersonalEmailVerificationViewModel.Factory
    fun getLinkedAccountViewModel(): LinkedAccountViewModel.Factory
    fun getCloseAccountSurveyViewModelFactory(): CloseAccountSurveyViewModel.Factory
    /**
     * These two view models are returned directly rather than through a factory, so each call
     * returns whatever their bindings produce.
     */
    fun getCloseAccountConfirmationViewModel(): CloseAccountConfirmationViewModel
    fun getCloseAccountSuccessViewModel(): CloseAccountSuccessViewModel
    fun getManageSecurityViewModelFactory(): ManageSecurityViewModel.Factory
    fun inject(fragment: LinkedAccountFragment)
    fun inject(fragment: PendingTYSAlertBottomSheetFragment)
    fun inject(fragment: CloseAccountSuccessFragment)
    fun inject(fragment: WorkAndEarningsInfoFragment)
}
