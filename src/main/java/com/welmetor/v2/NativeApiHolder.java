/*
 * Holds one shared, mutable NativeApiImpl reference in a static field, null until assigned.
 */
package com.welmetor.v2;

import com.ralvorio.network.nativeapi.api.NativeApiImpl;

public final class NativeApiHolder {

    public static NativeApiImpl nativeApi;
    public static final NativeApiHolder INSTANCE = new NativeApiHolder();
}
