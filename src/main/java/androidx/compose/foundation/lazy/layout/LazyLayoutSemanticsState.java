/*
 * Read by V: e() and b() as floats, and d() minus a(); f(index) suspends.
 */
package androidx.compose.foundation.lazy.layout;

public interface LazyLayoutSemanticsState {
    int a();

    float b();

    androidx.compose.ui.semantics.CollectionInfo c();

    int d();

    float e();

    Object f(int index, kotlin.coroutines.Continuation continuation);
}
