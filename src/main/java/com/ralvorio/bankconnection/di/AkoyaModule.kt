/*
 * Supplies two Dagger bindings that are built from the shared BankConnectionRepository. One is the
 * Akoya-need check, exposed through its interface and backed by the backend implementation; the
 * other is GetBankProviderUseCase, built directly.
 */
package com.ralvorio.bankconnection.di

import com.ralvorio.bankconnection.akoya.AkoyaIntegrationConfigVars
import com.ralvorio.bankconnection.akoya.NeedsAkoyaIntegrationBackendUseCase
import com.ralvorio.bankconnection.akoya.NeedsAkoyaIntegrationUseCaseInterface
import com.ralvorio.bankconnection.bankselector.usecase.GetBankProviderUseCase
import com.ralvorio.data.bankconnection.repos.BankConnectionRepository
import dagger.Module
import dagger.Provides

@Module
object AkoyaModule {

    /**
     * Callers asking for NeedsAkoyaIntegrationUseCaseInterface get
     * NeedsAkoyaIntegrationBackendUseCase, and with no scope annotation each injection builds a
     * new one.
     */
    @Provides
    @JvmName("provideNeedsAkoyaIntegrationUseCaseInterface\$feature_bank_connection_release")
    internal fun provideNeedsAkoyaIntegrationUseCaseInterface(
        configVars: AkoyaIntegrationConfigVars,
        bankConnectionRepository: BankConnectionRepository
    ): NeedsAkoyaIntegrationUseCaseInterface =
        NeedsAkoyaIntegrationBackendUseCase(configVars, bankConnectionRepository)

    /**
     * This binding is unscoped too, so every injection gets a fresh GetBankProviderUseCase.
     */
    @Provides
    @JvmName("providesGetBankProviderUseCase\$feature_bank_connection_release")
    internal fun providesGetBankProviderUseCase(
        bankConnectionRepository: BankConnectionRepository
    ): GetBankProviderUseCase =
        GetBankProviderUseCase(bankConnectionRepository)
}
