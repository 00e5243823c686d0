package coil;

import android.content.Context;

public final class CoilImageLoaderSingleton {

  public static final CoilImageLoaderSingleton INSTANCE = new CoilImageLoaderSingleton();

  public static ImageLoader imageLoader;

  /**
   * Returns one shared ImageLoader, built from the context on the first call and reused afterwards.
   */
  public static final ImageLoader get(Context context) {
    ImageLoader cached = imageLoader;
    if (cached != null) {
      return cached;
    }
    // Checks again under the lock so that only one caller builds and stores the ImageLoader.
    synchronized (INSTANCE) {
      ImageLoader current = imageLoader;
      if (current == null) {
        context.getApplicationContext();
        current = new ImageLoader.Builder(context).build();
        imageLoader = current;
      }
      return current;
    }
  }
}
