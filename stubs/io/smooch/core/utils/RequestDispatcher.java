/*
 * Stand-in for io.smooch.core.utils.RequestDispatcher of the Sunshine Conversations (Smooch) SDK,
 * which no registry serves: the source of the SDK's request headers, built by the SDK's provider
 * graph (io.smooch.core.di.AppComponent) from the device, app, settings and storage providers.
 * Nothing is sent from here, so it only keeps those providers.
 */
package io.smooch.core.utils;

public class RequestDispatcher {
    private final Object deviceInfo;
    private final Object appInfo;
    private final Object settings;
    private final Object storage;

    public RequestDispatcher(Object deviceInfo, Object appInfo, Object settings, Object storage) {
        this.deviceInfo = deviceInfo;
        this.appInfo = appInfo;
        this.settings = settings;
        this.storage = storage;
    }
}
