/*
 * Pairs a two-argument handler with a removable flag taken from a bit mask. Equality and hashing
 * depend only on the handler, so items with the same handler collapse in sets and match in lookups
 * whatever their flag.
 */
package financial.atomic.transact;

import unnamed.ToStringHelper;

public final class HandlerItem {
    public final Object handler;
    public final boolean removable;

    /**
     * Only the value 2 in the mask matters: a mask of 3 gives removable true, and a mask of 1
     * gives false.
     */
    public HandlerItem(int mask, kotlin.jvm.functions.Function2 handler) {
        // bit 2 of the mask marks the handler as removable
        boolean removable = (mask & 2) != 0;

        this.handler = handler;
        this.removable = removable;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof HandlerItem) {
            // The removable flag is ignored here, and the handler must be non-null for this and
            // hashCode.
            return this.handler.equals(((HandlerItem) other).handler);
        }
        // A non-HandlerItem object can never be this instance, so this returns false, including
        // for null.
        return super.equals(other);
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Item(handler=");
        sb.append(this.handler);
        sb.append(", removable=");
        // The text always ends with once=false, since the class has no such field.
        return ToStringHelper.build(sb, this.removable, ", once=false)");
    }
}
