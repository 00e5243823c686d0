/*
 * Plain holder that pairs an object a with a ViewModelStore b and has no behavior.
 */
package androidx.activity;

import androidx.lifecycle.ViewModelStore;

public final class k {
    public Object a;
    public ViewModelStore b;
}
