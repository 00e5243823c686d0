/*
 * Dagger factory that supplies a DeviceVerificationRepository built by AuthenticationModule from a
 * provider-supplied UserExternalApi.
 */
package com.ralvorio.authentication.di

import com.ralvorio.authentication.login.deviceverification.DeviceVerificationRepository
import com.ralvorio.network.userexternal.api.UserExternalApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

internal class AuthenticationModule_ProvideDeviceVerificationRepositoryFactory(
    private val userApiProvider: Provider<UserExternalApi>
) : Factory<DeviceVerificationRepository> {
    /**
     * Each call fetches the API from its provider and asks the module for a repository;
     * checkNotNullFromProvides throws if the module returns null.
     */
    override fun get(): DeviceVerificationRepository {
        val userApi = userApiProvider.get()
        return Preconditions.checkNotNullFromProvides(AuthenticationModule.provideDeviceVerificationRepository(userApi))
    }
}
