/*
 * Reads the extra stored under "usl_exception" from an Intent, typed as SerializableExceptionInfo,
 * and returns null when it is absent.
 */
package com.ralvorio.authentication.util.navigation;

import android.content.Intent;

import java.io.Serializable;

public abstract class UslExceptionExtras {

    public static Serializable getUslException(final Intent intent) {
        return intent.getSerializableExtra("usl_exception", SerializableExceptionInfo.class);
    }
}
