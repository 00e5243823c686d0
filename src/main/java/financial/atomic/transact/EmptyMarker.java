/*
 * A class with no members and no behaviour beyond what Object supplies.
 */
package financial.atomic.transact;

public final class EmptyMarker {
}
