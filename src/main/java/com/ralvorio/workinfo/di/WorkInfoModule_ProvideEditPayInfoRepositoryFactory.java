/*
 * Dagger factory for EditPayInfoRepository. get fetches a NativeApi from its provider and forwards
 * it to the static provideEditPayInfoRepository, which calls the WorkInfoModule singleton and
 * rejects a null result.
 */
package com.ralvorio.workinfo.di;

import com.ralvorio.network.nativeapi.api.NativeApi;
import com.ralvorio.workinfo.editpayinfo.EditPayInfoRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WorkInfoModule_ProvideEditPayInfoRepositoryFactory implements Factory {
   private final Provider nativeApiProvider;

   public WorkInfoModule_ProvideEditPayInfoRepositoryFactory(Provider nativeApiProvider) {
      this.nativeApiProvider = nativeApiProvider;
   }

   public static WorkInfoModule_ProvideEditPayInfoRepositoryFactory create(Provider nativeApiProvider) {
      return new WorkInfoModule_ProvideEditPayInfoRepositoryFactory(nativeApiProvider);
   }

   /**
    * Can be called directly without a factory instance, and applies the same null check that get
    * relies on.
    */
   public static EditPayInfoRepository provideEditPayInfoRepository(NativeApi nativeApi) {
      EditPayInfoRepository repository = WorkInfoModule.INSTANCE.provideEditPayInfoRepository(nativeApi);
      Preconditions.checkNotNullFromProvides(repository);
      return repository;
   }

   @Override
   public EditPayInfoRepository get() {
      // The provider is queried on every call, so each get asks the module again rather than
      // caching a repository here.
      return provideEditPayInfoRepository((NativeApi)this.nativeApiProvider.get());
   }
}
