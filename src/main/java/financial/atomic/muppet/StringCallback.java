/*
 * Receives a WebView callback value as a String; a non-String value throws ClassCastException.
 */
package financial.atomic.muppet;

import android.webkit.ValueCallback;

public final class StringCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object value) {
        String payload = (String) value;
    }
}
