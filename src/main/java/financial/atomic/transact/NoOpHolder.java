/*
 * An empty class that defines nothing beyond what Object provides.
 */
package financial.atomic.transact;

public final class NoOpHolder {
}
