/*
 * Dagger members injector for FormPreviewFragment; its injectMembers sets nothing on the given
 * instance.
 */
package com.ralvorio.ddupgrade.directdeposit.directdepositform.formpreview;

import dagger.MembersInjector;

public final class FormPreviewFragment_MembersInjector implements MembersInjector<FormPreviewFragment> {
  @Override
  public void injectMembers(FormPreviewFragment instance) {
  }
}
