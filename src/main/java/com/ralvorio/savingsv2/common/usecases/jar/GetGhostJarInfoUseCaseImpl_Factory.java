/*
 * Dagger factory that creates a new GetGhostJarInfoUseCaseImpl on each get call, supplying a
 * SavingsJarRepo and a LoggerManager read from two providers, in that order, at call time.
 */
package com.ralvorio.savingsv2.common.usecases.jar;

import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetGhostJarInfoUseCaseImpl_Factory implements Factory {
    /**
     * Get calls each provider without a null check, so both must be non-null by the time get runs.
     */
    public final Provider repoProvider;
    public final Provider loggerProvider;

    public GetGhostJarInfoUseCaseImpl_Factory(Provider repoProvider, Provider loggerProvider) {
        this.repoProvider = repoProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public Object get() {
        return new GetGhostJarInfoUseCaseImpl(
                (SavingsJarRepo) this.repoProvider.get(), (LoggerManager) this.loggerProvider.get()
        );
    }

}
