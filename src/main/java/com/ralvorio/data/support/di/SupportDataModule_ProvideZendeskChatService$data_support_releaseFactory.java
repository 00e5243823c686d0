/*
 * Builds the chat service by passing a CxChatApi to the SupportDataModule singleton. The factory
 * stores the CxChatApi provider, so create() makes a new factory each time. Each get() reads that
 * provider again before delegating to the static method, which checks the result for null.
 */
package com.ralvorio.data.support.di;

import com.ralvorio.data.support.sunco.ZendeskChatService;
import com.ralvorio.network.cxchat.api.CxChatApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SupportDataModule_ProvideZendeskChatService$data_support_releaseFactory implements Factory {
  private final Provider cxChatApiProvider;

  @Override
  public ZendeskChatService get() {
    // The raw Provider's value is cast to CxChatApi; any other type fails with ClassCastException.
    return provideZendeskChatService$data_support_release((CxChatApi) cxChatApiProvider.get());
  }

  public SupportDataModule_ProvideZendeskChatService$data_support_releaseFactory(
      Provider cxChatApiProvider) {
    this.cxChatApiProvider = cxChatApiProvider;
  }

  public static SupportDataModule_ProvideZendeskChatService$data_support_releaseFactory create(
      Provider cxChatApiProvider) {
    return new SupportDataModule_ProvideZendeskChatService$data_support_releaseFactory(cxChatApiProvider);
  }

  public static ZendeskChatService provideZendeskChatService$data_support_release(
      CxChatApi cxChatApi) {
    ZendeskChatService service = SupportDataModule.INSTANCE.provideZendeskChatService$data_support_release(cxChatApi);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
