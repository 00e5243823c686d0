/*
 * Member injection for ActivationSuccessBottomSheet does nothing; no fields are set.
 */
package com.ralvorio.card.screens.activation.views;

import dagger.MembersInjector;

public final class ActivationSuccessBottomSheet_MembersInjector implements MembersInjector<ActivationSuccessBottomSheet> {
    @Override public void injectMembers(ActivationSuccessBottomSheet instance) {}
}
