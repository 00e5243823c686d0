/*
 * Member injection for CardPinSetupSuccessFragment is empty and sets no fields.
 */
package com.ralvorio.card.screens.atmpinsuccess.views;

import dagger.MembersInjector;

public final class CardPinSetupSuccessFragment_MembersInjector
    implements MembersInjector<CardPinSetupSuccessFragment> {
    @Override public void injectMembers(CardPinSetupSuccessFragment instance) {}
}
