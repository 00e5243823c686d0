/*
 * Answers every Tag Manager function-call macro with false, whatever its name and parameters.
 */
package com.landemex.experiment;

import com.google.android.gms.tagmanager.Container;

import java.util.Map;

public class GTMHandler implements Container.FunctionCallMacroCallback {

    public static final String TAG = GTMHandler.class.getSimpleName();

    @Override
    public final Object getValue(String name, Map<String, Object> parameters) {

        Object ret = false;
        return ret;
    }
}
