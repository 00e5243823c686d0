/*
 * Builds the savings feature's object graph by hand. Platform, network and savings-layer
 * dependencies are created once, as properties, when the component is constructed, and every view
 * model is assembled from them. Shared objects such as savingsUserModel, savingsApiRepository and
 * serializer go to many view models, so all screens built from one component instance see the same
 * user model and repository. Each factory property has a custom getter, so every read returns a
 * fresh anonymous Factory whose create merges screen arguments (jar, amount, SavedStateHandle)
 * with those shared dependencies. Property initializers run top to bottom, so a dependency must be
 * declared above anything that uses it.
 */
package com.landemex.savings.di

import com.ralvorio.tools.analytics.AnalyticsTracker
import android.content.Context

import androidx.lifecycle.SavedStateHandle

import com.landemex.savings.SavingsDataModel
import com.landemex.savings.SavingsViewModel
import com.landemex.savings.addtip.AddTipViewModel
import com.landemex.savings.addtip.confirm.AddTipConfirmViewModel
import com.landemex.savings.addtip.custom.AddCustomTipViewModel
import com.landemex.savings.automation.AutoSaveDetailsViewModel
import com.landemex.savings.automation.setup.AutomaticSettingsType
import com.landemex.savings.automation.setup.AutomaticSettingsViewModel
import com.landemex.savings.bankactivity.BankActivityRepository
import com.landemex.savings.bankactivity.BankActivityViewModel
import com.landemex.savings.cashout.CashoutDetailsViewModel
import com.landemex.savings.changebank.ChangeBankViewModel
import com.landemex.savings.jars.TipJarViewModel
import com.landemex.savings.jars.add.AddTipJarViewModel
import com.landemex.savings.jars.add.tips.EditJarTipsViewModel
import com.landemex.savings.jars.all.ViewAllJarsViewModel
import com.landemex.savings.jars.single.SingleTipJarViewModel
import com.landemex.savings.models.OnboardingEvent
import com.landemex.savings.models.StandardTipJarSettings
import com.landemex.savings.models.TipJar
import com.landemex.savings.models.WithdrawDetailsResponse
import com.landemex.savings.onboarding.SavingsOnboardingViewModel
import com.landemex.savings.onboarding.jar.OnboardingJarNameViewModel
import com.landemex.savings.tipactivity.TipActivityRepository
import com.landemex.savings.tipactivity.TipActivityViewModel
import com.landemex.savings.transfer.TransferViewModel
import com.landemex.savings.utils.QuickTipValidator
import com.landemex.savings.withdrawal.WithdrawViewModel
import com.landemex.ui.widgets.addressvalidator.AddressValidatorRepository
import com.landemex.ui.widgets.addressvalidator.NativeApiAddressValidatorRepository
import com.landemex.util.NameValidatorUseCase
import com.welmetor.swagger_v2.ApiModule
import com.ralvorio.core.models.Cents

import com.landemex.savings.utils.TipJarNameValidator

import kotlinx.coroutines.CoroutineScope

/**
 * The Context is used only to reach the application object, which is cast to AnalyticsTracker; the
 * cast throws ClassCastException if the application does not implement it, and the Context itself
 * is not kept as a field.
 */
internal class ManualSavingsComponent(context: Context) : SavingsComponent {

    // Platform
    val analytics = context.applicationContext as AnalyticsTracker
    /**
     * Used only to build savingsUserModel below and kept private, so view models reach preferences
     * only through that user model.
     */
    private val sharedPreferences = DataModule.provideSharedPrefsRepository()
    /**
     * Passed to ChangeBankViewModel and AutomaticSettingsViewModel, apart from savingsUserModel.
     */
    val userModelPrefs = DataModule.provideUserModelPrefs()
    /**
     * One serializer instance is shared by savingsUserModel, savingsApiRepository and every
     * SavingsViewModel, so all three encode and decode with the same object.
     */
    val serializer = DataModule.provideJsonSerializer()

    // Native API
    private val nativeApi = ApiModule.nativeApi
    /**
     * Address validation is served by the network module's native API (com.welmetor.v2.ApiModule).
     */
    val addressValidatorRepository: AddressValidatorRepository = NativeApiAddressValidatorRepository(com.welmetor.v2.ApiModule.nativeApi)
    /**
     * A single NameValidatorUseCase is created here and reused by every ChangeBankViewModel this
     * component builds.
     */
    val nameValidatorUseCase = NameValidatorUseCase()

    // Savings
    private val savingsApi = SavingsModule.provideSavingsApi()
    /**
     * Built from the private preferences repository and the shared serializer, which is why both
     * are declared above it; most view models below receive this same instance.
     */
    val savingsUserModel = SavingsModule.provideSavingsUserModel(sharedPreferences, serializer)
    /**
     * Combines the savings API, the native API, the user model and the serializer into one
     * repository; both activity repository factories below are built on this same repository.
     */
    val savingsApiRepository = SavingsModule.provideSavingsApiRepository(
        savingsApi,
        nativeApi,
        savingsUserModel,
        serializer
    )
    /**
     * Holds SavingsDataModel as a value; no constructor runs here.
     */
    val savingsDataModel = SavingsDataModel
    /**
     * A getter, not a stored value: each read asks SavingsModule for a new function that builds a
     * BankActivityRepository for a CoroutineScope the caller supplies.
     */
    private val bankActivityRepositoryFactory: (CoroutineScope) -> BankActivityRepository
        get() = SavingsModule.provideBankRepositoryFactory(savingsApiRepository)
    /**
     * Same pattern as the bank factory: each read asks SavingsModule for a fresh function that
     * turns a CoroutineScope into a TipActivityRepository.
     */
    private val tipActivityRepositoryFactory: (CoroutineScope) -> TipActivityRepository
        get() = SavingsModule.provideTipRepositoryFactory(savingsApiRepository)

    // View models
    override val savingsViewModelFactory: SavingsViewModel.Factory
        get() = object : SavingsViewModel.Factory {
            // Every read of savingsViewModelFactory runs its getter and yields a new Factory;
            // create passes the nullable privateAccount and userData through unchanged and adds
            // the shared user model and serializer.
            override fun create(
                privateAccount: Boolean?,
                userData: String?,
                savedStateHandle: SavedStateHandle,
            ): SavingsViewModel {
                return SavingsViewModel(privateAccount, userData, savedStateHandle, savingsUserModel, serializer)
            }
        }

    override val addTipViewModelFactory: AddTipViewModel.Factory
        get() = object : AddTipViewModel.Factory {
            // The tip jar, amount and fromQuickTip flag come from the caller, while analytics, the
            // user model and the API repository come from this component; of the three add-tip
            // view models here, only this one gets the repository and analytics.
            override fun create(
                tipJar: TipJar,
                amount: Cents,
                fromQuickTip: Boolean,
                savedStateHandle: SavedStateHandle,
            ): AddTipViewModel {
                return AddTipViewModel(
                    tipJar,
                    amount,
                    fromQuickTip,
                    savedStateHandle,
                    savingsUserModel,
                    savingsApiRepository,
                    analytics
                )
            }
        }

    override val addTipConfirmViewModelFactory: AddTipConfirmViewModel.Factory
        get() = object : AddTipConfirmViewModel.Factory {
            // The factory takes amount before tipJar, matching the constructor order; only the
            // user model is injected, with no API repository.
            override fun create(
                amount: Cents,
                tipJar: TipJar,
                savedStateHandle: SavedStateHandle,
            ): AddTipConfirmViewModel {
                return AddTipConfirmViewModel(amount, tipJar, savedStateHandle, savingsUserModel)
            }
        }

    override val addCustomTipViewModelFactory: AddCustomTipViewModel.Factory
        get() = object : AddCustomTipViewModel.Factory {
            // Needs no arguments beyond its SavedStateHandle; the constructor takes the user model
            // first and the handle second, the reverse of how the screen supplies them.
            override fun create(savedStateHandle: SavedStateHandle): AddCustomTipViewModel {
                return AddCustomTipViewModel(savingsUserModel, savedStateHandle)
            }
        }

    /**
     * Not a factory: each read constructs a new BankActivityViewModel and hands it the repository
     * factory, so the view model creates its BankActivityRepository for a scope it passes in.
     */
    override val bankActivityViewModel: BankActivityViewModel
        get() = BankActivityViewModel(
            savingsUserModel,
            savingsApiRepository,
            bankActivityRepositoryFactory
        )

    override val changeBankViewModelFactory: ChangeBankViewModel.Factory
        get() = object : ChangeBankViewModel.Factory {
            // The amount and current bank details come from the caller; this is the only view
            // model here given the address and name validators, and it reads userModelPrefs rather
            // than savingsUserModel.
            override fun create(
                amount: Cents,
                bankName: String,
                bankAccountType: String,
                bankAccountNumber: String,
                savedStateHandle: SavedStateHandle,
            ): ChangeBankViewModel {
                return ChangeBankViewModel(
                    amount,
                    bankName,
                    bankAccountType,
                    bankAccountNumber,
                    savedStateHandle,
                    userModelPrefs,
                    savingsApiRepository,
                    addressValidatorRepository,
                    nameValidatorUseCase
                )
            }
        }

    override val tipJarViewModelFactory: TipJarViewModel.Factory
        get() = object : TipJarViewModel.Factory {
            // The caller's onboarding event is passed straight through, together with the shared
            // user model and repository.
            override fun create(
                onboardingEvent: OnboardingEvent,
                savedStateHandle: SavedStateHandle,
            ): TipJarViewModel {
                return TipJarViewModel(onboardingEvent, savedStateHandle, savingsUserModel, savingsApiRepository)
            }
        }

    override val addTipJarViewModelFactory: AddTipJarViewModel.Factory
        get() = object : AddTipJarViewModel.Factory {
            // tipJar is nullable and forwarded as is; the view model itself decides what a null
            // jar means.
            override fun create(tipJar: TipJar?, savedStateHandle: SavedStateHandle): AddTipJarViewModel {
                return AddTipJarViewModel(tipJar, savedStateHandle, savingsUserModel, savingsApiRepository)
            }
        }

    override val viewAllJarsViewModelFactory: ViewAllJarsViewModel.Factory
        get() = object : ViewAllJarsViewModel.Factory {
            // Among the jar screens, only the all-jars view model receives analytics.
            override fun create(savedStateHandle: SavedStateHandle): ViewAllJarsViewModel {
                return ViewAllJarsViewModel(savedStateHandle, analytics, savingsUserModel, savingsApiRepository)
            }
        }

    override val singleTipJarViewModelFactory: SingleTipJarViewModel.Factory
        get() = object : SingleTipJarViewModel.Factory {
            // Built from the jar and the user model only; no SavedStateHandle or API repository is
            // passed.
            override fun create(tipJar: TipJar): SingleTipJarViewModel {
                return SingleTipJarViewModel(tipJar, savingsUserModel)
            }
        }

    override val automaticSettingsViewModelFactory: AutomaticSettingsViewModel.Factory
        get() = object : AutomaticSettingsViewModel.Factory {
            // type selects the settings flow, while tipJar and tipJarName may each be null; the
            // view model gets both savingsUserModel and userModelPrefs plus the API repository.
            override fun create(
                type: AutomaticSettingsType,
                tipJar: TipJar?,
                tipJarName: String?,
                savedStateHandle: SavedStateHandle,
            ): AutomaticSettingsViewModel {
                return AutomaticSettingsViewModel(
                    type,
                    tipJar,
                    tipJarName,
                    savedStateHandle,
                    savingsUserModel,
                    userModelPrefs,
                    savingsApiRepository,
                )
            }
        }

    override val autoSaveDetailsViewModelFactory: AutoSaveDetailsViewModel.Factory
        get() = object : AutoSaveDetailsViewModel.Factory {
            // Takes a non-null jar and no SavedStateHandle.
            override fun create(tipJar: TipJar): AutoSaveDetailsViewModel {
                return AutoSaveDetailsViewModel(tipJar, savingsUserModel, savingsApiRepository)
            }
        }

    override val editJarTipsViewModelFactory: EditJarTipsViewModel.Factory
        get() = object : EditJarTipsViewModel.Factory {
            // The QuickTipValidator comes from the caller rather than being built here, so each
            // create call can supply its own validator.
            override fun create(
                tips: StandardTipJarSettings,
                tipValidator: QuickTipValidator,
                savedStateHandle: SavedStateHandle
            ): EditJarTipsViewModel {
                return EditJarTipsViewModel(tips, tipValidator, savingsUserModel, savedStateHandle)
            }
        }

    override val onboardingViewModelFactory: SavingsOnboardingViewModel.Factory
        get() = object : SavingsOnboardingViewModel.Factory {
            // cashoutUpsellAmount is nullable and arrives with the fromCashoutUpsell flag; the
            // view model gets analytics but no user model or repository.
            override fun create(
                tipJarName: String?,
                fromCashoutUpsell: Boolean,
                cashoutUpsellAmount: Cents?,
                savedStateHandle: SavedStateHandle
            ): SavingsOnboardingViewModel {
                return SavingsOnboardingViewModel(
                    tipJarName,
                    fromCashoutUpsell,
                    cashoutUpsellAmount,
                    savedStateHandle,
                    analytics
                )
            }
        }

    override val onboardingJarNameViewModelFactory: OnboardingJarNameViewModel.Factory
        get() = object : OnboardingJarNameViewModel.Factory {
            // Depends only on the caller's TipJarNameValidator and the handle; nothing from this
            // component is injected.
            override fun create(
                nameValidator: TipJarNameValidator,
                savedStateHandle: SavedStateHandle
            ): OnboardingJarNameViewModel {
                return OnboardingJarNameViewModel(nameValidator, savedStateHandle)
            }
        }

    /**
     * Like bankActivityViewModel, each read builds a new instance, and the tip-activity repository
     * factory it receives is itself fetched again from SavingsModule on that read.
     */
    override val tipActivityViewModel: TipActivityViewModel
        get() = TipActivityViewModel(savingsUserModel, tipActivityRepositoryFactory)

    override val transferViewModelFactory: TransferViewModel.Factory
        get() = object : TransferViewModel.Factory {
            // The source and destination jars are both required; preFill is forwarded unchanged.
            override fun create(
                fromTipJar: TipJar,
                toTipJar: TipJar,
                preFill: Boolean,
                savedStateHandle: SavedStateHandle
            ): TransferViewModel {
                return TransferViewModel(
                    fromTipJar,
                    toTipJar,
                    preFill,
                    savedStateHandle,
                    savingsUserModel,
                    savingsApiRepository
                )
            }
        }

    override val withdrawViewModelFactory: WithdrawViewModel.Factory
        get() = object : WithdrawViewModel.Factory {
            // isFullWithdrawal and a nullable tipJar are passed along with the
            // withdrawDetailsResponse; the user model and API repository are added from this
            // component.
            override fun create(
                isFullWithdrawal: Boolean,
                tipJar: TipJar?,
                withdrawDetailsResponse: WithdrawDetailsResponse,
                savedStateHandle: SavedStateHandle
            ): WithdrawViewModel {
                return WithdrawViewModel(
                    isFullWithdrawal,
                    tipJar,
                    withdrawDetailsResponse,
                    savedStateHandle,
                    savingsUserModel,
                    savingsApiRepository,
                )
            }
        }

    override val cashoutDetailsViewModelFactory: CashoutDetailsViewModel.Factory
        get() = object : CashoutDetailsViewModel.Factory {
            // Needs only the amount, the handle and the API repository, with no user model.
            override fun create(
                amount: Cents,
                savedStateHandle: SavedStateHandle
            ): CashoutDetailsViewModel {
                return CashoutDetailsViewModel(
                    amount,
                    savedStateHandle,
                    savingsApiRepository
                )
            }
        }
}
