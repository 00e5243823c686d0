package androidx.activity;

import androidx.lifecycle.M0;

/**
 * Two mutable fields, both null until set.
 */
public final class k {
    public Object a;
    public M0 b;
}
