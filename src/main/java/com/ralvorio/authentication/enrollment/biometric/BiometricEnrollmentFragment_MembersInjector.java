package com.ralvorio.authentication.enrollment.biometric;

import dagger.b;
import dagger.internal.d;

public final class BiometricEnrollmentFragment_MembersInjector implements b {
  /**
   * Accepts four sources in this order and assigns none of them to fields.
   */
  public BiometricEnrollmentFragment_MembersInjector(d userModelRepositoryProvider,
      d userModelPrefsProvider, d biometricAuthenticationProvider,
      d authenticationConstantsProvider) {
  }
}
