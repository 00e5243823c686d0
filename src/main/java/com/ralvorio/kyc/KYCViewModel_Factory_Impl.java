/*
 * Creates KYC view models by mixing values supplied per call with services pulled from the wrapped
 * provider holder. The caller passes the saved state handle, product type, sequence use case,
 * screen context, header config and original user input; create then calls get on all nine
 * providers and casts each result to its service type. All fifteen values go to the KYCViewModel
 * constructor in one call, with the screen context placed first.
 */
package com.ralvorio.kyc;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.configvars.kyc.KycConfigVars;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.core.time.CountdownTimerFactory;
import com.ralvorio.data.kyc.models.DomainKycProductType;
import com.ralvorio.data.kyc.repos.KycRepository;
import com.ralvorio.kyc.tracker.KYCTracker;
import com.ralvorio.kyc.usecase.ValidateSsnInputUseCase;
import com.ralvorio.kyc.utils.KycDynamicContentProvider;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.routing.IntentKey;
import com.ralvorio.tracking.models.ScreenContext;
import com.ralvorio.ui.widgets.addressvalidator.NativeApiAddressValidatorRepository;

public final class KYCViewModel_Factory_Impl implements KYCViewModel.Factory {

    public final KYCViewModel_Factory factory;

    public KYCViewModel_Factory_Impl(KYCViewModel_Factory factory) {
        this.factory = factory;
    }

    @Override
    public final KYCViewModel create(
            SavedStateHandle savedStateHandle,
            DomainKycProductType productType,
            KycSequenceUseCase sequenceUseCase,
            ScreenContext screenContext,
            IntentKey.Kyc.ScreenHeadersConfig screenHeadersConfig,
            String originalUserInput) {
        // The argument order differs from create's parameter order, so a new dependency must go in
        // the constructor's own position; a provider returning the wrong type fails here with a
        // ClassCastException.
        return new KYCViewModel(
                screenContext,
                savedStateHandle,
                productType,
                sequenceUseCase,
                screenHeadersConfig,
                originalUserInput,
                (KycRepository) factory.repository.get(),
                (NativeApiAddressValidatorRepository) factory.addressValidatorRepository.get(),
                (KYCTracker) factory.tracker.get(),
                (UserModelPrefs) factory.userPrefs.get(),
                (KycConfigVars) factory.configVars.get(),
                (CountdownTimerFactory) factory.countdownTimerFactory.get(),
                (LoggerManager) factory.logger.get(),
                (KycDynamicContentProvider) factory.contentProvider.get(),
                (ValidateSsnInputUseCase) factory.validateSsnInputUseCase.get());
    }
}
