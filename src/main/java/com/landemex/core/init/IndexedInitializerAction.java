/*
 * Packs many small lazy actions into one Function0, where the int given at construction picks the
 * branch invoke() runs against the stored Context. Kinds 0 and 1 delegate to initializer helpers,
 * and 2 through 5 each build a new WebView. Kinds 6 through 9 load drawables, 10 and 11 resolve
 * data-store files, and 12 queues a background task. Any other value runs an SDK start-up
 * sequence. Both fields are final, so one instance always runs the same branch.
 */
package com.landemex.core.init;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.webkit.WebView;

import androidx.appcompat.app.q;

import com.google.android.gms.internal.mlkit_vision_barcode.Q7;
import com.google.android.gms.internal.mlkit_vision_barcode.j0;
import com.google.firebase.sessions.p;

import io.privonor.core.net.n;
import io.privonor.sdk.internal.P0;
import io.privonor.sdk.internal.c1;
import io.privonor.sdk.internal.e0;
import io.privonor.sdk.internal.g0;
import io.privonor.sdk.internal.j;

import java.io.File;
import java.time.format.DateTimeFormatter;

import kotlin.jvm.functions.Function0;

public final class IndexedInitializerAction implements Function0 {
  public final Context context;
  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        return NetworkInitializer.passThroughContext(this.context);
      case 1:
        return PlatformInitializer.passThroughContext(this.context);
      case 2:
        return new WebView(this.context);
      case 3:
        return new WebView(this.context);
      case 4:
        return new WebView(this.context);
      case 5:
        return new WebView(this.context);
      case 6: {
        // Kinds 6 and 7 load the same drawable and differ only in tint color. A null result
        // becomes an IllegalStateException, so callers never receive null.
        Drawable drawable = this.context.getDrawable(2131232747);
        if (drawable == null) {
          throw new IllegalStateException("ic_circle_check_20dp not found");
        }
        drawable.setTint(this.context.getColor(2131099756));
        return drawable;
      }
      case 7: {
        Drawable drawable = this.context.getDrawable(2131232747);
        if (drawable == null) {
          throw new IllegalStateException("ic_circle_check_20dp not found");
        }
        drawable.setTint(this.context.getColor(2131099891));
        return drawable;
      }
      case 8: {
        // Kinds 8 and 9 return their drawables untinted, with the same null check.
        Drawable drawable = this.context.getDrawable(2131232654);
        if (drawable == null) {
          throw new IllegalStateException("gutter_circle_solid not found");
        }
        return drawable;
      }
      case 9: {
        Drawable drawable = this.context.getDrawable(2131232653);
        if (drawable == null) {
          throw new IllegalStateException("gutter_circle_hollow not found");
        }
        return drawable;
      }
      case 10:
        // The resolved file is passed to p.c before it is returned. Kinds 10 and 11 differ only in
        // the relative path.
        File file = Q7.d(this.context, "firebaseSessions/sessionConfigsDataStore.data");
        p.c(file);
        return file;
      case 11:
        File file2 = Q7.d(this.context, "firebaseSessions/sessionDataStore.data");
        p.c(file2);
        return file2;
      case 12:
        // Any exception from scheduling is logged and swallowed, and this branch returns null
        // either way, so callers cannot tell success from failure.
        try {
          DateTimeFormatter formatter = P0.a;
          n.a().execute(new q(this.context, 5));
        } catch (Exception e) {
          c1.h("Playtime", j0.a("execPermissionAllowedRequest exception ").append(e.getMessage()).toString());
        }
        return null;
      // Reached for every kind not listed above, including negative values.
      default:
        try {
          Context appContext = this.context;
          P0.J(appContext);
          e0.a(appContext);
          // The stored flag defaults to false, so when it is absent neither block below runs.
          final boolean enabled = (Boolean) j.b.a(this.context).a(Boolean.FALSE, Boolean.class, "i");
          // Usage collection needs both the flag and a true result from P0.H, while the block
          // after it needs only the flag.
          if (enabled && P0.H(this.context)) {
            io.privonor.sdk.internal.j0 sdkInstance = io.privonor.sdk.internal.j0.a;
            io.privonor.sdk.internal.j0.c().s(this.context);
            c1.c(P0.b_3, "Collect usage on init");
            new g0(0).M(this.context);
          }
          if (enabled) {
            io.privonor.sdk.internal.j0 sdkInstance = io.privonor.sdk.internal.j0.a;
            io.privonor.sdk.internal.j0.c().n(this.context);
          }
        } catch (Exception e) {
          // Failures anywhere in the start-up sequence are logged rather than rethrown, so
          // invoke() still returns null.
          c1.e("Pokemon", e);
        }
        return null;
    }
  }

  public final int kind;
  public IndexedInitializerAction(Context context, int kind) {
    this.kind = kind;
    this.context = context;
  }
}
