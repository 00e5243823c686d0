/*
 * Dependency-injection factory whose get builds a new CardScannerImpl on each call. It passes in
 * the TextRecognizer and the CoroutineDispatcher that its two providers return at that moment.
 */
package com.ralvorio.ui.util.cardscanner;

import com.google.mlkit.vision.text.TextRecognizer;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CardScannerImpl_Factory implements Factory {
  public final Provider<TextRecognizer> recognizerProvider;

  public final Provider<CoroutineDispatcher> scopeProvider;

  public CardScannerImpl_Factory(Provider<TextRecognizer> recognizerProvider, Provider<CoroutineDispatcher> scopeProvider) {
    this.recognizerProvider = recognizerProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public final Object get() {
    return new CardScannerImpl(recognizerProvider.get(), scopeProvider.get());
  }
}
