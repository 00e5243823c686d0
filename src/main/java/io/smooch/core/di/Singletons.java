/*
 * Shared ProviderFactory instances for the main-thread Handler (kind 0) and the UI settings (kind
 * 1).
 */
package io.smooch.core.di;

public abstract class Singletons {

    public static final ProviderFactory handlerProvider = new ProviderFactory(0);

    public static final ProviderFactory uiSettingsProvider = new ProviderFactory(1);
}
