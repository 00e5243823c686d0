/*
 * Creates the base work-address view model by resolving all five dependencies from the delegate
 * factory's providers on each create() call. It takes no caller-supplied values.
 */
package com.ralvorio.workinfo.workaddress;

import com.ralvorio.core.sources.FlowDataSource;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.earnings.location.GpsEarningsRepository;
import com.ralvorio.data.home.HomeDataSourceLocalCache;
import com.ralvorio.data.home.HomeRepository;

public final class EnterWorkAddressBaseViewModel_Factory_Impl implements EnterWorkAddressBaseViewModel.Factory {
  public final EnterWorkAddressBaseViewModel_Factory delegateFactory;

  public EnterWorkAddressBaseViewModel_Factory_Impl(
      EnterWorkAddressBaseViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EnterWorkAddressBaseViewModel create() {
    // Local copy of the delegate; all provider reads below go through it.
    EnterWorkAddressBaseViewModel_Factory factory = delegateFactory;
    GpsEarningsRepository repository = (GpsEarningsRepository) factory.gpsEarningsRepositoryProvider.get();
    FlowDataSource source = (FlowDataSource) factory.flowDataSourceProvider.get();
    HomeRepository homeRepository = (HomeRepository) factory.homeRepositoryProvider.get();
    HomeDataSourceLocalCache cache = (HomeDataSourceLocalCache) factory.homeDataSourceLocalCacheProvider.get();
    AppEventRepository appEventRepository = (AppEventRepository) factory.appEventRepositoryProvider.get();
    // Arguments follow the constructor order: GPS repository, flow source, home repository, home
    // cache, app events.
    return new EnterWorkAddressBaseViewModel(repository, source, homeRepository, cache, appEventRepository);
  }
}
