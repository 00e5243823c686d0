/*
 * Handle returned by L.a for scheduled work, offering a() and cancel().
 */
package androidx.compose.foundation.lazy.layout;

public interface LazyLayoutPrefetchHandle {
    void a();

    void cancel();
}
