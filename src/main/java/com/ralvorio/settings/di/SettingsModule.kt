/*
 * Dagger module shared by both settings components. It returns the settings and close-account
 * config objects and builds the repositories and the biometric use case from network APIs and
 * other injected types. It also supplies the resend timer length. None of its providers is scoped,
 * so each injection of a repository or use case builds a new instance.
 */
package com.ralvorio.settings.di

import android.content.Context
import com.ralvorio.biometric.BiometricUtil
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.userexternal.api.UserExternalApi
import com.ralvorio.network.userregistration.api.UserRegistrationApi
import com.ralvorio.settings.SettingsConfigVars
import com.ralvorio.settings.closeaccount.CloseAccountConfigVars
import com.ralvorio.settings.closeaccount.repository.CloseAccountRepository
import com.ralvorio.settings.closeaccount.repository.NativeApiCloseAccountRepository
import com.ralvorio.settings.home.repositories.NativeApiSettingsRepository
import com.ralvorio.settings.home.repositories.SettingsRepository
import com.ralvorio.settings.managesecurity.IsBiometricAvailableUseCase
import com.ralvorio.settings.profile.v2.personalAddress.NativeApiPersonalAddressUpdateRepository
import com.ralvorio.settings.profile.v2.personalAddress.PersonalAddressUpdateRepository
import com.ralvorio.settings.profile.v2.personalEmail.PersonalEmailVerificationRepository
import com.ralvorio.settings.profile.v2.personalEmail.PersonalEmailVerificationRepositoryImpl
import com.ralvorio.settings.profile.v2.personalPhone.PersonalPhoneVerificationRepository
import com.ralvorio.settings.profile.v2.personalPhone.PersonalPhoneVerificationRepositoryImpl
import dagger.Module
import dagger.Provides

@Module
internal object SettingsModule {

    /**
     * Returns the Kotlin object itself, so every injection receives the same instance regardless
     * of scope.
     */
    @Provides
    fun provideSettingsConfigVars(): SettingsConfigVars {
        return SettingsConfigVars
    }

    /**
     * Context and BiometricUtil are not provided here, so they must come from one of the
     * component's dependencies.
     */
    @Provides
    fun provideIsBiometricAvailableUseCase(context: Context, biometricUtil: BiometricUtil): IsBiometricAvailableUseCase {
        return IsBiometricAvailableUseCase(context, biometricUtil)
    }

    @Provides
    fun provideSettingsRepository(nativeApi: NativeApi): SettingsRepository {
        return NativeApiSettingsRepository(nativeApi)
    }

    @Provides
    fun providePersonalAddressUpdateRepository(
        nativeApi: NativeApi,
        userModelPrefs: UserModelPrefs,
        appEventRepository: AppEventRepository,
    ): PersonalAddressUpdateRepository {
        return NativeApiPersonalAddressUpdateRepository(nativeApi, userModelPrefs, appEventRepository)
    }

    /**
     * The binding has no qualifier, so it is keyed by the plain Long type. Any unqualified Long
     * injected in these graphs receives 60000, which is 60 seconds in milliseconds, and a second
     * unqualified Long provider would cause a duplicate-binding error.
     */
    @Provides
    fun provideResendTimerStartMS(): Long {
        return 60000L
    }

    @Provides
    fun providePersonalPhoneVerificationRepository(
        registrationApi: UserRegistrationApi,
        userApi: UserExternalApi
    ): PersonalPhoneVerificationRepository {
        return PersonalPhoneVerificationRepositoryImpl(registrationApi, userApi)
    }

    @Provides
    fun providePersonalEmailVerificationRepository(userApi: UserExternalApi): PersonalEmailVerificationRepository {
        return PersonalEmailVerificationRepositoryImpl(userApi)
    }

    /**
     * Same pattern as provideSettingsConfigVars: the single object is returned, so all injections
     * share it.
     */
    @Provides
    fun closeAccountConfigVars(): CloseAccountConfigVars {
        return CloseAccountConfigVars
    }

    /**
     * The close-account repository is built from two APIs, NativeApi and UserExternalApi.
     */
    @Provides
    fun provideCloseAccountRepository(api: NativeApi, userExternalApi: UserExternalApi): CloseAccountRepository {
        return NativeApiCloseAccountRepository(api, userExternalApi)
    }
}
