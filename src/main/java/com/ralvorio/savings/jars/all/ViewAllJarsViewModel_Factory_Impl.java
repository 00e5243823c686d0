/*
 * Implements ViewAllJarsViewModel.Factory by taking the caller's SavedStateHandle and filling in
 * the other constructor arguments from the wrapped factory's providers.
 */
package com.ralvorio.savings.jars.all;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.savings.repositories.SavingsApiRepository;
import com.ralvorio.savings.utils.SavingsUserModel;

public final class ViewAllJarsViewModel_Factory_Impl implements ViewAllJarsViewModel.Factory {
    public final ViewAllJarsViewModel_Factory factory;

    public ViewAllJarsViewModel_Factory_Impl(ViewAllJarsViewModel_Factory viewAllJarsViewModel_Factory) {
        this.factory = viewAllJarsViewModel_Factory;
    }

    @Override // com.ralvorio.savings.jars.all.ViewAllJarsViewModel.Factory
    public final ViewAllJarsViewModel create(SavedStateHandle creationExtras) {
        ViewAllJarsViewModel_Factory viewAllJarsViewModel_Factory = this.factory;
        // The argument order is the handle, then TrackingManager, SavingsUserModel and
        // SavingsApiRepository. Each provider is read on every create call and cast, so a provider
        // bound to the wrong type throws ClassCastException here.
        return new ViewAllJarsViewModel(creationExtras, (TrackingManager) viewAllJarsViewModel_Factory.trackingManagerProvider.get(), (SavingsUserModel) viewAllJarsViewModel_Factory.userModelProvider.get(), (SavingsApiRepository) viewAllJarsViewModel_Factory.repositoryProvider.get());
    }
}
