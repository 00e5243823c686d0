/*
 * Exposes methods that JavaScript in a WebView can call, through the @JavascriptInterface
 * annotation, and forwards them to an AdaScriptListener that is held only weakly.
 * setScriptListener sets that listener. Until it is set, and after it is cleared or garbage
 * collected, the load and view-tickets callbacks do nothing. onMetaFieldsSet only builds a string
 * and writes it to the debug log.
 */
package com.landemex.zendesk.ada;

import decoding.CodePointMapper;
import decoding.ConstantSource;
import decoding.CodePointReader;

import android.webkit.JavascriptInterface;

import com.landemex.BitArithmetic;
import com.landemex.IntMixer;

import java.lang.ref.WeakReference;

import timber.log.Timber;

public class AdaScriptBridge {

  /**
   * Starts as an empty reference, so getScriptListener returns null instead of throwing before any
   * listener is set. The weak reference does not keep the listener alive.
   */
  private WeakReference<AdaScriptListener> adaScriptListenerWeakReference = new WeakReference<>(null);

  private AdaScriptListener getScriptListener() {
    return adaScriptListenerWeakReference.get();
  }

  /**
   * WebView calls JavascriptInterface methods on its own background thread, not the main thread,
   * so the listener receives these calls off the UI thread.
   */
  @JavascriptInterface
  public void loadViewTickets() {
    if (getScriptListener() != null) {
      getScriptListener().onDispatchViewTickets();
    }
  }

  @JavascriptInterface
  public void onAdaLoaded() {
    if (getScriptListener() != null) {
      getScriptListener().onAdaLoaded();
    }
  }

  @JavascriptInterface
  public void onMetaFieldsSet() {
    // decode the obfuscated log message
    short key = (short) BitArithmetic.mix(ConstantSource.value(), -1645);
    short shift = (short) IntMixer.mix(ConstantSource.value(), -6526);
    int[] codePoints = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int length = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CodePointMapper mapper = CodePointMapper.of(codePoint);
      // Each output code point is the mapped value minus the key plus its index, plus the shift,
      // so the same character at different positions maps differently.
      codePoints[length] = mapper.fromValue(mapper.toValue(codePoint) - (key + length) + shift);
      length++;
    }
    Timber.d(new String(codePoints, 0, length));
  }

  public void setScriptListener(final AdaScriptListener adaScriptListener) {
    // Passing null installs an empty reference, which turns every bridge callback into a no-op.
    adaScriptListenerWeakReference = new WeakReference<>(adaScriptListener);
  }

}
