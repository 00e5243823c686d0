/*
 * Reads the Tag Manager container from the shared holder singleton; returns null when the holder
 * is unset or the lookup throws.
 */
package com.landemex.experiment;

import com.landemex.core.GTMContainerHolderSingleton;
import com.google.android.gms.tagmanager.Container;

public final class GTMContainer {

    public static Container getContainerGTM()
    {
    	Container container = null;
    	
    	try
        {
    		container = GTMContainerHolderSingleton.containerHolder.getContainer();
        }
        catch (Exception e)
        {
        	// Empty
        }

    	return container;
    }
}
