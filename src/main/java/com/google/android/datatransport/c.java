package com.google.android.datatransport;

/**
 * An encoding identified only by its name, which must be non-null.
 */
public final class c {
    public final String a;

    public c(String name) {
        if (name != null) {
            this.a = name;
            return;
        }
        throw new NullPointerException("name is null");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof c)) {
            return false;
        }
        return this.a.equals(((c) obj).a);
    }

    @Override
    public final int hashCode() {
        // Uses only the name, so names that are equal under equals give equal hashes.
        return this.a.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return unnamed.ToStringHelper.append(new StringBuilder("Encoding{name=\""), this.a, "\"}");
    }
}
