/*
 * Assembles the file vault data graph. A Builder takes an optional FileVaultApiModule, build()
 * supplies a default, and the component wires factories for the vault API, the multipart ingest
 * API, the repository and four use cases. All wiring happens once in initialize(), which the
 * constructor runs, and the accessors only read the stored providers. The repository and every use
 * case are wrapped in DoubleCheck, so each is created on first request and reused for the life of
 * that component, and all four use cases share one cached repository.
 */
package com.ralvorio.data.filevault.di;

import com.ralvorio.data.filevault.repos.FileVaultRepository;
import com.ralvorio.data.filevault.repos.FileVaultRepositoryImpl_Factory;
import com.ralvorio.data.filevault.usecase.DeleteTempFileUseCase;
import com.ralvorio.data.filevault.usecase.GetFileUseCase;
import com.ralvorio.data.filevault.usecase.GetFilesUseCase;
import com.ralvorio.data.filevault.usecase.UploadFileUseCase;
import com.ralvorio.data.filevault.usecase.impl.DeleteTempFileUseCaseImpl_Factory;
import com.ralvorio.data.filevault.usecase.impl.GetFileUseCaseImpl_Factory;
import com.ralvorio.data.filevault.usecase.impl.GetFilesUseCaseImpl_Factory;
import com.ralvorio.data.filevault.usecase.impl.UploadFileUseCaseImpl_Factory;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesFileVaultApiUrlFactory;
import com.ralvorio.network.NetworkModule_ProvidesFileVaultIngestApiUrlFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.filevault.FileVaultApiModule;
import com.ralvorio.network.filevault.FileVaultApiModule_ProvidesFileVaultApiFactory;
import com.ralvorio.network.filevaultingest.api.FileVaultIngestApiImplWithMultipart_Factory;
import com.ralvorio.network.filevaultingest.api.MultipartBodyPreprocessorImpl_Factory;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;

import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

import java.util.Objects;

/**
 * Holds the generated entry points; the private constructor means callers reach it only through
 * builder() and create().
 */
public final class DaggerFileVaultDataComponent {
  private DaggerFileVaultDataComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static FileVaultDataComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private FileVaultApiModule fileVaultApiModule;

    private Builder() {
    }

    public Builder fileVaultApiModule(FileVaultApiModule fileVaultApiModule) {
      // Null is rejected here with NullPointerException, so the null check in build() applies only
      // when this setter was never called.
      Objects.requireNonNull(fileVaultApiModule);
      this.fileVaultApiModule = fileVaultApiModule;
      return this;
    }

    public FileVaultDataComponent build() {
      // The default module is stored in the builder field, so a second build() on the same builder
      // reuses it. Each build() still yields a new component with its own caches.
      if (fileVaultApiModule == null) {
        this.fileVaultApiModule = new FileVaultApiModule();
      }
      return new FileVaultDataComponentImpl(fileVaultApiModule);
    }
  }

  public static final class FileVaultDataComponentImpl implements FileVaultDataComponent {
    private final FileVaultDataComponentImpl fileVaultDataComponentImpl = this;

    /**
     * These package-private providers are all assigned in initialize(), which the constructor
     * runs, so none is null once construction returns.
     */
    Provider providesFileVaultApiProvider;

    Provider fileVaultIngestApiImplWithMultipartProvider;

    Provider fileVaultRepositoryImplProvider;

    Provider bindFileVaultRepositoryProvider;

    Provider getFilesUseCaseImplProvider;

    Provider bindGetFilesUseCaseProvider;

    Provider getFileUseCaseImplProvider;

    Provider bindGetFileUseCaseProvider;

    Provider uploadFileUseCaseImplProvider;

    Provider bindUploadFileUseCaseProvider;

    Provider deleteTempFileUseCaseImplProvider;

    Provider bindDeleteTempFileUseCaseProvider;

    public FileVaultDataComponentImpl(FileVaultApiModule fileVaultApiModule) {

      initialize(fileVaultApiModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FileVaultApiModule fileVaultApiModule) {
      // The API provider has no cache of its own. Inside this class only the repository factory
      // below uses it, so it is normally asked for once, when the cached repository is first
      // built.
      this.providesFileVaultApiProvider = new FileVaultApiModule_ProvidesFileVaultApiFactory(fileVaultApiModule, NetworkModule_ProvidesFileVaultApiUrlFactory.create(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());
      this.fileVaultIngestApiImplWithMultipartProvider = new FileVaultIngestApiImplWithMultipart_Factory(NetworkModule_ProvidesFileVaultIngestApiUrlFactory.create(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create(), MultipartBodyPreprocessorImpl_Factory.getInstance());
      // Both API providers must be assigned before this line. The factory keeps the Provider
      // references passed now, so a field that is still null here would fail later in get().
      this.fileVaultRepositoryImplProvider = new FileVaultRepositoryImpl_Factory(providesFileVaultApiProvider, fileVaultIngestApiImplWithMultipartProvider, PlatformModule_ProvideLoggerManagerFactory.create());
      // DoubleCheck builds the repository on the first get() and returns that same instance
      // afterwards, using locking so that concurrent first calls create only one.
      this.bindFileVaultRepositoryProvider = DoubleCheck.provider(fileVaultRepositoryImplProvider);
      // Use case factories receive the cached provider rather than
      // fileVaultRepositoryImplProvider, so all of them share one repository. Each logger manager
      // comes from a separate create() call.
      this.getFilesUseCaseImplProvider = new GetFilesUseCaseImpl_Factory(bindFileVaultRepositoryProvider, PlatformModule_ProvideLoggerManagerFactory.create());
      this.bindGetFilesUseCaseProvider = DoubleCheck.provider(getFilesUseCaseImplProvider);
      this.getFileUseCaseImplProvider = new GetFileUseCaseImpl_Factory(bindFileVaultRepositoryProvider, PlatformModule_ProvideLoggerManagerFactory.create());
      this.bindGetFileUseCaseProvider = DoubleCheck.provider(getFileUseCaseImplProvider);
      this.uploadFileUseCaseImplProvider = new UploadFileUseCaseImpl_Factory(bindFileVaultRepositoryProvider, PlatformModule_ProvideLoggerManagerFactory.create());
      this.bindUploadFileUseCaseProvider = DoubleCheck.provider(uploadFileUseCaseImplProvider);
      this.deleteTempFileUseCaseImplProvider = new DeleteTempFileUseCaseImpl_Factory(bindFileVaultRepositoryProvider, PlatformModule_ProvideLoggerManagerFactory.create());
      this.bindDeleteTempFileUseCaseProvider = DoubleCheck.provider(deleteTempFileUseCaseImplProvider);
    }

    @Override
    public FileVaultRepository getFileVaultRepository() {
      // Accessors cast the raw provider result. The first call to each one builds its object
      // through DoubleCheck, and later calls return the cached object.
      return (FileVaultRepository) bindFileVaultRepositoryProvider.get();
    }

    @Override
    public GetFilesUseCase getGetFilesUseCase() {
      return (GetFilesUseCase) bindGetFilesUseCaseProvider.get();
    }

    @Override
    public GetFileUseCase getGetFileUseCase() {
      return (GetFileUseCase) bindGetFileUseCaseProvider.get();
    }

    @Override
    public UploadFileUseCase getUploadFileUseCase() {
      return (UploadFileUseCase) bindUploadFileUseCaseProvider.get();
    }

    @Override
    public DeleteTempFileUseCase getDeleteTempFileUseCase() {
      return (DeleteTempFileUseCase) bindDeleteTempFileUseCaseProvider.get();
    }
  }
}
