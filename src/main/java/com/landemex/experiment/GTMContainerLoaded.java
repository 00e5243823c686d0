/*
 * When Tag Manager reports a container as available, attaches a new GTMHandler to it as the
 * function-call macro callback named Android_Experiments. registerContainer can also be called
 * directly for a container that is already loaded.
 */
package com.landemex.experiment;

import com.google.android.gms.tagmanager.Container;
import com.google.android.gms.tagmanager.ContainerHolder;

public final class GTMContainerLoaded implements ContainerHolder.ContainerAvailableListener {
    @Override
    public final void onContainerAvailable(ContainerHolder containerHolder, String containerVersion) {
        registerContainer(containerHolder.getContainer());
    }

    // Register the function call macro handler for the specified container.
    public static void registerContainer(Container container)
    {
        container.registerFunctionCallMacroCallback("Android_Experiments", new GTMHandler());
    }
}
