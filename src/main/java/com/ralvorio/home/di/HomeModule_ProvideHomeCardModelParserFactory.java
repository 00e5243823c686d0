/*
 * Creates a HomeCardModelParser from a JsonSerializer by calling
 * HomeModule.provideHomeCardModelParser. get() resolves the serializer on each call and hands it
 * to the static provide method, which throws NullPointerException if the module returns null.
 */
package com.ralvorio.home.di;

import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.home.data.base.HomeCardModelParser;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Unlike the sibling factories, this one does not suppress the rawtypes warning; it suppresses
 * only unchecked and the two Kotlin-internal inspections.
 */
@SuppressWarnings({
    "unchecked",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeModule_ProvideHomeCardModelParserFactory implements Factory<HomeCardModelParser> {
  private final Provider<JsonSerializer> serializerProvider;

  public HomeModule_ProvideHomeCardModelParserFactory(
      Provider<JsonSerializer> serializerProvider) {
    this.serializerProvider = serializerProvider;
  }

  @Override
  public HomeCardModelParser get() {
    return provideHomeCardModelParser(serializerProvider.get());
  }

  public static HomeModule_ProvideHomeCardModelParserFactory create(
      Provider<JsonSerializer> serializerProvider) {
    // Gives the same result as calling the constructor directly.
    return new HomeModule_ProvideHomeCardModelParserFactory(serializerProvider);
  }

  public static HomeCardModelParser provideHomeCardModelParser(JsonSerializer serializer) {
    HomeCardModelParser parser = HomeModule.INSTANCE.provideHomeCardModelParser(serializer);
    Preconditions.checkNotNullFromProvides(parser);
    return parser;
  }
}
