/*
 * Dagger factory that builds a GetDirectDepositFormInfoV2UseCase from three providers. Both get
 * and dispatch route through call. It builds the use case only when the call number's remainder
 * matches its single case, and otherwise returns null. A successful call asks every provider again
 * and constructs a new use case, so nothing is cached in this class.
 */
package com.ralvorio.ddupgrade.usecases.getdirectdepositforminfov2;

import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCase;
import com.ralvorio.ddupgrade.repositories.RalvorioExpressRepository;

import config.DispatchKeys;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDirectDepositFormInfoV2UseCase_Factory implements Factory {
  public final Provider<UserModelPrefs> userPrefsProvider;

  public final Provider<RalvorioExpressRepository> repositoryProvider;

  public final Provider<GetAccessTokenUseCase> getAccessTokenProvider;

  /**
   * Providers are stored as passed, without null checks, and are not called until a build happens.
   */
  public GetDirectDepositFormInfoV2UseCase_Factory(Provider<UserModelPrefs> userPrefsProvider,
      Provider<RalvorioExpressRepository> repositoryProvider,
      Provider<GetAccessTokenUseCase> getAccessTokenProvider) {
    this.userPrefsProvider = userPrefsProvider;
    this.repositoryProvider = repositoryProvider;
    this.getAccessTokenProvider = getAccessTokenProvider;
  }

  // Selects the action from the call number modulo a key-derived value.
  private Object call(int i, Object... os) {
    // The divisor is read from DispatchKeys on every call, so the branch taken depends on that key
    // as well as on i. A divisor of zero would throw ArithmeticException.
    switch (i % (0x4fac69dd ^ DispatchKeys.mask())) {
      case 1857: {
        // The three providers are queried in constructor-argument order just before the use case
        // is built.
        UserModelPrefs userPrefs = userPrefsProvider.get();
        RalvorioExpressRepository repository = repositoryProvider.get();
        GetAccessTokenUseCase getAccessToken = getAccessTokenProvider.get();
        return new GetDirectDepositFormInfoV2UseCase(userPrefs, repository, getAccessToken);
      }
      default:
        // Any other remainder yields null, and get passes that null on to its caller.
        return null;
    }
  }

  @Override
  public Object get() {
    // Fixed call number with no arguments; an instance comes back only if this number reduces to
    // the building case under the current key.
    return call(182646);
  }

  /**
   * Lets outside code run call with any number; the building case ignores the arguments.
   */
  public Object dispatch(int i, Object... os) {
    return call(i, os);
  }
}
