/*
 * Implements AddTipJarViewModel.Factory by joining the caller's arguments, the jar and the
 * SavedStateHandle, with the user model and repository taken from the wrapped factory's providers.
 */
package com.ralvorio.savings.jars.add;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.data.savings.repos.TipJarsRepository;
import com.ralvorio.savings.models.TipJar;
import com.ralvorio.savings.utils.SavingsUserModel;

public final class AddTipJarViewModel_Factory_Impl implements AddTipJarViewModel.Factory {
    public final AddTipJarViewModel_Factory factory;

    public AddTipJarViewModel_Factory_Impl(AddTipJarViewModel_Factory addTipJarViewModel_Factory) {
        this.factory = addTipJarViewModel_Factory;
    }

    @Override // com.ralvorio.savings.jars.add.AddTipJarViewModel.Factory
    public final AddTipJarViewModel create(TipJar tipJar, SavedStateHandle creationExtras) {
        AddTipJarViewModel_Factory addTipJarViewModel_Factory = this.factory;
        // Both providers are queried on every create call, so whether instances are shared depends
        // on how the providers are scoped. The raw providers are cast here, so a provider bound to
        // the wrong type throws ClassCastException at creation.
        return new AddTipJarViewModel(tipJar, creationExtras, (SavingsUserModel) addTipJarViewModel_Factory.userModelProvider.get(), (TipJarsRepository) addTipJarViewModel_Factory.tipJarsRepositoryProvider.get());
    }
}
