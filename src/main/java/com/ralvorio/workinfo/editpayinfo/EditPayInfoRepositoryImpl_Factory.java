/*
 * Dagger factory that builds a new EditPayInfoRepositoryImpl around the NativeApi from its
 * provider on every get call.
 */
package com.ralvorio.workinfo.editpayinfo;

import com.ralvorio.network.nativeapi.api.NativeApi;

public final class EditPayInfoRepositoryImpl_Factory implements dagger.internal.Factory {
   public final dagger.internal.Provider apiProvider;

   public EditPayInfoRepositoryImpl_Factory(dagger.internal.Provider apiProvider) {
      this.apiProvider = apiProvider;
   }

   @Override
   public final Object get() {
      // The cast fails if the provider supplies anything other than a NativeApi.
      NativeApi api = (NativeApi)this.apiProvider.get();
      return new EditPayInfoRepositoryImpl(api);
   }
}
