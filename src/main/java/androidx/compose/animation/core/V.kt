/*
 * Pairs a float a with a C b; equality uses Float.equals, so NaN matches NaN while 0.0 and -0.0
 * differ.
 */
package androidx.compose.animation.core

class V(
    @JvmField val a: Float,
    @JvmField var b: C) {

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other is V) {
            if (other.a.equals(a) && other.b == b) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        val keyHash = androidx.camera.core.impl.utils.f.c(0, a.hashCode() * 31, 31)
        return b.hashCode() + keyHash
    }
}
