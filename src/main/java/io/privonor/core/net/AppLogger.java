/*
 * An interface combining info and error logging with creating a LoggerContext and fetching an
 * HttpResponse configuration.
 */
package io.privonor.core.net;

import com.google.android.gms.internal.mlkit_vision_face.J3;

public interface AppLogger {
    void info(String message, String exception);

    void error(String message, String exception, Throwable t);

    LoggerContext createCall(J3 reason);

    HttpResponse getConfig();
}
