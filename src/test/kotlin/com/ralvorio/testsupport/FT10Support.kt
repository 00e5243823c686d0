package com.ralvorio.testsupport

/** A fake whose unanswered calls return the type's empty value (false, 0, "", empty list or map), else null. */
inline fun <reified T> blankOf(vararg answers: Pair<String, Any?>): T = fake { name, _ ->
    answers.firstOrNull { it.first == name }?.let { return@fake it.second }
    when (T::class.java.methods.firstOrNull { it.name == name }?.returnType) {
        Boolean::class.javaPrimitiveType -> false
        Int::class.javaPrimitiveType -> 0
        Long::class.javaPrimitiveType -> 0L
        String::class.java -> ""
        List::class.java -> emptyList<Any>()
        Map::class.java -> emptyMap<Any, Any>()
        else -> null
    }
}
