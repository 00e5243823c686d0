/*
 * Dagger module that binds four verification use-case interfaces, for sending and checking codes
 * for email and phone, to their Impl classes. Only SettingsInternalComponent lists this module, so
 * these interfaces can be injected only through that graph.
 */
package com.ralvorio.settings.di

import com.ralvorio.settings.profile.v2.personalEmail.usecase.SendEmailVerificationCodeUseCase
import com.ralvorio.settings.profile.v2.personalEmail.usecase.SendEmailVerificationCodeUseCaseImpl
import com.ralvorio.settings.profile.v2.personalEmail.usecase.VerifyEmailUseCase
import com.ralvorio.settings.profile.v2.personalEmail.usecase.VerifyEmailUseCaseImpl
import com.ralvorio.settings.profile.v2.personalPhone.usecase.SendPhoneVerificationCodeUseCase
import com.ralvorio.settings.profile.v2.personalPhone.usecase.SendPhoneVerificationCodeUseCaseImpl
import com.ralvorio.settings.profile.v2.personalPhone.usecase.VerifyPhoneUseCase
import com.ralvorio.settings.profile.v2.personalPhone.usecase.VerifyPhoneUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class SettingsBindsModule {
    @Binds
    abstract fun bindSendEmailVerificationCodeUseCase(impl: SendEmailVerificationCodeUseCaseImpl): SendEmailVerificationCodeUseCase

    @Binds
    abstract fun bindVerifyEmailUseCase(impl: VerifyEmailUseCaseImpl): VerifyEmailUseCase

    @Binds
    abstract fun bindSendPhoneVerificationCodeUseCase(impl: SendPhoneVerificationCodeUseCaseImpl): SendPhoneVerificationCodeUseCase

    @Binds
    abstract fun bindVerifyPhoneUseCase(impl: VerifyPhoneUseCaseImpl): VerifyPhoneUseCase
}
