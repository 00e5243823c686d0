/*
 * Holds one shared Google Tag Manager ContainerHolder in a static field for use across the app.
 */
package com.landemex.core;

import com.google.android.gms.tagmanager.ContainerHolder;

public final class GTMContainerHolderSingleton {

	public static ContainerHolder containerHolder;
}
