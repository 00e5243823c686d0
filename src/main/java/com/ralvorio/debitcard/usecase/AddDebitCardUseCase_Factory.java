/*
 * Builds an AddDebitCardUseCase from five providers: an AES helper, the LightningSpeed repository,
 * a debit card data event tracker, the monitor and a step-up endpoint check.
 */
package com.ralvorio.debitcard.usecase;

import com.ralvorio.core.utils.AHEncryptAES;
import com.ralvorio.data.authentication.usecases.stepup.ShouldUseStepUpEndpointUseCase;
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository;
import com.ralvorio.data.lightningspeed.v2.tracker.DebitCardDataEventTracker;
import com.ralvorio.debitcard.monitor.DebitCardMonitor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddDebitCardUseCase_Factory implements Factory {
    public final Provider aesProvider;
    public final Provider repositoryProvider;
    public final Provider trackerProvider;
    public final Provider monitorProvider;
    public final Provider stepUpUseCaseProvider;

    public AddDebitCardUseCase_Factory(Provider aesProvider, Provider repositoryProvider, Provider trackerProvider, Provider monitorProvider, Provider stepUpUseCaseProvider) {
        this.aesProvider = aesProvider;
        this.repositoryProvider = repositoryProvider;
        this.trackerProvider = trackerProvider;
        this.monitorProvider = monitorProvider;
        this.stepUpUseCaseProvider = stepUpUseCaseProvider;
    }

    @Override
    public final Object get() {
        // On each get() call the providers are asked in field order and their results are cast to
        // the constructor's parameter types. The argument order must match the AddDebitCardUseCase
        // constructor; swapping two providers would hand it the wrong object and fail at the cast.
        return new AddDebitCardUseCase((AHEncryptAES) aesProvider.get(), (LightningSpeedRepository) repositoryProvider.get(), (DebitCardDataEventTracker) trackerProvider.get(), (DebitCardMonitor) monitorProvider.get(), (ShouldUseStepUpEndpointUseCase) stepUpUseCaseProvider.get());
    }
}
