package coil;

import android.content.Context;

public final class a {

  public static final a a = new a();

  public static m b;

  /**
   * Returns one shared m, built from the context on the first call and reused afterwards.
   */
  public static final m a(Context context) {
    m cached = b;
    if (cached != null) {
      return cached;
    }
    // Checks again under the lock so that only one caller builds and stores m.
    a holder = a;
    synchronized (holder) {
      m current = b;
      if (current == null) {
        context.getApplicationContext();
        com.optimizely.ab.android.user_profile.c builder = new com.optimizely.ab.android.user_profile.c(context);
        current = builder.b();
        b = current;
      }
      return current;
    }
  }
}
