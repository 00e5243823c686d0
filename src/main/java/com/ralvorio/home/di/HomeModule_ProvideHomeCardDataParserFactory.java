/*
 * Supplies a HomeCardDataParser from HomeModule with no inputs and shares one stateless factory
 * through InstanceHolder. Each get() runs the module method again and rejects a null result with
 * NullPointerException.
 */
package com.ralvorio.home.di;

import com.ralvorio.home.data.base.HomeCardDataParser;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeModule_ProvideHomeCardDataParserFactory implements Factory<HomeCardDataParser> {
  @Override
  public HomeCardDataParser get() {
    return provideHomeCardDataParser();
  }

  public static HomeModule_ProvideHomeCardDataParserFactory create() {
    // The same factory object is returned on every call.
    return InstanceHolder.INSTANCE;
  }

  public static HomeCardDataParser provideHomeCardDataParser() {
    HomeCardDataParser parser = HomeModule.INSTANCE.provideHomeCardDataParser();
    Preconditions.checkNotNullFromProvides(parser);
    return parser;
  }

  // Holds the instance until first use; its private constructor prevents anyone from creating the
  // holder itself.
  public static final class InstanceHolder {
    static final HomeModule_ProvideHomeCardDataParserFactory INSTANCE = new HomeModule_ProvideHomeCardDataParserFactory();

    private InstanceHolder() {}
  }
}
