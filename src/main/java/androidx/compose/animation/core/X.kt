/*
 * Turns the entries of W's b map into a sorted key list and a map from each key to a Q0 of j.a
 * applied to the entry's float plus its C. Keys 0 and target.a are added when b.a reports them
 * absent, and the sorted list goes to g with target.a and E.c.
 */
package androidx.compose.animation.core

import java.util.Arrays

class X(@JvmField val a_3: W) : B {
    override fun a(j: J0): androidx.camera.core.processing.g {
        val target = a_3
        val needInsert = target.b

        // Capacity e + 2 leaves room for every entry plus the two keys that may be added after the
        // scan.
        val destination = androidx.collection.z(needInsert.e + 2)
        val values = androidx.collection.A(needInsert.e)
        val entryKeys = needInsert.b
        val entryValues = needInsert.c
        val metadataGroups = needInsert.a_3

        val end = metadataGroups.size - 2
        if (end >= 0) {
            var i = 0
            while (true) {
                var metadata: Long = metadataGroups[i]
                // Skip metadata groups whose eight slots are all empty.
                if ((metadata.inv() shl 7 and metadata and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // Every group before the last visits 8 slots; at i equal to end the expression
                    // gives 7, because (0).inv() ushr 31 is 1, and the loop then stops.
                    val stepsInGroup = 8 - ((i - end).inv() ushr 31)
                    for (slot in 0 until stepsInGroup) {
                        // A control byte below 128 has its high bit clear, which marks a full
                        // slot; the shift below brings the next slot's byte into place.
                        if ((metadata and 0xffL) < 128L) {
                            val index = (i shl 3) + slot
                            val key = entryKeys[index]
                            val entry = entryValues[index] as V
                            destination.a(key)
                            values.h(key, Q0(j.a.invoke(entry.a) as u, entry.b))
                        }
                        metadata = metadata shr 8
                    }
                    if (stepsInGroup != 8) {
                        break
                    }
                }
                if (i == end) {
                    break
                }
                i++
            }
        }

        // Make sure key 0 is present, inserting it at the front.
        if (!needInsert.a(0)) {
            val size = destination.b
            if (size < 0) {
                androidx.collection.internal.a.d("Index must be between 0 and size")
                throw NullPointerException()
            }
            destination.b(size + 1)
            val content = destination.a_3
            val currentSize = destination.b
            if (currentSize != 0) {
                // Existing keys move one place right so that 0 can be written at index 0.
                content.copyInto(content, 1, 0, currentSize)
            }
            content[0] = 0
            destination.b++
        }
        if (!needInsert.a(target.a)) {
            destination.a(target.a)
        }
        val size = destination.b
        // Only the first size elements are sorted, since the backing array can be longer than the
        // keys it holds.
        if (size != 0) {
            Arrays.sort(destination.a_3, 0, size)
        }

        return androidx.camera.core.processing.g(destination, values, target.a, E.c)
    }
}
