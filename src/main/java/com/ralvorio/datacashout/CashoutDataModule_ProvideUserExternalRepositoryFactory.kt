/*
 * Supplies Dagger with a UserExternalRepository by wrapping the UserExternalApi from its provider
 * in a new UserExternalRepositoryImpl on every get() call, exposing only the interface type.
 */
package com.ralvorio.datacashout

import com.ralvorio.datacashout.repos.UserExternalRepository
import com.ralvorio.datacashout.repos.UserExternalRepositoryImpl
import com.ralvorio.network.userexternal.api.UserExternalApi

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

public class CashoutDataModule_ProvideUserExternalRepositoryFactory(
    @JvmField public val userExternalApiProvider: Provider<UserExternalApi>
) : Factory<UserExternalRepository> {
    /**
     * The explicit type argument makes the not-null check return the interface type rather than
     * the Impl.
     */
    public override fun get(): UserExternalRepository =
            Preconditions.checkNotNullFromProvides<UserExternalRepository>(
                UserExternalRepositoryImpl(userExternalApiProvider.get()))
}
