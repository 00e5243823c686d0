/*
 * Serialises a throwable in one of two modes. Kind 1 lists the throwable and each cause as
 * ErrorDetails under "values". Kind 0 lists its own stack frames as StackFrame entries under
 * "frames".
 */
package io.privonor.core.net

import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayDeque
import java.util.HashSet

internal class ThrowableTrace(private val kind: Int, t: Throwable) : JsonSupplier {

    private val entries = ArrayDeque<JsonSupplier>()

    init {
        if (kind == 1) {
            var explode: Throwable? = t
            val seen = HashSet<Throwable>()
            // The seen set stops the walk at a throwable already visited, so a cycle such as A
            // caused by B caused by A yields just A, B.
            while (explode != null && !seen.contains(explode)) {
                entries.add(ErrorDetails(explode))
                seen.add(explode)
                explode = explode.cause
            }

        } else {
            // For frames [f0, f1, f2], innermost first, the deque iterates as [f2, f1, f0],
            // outermost caller first.
            t.stackTrace
                .forEach { frame: StackTraceElement ->
                    // push() inserts at the head, so the frames end up in reverse order
                    entries.push(StackFrame(frame))
                }
        }
    }

    override fun toJson(): JSONObject = when (kind) {
        0 -> JSONObject().put("frames", JSONArray(entries.map { it.toJson() }))
        else -> JSONObject().put("values", JSONArray(entries.map { it.toJson() }))
    }
}
