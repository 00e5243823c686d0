/*
 * Dagger factory for the top-employer EmployerRepository. get resolves a NativeApi and a
 * JsonSerializer from its two providers and passes them, in that order, to the WorkInfoModule
 * singleton, throwing if the module returns null.
 */
package com.ralvorio.workinfo.di;

import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.network.nativeapi.api.NativeApi;
import com.ralvorio.workinfo.browseemployer.models.EmployerRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WorkInfoModule_ProvideTopEmployerRepositoryFactory implements Factory {
   private final Provider nativeApiProvider;
   private final Provider serializerProvider;

   public WorkInfoModule_ProvideTopEmployerRepositoryFactory(Provider nativeApiProvider, Provider serializerProvider) {
      this.nativeApiProvider = nativeApiProvider;
      this.serializerProvider = serializerProvider;
   }

   /**
    * Argument order matters. Both parameters are raw Provider, so swapping them compiles but makes
    * the casts in get fail with ClassCastException.
    */
   public static WorkInfoModule_ProvideTopEmployerRepositoryFactory create(Provider nativeApiProvider, Provider serializerProvider) {
      return new WorkInfoModule_ProvideTopEmployerRepositoryFactory(nativeApiProvider, serializerProvider);
   }

   public static EmployerRepository provideTopEmployerRepository(NativeApi nativeApi, JsonSerializer jsonSerializer) {
      EmployerRepository repository = WorkInfoModule.INSTANCE.provideTopEmployerRepository(nativeApi, jsonSerializer);
      // Throws a NullPointerException if the repository is null.
      Preconditions.checkNotNullFromProvides(repository);
      return repository;
   }

   @Override
   public EmployerRepository get() {
      return provideTopEmployerRepository((NativeApi)this.nativeApiProvider.get(), (JsonSerializer)this.serializerProvider.get());
   }
}
