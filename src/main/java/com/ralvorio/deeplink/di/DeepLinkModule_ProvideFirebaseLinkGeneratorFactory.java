package com.ralvorio.deeplink.di;

import com.ralvorio.deeplink.ui.generators.firebase.FirebaseLinkGenerator;

import dagger.internal.Factory;

/**
 * Dagger factory type for the FirebaseLinkGenerator binding from DeepLinkModule.
 */
public final class DeepLinkModule_ProvideFirebaseLinkGeneratorFactory implements Factory<FirebaseLinkGenerator> {
}
