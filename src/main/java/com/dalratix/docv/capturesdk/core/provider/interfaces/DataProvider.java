package com.dalratix.docv.capturesdk.core.provider.interfaces;

/**
 * Hands out one value on each call: a detection model (TfliteModelProvider) or a fixed number
 * such as a confidence threshold (ValueProvider).
 */
public interface DataProvider {
    Object createModel();
}
