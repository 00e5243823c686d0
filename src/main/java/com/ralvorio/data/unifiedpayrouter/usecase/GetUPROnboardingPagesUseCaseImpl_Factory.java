/*
 * Builds GetUPROnboardingPagesUseCaseImpl objects for Dagger. It stores three providers: the
 * user-type data source, the pages data source and the logger manager. Each get() resolves all
 * three and passes them to a new use case.
 */
package com.ralvorio.data.unifiedpayrouter.usecase;

import com.ralvorio.data.unifiedpayrouter.datasource.UPROnboardingPagesDataSource;
import com.ralvorio.data.unifiedpayrouter.datasource.UPROnboardingUserTypeDataSource;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetUPROnboardingPagesUseCaseImpl_Factory implements Factory {
    public final Provider loggerManagerProvider;
    public final Provider pagesDataSourceProvider;
    public final Provider userTypeDataSourceProvider;

    /**
     * The providers are taken in the order the use case constructor expects: user type, then
     * pages, then logger. A swap here would only fail at runtime, in the casts inside get().
     */
    public GetUPROnboardingPagesUseCaseImpl_Factory(Provider userTypeDataSourceProvider, Provider pagesDataSourceProvider, Provider loggerManagerProvider) {
        this.userTypeDataSourceProvider = userTypeDataSourceProvider;
        this.pagesDataSourceProvider = pagesDataSourceProvider;
        this.loggerManagerProvider = loggerManagerProvider;
    }

    @Override
    public final Object get() {
        // The casts match positionally to the constructor parameters, so their order must stay the
        // same as the constructor's.
        return new GetUPROnboardingPagesUseCaseImpl((UPROnboardingUserTypeDataSource) this.userTypeDataSourceProvider.get(), (UPROnboardingPagesDataSource) this.pagesDataSourceProvider.get(), (LoggerManager) this.loggerManagerProvider.get());
    }
}
