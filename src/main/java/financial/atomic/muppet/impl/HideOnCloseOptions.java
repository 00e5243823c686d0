/*
 * A value with no fields whose only setting, hideOnClose, is fixed to true.
 */
package financial.atomic.muppet.impl;

public final class HideOnCloseOptions {
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Any two instances compare equal, because there is no state that could differ.
        if (!(other instanceof HideOnCloseOptions)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps every instance consistent with equals.
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "Options(hideOnClose=true)";
    }
}
