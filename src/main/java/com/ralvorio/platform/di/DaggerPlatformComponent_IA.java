/*
 * Returns true only for a non-null HTTP exception whose status code is exactly 462. Any other
 * code, or null, gives false.
 */
package com.ralvorio.platform.di;

import com.ralvorio.core.exceptions.HttpException;

public final class DaggerPlatformComponent_IA {
    public static final boolean isUnsupportedEmployer(HttpException exception) {
        return exception != null && exception.getCode() == 462;
    }
}
