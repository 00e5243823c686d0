/*
 * Answers lazy-layout item queries by delegation: the item count and per-index values come from b,
 * key-to-index lookups come from c, and item content comes from a.Item.
 */
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.lazy.layout.a0
import androidx.compose.runtime.Composable

class i(
    val a: y,
    val b: h,
    val c: a0
) : androidx.compose.foundation.lazy.layout.y {
    override val itemCount: Int
        get() = b.k().c

    @Composable
    override fun d(index: Int, key: Any?) {
        // a.Item is run inside layout.k.b together with key, index and a.q, so each item is
        // composed through that helper rather than directly.
        androidx.compose.foundation.lazy.layout.k.b(key, index, a.q) {
            a.Item(index, key)
        }
    }

    override fun a(index: Int): Any? {
        return b.j(index)
    }

    override fun b(key: Any?): Int {
        return c.f(key)
    }

    override fun c(index: Int): Any {
        // c.g is tried first, and b.l supplies the value only when c.g returns null for that
        // index.
        return c.g(index) ?: b.l(index)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is i) return false
        // Equality and hashCode both depend only on b, so two instances over the same b compare
        // equal even when their a or c differ.
        return b == other.b
    }

    override fun hashCode(): Int {
        return b.hashCode()
    }
}
