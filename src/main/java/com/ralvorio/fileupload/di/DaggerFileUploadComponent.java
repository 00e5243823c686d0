/*
 * Wires the file-upload feature's object graph from three parent components and two modules, and
 * hands out a ready-made factory for each screen model and for the upload worker. The builder
 * collects its inputs, and then the component builds its provider fields in two steps. Later
 * fields take earlier ones as arguments, so the order of assignment carries the dependency graph.
 * The file store and the paystub info store are memoized, so every screen model built from this
 * component shares one instance of each. The factory getters are then plain lookups of providers
 * that always return the same object.
 */
package com.ralvorio.fileupload.di;

import android.content.Context;

import com.welmetor.v2.NativeApiService;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.core.di.DispatcherModule_ProvideIoDispatcherFactory;
import com.ralvorio.core.di.DispatcherModule_ProvideMainDispatcherFactory;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsModule_ProvideHomeSharedPrefsFactory;
import com.ralvorio.data.filevault.di.FileVaultDataComponent;
import com.ralvorio.data.filevault.repos.FileVaultRepository;
import com.ralvorio.data.filevault.usecase.DeleteTempFileUseCase;
import com.ralvorio.data.filevault.usecase.UploadFileUseCase;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.fileupload.banktransaction.BankTransactionUploadViewModel;
import com.ralvorio.fileupload.banktransaction.BankTransactionUploadViewModel_Factory;
import com.ralvorio.fileupload.banktransaction.BankTransactionUploadViewModel_Factory_Impl;
import com.ralvorio.fileupload.banktransaction.confirmation.BankTransactionUploadConfirmationViewModel;
import com.ralvorio.fileupload.banktransaction.confirmation.BankTransactionUploadConfirmationViewModel_Factory;
import com.ralvorio.fileupload.banktransaction.confirmation.BankTransactionUploadConfirmationViewModel_Factory_Impl;
import com.ralvorio.fileupload.banktransaction.intro.BankTransactionUploadIntroViewModel;
import com.ralvorio.fileupload.banktransaction.intro.BankTransactionUploadIntroViewModel_Factory;
import com.ralvorio.fileupload.banktransaction.intro.BankTransactionUploadIntroViewModel_Factory_Impl;
import com.ralvorio.fileupload.data.FileUploadWorker;
import com.ralvorio.fileupload.data.FileUploadWorker_Factory;
import com.ralvorio.fileupload.data.FileUploadWorker_Factory_Impl;
import com.ralvorio.fileupload.paystub.PaystubUploadViewModel;
import com.ralvorio.fileupload.paystub.PaystubUploadViewModel_Factory;
import com.ralvorio.fileupload.paystub.PaystubUploadViewModel_Factory_Impl;
import com.ralvorio.fileupload.paystub.confirm.PaystubUploadConfirmViewModel;
import com.ralvorio.fileupload.paystub.confirm.PaystubUploadConfirmViewModel_Factory;
import com.ralvorio.fileupload.paystub.confirm.PaystubUploadConfirmViewModel_Factory_Impl;
import com.ralvorio.fileupload.paystub.input.PaystubUploadInputViewModel;
import com.ralvorio.fileupload.paystub.input.PaystubUploadInputViewModel_Factory;
import com.ralvorio.fileupload.paystub.input.PaystubUploadInputViewModel_Factory_Impl;
import com.ralvorio.fileupload.preview.FilePreviewViewModel;
import com.ralvorio.fileupload.preview.FilePreviewViewModel_Factory;
import com.ralvorio.fileupload.preview.FilePreviewViewModel_Factory_Impl;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.NetworkModule_ProvidesNativeUrlFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import com.ralvorio.upload.UploadModule;
import com.ralvorio.upload.UploadModule_ProvideImageLoaderFactory;
import com.ralvorio.upload.UploadModule_ProvideImageUploadRepositoryFactory;
import com.ralvorio.upload.UploadModule_ProvidePaystubBankTransactionImageUploadRepositoryFactory;
import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import filevault.viewmodel.ViewModelDefaults;
import filevault.viewmodel.ViewModelBinder;
import filevault.viewmodel.FileVaultViewModelFactory;
import filevault.viewmodel.FileVaultViewModelProvider;
import filevault.viewmodel.ViewModelImpl;
import filevault.viewmodel.ViewModelContract;
import filevault.viewmodel.ViewModelFactory;

/**
 * Entry point for the graph; callers reach the component only through builder(), because the
 * constructor is private.
 */
public final class DaggerFileUploadComponent {
  private DaggerFileUploadComponent() {
  }

  /**
   * Each call returns a fresh, empty Builder, so separate builds never share state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the two modules and three parent components until build(); the modules may be left
   * unset, but the three components must be supplied.
   */
  public static final class Builder {
    private FileUploadModule fileUploadModule;

    private UploadModule uploadModule;

    private CoreComponent coreComponent;

    private HomeDataComponent homeDataComponent;

    private FileVaultDataComponent fileVaultDataComponent;

    private Builder() {
    }

    /**
     * Calling getClass() on the argument throws NullPointerException for a null module before it
     * is stored, so a null fails at the call site rather than inside build().
     */
    public Builder fileUploadModule(FileUploadModule fileUploadModule) {
      fileUploadModule.getClass();
      this.fileUploadModule = fileUploadModule;
      return this;
    }

    public Builder uploadModule(UploadModule uploadModule) {
      uploadModule.getClass();
      this.uploadModule = uploadModule;
      return this;
    }

    /**
     * The same null guard applies to each component setter; calling a setter twice keeps only the
     * last value.
     */
    public Builder coreComponent(CoreComponent coreComponent) {
      coreComponent.getClass();
      this.coreComponent = coreComponent;
      return this;
    }

    public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
      homeDataComponent.getClass();
      this.homeDataComponent = homeDataComponent;
      return this;
    }

    public Builder fileVaultDataComponent(FileVaultDataComponent fileVaultDataComponent) {
      fileVaultDataComponent.getClass();
      this.fileVaultDataComponent = fileVaultDataComponent;
      return this;
    }

    /**
     * Missing modules get default instances, while missing components abort the build, since the
     * graph reads the context, the home repository and the file-vault use cases from them.
     */
    public FileUploadComponent build() {
      if(fileUploadModule == null) {
        this.fileUploadModule = new FileUploadModule();
      }
      if(uploadModule == null) {
        this.uploadModule = new UploadModule();
      }
      // checkBuilderRequirement throws IllegalStateException naming the missing type when the
      // argument is null.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(homeDataComponent, HomeDataComponent.class);
      Preconditions.checkBuilderRequirement(fileVaultDataComponent, FileVaultDataComponent.class);
      return new FileUploadComponentImpl(fileUploadModule, uploadModule, coreComponent, homeDataComponent, fileVaultDataComponent);
    }
  }

  /**
   * Owns every provider of the feature; a field is written once during construction and only read
   * afterwards, by the getters or by providers built later.
   */
  public static final class FileUploadComponentImpl implements FileUploadComponent {
    BankTransactionUploadConfirmationViewModel_Factory bankTransactionUploadConfirmationViewModelProvider;

    BankTransactionUploadIntroViewModel_Factory bankTransactionUploadIntroViewModelProvider;

    BankTransactionUploadViewModel_Factory bankTransactionUploadViewModelProvider;

    Provider copyToTempFileUseCaseImplProvider;

    /**
     * The numbered factory providers hold, in order of assignment, the bank-transaction intro,
     * confirmation and upload factories, then the paystub upload, input and confirm factories, the
     * upload worker, the file preview, the file-vault upload and the file-vault home factories.
     */
    Provider factoryProvider;

    Provider factoryProvider10;

    Provider factoryProvider2;

    Provider factoryProvider3;

    Provider factoryProvider4;

    Provider factoryProvider5;

    Provider factoryProvider6;

    Provider factoryProvider7;

    Provider factoryProvider8;

    Provider factoryProvider9;

    FilePreviewViewModel_Factory filePreviewViewModelProvider;

    FileUploadWorker_Factory fileUploadWorkerProvider;

    Provider fileVaultEventTrackerImplProvider;

    ViewModelFactory fileVaultHomeViewModelProvider;

    FileVaultViewModelFactory fileVaultUploadViewModelProvider;

    Provider getContextProvider;

    Provider getDeleteTempFileUseCaseProvider;

    Provider getFileInfoFromUriUseCaseImplProvider;

    Provider getFileVaultRepositoryProvider;

    Provider getHomeRepositoryProvider;

    Provider getUploadFileUseCaseProvider;

    PaystubUploadConfirmViewModel_Factory paystubUploadConfirmViewModelProvider;

    PaystubUploadInputViewModel_Factory paystubUploadInputViewModelProvider;

    PaystubUploadViewModel_Factory paystubUploadViewModelProvider;

    Provider provideHomeSharedPrefsProvider;

    Provider provideImageLoaderProvider;

    Provider provideImageUploadRepositoryProvider;

    Provider providePaystubBankTransactionImageUploadRepositoryProvider;

    /**
     * Not memoized, so each get() asks the module again for the bank-transaction upload config
     * values.
     */
    Provider providesBankTransactionUploadConfigVarsProvider;

    Provider providesFileStoreProvider;

    Provider providesNativeApiProvider;

    Provider providesPaystubInfoStoreProvider;

    /**
     * Also not memoized; each get() goes back to the module for the paystub config values.
     */
    Provider providesPaystubUploadConfigVarsProvider;

    private final FileUploadComponentImpl fileUploadComponentImpl = this;

    /**
     * Construction finishes only after both initialize steps, so any getter on a constructed
     * component sees all fields set.
     */
    public FileUploadComponentImpl(FileUploadModule fileUploadModuleParam,
        UploadModule uploadModuleParam, CoreComponent coreComponentParam,
        HomeDataComponent homeDataComponentParam, FileVaultDataComponent fileVaultDataComponentParam) {

      initialize(fileUploadModuleParam, uploadModuleParam, coreComponentParam, homeDataComponentParam, fileVaultDataComponentParam);
      // Must run after initialize, because it reads getContextProvider, which is set there; in the
      // opposite order the temp-file copy provider would capture null.
      initialize2(fileUploadModuleParam, uploadModuleParam, coreComponentParam, homeDataComponentParam, fileVaultDataComponentParam);
    }

    /**
     * Builds the bank-transaction and paystub screen factories and the upload worker chain. A
     * provider field has to be assigned before the line that passes it on, because each
     * constructor captures the field's current value.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FileUploadModule fileUploadModuleParam,
        final UploadModule uploadModuleParam, final CoreComponent coreComponentParam,
        final HomeDataComponent homeDataComponentParam, final FileVaultDataComponent fileVaultDataComponentParam) {
      // Wraps the home data component so each get() fetches the repository from it anew.
      this.getHomeRepositoryProvider = new GetHomeRepositoryProvider(homeDataComponentParam);
      // Home shared preferences built on top of the core shared-prefs repository factory, and then
      // passed to every screen model and to the worker.
      this.provideHomeSharedPrefsProvider = new SharedPrefsModule_ProvideHomeSharedPrefsFactory(CoreModule_ProvideSharedPrefsRepositoryFactory.create());
      // Takes the home repository, tracking manager and home prefs providers; values are pulled
      // from them only when a view model is created, not here.
      this.bankTransactionUploadIntroViewModelProvider = new BankTransactionUploadIntroViewModel_Factory(getHomeRepositoryProvider, PlatformModule_ProvideTrackingManagerFactory.create(), provideHomeSharedPrefsProvider);
      // InstanceFactory holds this one wrapper object, so every call to the matching getter
      // returns the same factory.
      this.factoryProvider = InstanceFactory.create(new BankTransactionUploadIntroViewModel_Factory_Impl(bankTransactionUploadIntroViewModelProvider));
      // DoubleCheck memoizes the module's file store: the first get() creates it, and each later
      // get() returns that same object across all six screens that take it.
      this.providesFileStoreProvider = DoubleCheck.provider(FileUploadModule_ProvidesFileStoreFactory.create(fileUploadModuleParam));
      // Shares the memoized file store with the bank-transaction upload screen, so a file chosen
      // there is visible at confirmation.
      this.bankTransactionUploadConfirmationViewModelProvider = new BankTransactionUploadConfirmationViewModel_Factory(getHomeRepositoryProvider, providesFileStoreProvider, PlatformModule_ProvideTrackingManagerFactory.create(), provideHomeSharedPrefsProvider);
      this.factoryProvider2 = InstanceFactory.create(new BankTransactionUploadConfirmationViewModel_Factory_Impl(bankTransactionUploadConfirmationViewModelProvider));
      this.providesBankTransactionUploadConfigVarsProvider = FileUploadModule_ProvidesBankTransactionUploadConfigVarsFactory.create(fileUploadModuleParam);
      // The upload screen also gets a JSON serializer and the logger, plus the unscoped config
      // values, so each view model reads the config afresh.
      this.bankTransactionUploadViewModelProvider = new BankTransactionUploadViewModel_Factory(providesFileStoreProvider, PlatformModule_ProvideTrackingManagerFactory.create(), PlatformModule_ProvideLoggerManagerFactory.create(), provideHomeSharedPrefsProvider, NetworkModule_ProvidesJsonSerializerFactory.create(), providesBankTransactionUploadConfigVarsProvider);
      this.factoryProvider3 = InstanceFactory.create(new BankTransactionUploadViewModel_Factory_Impl(bankTransactionUploadViewModelProvider));
      // Memoized like the file store, so the paystub upload, input and confirm screens read and
      // write one shared paystub info object.
      this.providesPaystubInfoStoreProvider = DoubleCheck.provider(FileUploadModule_ProvidesPaystubInfoStoreFactory.create(fileUploadModuleParam));
      this.providesPaystubUploadConfigVarsProvider = FileUploadModule_ProvidesPaystubUploadConfigVarsFactory.create(fileUploadModuleParam);
      // Only the paystub upload model takes both the IO and main dispatchers, to move work off and
      // back onto the main thread.
      this.paystubUploadViewModelProvider = new PaystubUploadViewModel_Factory(providesFileStoreProvider, providesPaystubInfoStoreProvider, PlatformModule_ProvideTrackingManagerFactory.create(), PlatformModule_ProvideLoggerManagerFactory.create(), provideHomeSharedPrefsProvider, NetworkModule_ProvidesJsonSerializerFactory.create(), providesPaystubUploadConfigVarsProvider, DispatcherModule_ProvideIoDispatcherFactory.create(), DispatcherModule_ProvideMainDispatcherFactory.create());
      this.factoryProvider4 = InstanceFactory.create(new PaystubUploadViewModel_Factory_Impl(paystubUploadViewModelProvider));
      this.paystubUploadInputViewModelProvider = new PaystubUploadInputViewModel_Factory(providesFileStoreProvider, providesPaystubInfoStoreProvider, PlatformModule_ProvideTrackingManagerFactory.create(), provideHomeSharedPrefsProvider);
      this.factoryProvider5 = InstanceFactory.create(new PaystubUploadInputViewModel_Factory_Impl(paystubUploadInputViewModelProvider));
      this.paystubUploadConfirmViewModelProvider = new PaystubUploadConfirmViewModel_Factory(providesFileStoreProvider, providesPaystubInfoStoreProvider, PlatformModule_ProvideTrackingManagerFactory.create(), provideHomeSharedPrefsProvider);
      this.factoryProvider6 = InstanceFactory.create(new PaystubUploadConfirmViewModel_Factory_Impl(paystubUploadConfirmViewModelProvider));
      // Reads the Context from the core component on every get(); a null from the core component
      // throws there.
      this.getContextProvider = new GetContextProvider(coreComponentParam);
      // The trailing index selects which binding this shared factory provides.
      this.providesNativeApiProvider = new NativeApiService(NetworkModule_ProvidesNativeUrlFactory.create(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create(), 0);
      // The image loader depends on the context provider, so getContextProvider must be assigned
      // before this line.
      this.provideImageLoaderProvider = new UploadModule_ProvideImageLoaderFactory(uploadModuleParam, getContextProvider);
      // Builds the paystub and bank-transaction upload repository from the native API, the image
      // loader, the logger and the home prefs.
      this.providePaystubBankTransactionImageUploadRepositoryProvider = new UploadModule_ProvidePaystubBankTransactionImageUploadRepositoryFactory(uploadModuleParam, providesNativeApiProvider, provideImageLoaderProvider, PlatformModule_ProvideLoggerManagerFactory.create(), provideHomeSharedPrefsProvider);
      // The general image upload repository is derived from the paystub and bank-transaction one,
      // so the worker goes through that same chain.
      this.provideImageUploadRepositoryProvider = new UploadModule_ProvideImageUploadRepositoryFactory(uploadModuleParam, providePaystubBankTransactionImageUploadRepositoryProvider);
      // The worker takes the context, the upload repository, the serializer, the tracker and the
      // prefs; the upload repository chain above must already exist.
      this.fileUploadWorkerProvider = new FileUploadWorker_Factory(getContextProvider, provideImageUploadRepositoryProvider, NetworkModule_ProvidesJsonSerializerFactory.create(), PlatformModule_ProvideTrackingManagerFactory.create(), provideHomeSharedPrefsProvider);
      this.factoryProvider7 = InstanceFactory.create(new FileUploadWorker_Factory_Impl(fileUploadWorkerProvider));
    }

    /**
     * Builds the file preview and file-vault providers; it relies on getContextProvider from the
     * first step.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final FileUploadModule fileUploadModuleParam,
        final UploadModule uploadModuleParam, final CoreComponent coreComponentParam,
        final HomeDataComponent homeDataComponentParam, final FileVaultDataComponent fileVaultDataComponentParam) {
      // The preview model needs only the IO dispatcher.
      this.filePreviewViewModelProvider = new FilePreviewViewModel_Factory(DispatcherModule_ProvideIoDispatcherFactory.create());
      this.factoryProvider8 = InstanceFactory.create(new FilePreviewViewModel_Factory_Impl(filePreviewViewModelProvider));
      // The event tracker over the shared tracking manager.
      this.fileVaultEventTrackerImplProvider = (Provider) () -> new filevault.ui.tracking.InteractionTracker(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
      // The three providers taken from the file-vault component delegate on every get() and throw
      // if that component returns null.
      this.getUploadFileUseCaseProvider = new GetUploadFileUseCaseProvider(fileVaultDataComponentParam);
      this.getFileVaultRepositoryProvider = new GetFileVaultRepositoryProvider(fileVaultDataComponentParam);
      // Index 1 selects the temp-file copy binding, which is built from the context, the
      // file-vault repository and the logger.
      this.copyToTempFileUseCaseImplProvider = new NativeApiService(getContextProvider, getFileVaultRepositoryProvider, PlatformModule_ProvideLoggerManagerFactory.create(), 1);
      this.getDeleteTempFileUseCaseProvider = new GetDeleteTempFileUseCaseProvider(fileVaultDataComponentParam);
      // The file-info-from-URI use case over the application context and the logger.
      this.getFileInfoFromUriUseCaseImplProvider = (Provider) () -> new filevault.usecase.impl.FileInfoUseCase((Context) getContextProvider.get(), PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager());
      // Gathers the tracker, the upload, copy, delete and file-info use cases, and the IO
      // dispatcher into the file-vault upload model factory.
      this.fileVaultUploadViewModelProvider = new FileVaultViewModelFactory(fileVaultEventTrackerImplProvider, getUploadFileUseCaseProvider, copyToTempFileUseCaseImplProvider, getDeleteTempFileUseCaseProvider, getFileInfoFromUriUseCaseImplProvider, DispatcherModule_ProvideIoDispatcherFactory.create());
      // Wrapped once, so getFileVaultUploadViewModel always returns this same provider object.
      this.factoryProvider9 = InstanceFactory.create(new FileVaultViewModelProvider(fileVaultUploadViewModelProvider));
      this.fileVaultHomeViewModelProvider = ViewModelDefaults.INSTANCE;
      // The home view model factory is a new ViewModelImpl held as a single instance; it needs no
      // dependencies from the graph.
      this.factoryProvider10 = InstanceFactory.create(new ViewModelImpl());
    }

    @Override
    public BankTransactionUploadIntroViewModel.Factory getBankTransactionUploadIntroViewModel() {
      // The cast is needed because the provider fields are raw types; each getter returns the
      // single object stored by InstanceFactory, never a new one.
      return (BankTransactionUploadIntroViewModel.Factory) factoryProvider.get();
    }

    @Override
    public BankTransactionUploadConfirmationViewModel.Factory getBankTransactionUploadConfirmationViewModel(
        ) {
      return (BankTransactionUploadConfirmationViewModel.Factory) factoryProvider2.get();
    }

    @Override
    public BankTransactionUploadViewModel.Factory getBankTransactionUploadViewModel() {
      return (BankTransactionUploadViewModel.Factory) factoryProvider3.get();
    }

    @Override
    public PaystubUploadViewModel.Factory getPaystubUploadViewModel() {
      return (PaystubUploadViewModel.Factory) factoryProvider4.get();
    }

    @Override
    public PaystubUploadInputViewModel.Factory getPaystubUploadInputViewModel() {
      return (PaystubUploadInputViewModel.Factory) factoryProvider5.get();
    }

    @Override
    public PaystubUploadConfirmViewModel.Factory getPaystubUploadConfirmViewModel() {
      return (PaystubUploadConfirmViewModel.Factory) factoryProvider6.get();
    }

    @Override
    public FileUploadWorker.Factory getFileUploadWorker() {
      // The worker factory creates workers through the upload repository chain built in
      // initialize.
      return (FileUploadWorker.Factory) factoryProvider7.get();
    }

    @Override
    public FilePreviewViewModel.Factory getFilePreviewViewModel() {
      return (FilePreviewViewModel.Factory) factoryProvider8.get();
    }

    @Override
    public ViewModelContract getFileVaultHomeViewModel() {
      // Comes from factoryProvider10, the ViewModelImpl held as a single instance.
      return (ViewModelContract) factoryProvider10.get();
    }

    @Override
    public ViewModelBinder getFileVaultUploadViewModel() {
      // Comes from factoryProvider9, which wraps the file-vault upload factory.
      return (ViewModelBinder) factoryProvider9.get();
    }

    /**
     * Bridges the home data component into a Provider; get() delegates on every call without
     * caching, so scoping is up to that component.
     */
    public static final class GetHomeRepositoryProvider implements Provider {
      private final HomeDataComponent homeDataComponent;

      @Override
      public HomeRepository get() {
        HomeRepository repository = homeDataComponent.getHomeRepository();
        // Throws NullPointerException with a component-specific message if the parent returns
        // null, rather than passing null into a view model.
        Preconditions.checkNotNullFromComponent(repository);
        return repository;
      }

      public GetHomeRepositoryProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }
    }

    /**
     * Same bridge for the core component's Context; the image loader, the worker, temp-file copy
     * and file info all depend on it.
     */
    public static final class GetContextProvider implements Provider {
      private final CoreComponent coreComponent;

      @Override
      public Context get() {
        Context context = coreComponent.getContext();
        Preconditions.checkNotNullFromComponent(context);
        return context;
      }

      public GetContextProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }
    }

    /**
     * Bridges the upload use case out of the file-vault component for the file-vault upload
     * factory.
     */
    public static final class GetUploadFileUseCaseProvider implements Provider {
      private final FileVaultDataComponent fileVaultDataComponent;

      @Override
      public UploadFileUseCase get() {
        UploadFileUseCase uploadFileUseCase = fileVaultDataComponent.getUploadFileUseCase();
        Preconditions.checkNotNullFromComponent(uploadFileUseCase);
        return uploadFileUseCase;
      }

      public GetUploadFileUseCaseProvider(FileVaultDataComponent fileVaultDataComponent) {
        this.fileVaultDataComponent = fileVaultDataComponent;
      }
    }

    /**
     * Supplies the file-vault repository that the temp-file copy binding takes.
     */
    public static final class GetFileVaultRepositoryProvider implements Provider {
      private final FileVaultDataComponent fileVaultDataComponent;

      @Override
      public FileVaultRepository get() {
        FileVaultRepository fileVaultRepository = fileVaultDataComponent.getFileVaultRepository();
        Preconditions.checkNotNullFromComponent(fileVaultRepository);
        return fileVaultRepository;
      }

      public GetFileVaultRepositoryProvider(FileVaultDataComponent fileVaultDataComponent) {
        this.fileVaultDataComponent = fileVaultDataComponent;
      }
    }

    /**
     * Supplies the delete-temp-file use case; like the other bridges, it fetches from the parent
     * on each get() and rejects null.
     */
    public static final class GetDeleteTempFileUseCaseProvider implements Provider {
      private final FileVaultDataComponent fileVaultDataComponent;

      @Override
      public DeleteTempFileUseCase get() {
        DeleteTempFileUseCase deleteTempFileUseCase = fileVaultDataComponent.getDeleteTempFileUseCase();
        Preconditions.checkNotNullFromComponent(deleteTempFileUseCase);
        return deleteTempFileUseCase;
      }

      public GetDeleteTempFileUseCaseProvider(FileVaultDataComponent fileVaultDataComponent) {
        this.fileVaultDataComponent = fileVaultDataComponent;
      }
    }
  }
}
