/*
 * Empty final class with no members or state.
 */
package financial.atomic.service;

public final class ServiceMarker {
}
