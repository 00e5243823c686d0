package coil;

import android.content.Context;

public final class a {

  public static final a a = new a();

  public static ImageLoader b;

  /**
   * Returns one shared m, built from the context on the first call and reused afterwards.
   */
  public static final ImageLoader a(Context context) {
    ImageLoader cached = b;
    if (cached != null) {
      return cached;
    }
    // Checks again under the lock so that only one caller builds and stores m.
    a holder = a;
    synchronized (holder) {
      ImageLoader current = b;
      if (current == null) {
        context.getApplicationContext();
        ImageLoader.Builder builder = new ImageLoader.Builder(context);
        current = builder.build();
        b = current;
      }
      return current;
    }
  }
}
