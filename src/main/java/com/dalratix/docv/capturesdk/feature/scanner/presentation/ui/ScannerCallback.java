/*
 * Declares a single hook, onTrigger, which takes no arguments and returns nothing, for callers to
 * implement.
 */
package com.dalratix.docv.capturesdk.feature.scanner.presentation.ui;

// Коллбэк сканера
public interface ScannerCallback {
    void onTrigger();
}
