/*
 * Implements Dagger's MembersInjector for ActivationCodeInputBottomSheet with an empty
 * injectMembers, so no fields on the instance are set.
 */
package com.ralvorio.card.screens.activation.views;

import dagger.MembersInjector;

public final class ActivationCodeInputBottomSheet_MembersInjector implements MembersInjector<ActivationCodeInputBottomSheet> {
  public ActivationCodeInputBottomSheet_MembersInjector() {
  }
  @Override public void injectMembers(ActivationCodeInputBottomSheet instance) {}
}
