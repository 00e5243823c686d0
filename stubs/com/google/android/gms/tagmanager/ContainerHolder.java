/*
 * Stand-in for com.google.android.gms.tagmanager.ContainerHolder of Google Tag Manager v4, which
 * no registry serves: holds the current container and tells a listener when one is available.
 */
package com.google.android.gms.tagmanager;

public class ContainerHolder {

    /** Told when a container becomes available. */
    public interface ContainerAvailableListener {
        void onContainerAvailable(ContainerHolder containerHolder, String containerVersion);
    }

    private volatile Container container;

    public ContainerHolder(Container container) {
        this.container = container;
    }

    public Container getContainer() {
        return container;
    }
}
