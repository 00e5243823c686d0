/*
 * Implements Dagger's MembersInjector interface; its constructor takes four Provider arguments
 * named for a user model repository, user model prefs, biometric authentication and authentication
 * constants.
 */
package com.ralvorio.authentication.enrollment.biometric;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BiometricEnrollmentFragment_MembersInjector implements MembersInjector {
  public BiometricEnrollmentFragment_MembersInjector(Provider userModelRepositoryProvider,
      Provider userModelPrefsProvider, Provider biometricAuthenticationProvider,
      Provider authenticationConstantsProvider) {
  }
  @Override public void injectMembers(Object instance) {}
}
