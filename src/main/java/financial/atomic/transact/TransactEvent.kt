/*
 * Holds an event's type name and an untyped, nullable payload for listeners.
 */
package financial.atomic.transact

class TransactEvent(val type: String, val data: Any?)
