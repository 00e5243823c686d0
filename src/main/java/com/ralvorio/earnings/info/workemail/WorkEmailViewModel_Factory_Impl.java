/*
 * Implements WorkEmailViewModel.Factory. Each create call takes UserModelPrefs from the delegate
 * factory's provider and pairs it with the caller's SavedStateHandle to build a new
 * WorkEmailViewModel.
 */
package com.ralvorio.earnings.info.workemail;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.core.sources.userprefs.UserModelPrefs;

public final class WorkEmailViewModel_Factory_Impl implements WorkEmailViewModel.Factory {
    public final WorkEmailViewModel_Factory delegateFactory;

    public WorkEmailViewModel_Factory_Impl(WorkEmailViewModel_Factory workEmailViewModel_Factory) {
        this.delegateFactory = workEmailViewModel_Factory;
    }

    @Override // com.ralvorio.earnings.info.workemail.WorkEmailViewModel.Factory
    public final WorkEmailViewModel create(SavedStateHandle creationExtras) {
        // The cast is unchecked at compile time; a provider bound to another type throws
        // ClassCastException here, and the value is fetched again on every call.
        UserModelPrefs userModelPrefs = (UserModelPrefs) this.delegateFactory.provider.get();
        return new WorkEmailViewModel(userModelPrefs, creationExtras);
    }
}
