package com.ralvorio.deeplink.di;

import com.ralvorio.deeplink.ui.generators.shortio.ShortIoLinkGenerator;

import dagger.internal.Factory;

/**
 * Dagger factory type for the ShortIoLinkGenerator.Factory binding from DeepLinkModule.
 */
public final class DeepLinkModule_ProvideShortIoLinkGeneratorFactoryFactory implements Factory<ShortIoLinkGenerator.Factory> {
}
