/*
 * Implements the verification view model's assisted Factory. It joins the saved state handle,
 * phone number, source and two flags supplied at the call site with the nine dependencies held by
 * PersonalPhoneVerificationViewModel_Factory.
 */
package com.ralvorio.settings.profile.v2.personalPhone;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.data.settings.SettingsProfileDataSource;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.settings.profile.v2.personalPhone.usecase.SendPhoneVerificationCodeUseCase;
import com.ralvorio.settings.profile.v2.personalPhone.usecase.VerifyPhoneUseCase;
import com.ralvorio.tools.subscription.SubscriptionsConfigVars;
import com.ralvorio.tools.subscription.usecase.SubscribeToSMSSubscriptionGroupUseCase;

public final class PersonalPhoneVerificationViewModel_Factory_Impl implements PersonalPhoneVerificationViewModel.Factory {
    public final PersonalPhoneVerificationViewModel_Factory delegateFactory;

    public PersonalPhoneVerificationViewModel_Factory_Impl(PersonalPhoneVerificationViewModel_Factory personalPhoneVerificationViewModel_Factory) {
        this.delegateFactory = personalPhoneVerificationViewModel_Factory;
    }

    @Override // com.ralvorio.settings.profile.v2.personalPhone.PersonalPhoneVerificationViewModel.Factory
    public final PersonalPhoneVerificationViewModel create(SavedStateHandle stateHandle, String phoneNumber, String source, boolean isPrimary, boolean isRequired) {
        // Every call builds a new view model and fetches each dependency at that moment. Unlike
        // the create signature, the constructor takes the injected dependencies first and the
        // runtime values last. isPrimary and isRequired are both booleans sitting next to each
        // other, so swapping them would compile without error.
        return new PersonalPhoneVerificationViewModel((SendPhoneVerificationCodeUseCase) this.delegateFactory.sendCodeUseCaseProvider.get(), (VerifyPhoneUseCase) this.delegateFactory.verifyPhoneUseCaseProvider.get(), (TrackingManager) this.delegateFactory.trackingManagerProvider.get(), (LoggerManager) this.delegateFactory.loggerManagerProvider.get(), (SettingsProfileDataSource) this.delegateFactory.settingsProfileDataSourceProvider.get(), (UserModelPrefs) this.delegateFactory.userModelPrefsProvider.get(), (SubscribeToSMSSubscriptionGroupUseCase) this.delegateFactory.subscribeToSmsUseCaseProvider.get(), (SubscriptionsConfigVars) this.delegateFactory.subscriptionsConfigVarsProvider.get(), (JsonSerializer) this.delegateFactory.jsonSerializerProvider.get(), stateHandle, phoneNumber, source, isPrimary, isRequired);
    }
}
