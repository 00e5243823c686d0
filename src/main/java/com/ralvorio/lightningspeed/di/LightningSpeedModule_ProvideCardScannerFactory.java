/*
 * Supplies a CardScanner to Dagger by pulling a TextRecognizer and a CoroutineDispatcher from two
 * providers and passing them to LightningSpeedModule.provideCardScanner. Callers build the factory
 * through create(), giving the recognizer provider first and the dispatcher provider second. The
 * static provideCardScanner serves callers that already hold both values.
 */
package com.ralvorio.lightningspeed.di;

import com.ralvorio.ui.util.cardscanner.CardScanner;
import dagger.internal.Preconditions;
import com.google.mlkit.vision.text.TextRecognizer;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LightningSpeedModule_ProvideCardScannerFactory implements Factory {
    private final Provider dispatcherProvider;
    private final Provider textRecognizerProvider;

    /**
     * Argument order is recognizer, then dispatcher. Because the providers are raw, swapping them
     * is not caught here; it only fails at get(), when the casts throw ClassCastException.
     */
    public LightningSpeedModule_ProvideCardScannerFactory(Provider textRecognizerProvider, Provider dispatcherProvider) {
        this.textRecognizerProvider = textRecognizerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static LightningSpeedModule_ProvideCardScannerFactory create(Provider textRecognizerProvider, Provider dispatcherProvider) {
        return new LightningSpeedModule_ProvideCardScannerFactory(textRecognizerProvider, dispatcherProvider);
    }

    public static CardScanner provideCardScanner(TextRecognizer textRecognizer, CoroutineDispatcher dispatcher) {
        CardScanner provideCardScanner = LightningSpeedModule.INSTANCE.provideCardScanner(textRecognizer, dispatcher);
        Preconditions.checkNotNullFromProvides(provideCardScanner);
        return provideCardScanner;
    }

    @Override
    public CardScanner get() {
        return provideCardScanner((TextRecognizer) this.textRecognizerProvider.get(), (CoroutineDispatcher) this.dispatcherProvider.get());
    }
}
