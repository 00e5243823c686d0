/*
 * Declares five methods over layout placeables and integer sizes. One builds an S result from a
 * placeable array and several int arrays and bounds, two read an int from a single placeable, and
 * the other two take plain ints or arrays.
 */
package androidx.compose.foundation.layout;

public interface u0 {
    void h(int start, int[] sizes, int[] layoutDirection, androidx.compose.ui.layout.T density);

    long j(int mainAxisMin, int mainAxisMax, int crossAxisSize, boolean crossAxisMax);

    androidx.compose.ui.layout.S k(androidx.compose.ui.layout.g0[] placeables, androidx.compose.ui.layout.T constraints, int crossAxisPosition, int[] crossAxisMin, int crossAxisMax, int crossAxisPlaceables, int[] arrangementSpacing, int crossAxisOffset, int mainAxisMin, int mainAxisMax);

    int l(androidx.compose.ui.layout.g0 placeable);

    int n(androidx.compose.ui.layout.g0 placeable);
}
