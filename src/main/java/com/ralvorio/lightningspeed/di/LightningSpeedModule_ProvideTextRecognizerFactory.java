/*
 * Supplies an ML Kit TextRecognizer from LightningSpeedModule with no inputs, through one shared
 * factory object.
 */
package com.ralvorio.lightningspeed.di;

import dagger.internal.Preconditions;
import com.google.mlkit.vision.text.TextRecognizer;

import dagger.internal.Factory;

public final class LightningSpeedModule_ProvideTextRecognizerFactory implements Factory {
    public static final class InstanceHolder {
        static final LightningSpeedModule_ProvideTextRecognizerFactory INSTANCE = new LightningSpeedModule_ProvideTextRecognizerFactory();

        private InstanceHolder() {
        }
    }

    public static LightningSpeedModule_ProvideTextRecognizerFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Each call goes back to the module, so any reuse of one recognizer depends on what the module
     * returns.
     */
    public static TextRecognizer provideTextRecognizer() {
        TextRecognizer provideTextRecognizer = LightningSpeedModule.INSTANCE.provideTextRecognizer();
        // Throws if the module yields null.
        Preconditions.checkNotNullFromProvides(provideTextRecognizer);
        return provideTextRecognizer;
    }

    @Override
    public TextRecognizer get() {
        return provideTextRecognizer();
    }
}
