/*
 * Dagger members injector for SignatureCaptureFragment; injectMembers returns without touching the
 * instance, so no field gets injected.
 */
package com.ralvorio.ddupgrade.directdeposit.directdepositform.signaturecapture;

import dagger.MembersInjector;

public final class SignatureCaptureFragment_MembersInjector implements MembersInjector<SignatureCaptureFragment> {
  @Override
  public void injectMembers(SignatureCaptureFragment instance) {
  }
}
