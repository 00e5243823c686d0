/*
 * Dagger factory type for AdjustLinkGenerator, declared with an empty body.
 */
package com.ralvorio.deeplink.di;

import com.ralvorio.deeplink.ui.generators.adjust.AdjustLinkGenerator;

import dagger.internal.Factory;

public final class DeepLinkModule_ProvideAdjustLinkGeneratorFactory implements Factory<AdjustLinkGenerator> {
}
