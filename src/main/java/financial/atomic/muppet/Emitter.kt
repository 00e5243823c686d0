package financial.atomic.muppet

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * `Emitter` is an event binding and emission/triggering object. It is used in this library to create opt-in
 * flows for registering for and responding to certain events.
 */
open class Emitter<T> {

    /**
     * Handlers are scoped by event name which is caller-provided
     * (e.g. `foo.bar` or `bingo`).
     */

    private val handlers: ConcurrentHashMap<String, MutableSet<Item<T>>> = ConcurrentHashMap()

    /**
     * An `Item` contains the handler for an event and some additional metadata about
     * the handler's behavior in context.
     */

    internal class Item<T>(
        val handler: suspend (event: Event<T>) -> Unit,
        val removable: Boolean = true,
        val once: Boolean = false
    ) {

        // Equality and hash use only the handler, so off() can match an Item built with default
        // flags, whatever removable or once were registered.
        override fun equals(other: Any?): Boolean {
            return if (other is Item<*>) {
                this.handler == other.handler
            } else super.equals(other)
        }

        override fun hashCode(): Int {
            return this.handler.hashCode()
        }

        override fun toString(): String {
            return "Item(handler=$handler, removable=$removable, once=$once)"
        }
    }

    /**
     * An emitted event: its type and optional data.
     */

    class Event<T>(val type: String, val data: T?)

    /**
     * Add  an handler for an event and scopes it to this object (i.e. `self`).
     *
     * @param type: Event type
     * @param item: The handler for the event.
     */

    private fun addItem(
        type: String,
        item: Item<T>
    ): suspend (event: Event<T>) -> Unit {
        var store = handlers[type]
        if (store == null) {
            // A concurrent set lets handlers be added or removed while emit iterates it, without
            // ConcurrentModificationException.
            store = Collections.newSetFromMap(ConcurrentHashMap())
            // If another thread installed a set for this type first, use that one so neither
            // registration is lost.
            val prev = handlers.putIfAbsent(type, store)
            if (prev != null) store = prev
        }
        /**
         * Registering a handler already present for this type is a no-op, and the first
         * registration's flags stay.
         */
        store.add(item)

        return item.handler
    }

    /**
     * Emit an event whos data that is available to handlers. Triggers all handlers
     * scoped to this object by the provided type.
     *
     * If no handlers are registered for the event type, the event is returned without action.
     *
     * @param event: The event to emit
     */

    @Suppress("MemberVisibilityCanBePrivate")
    suspend fun emit(event: Event<T>): Event<T> {
        // With no handlers for the type, the event is returned unchanged.
        val items = handlers[event.type] ?: return event

        items.forEach {
            // A once handler is removed before it runs, so an emit triggered from inside that
            // handler does not call it again.
            if (it.once) this.off(event.type, it.handler)

            // Handlers run one after another in the caller's coroutine; an exception stops the
            // remaining handlers and reaches the caller.
            it.handler(event)
        }
        return event
    }

    /**
     * Emit an event by an enum
     *
     * @param type: Event enum
     * @param data: Optional event data
     */

    suspend fun <E : Enum<E>> emit(type: E, data: T? = null): Event<T> {
        // Enum events use the constant's name, so emit(E) and emit(E.name) reach the same
        // handlers.
        return this.emit(Event(type.name, data))
    }

    /**
     * Emit an event by string
     *
     * @param type: Event type
     * @param data: Optional event data
     */

    suspend fun emit(type: String, data: T? = null) : Event<T> {
        return this.emit(Event(type, data))
    }

    /**
     * Inverse of `on`/`once`. Removes listeners of a particular set of criteria.
     *
     * @param type: The event type
     * @param handler: Optional. If provided, must match a previously registered handler.
     * If omitted, it will remove all handlers flagged removable.
     */

    @Suppress("MemberVisibilityCanBePrivate")
    fun off(type: String, handler: (suspend (event: Event<T>) -> Unit)?) {
        if (handler != null) {
            // Removal by handler ignores the removable flag.
            handlers[type]?.remove(Item(handler))
        } else {
            val items = handlers[type] ?: return

            items.forEach {
                // Non-removable handlers survive a bulk off, and the set stays mapped even when
                // emptied.
                if (it.removable) handlers[type]?.remove(it)
            }
        }
    }

    /**
     * Convenience method that converts `type` to a `String` through its `name`,
     * then passes the parameters to `off(type:String...)`.
     *
     * @param type:  The event (Enum)
     * @param handler: Optional. If provided, must be have been declared when setting up the handler with `on`.
     * If omitted, it will remove all handlers flagged removable.
     */

    fun <E : Enum<E>> off(type: E, handler: (suspend (event: Event<T>) -> Unit)?) {
        this.off(type.name, handler)
    }

    /**
     * Registers a handler scoped to a given event
     *
     * @param type: Event type
     * @param handler: Function body for the event.
     */

    @Suppress("MemberVisibilityCanBePrivate")
    fun <E : Enum<E>> on(
        type: E,
        handler: suspend (event: Event<T>) -> Unit
    ): suspend (event: Event<T>) -> Unit {
        return addItem(type.name, Item(handler))
    }

    /**
     * Registers a handler scoped to a given event
     *
     * @param type: Event type
     * @param removable: Whether it is subject to being bulk-removed through [off]
     * @param handler: Function body for the event.
     */

    @Suppress("MemberVisibilityCanBePrivate")
    fun <E : Enum<E>> on(
        type: E,
        removable: Boolean,
        handler: suspend (event: Event<T>) -> Unit
    ): suspend (event: Event<T>) -> Unit {
        return addItem(type.name, Item(handler, removable))
    }

    /**
     * Triggers a handler only once and removes it, regardless of whether it is flagged `removable` or not.
     *
     * @param type: The event (Enum)
     * @param handler: Function body for the event.
     */

    fun <E : Enum<E>> once(type: E, handler: suspend (event: Event<T>) -> Unit): suspend (event: Event<T>) -> Unit {
        return this.once(type.name, handler)
    }

    /**
     * Triggers a handler only once and removes it, regardless of whether it is flagged `removable` or not.
     *
     * @param type: Event type
     * @param handler: Function  body for the event.
     */

    fun once(type: String, handler: suspend (event: Event<T>) -> Unit): suspend (event: Event<T>) -> Unit {
        return addItem(type, Item(handler, once = true))
    }

}
