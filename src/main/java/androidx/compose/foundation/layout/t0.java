/*
 * Measures one child inside padding taken from the r0 held in field p, whose left and right sides
 * are read with the scope's layout direction. Each side is checked to be non-negative and then
 * passed through measureScope.W. The horizontal and vertical sums shrink the child's constraints
 * and are added back to its measured size, and the left and top amounts go with the child into e0.
 */
package androidx.compose.foundation.layout;

public final class t0 extends androidx.compose.ui.r implements androidx.compose.ui.node.z {
    public r0 p;

    @Override
    public final androidx.compose.ui.layout.S k(androidx.compose.ui.layout.T measureScope, androidx.compose.ui.layout.P measurable, long constraints) {
        float left = this.p.b(measureScope.getLayoutDirection());
        float top = this.p.d();
        float right = this.p.c(measureScope.getLayoutDirection());
        float bottom = this.p.a();
        float zero = 0;

        // Float.compare ranks NaN above zero and -0.0 below it, so a NaN side passes this check
        // while -0.0 does not; the non-short-circuit & evaluates all four tests.
        boolean nonNegative = (Float.compare(left, zero) >= 0) & (Float.compare(top, zero) >= 0) & (Float.compare(right, zero) >= 0);
        if (!((Float.compare(bottom, zero) >= 0) & nonNegative)) {
            androidx.compose.foundation.layout.internal.a.a("Padding must be non-negative");
        }

        int leftPadding = measureScope.W(left);
        int horizontalPadding = measureScope.W(right) + leftPadding;
        int topPadding = measureScope.W(top);
        int verticalPadding = measureScope.W(bottom) + topPadding;
        // Measure the child with the padding taken off the constraints
        androidx.compose.ui.layout.g0 mPlaceable = measurable.T(androidx.compose.ui.unit.b.i(-horizontalPadding, -verticalPadding, constraints));
        int width = androidx.compose.ui.unit.b.g(mPlaceable.b_3 + horizontalPadding, constraints);
        int height = androidx.compose.ui.unit.b.f(mPlaceable.c_2 + verticalPadding, constraints);
        e0 placement = new e0(mPlaceable, leftPadding, topPadding, 1);
        return measureScope.i0(width, height, kotlin.collections.MapsKt.emptyMap(), placement);
    }
}
