/*
 * Dagger factory type for FirebaseDeepLinkHandler, declared with an empty body and no fields or
 * methods.
 */
package com.ralvorio.deeplink.di;

import com.ralvorio.deeplink.ui.handlers.firebase.FirebaseDeepLinkHandler;

import dagger.internal.Factory;

public final class DeepLinkModule_ProvideFirebaseDeepLinkHandlerFactory implements Factory<FirebaseDeepLinkHandler> {
}
