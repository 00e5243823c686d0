/*
 * Wires the balance shield feature's object graph. A builder takes the one required
 * HomeDataComponent, and the component constructor chains API, repository, use case and view model
 * factories into providers held in fields. Four typed getters each pass a fixed key to a private
 * switch, which reduces the key by a runtime modulus and returns the matching assisted view model
 * factory, or null. Home data source lookups go through a nested provider that asks the parent
 * component on every get. Construction order matters, because each factory takes providers built
 * above it.
 */
package com.ralvorio.balanceshield.di;

import com.welmetor.v2.ApiModule_ProvidesNativeApiFactory;
import com.ralvorio.balanceshield.data.BalanceShieldDataSource;
import com.ralvorio.balanceshield.models.BalanceShieldViewModel;
import com.ralvorio.balanceshield.models.BalanceShieldViewModel_Factory;
import com.ralvorio.balanceshield.models.BalanceShieldViewModel_Factory_Impl;
import com.ralvorio.balanceshield.toc.TermsAndConditionsDialogViewModel;
import com.ralvorio.balanceshield.toc.TermsAndConditionsDialogViewModel_Factory;
import com.ralvorio.balanceshield.toc.TermsAndConditionsDialogViewModel_Factory_Impl;
import com.ralvorio.balanceshieldV2.repository.BalanceShieldRepository;
import com.ralvorio.balanceshieldV2.ui.BalanceShieldSettingViewModel;
import com.ralvorio.balanceshieldV2.ui.BalanceShieldSettingViewModel_Factory;
import com.ralvorio.balanceshieldV2.ui.BalanceShieldSettingViewModel_Factory_Impl;
import com.ralvorio.balanceshieldV2.usecase.GetBalanceShieldSettingUseCase;
import com.ralvorio.balanceshieldV2.usecase.UpdateBalanceShieldUseCase;
import com.ralvorio.balanceshieldV3.UpdateBalanceShieldUseCaseV3;
import com.ralvorio.balanceshieldV3.StayEnrolledUseCase_Factory;
import com.ralvorio.balanceshieldV3.di.BalanceShieldModule_ProvideGetBalanceShieldSettingUseCaseFactory;
import com.ralvorio.balanceshieldV3.di.BalanceShieldModule_ProvideGetBashStatusUseCaseFactory;
import com.ralvorio.balanceshieldV3.repository.BalanceShieldV3Repository;
import com.ralvorio.balanceshieldV3.ui.BalanceShieldSettingViewModel3;
import com.ralvorio.balanceshieldV3.ui.BalanceShieldSettingViewModel3_Factory;
import com.ralvorio.balanceshieldV3.ui.BalanceShieldSettingViewModel3_Factory_Impl;
import com.ralvorio.bankconnection.account.BankAccountRepository;
import com.ralvorio.bankconnection.di.BankConnectionModule_ProvideBankAccountRepositoryFactory;
import com.ralvorio.bankconnection.di.BankConnectionModule_ProvideBankConnectionUserModelFactory;
import com.ralvorio.bankconnection.di.BankConnectionModule_ProvideBankLoginRepositoryFactory;
import com.ralvorio.bankconnection.di.BankConnectionModule_ProvidePlaidLinkDataModelFactory;
import com.ralvorio.bankconnection.login.BankConnectionUserModel;
import com.ralvorio.bankconnection.plaidlink.BankLoginRepository;
import com.ralvorio.configvars.ConfigVarsModule_ProvidesBashConfigFactory;
import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.configvars.bash.BashConfigVars;
import com.ralvorio.data.balanceshield.di.BashDataModule;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeDataSource;
import com.ralvorio.network.NetworkModule_ProvideBashUrlFactory;
import com.ralvorio.network.NetworkModule_ProvideCashoutUrlFactory;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.NetworkModule_ProvidesNativeUrlFactory;
import com.ralvorio.network.balanceshield.BalanceShieldApiModule_ProvidesBalanceShieldApiFactory;
import com.ralvorio.network.cashout.CashoutApiModule_ProvidesCashoutApiFactory;
import com.ralvorio.network.balanceshield.api.BalanceShieldApi;
import com.ralvorio.network.nativeapi.api.NativeApi;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import dagger.internal.Provider;

import dispatch.DispatchKeys;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBalanceShieldComponent {

  // Starts an empty builder. A component can be built only after homeDataComponent has been set.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public HomeDataComponent homeDataComponent;

    public Builder() {
    }

    public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
      // Rejects null at set time, so a bad argument fails here rather than later inside the graph.
      this.homeDataComponent = Preconditions.checkNotNull(homeDataComponent);
      return this;
    }

    public BalanceShieldComponent build() {
      // Throws if homeDataComponent was never set, before any provider is wired.
      Preconditions.checkBuilderRequirement(homeDataComponent, HomeDataComponent.class);
      return new BalanceShieldComponentImpl(homeDataComponent);
    }
  }

  public static final class BalanceShieldComponentImpl implements BalanceShieldComponent {
    public final BalanceShieldComponentImpl balanceShieldComponentImpl = this;

    public Provider<NativeApi> providesNativeApiProvider;

    public Provider<BalanceShieldRepository> provideBalanceShieldSettingRepository$feature_balance_shield_releaseProvider;

    public Provider<HomeDataSource> getHomeDataSourceProvider;

    public Provider<GetBalanceShieldSettingUseCase> provideGetBalanceShieldSettingUseCase$feature_balance_shield_releaseProvider;

    public Provider<UpdateBalanceShieldUseCase> provideUpdateBalanceShieldUseCase$feature_balance_shield_releaseProvider;

    /**
     * Each unwrapped view model factory is kept next to the assisted factory provider that wraps
     * it.
     */
    public BalanceShieldSettingViewModel_Factory balanceShieldSettingViewModelProvider;

    public Provider<BalanceShieldSettingViewModel.Factory> factoryProvider2;

    public Provider<BalanceShieldApi> providesBalanceShieldApiProvider;

    public Provider<BalanceShieldV3Repository> provideBalanceShieldV3RepositoryProvider;

    public Provider<UpdateBalanceShieldUseCaseV3> provideUpdateBalanceShieldUseCaseV3Provider;

    public BalanceShieldSettingViewModel3_Factory balanceShieldSettingViewModel3Provider;

    public Provider<BalanceShieldSettingViewModel3.Factory> factoryProvider3;

    public Provider<BalanceShieldDataSource> providesBalanceShieldDataSourceProvider;

    public BalanceShieldViewModel_Factory balanceShieldViewModelProvider;

    public Provider<BalanceShieldViewModel.Factory> factoryProvider;

    public Provider<BankConnectionUserModel> provideBankConnectionUserModelProvider;

    public Provider<BankLoginRepository> provideBankLoginRepositoryProvider;

    public Provider<BankAccountRepository> provideBankAccountRepositoryProvider;

    public TermsAndConditionsDialogViewModel_Factory termsAndConditionsDialogViewModelProvider;

    public Provider<TermsAndConditionsDialogViewModel.Factory> factoryProvider4;

    public BalanceShieldComponentImpl(HomeDataComponent homeDataComponentParam) {
      // The native API factory is built first from the native URL, HTTP client and JSON serializer
      // factories. The data source, settings repository and bank repositories below all take this
      // one provider.
      this.providesNativeApiProvider = new ApiModule_ProvidesNativeApiFactory(
          NetworkModule_ProvidesNativeUrlFactory.create(),
          NetworkModule_ProvidesClientFactory.create(),
          NetworkModule_ProvidesJsonSerializerFactory.create());
      // The cast only narrows the static type. It always succeeds because the field was just
      // assigned that factory.
      ApiModule_ProvidesNativeApiFactory nativeApiFactory =
          (ApiModule_ProvidesNativeApiFactory) this.providesNativeApiProvider;
      BalanceShieldModule_ProvidesBalanceShieldDataSourceFactory dataSourceFactory =
          new BalanceShieldModule_ProvidesBalanceShieldDataSourceFactory(nativeApiFactory);
      this.providesBalanceShieldDataSourceProvider = dataSourceFactory;
      BalanceShieldViewModel_Factory viewModelFactory = new BalanceShieldViewModel_Factory(dataSourceFactory);
      this.balanceShieldViewModelProvider = viewModelFactory;
      // InstanceFactory wraps a single assisted factory object, so every get on factoryProvider
      // returns that same object.
      this.factoryProvider = InstanceFactory.create(new BalanceShieldViewModel_Factory_Impl(viewModelFactory));
      this.provideBalanceShieldSettingRepository$feature_balance_shield_releaseProvider =
          new BalanceShieldModule_ProvideBalanceShieldSettingRepository$feature_balance_shield_releaseFactory(
              this.providesNativeApiProvider);
      // The nested provider looks the home data source up on the parent component on each get.
      // Both the V2 and V3 read use cases take it.
      GetHomeDataSourceProvider homeDataSourceProvider = new GetHomeDataSourceProvider(homeDataComponentParam);
      this.getHomeDataSourceProvider = homeDataSourceProvider;
      // Taken from the factory's InstanceHolder, so the same bash config factory object is reused
      // instead of a new one being created.
      ConfigVarsModule_ProvidesBashConfigFactory bashConfigFactory =
          ConfigVarsModule_ProvidesBashConfigFactory.InstanceHolder.access$000();
      // The V2 read use case combines the settings repository, the home data source and the bash
      // config.
      this.provideGetBalanceShieldSettingUseCase$feature_balance_shield_releaseProvider =
          new BalanceShieldModule_ProvideGetBalanceShieldSettingUseCase$feature_balance_shield_releaseFactory(
              this.provideBalanceShieldSettingRepository$feature_balance_shield_releaseProvider,
              homeDataSourceProvider, bashConfigFactory);
      BalanceShieldModule_ProvideUpdateBalanceShieldUseCase$feature_balance_shield_releaseFactory updateUseCaseFactory =
          new BalanceShieldModule_ProvideUpdateBalanceShieldUseCase$feature_balance_shield_releaseFactory(
              this.provideBalanceShieldSettingRepository$feature_balance_shield_releaseProvider);
      this.provideUpdateBalanceShieldUseCase$feature_balance_shield_releaseProvider = updateUseCaseFactory;
      // The V2 settings view model factory takes the read use case, the update use case and the
      // tracking manager, in that constructor order.
      BalanceShieldSettingViewModel_Factory settingViewModelFactory = new BalanceShieldSettingViewModel_Factory(
          this.provideGetBalanceShieldSettingUseCase$feature_balance_shield_releaseProvider,
          updateUseCaseFactory,
          PlatformModule_ProvideTrackingManagerFactory.create());
      this.balanceShieldSettingViewModelProvider = settingViewModelFactory;
      this.factoryProvider2 = InstanceFactory.create(
          new BalanceShieldSettingViewModel_Factory_Impl(settingViewModelFactory));
      // The balance shield API has its own bash URL, paired with the same kind of client and
      // serializer factories as the native API.
      BalanceShieldApiModule_ProvidesBalanceShieldApiFactory balanceShieldApiFactory =
          new BalanceShieldApiModule_ProvidesBalanceShieldApiFactory(
              NetworkModule_ProvideBashUrlFactory.InstanceHolder._$$Nest$sfgetINSTANCE(),
              NetworkModule_ProvidesClientFactory.create(),
              NetworkModule_ProvidesJsonSerializerFactory.create());
      this.providesBalanceShieldApiProvider = balanceShieldApiFactory;
      CashoutApiModule_ProvidesCashoutApiFactory cashoutApiFactory =
          new CashoutApiModule_ProvidesCashoutApiFactory(
              NetworkModule_ProvideCashoutUrlFactory.create(),
              NetworkModule_ProvidesClientFactory.create(),
              NetworkModule_ProvidesJsonSerializerFactory.create());
      // The V3 repository sits on the cashout API rather than the native API. The raw Provider
      // cast passes the cashout factory where a plain Provider is expected.
      BalanceShieldModule_ProvideBalanceShieldV3RepositoryFactory v3RepositoryFactory =
          new BalanceShieldModule_ProvideBalanceShieldV3RepositoryFactory((Provider) cashoutApiFactory);
      this.provideBalanceShieldV3RepositoryProvider = v3RepositoryFactory;
      // The V3 update use case and the stay-enrolled factory below both take this V3 repository
      // factory.
      this.provideUpdateBalanceShieldUseCaseV3Provider =
          new BalanceShieldModule_ProvideUpdateBalanceShieldUseCaseV3Factory(v3RepositoryFactory);
      // The V3 view model takes the V3 read use case and the bash data update use case, both over
      // the bash data repository on the native API, the V3 update use case and the stay-enrolled
      // use case on the V3 repository.
      ConfigVarsModule_ProvidesBashConfigFactory bashConfigProvider =
          ConfigVarsModule_ProvidesBashConfigFactory.InstanceHolder.access$000();
      // These lambda providers call the BashDataModule singleton on each get. Each repository get
      // therefore asks the native API provider again, and nothing here scopes or caches the
      // result.
      Provider bashRepositoryProvider = () ->
          BashDataModule.INSTANCE.provideBalanceShieldSettingRepository(this.providesNativeApiProvider.get());
      // The banner use case needs only the bash config, which is cast to BashConfigVars because
      // the provider is raw.
      Provider bannerUiStateUseCaseProvider = () ->
          BashDataModule.INSTANCE.provideGetBannerDataUseCase((BashConfigVars) bashConfigProvider.get());
      // The status use case takes the bash repository, the home data source, the logger manager
      // and the bash config. It is then passed into the V3 read use case.
      BalanceShieldModule_ProvideGetBashStatusUseCaseFactory bashStatusUseCaseFactory =
          new BalanceShieldModule_ProvideGetBashStatusUseCaseFactory(bashRepositoryProvider, homeDataSourceProvider,
              PlatformModule_ProvideLoggerManagerFactory.create(), bashConfigProvider);
      // Besides the use cases, the V3 factory takes the tracking manager and a bash config
      // factory. The update lambda casts the repository to the data-layer BalanceShieldRepository,
      // which is a different type from the V2 BalanceShieldRepository imported above.
      BalanceShieldSettingViewModel3_Factory settingViewModel3Factory = new BalanceShieldSettingViewModel3_Factory(
          (Provider) new BalanceShieldModule_ProvideGetBalanceShieldSettingUseCaseFactory(bashRepositoryProvider,
              homeDataSourceProvider, bashConfigProvider, bannerUiStateUseCaseProvider, bashStatusUseCaseFactory),
          (Provider) () -> BashDataModule.INSTANCE.provideUpdateBalanceShieldUseCase(
              (com.ralvorio.data.balanceshield.repo.BalanceShieldRepository) bashRepositoryProvider.get()),
          PlatformModule_ProvideTrackingManagerFactory.create(),
          this.provideUpdateBalanceShieldUseCaseV3Provider,
          new StayEnrolledUseCase_Factory(v3RepositoryFactory, bashConfigProvider),
          ConfigVarsModule_ProvidesBashConfigFactory.InstanceHolder.access$000());
      this.balanceShieldSettingViewModel3Provider = settingViewModel3Factory;
      this.factoryProvider3 = InstanceFactory.create(
          new BalanceShieldSettingViewModel3_Factory_Impl(settingViewModel3Factory));
      // The bank connection user model is built from the shared preferences repository factory.
      this.provideBankConnectionUserModelProvider = new BankConnectionModule_ProvideBankConnectionUserModelFactory(
          CoreModule_ProvideSharedPrefsRepositoryFactory.create());
      // The bank login repository sits on the native API and the JSON serializer. It is cast back
      // to its concrete factory on the next line so the account repository factory can take it.
      this.provideBankLoginRepositoryProvider = BankConnectionModule_ProvideBankLoginRepositoryFactory.create(this.providesNativeApiProvider,
          NetworkModule_ProvidesJsonSerializerFactory.create());
      BankConnectionModule_ProvideBankLoginRepositoryFactory bankLoginRepositoryFactory =
          (BankConnectionModule_ProvideBankLoginRepositoryFactory) this.provideBankLoginRepositoryProvider;
      // The bank account repository depends on the native API, the bank login repository and the
      // tracking manager, in that order.
      this.provideBankAccountRepositoryProvider = BankConnectionModule_ProvideBankAccountRepositoryFactory.create(this.providesNativeApiProvider,
          bankLoginRepositoryFactory, PlatformModule_ProvideTrackingManagerFactory.create());
      BankConnectionModule_ProvideBankAccountRepositoryFactory bankAccountRepositoryFactory =
          (BankConnectionModule_ProvideBankAccountRepositoryFactory) this.provideBankAccountRepositoryProvider;
      // The terms dialog view model factory takes only the bank account repository factory.
      TermsAndConditionsDialogViewModel_Factory tocViewModelFactory =
          new TermsAndConditionsDialogViewModel_Factory(bankAccountRepositoryFactory);
      this.termsAndConditionsDialogViewModelProvider = tocViewModelFactory;
      this.factoryProvider4 = InstanceFactory.create(
          new TermsAndConditionsDialogViewModel_Factory_Impl(tocViewModelFactory));
    }

    // Routes a dispatch key, reduced by a runtime modulus, to the matching view model factory.
    private Object create(int selector, Object... args) {
      Object result;
      // This is the same runtime modulus used by the other factories. Each public getter passes a
      // key whose remainder must land on one of these cases, or it gets null back.
      switch (selector % (0x38ac8705 ^ DispatchKeys.seed())) {
        case 2042:
          result = (BalanceShieldSettingViewModel.Factory) factoryProvider2.get();
          break;
        case 2043:
          result = (BalanceShieldSettingViewModel3.Factory) factoryProvider3.get();
          break;
        case 2045:
          result = (BalanceShieldViewModel.Factory) factoryProvider.get();
          break;
        case 4004:
          result = (TermsAndConditionsDialogViewModel.Factory) factoryProvider4.get();
          break;
        default:
          // An unknown remainder returns null at once, without reaching any provider.
          return null;
      }
      return result;
    }

    @Override
    public BalanceShieldSettingViewModel.Factory getBalanceShieldSettingViewModel() {
      // Casting null succeeds, so if the key misses every case, the getter returns null to its
      // caller rather than throwing.
      return (BalanceShieldSettingViewModel.Factory) create(665168);
    }

    @Override
    public BalanceShieldSettingViewModel3.Factory getBalanceShieldSettingViewModel3() {
      return (BalanceShieldSettingViewModel3.Factory) create(388167);
    }

    @Override
    public BalanceShieldViewModel.Factory getBalanceShieldViewModel() {
      return (BalanceShieldViewModel.Factory) create(690353);
    }

    @Override
    public TermsAndConditionsDialogViewModel.Factory getTocViewModel() {
      return (TermsAndConditionsDialogViewModel.Factory) create(675524);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
      return create(selector, args);
    }

    /**
     * Adapts the parent HomeDataComponent into a Provider, so factories can take the home data
     * source like any other dependency.
     */
    public static final class GetHomeDataSourceProvider implements Provider {
      public final HomeDataComponent homeDataComponent;

      public GetHomeDataSourceProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }

      // Routes a dispatch key, reduced by a runtime modulus, to the component lookup.
      private Object create(int selector, Object... args) {
        switch (selector % (0x38ac8705 ^ DispatchKeys.seed())) {
          case 1833:
            // checkNotNullFromComponent throws if the parent component returns null, so this path
            // never yields a null source.
            return (HomeDataSource) Preconditions.checkNotNullFromComponent(homeDataComponent.getHomeDataSource());
          default:
            return null;
        }
      }

      @Override
      public Object get() {
        // Passes 1833 directly, so the lookup runs only when 1833 keeps its value after the
        // runtime modulus. Otherwise get returns null.
        return (Object) create(1833);
      }

      public Object dispatch(int selector, Object... args) {
        // Routes any caller-chosen key through the same switch, ignoring the args.
        return create(selector, args);
      }
    }
  }
}
