/*
 * Binds GetBankAccountListUseCase to its Impl, in a module kept apart from the main bank
 * connection bindings.
 */
package com.ralvorio.bankconnection.di

import com.ralvorio.bankconnection.usecases.GetBankAccountListUseCase
import com.ralvorio.bankconnection.usecases.GetBankAccountListUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class BankConnectionExternalBindsModule {

    @Binds
    abstract fun bindGetBankAccountListUseCase(impl: GetBankAccountListUseCaseImpl): GetBankAccountListUseCase

}
