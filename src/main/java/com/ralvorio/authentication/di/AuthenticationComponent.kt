/*
 * Defines the Dagger graph for the authentication feature. Its own providers come from
 * AuthenticationModule and AuthenticationBindsModule, and every other binding is taken from nine
 * upstream components supplied when it is built. Callers read view-model factories, view models, a
 * use case and data objects straight off the component, or have it fill injected fields in three
 * activities and one fragment. Bindings marked AuthenticationScope live as long as one instance of
 * this component.
 */
package com.ralvorio.authentication.di

import com.ralvorio.authentication.base.BaseAuthFragment
import com.ralvorio.authentication.base.LoginActivity
import com.ralvorio.authentication.enrollment.pin.LoginPreferenceEnrollmentActivity
import com.ralvorio.authentication.enrollment.pin.PinViewModel
import com.ralvorio.authentication.login.LoginViewModel
import com.ralvorio.authentication.login.biometric.LoginBiometricActivity
import com.ralvorio.authentication.login.deviceverification.DeviceVerificationViewModel
import com.ralvorio.authentication.login.otp.OtpViewModel
import com.ralvorio.authentication.passwordreset.email.ResetPasswordViewModel
import com.ralvorio.authentication.passwordreset.savenewpassword.PasswordResetSaveNewPasswordViewModel
import com.ralvorio.authentication.passwordreset.validateotp.PasswordResetOTPViewModel
import com.ralvorio.authentication.usecase.CheckRegistrationCompleteUseCase
import com.ralvorio.authentication.util.deeplink.LoginDeepLinkViewModel
import com.ralvorio.authentication.verification.VerifyPinViewModel
import com.ralvorio.core.di.CoreComponent
import com.ralvorio.data.authentication.di.AuthenticationDataComponent
import com.ralvorio.data.authentication.prefs.AaaSharedPrefs
import com.ralvorio.data.authentication.repos.AaaRepository
import com.ralvorio.data.earnings.di.EarningsDataComponent
import com.ralvorio.data.onboarding.di.OnboardingDataComponent
import com.ralvorio.deeplink.di.DeepLinkComponent
import com.ralvorio.di.FeatureComponent
import com.ralvorio.experimentationservice.di.LibExperimentationServiceComponent
import com.ralvorio.intercepts.di.InterceptsComponent
import com.ralvorio.intercepts.di.InterceptsDataComponent
import com.ralvorio.tools.di.RumComponent
import dagger.Component

/**
 * Every dependency listed here needs a matching builder call, as done in getComponent and
 * getAuthenticationComponent. If one is left unset, build() throws at runtime.
 */
@AuthenticationScope
@Component(
    modules = [
        AuthenticationModule::class,
        AuthenticationBindsModule::class
    ],
    dependencies = [
        AuthenticationDataComponent::class,
        InterceptsComponent::class,
        CoreComponent::class,
        OnboardingDataComponent::class,
        EarningsDataComponent::class,
        DeepLinkComponent::class,
        LibExperimentationServiceComponent::class,
        InterceptsDataComponent::class,
        RumComponent::class
    ]
)
internal interface AuthenticationComponent : FeatureComponent {
    /**
     * Some view models are exposed as Factory objects; from pinViewModel on, they are instances
     * built by the graph.
     */
    val loginViewModelFactory: LoginViewModel.Factory

    val resetPasswordViewModelFactory: ResetPasswordViewModel.Factory

    val deviceVerificationViewModelFactory: DeviceVerificationViewModel.Factory

    /**
     * A getter function rather than a property, but Dagger treats both as the same kind of
     * provision method.
     */
    fun getOtpViewModelFactory(): OtpViewModel.Factory

    val passwordResetOTPViewModelFactory: PasswordResetOTPViewModel.Factory

    val passwordResetSaveNewPasswordViewModelFactory: PasswordResetSaveNewPasswordViewModel.Factory

    val pinViewModel: PinViewModel

    val verifyPinViewModel: VerifyPinViewModel

    val checkRegistrationCompleteUseCase: CheckRegistrationCompleteUseCase

    val aaaRepo: AaaRepository

    val aaaSharedPrefs: AaaSharedPrefs

    val loginDeepLinkViewModel: LoginDeepLinkViewModel

    fun inject(activity: LoginActivity)

    fun inject(activity: LoginBiometricActivity)

    fun inject(activity: LoginPreferenceEnrollmentActivity)

    fun inject(fragment: BaseAuthFragment)
}
