/*
 * Builds OtpUseCaseImpl objects from an AaaRepository that a Provider supplies. Both get() and
 * call() pass an int key to dispatch, and only a matching key creates an object.
 */
package com.ralvorio.data.authentication.usecases.otp;

import com.ralvorio.data.authentication.repos.AaaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import config.DispatchKeys;

public final class OtpUseCaseImpl_Factory implements Factory {
  public final Provider<AaaRepository> repoProvider;

  public OtpUseCaseImpl_Factory(Provider<AaaRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  // Picks the operation from the key; unknown keys yield null.
  private Object dispatch(int magic, Object... params) {
    // The divisor is a fixed constant XORed with DispatchKeys.mask(), so which keys reach case
    // 1857 depends on that mask. A negative key gives a remainder of zero or less and falls to
    // default. A zero divisor makes % throw ArithmeticException.
    switch (magic % (0x4fac69dd ^ DispatchKeys.mask())) {
      case 1857: return new OtpUseCaseImpl(repoProvider.get());
      default: return null;
    }
  }

  @Override
  public Object get() {
    return dispatch(785276);
  }

  public Object call(int magic, Object... params) {
    return dispatch(magic, params);
  }
}
