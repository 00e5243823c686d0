package androidx.compose.foundation.lazy.layout;

/**
 * Handle returned by L.a for a scheduled prefetch.
 */
public interface K {
    void a();

    void cancel();
}
