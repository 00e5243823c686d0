/*
 * Passes lifecycle events on to an AccessibilityViewModel: ON_CREATE calls its onCreate and
 * ON_DESTROY calls its onDestroy. Any other event, and any onAny pass, does nothing. When a
 * MethodCallsLogger is supplied, each call first goes through logger.approveCall with a method
 * name and call type 1, and it is skipped if the logger refuses.
 */
package com.landemex.models.viewmodel.accessibility;

import codec.CodePointMapper;
import codec.ConstantSource;
import codec.CodePointReader;
import codec.ConstantSourceU;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import com.landemex.IntArithmetic;
import com.landemex.IntOps;

/**
 * Adapter generated for {@link AccessibilityViewModel} to handle lifecycle callbacks.
 */
public class AccessibilityViewModel_LifecycleAdapter implements GeneratedAdapter {
  final AccessibilityViewModel mReceiver;

  AccessibilityViewModel_LifecycleAdapter(AccessibilityViewModel receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // Neither target method handles every event, so an onAny pass has nothing to call.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      // The name handed to approveCall is not a literal. It is computed here at runtime before the
      // logger checks it.
      if (hasLogger) {
        // Decodes the method name passed to the logger
        int seed = ConstantSource.get();
        short key = (short) ((seed | 0xffffa965) & (~seed | ~-22171));
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
          int decoded = mapper.decode(codePoint);
          codePoints[index] = mapper.encode(IntArithmetic.combine(
              IntArithmetic.combine(IntOps.apply(key, key) + key, index), decoded));
          // This equals index + 1 for any index (for 4: 0 + 5 = 5; for 5: 1 + 5 = 6), so index
          // ends up as the number of code points written.
          index = (index & 1) + (index | 1);
        }
        if (!logger.approveCall(new String(codePoints, 0, index), 1)) {
          return;
        }
      }
      // Reached with no logger, or after the logger approved the call.
      mReceiver.onCreate();
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (hasLogger) {
        int seed = ConstantSourceU.get();
        if (!logger.approveCall(IntArithmetic.decodeString("", (short) ((seed | 0xffffd019) & (~seed | ~-12263))), 1)) {
          return;
        }
      }
      // Same gate as ON_CREATE: without a logger the call always goes through.
      mReceiver.onDestroy();
      return;
    }
  }
}
