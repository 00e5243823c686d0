/*
 * Defines the internal injection entry points for the authentication feature under
 * AuthenticationScope, building on FeatureComponent. It injects the members of the login PIN,
 * reset-password, account-recovery and USL activities, and hands out the factories that create the
 * account-recovery and USL view models and the USL launcher.
 */
package com.ralvorio.authentication.di

import com.ralvorio.authentication.accountrecovery.AccountRecoveryActivity
import com.ralvorio.authentication.accountrecovery.AccountRecoveryViewModel
import com.ralvorio.authentication.accountrecovery.AccountRecoveryWebActivity
import com.ralvorio.authentication.login.password.ResetPasswordActivity
import com.ralvorio.authentication.login.pin.LoginPinActivity
import com.ralvorio.authentication.usl.UslActivity
import com.ralvorio.authentication.usl.UslLauncher
import com.ralvorio.authentication.usl.UslViewModel
import com.ralvorio.authentication.usl.error.UslErrorActivity
import com.ralvorio.authentication.usl.webview.UslWebViewFallbackActivity
import com.ralvorio.di.FeatureComponent

@AuthenticationScope
internal interface InternalAuthenticationComponent : FeatureComponent {
    /**
     * Each inject overload fills the injected members of that exact activity type, so each
     * activity must call its own overload before using them.
     */
    fun inject(activity: LoginPinActivity)
    fun inject(activity: ResetPasswordActivity)
    fun inject(activity: AccountRecoveryActivity)
    fun inject(activity: AccountRecoveryWebActivity)

    val accountRecoveryViewModelFactory: AccountRecoveryViewModel.Factory

    fun inject(activity: UslActivity)
    fun inject(activity: UslErrorActivity)
    fun inject(activity: UslWebViewFallbackActivity)

    fun getUslLauncherFactory(): UslLauncher.Factory
    val uslViewModelFactory: UslViewModel.Factory
}
