/*
 * Dagger factory for RecurringBillsWebFlowViewModel. It holds one provider per dependency. On each
 * get() it asks every provider for a value and passes the seven results straight into the view
 * model's constructor. Nothing is cached here, so every call yields a new view model. The
 * providers decide whether the calendar repository, the use cases, the home repository and the
 * serializer are shared.
 */
package com.ralvorio.recurringbills.webflow;

import com.ralvorio.configvars.recurringbills.RecurringBillsConfigVars;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.recurringbills.data.CleanCacheImagesUseCase;
import com.ralvorio.recurringbills.data.DecodeImageUseCase;
import com.ralvorio.recurringbills.data.GetShareImageIntentUseCase;
import com.ralvorio.recurringbills.data.calendar.CalendarRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecurringBillsWebFlowViewModel_Factory implements Factory {
  public final Provider<CalendarRepository> calendarRepositoryProvider;

  public final Provider<RecurringBillsConfigVars> configVarsProvider;

  public final Provider<GetShareImageIntentUseCase> shareImageIntentUseCaseProvider;

  public final Provider<DecodeImageUseCase> decodeImageUseCaseProvider;

  public final Provider<CleanCacheImagesUseCase> cleanCacheImagesUseCaseProvider;

  public final Provider<HomeRepository> homeRepositoryProvider;

  public final Provider<JsonSerializer> jsonSerializerProvider;

  /**
   * Providers are stored as given, in the order in which the view model's constructor later
   * receives their values; nothing is checked for null here.
   */
  public RecurringBillsWebFlowViewModel_Factory(
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<RecurringBillsConfigVars> configVarsProvider,
      Provider<GetShareImageIntentUseCase> shareImageIntentUseCaseProvider,
      Provider<DecodeImageUseCase> decodeImageUseCaseProvider,
      Provider<CleanCacheImagesUseCase> cleanCacheImagesUseCaseProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<JsonSerializer> jsonSerializerProvider) {
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    this.configVarsProvider = configVarsProvider;
    this.shareImageIntentUseCaseProvider = shareImageIntentUseCaseProvider;
    this.decodeImageUseCaseProvider = decodeImageUseCaseProvider;
    this.cleanCacheImagesUseCaseProvider = cleanCacheImagesUseCaseProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.jsonSerializerProvider = jsonSerializerProvider;
  }

  @Override
  public final Object get() {
    // Each provider's get() runs in the listed order on every call. Any side effect or exception
    // from creating one dependency therefore happens before the later dependencies are requested.
    return new RecurringBillsWebFlowViewModel(calendarRepositoryProvider.get(), configVarsProvider.get(), shareImageIntentUseCaseProvider.get(), decodeImageUseCaseProvider.get(), cleanCacheImagesUseCaseProvider.get(), homeRepositoryProvider.get(), jsonSerializerProvider.get());
  }
}
