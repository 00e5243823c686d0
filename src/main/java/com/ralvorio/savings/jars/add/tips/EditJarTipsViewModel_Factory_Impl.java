/*
 * Implements EditJarTipsViewModel.Factory by passing the caller's settings, validator and
 * SavedStateHandle through together with a user model fetched from the wrapped factory's provider.
 */
package com.ralvorio.savings.jars.add.tips;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.savings.models.SavingsTipJarSettings;
import com.ralvorio.savings.utils.QuickTipValidator;
import com.ralvorio.savings.utils.SavingsUserModel;

public final class EditJarTipsViewModel_Factory_Impl implements EditJarTipsViewModel.Factory {
    public final EditJarTipsViewModel_Factory factory;

    public EditJarTipsViewModel_Factory_Impl(EditJarTipsViewModel_Factory editJarTipsViewModel_Factory) {
        this.factory = editJarTipsViewModel_Factory;
    }

    @Override // com.ralvorio.savings.jars.add.tips.EditJarTipsViewModel.Factory
    public final EditJarTipsViewModel create(SavingsTipJarSettings savingsTipJarSettings, QuickTipValidator quickTipValidator, SavedStateHandle creationExtras) {
        // The constructor order differs from the create parameters. The user model goes third and
        // the SavedStateHandle last, so a new argument must be added in the constructor's order.
        return new EditJarTipsViewModel(savingsTipJarSettings, quickTipValidator, (SavingsUserModel) this.factory.userModelProvider.get(), creationExtras);
    }
}
