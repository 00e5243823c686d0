/*
 * Leaves a CreateAccountLoadingFragment unchanged when asked to inject it, because injectMembers
 * has an empty body.
 */
package com.ralvorio.card.screens.createaccountloading.views;

import dagger.MembersInjector;

public final class CreateAccountLoadingFragment_MembersInjector implements MembersInjector<CreateAccountLoadingFragment> {
    @Override public void injectMembers(CreateAccountLoadingFragment instance) {}
}
