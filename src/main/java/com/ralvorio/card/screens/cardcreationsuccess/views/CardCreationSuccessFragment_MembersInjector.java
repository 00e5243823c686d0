/*
 * Leaves a CardCreationSuccessFragment unchanged when asked to inject it, because injectMembers
 * has an empty body.
 */
package com.ralvorio.card.screens.cardcreationsuccess.views;

import dagger.MembersInjector;

public final class CardCreationSuccessFragment_MembersInjector implements MembersInjector<CardCreationSuccessFragment> {
    @Override public void injectMembers(CardCreationSuccessFragment instance) {}
}
