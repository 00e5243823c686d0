/*
 * Creates an OutboundReferralsRepositoryImpl from a ReferralsApi and a JsonSerializer, drawing
 * both from their providers when get runs, so each call builds a fresh repository around whatever
 * the providers return.
 */
package com.ralvorio.data.referrals.repo;

import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.network.referrals.api.ReferralsApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OutboundReferralsRepositoryImpl_Factory implements Factory<OutboundReferralsRepositoryImpl> {
    public final Provider<JsonSerializer> jsonSerializerProvider;
    public final Provider<ReferralsApi> referralsApiProvider;

    @Override
    public OutboundReferralsRepositoryImpl get() {
        // The API goes first and the serializer second, which matches the constructor rather than
        // the order the fields are declared in.
        return new OutboundReferralsRepositoryImpl(this.referralsApiProvider.get(), this.jsonSerializerProvider.get());
    }

    public OutboundReferralsRepositoryImpl_Factory(Provider<ReferralsApi> referralsApiProvider, Provider<JsonSerializer> jsonSerializerProvider) {
        this.referralsApiProvider = referralsApiProvider;
        this.jsonSerializerProvider = jsonSerializerProvider;
    }
}
