/*
 * Builds the KYC data object graph, with no inputs, as a KycDataComponentImpl whose constructor
 * wires every provider once in initialize(). Each repository provider wraps a KycDataModule
 * factory. That factory takes an API provider built from a service URL, the shared HTTP client
 * factory and the JSON serializer factory. The two repository providers are wrapped in
 * DoubleCheck, so one component hands back the same account repository and the same KYC repository
 * on every call. The API providers beneath them are not wrapped.
 */
package com.ralvorio.data.kyc.di;

import com.ralvorio.data.kyc.repos.RalvorioAccountRepository;
import com.ralvorio.data.kyc.repos.KycRepository;
import com.ralvorio.network.NetworkModule_ProvideRalvorioAccountUrlFactory;
import com.ralvorio.network.NetworkModule_ProvideKycServiceUrlFactory;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.earninaccount.RalvorioAccountModule_ProvidesRalvorioAccountApiFactory;
import com.ralvorio.network.kyc.KycApiModule_ProvidesKycApiFactory;

import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

public final class DaggerKycDataComponent {
  private DaggerKycDataComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut equal to builder().build(). It works because the builder needs no modules or
   * dependencies.
   */
  public static KycDataComponent create() {
    return new Builder().build();
  }

  public static final class KycDataComponentImpl implements KycDataComponent {
    private final KycDataComponentImpl kycDataComponentImpl = this;

    Provider providesRalvorioAccountApiProvider;

    Provider provideRalvorioAccountRepositoryProvider;

    Provider providesKycApiProvider;

    Provider provideKycRepositoryProvider;

    public KycDataComponentImpl() {

      initialize();
    }

    /**
     * Order matters here. Each API provider must be assigned before the repository factory that
     * captures it, because create() stores the reference it receives at that moment; a field that
     * was still null would make a later get() fail.
     */
    private void initialize() {
      this.providesRalvorioAccountApiProvider = new RalvorioAccountModule_ProvidesRalvorioAccountApiFactory(NetworkModule_ProvideRalvorioAccountUrlFactory.getInstance(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());
      this.provideRalvorioAccountRepositoryProvider = DoubleCheck.provider(KycDataModule_ProvideRalvorioAccountRepositoryFactory.create(providesRalvorioAccountApiProvider));
      this.providesKycApiProvider = new KycApiModule_ProvidesKycApiFactory(NetworkModule_ProvideKycServiceUrlFactory.getInstance(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());
      this.provideKycRepositoryProvider = DoubleCheck.provider(KycDataModule_ProvideKycRepositoryFactory.create(providesKycApiProvider));
    }

    @Override
    public RalvorioAccountRepository getRalvorioAccountRepo() {
      // The cast is needed because the provider fields are raw. The first call builds the
      // repository through KycDataModule, and later calls on this component return that same
      // instance.
      return (RalvorioAccountRepository) provideRalvorioAccountRepositoryProvider.get();
    }

    @Override
    public KycRepository getKycRepo() {
      // Same caching as the account repository: the KYC API is requested only when this repository
      // is first built.
      return (KycRepository) provideKycRepositoryProvider.get();
    }
  }

  public static final class Builder {
    private Builder() {
    }

    public KycDataComponent build() {
      return new KycDataComponentImpl();
    }
  }
}
