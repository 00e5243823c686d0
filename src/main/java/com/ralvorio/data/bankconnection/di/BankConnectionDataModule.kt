/*
 * Binds the three repository interfaces to their implementations. The connection repository takes
 * the cached bank-selection source from the other module, so it shares that scoped instance. The
 * asset and selector repositories each pair a config-vars source with a JSON serializer. None of
 * these providers is scoped, so every request builds a new repository.
 */
package com.ralvorio.data.bankconnection.di

import com.ralvorio.configvars.bank.BankSelectorConfigVars
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.bankconnection.config.BankAssetsConfigVars
import com.ralvorio.data.bankconnection.datasource.BankAssetsRepository
import com.ralvorio.data.bankconnection.datasource.BankAssetsRepositoryImpl
import com.ralvorio.data.bankconnection.datasource.BankSelectorRepository
import com.ralvorio.data.bankconnection.datasource.BankSelectorRepositoryImpl
import com.ralvorio.data.bankconnection.repos.BankConnectionRepository
import com.ralvorio.data.bankconnection.repos.BankConnectionRepositoryImpl
import com.ralvorio.network.bankexternal.api.BankExternalApi
import com.ralvorio.network.bankexternal.model.BankSelection
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.platform.services.logger.LoggerManager
import dagger.Module
import dagger.Provides

@Module
object BankConnectionDataModule {
    /**
     * The cached source argument matches the binding keyed on CachedFlowDataSource<Void?,
     * BankSelection>, so changing its type parameters breaks the link to the scoped provider.
     */
    @Provides
    fun provideBankConnectionRepository(
        api: NativeApi,
        bankExternalApi: BankExternalApi,
        plaidBankSelectionCachedDataSource: CachedFlowDataSource<Void?, BankSelection>,
        logging: LoggerManager
    ): BankConnectionRepository {
        return BankConnectionRepositoryImpl(
            api,
            bankExternalApi,
            plaidBankSelectionCachedDataSource,
            logging,
        )
    }

    /**
     * This provider and the selector provider depend only on config vars and the serializer, not
     * on any network API.
     */
    @Provides
    fun provideBankAssetsRepository(
        bankAssetsConfigVarsVar: BankAssetsConfigVars,
        serializer: JsonSerializer
    ): BankAssetsRepository {
        return BankAssetsRepositoryImpl(
            bankAssetsConfigVarsVar,
            serializer
        )
    }

    @Provides
    fun provideBankSelectorRepository(
        bankSelectorConfigVars: BankSelectorConfigVars,
        serializer: JsonSerializer
    ): BankSelectorRepository {
        return BankSelectorRepositoryImpl(
            bankSelectorConfigVars,
            serializer
        )
    }
}
