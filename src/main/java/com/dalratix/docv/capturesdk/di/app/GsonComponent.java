/*
 * Holds serialization helpers that are built lazily, each at most once on first access: one from
 * the Gson given to the constructor and the others from provider objects. The Gson is only
 * captured, so nothing uses it until that helper is requested.
 */
package com.dalratix.docv.capturesdk.di.app;

import kotlin.LazyKt;
import com.google.gson.Gson;
import com.dalratix.docv.capturesdk.common.network.repository.DependencyFactory;
import com.dalratix.docv.capturesdk.common.network.repository.RetrofitServiceProvider;

import kotlin.Lazy;

public final class GsonComponent {
   public final Lazy cacheStore$delegate;
   public final Lazy gsonSerializer$delegate;
   public final Lazy sessionStore$delegate = LazyKt.lazy(DependencyFactory.transportProvider);

   public GsonComponent(Gson gson) {
      LazyKt.lazy(new RetrofitServiceProvider(this, 1));
      this.gsonSerializer$delegate = LazyKt.lazy(new com.braze.ui.inappmessage.utils.e(7, this, gson));
      this.cacheStore$delegate = LazyKt.lazy(new RetrofitServiceProvider(this, 0));
   }
}
