package androidx.compose.foundation.text;

/**
 * Receives drag and pointer callbacks.
 */
public interface TextDragCallbacks {

    void a();

    void b();

    /**
     * n0 passes the long field of a geometry value unchanged into this method.
     */
    void c(long point);

    void d();

    void e(long delta);

    void onCancel();
}
