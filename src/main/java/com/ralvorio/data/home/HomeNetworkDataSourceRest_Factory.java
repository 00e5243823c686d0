/*
 * Dagger factory that builds a HomeNetworkDataSourceRest over the HomeApi from its provider. A new
 * data source comes from each get(); any sharing of the API depends on the provider passed in.
 */
package com.ralvorio.data.home;

import com.ralvorio.network.home.api.HomeApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeNetworkDataSourceRest_Factory implements Factory {
    
    public final Provider apiProvider;
    
    public HomeNetworkDataSourceRest_Factory(Provider apiProvider) {
        this.apiProvider = apiProvider;
    }
    
    @Override
    public final Object get() {
        HomeApi api = (HomeApi) apiProvider.get();
        return new HomeNetworkDataSourceRest(api);
    }
}
