/*
 * A value type wrapping a non-null encoding name, with equality, hash and text form all derived
 * from that name alone.
 */
package com.google.android.datatransport;

public final class TransportEncoding {
    public final String name;

    /**
     * Rejecting null here lets equals and hashCode dereference name without checks.
     */
    public TransportEncoding(String name) {
        if (name != null) {
            this.name = name;
            return;
        }
        throw new NullPointerException("name is null");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransportEncoding)) {
            return false;
        }
        return this.name.equals(((TransportEncoding) obj).name);
    }

    @Override
    public final int hashCode() {
        // XOR with 1000003 mixes in a constant, and equal names still give equal hashes, as equals
        // requires.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return unnamed.ToStringHelper.append(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
