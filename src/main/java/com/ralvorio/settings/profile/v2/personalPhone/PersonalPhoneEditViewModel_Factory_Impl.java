/*
 * Implements the view model's assisted Factory interface. It combines values known only at runtime
 * (phone number, primary flag, saved state) with dependencies pulled from the providers held by
 * PersonalPhoneEditViewModel_Factory.
 */
package com.ralvorio.settings.profile.v2.personalPhone;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.settings.profile.v2.personalPhone.usecase.SendPhoneVerificationCodeUseCase;
import com.ralvorio.tools.subscription.SubscriptionsConfigVars;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PersonalPhoneEditViewModel_Factory_Impl implements PersonalPhoneEditViewModel.Factory {
    public final PersonalPhoneEditViewModel_Factory delegateFactory;

    public PersonalPhoneEditViewModel_Factory_Impl(PersonalPhoneEditViewModel_Factory personalPhoneEditViewModel_Factory) {
        this.delegateFactory = personalPhoneEditViewModel_Factory;
    }

    @Override // com.ralvorio.settings.profile.v2.personalPhone.PersonalPhoneEditViewModel.Factory
    public final PersonalPhoneEditViewModel create(String phoneNumber, boolean isPrimary, SavedStateHandle stateHandle) {
        // Each call builds a new view model and fetches all five dependencies on the spot. The
        // result of coroutineScopeProvider is cast to CoroutineDispatcher, so that provider must
        // yield a dispatcher. The runtime arguments come first in the constructor, followed by the
        // injected ones.
        return new PersonalPhoneEditViewModel(phoneNumber, isPrimary, stateHandle, (SendPhoneVerificationCodeUseCase) this.delegateFactory.sendCodeUseCaseProvider.get(), (PersonalPhoneVerificationRepository) this.delegateFactory.repositoryProvider.get(), (TrackingManager) this.delegateFactory.trackingManagerProvider.get(), (SubscriptionsConfigVars) this.delegateFactory.subscriptionsConfigVarsProvider.get(), (CoroutineDispatcher) this.delegateFactory.coroutineScopeProvider.get());
    }
}
