/*
 * Bridges a WebView ValueCallback into a coroutine: the received value is cast to Boolean and
 * resumes the stored continuation.
 */
package financial.atomic.muppet;

import android.webkit.ValueCallback;

public final class ContinuationValueCallback implements ValueCallback {
    public final kotlin.coroutines.Continuation continuation;

    public ContinuationValueCallback(kotlin.coroutines.Continuation cont) {
        this.continuation = cont;
    }

    @Override
    public final void onReceiveValue(Object value) {
        // A value that is not a Boolean throws ClassCastException before the continuation resumes.
        this.continuation.resumeWith((Boolean) value);
    }
}
