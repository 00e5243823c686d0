/*
 * Constructs a TipJarsRepository from a SavingsApi, a JsonSerializer and a
 * SavingsUserStatusCachedDatasource. It resolves the three providers anew on each get() call, so
 * sharing between repositories rests on the providers' scoping.
 */
package com.ralvorio.data.savings.repos;

import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.network.savings.api.SavingsApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TipJarsRepository_Factory implements Factory {
    public final Provider jsonSerializerProvider;
    public final Provider savingsApiProvider;
    public final Provider userStatusDataSourceProvider;

    /**
     * Argument order is API, serializer, then user status source. The raw providers mean a swap
     * compiles and breaks only at the casts in get().
     */
    public TipJarsRepository_Factory(Provider savingsApiProvider, Provider jsonSerializerProvider, Provider userStatusDataSourceProvider) {
        this.savingsApiProvider = savingsApiProvider;
        this.jsonSerializerProvider = jsonSerializerProvider;
        this.userStatusDataSourceProvider = userStatusDataSourceProvider;
    }

    @Override
    public final Object get() {
        return new TipJarsRepository((SavingsApi) this.savingsApiProvider.get(), (JsonSerializer) this.jsonSerializerProvider.get(), (SavingsUserStatusCachedDatasource) this.userStatusDataSourceProvider.get());
    }
}
