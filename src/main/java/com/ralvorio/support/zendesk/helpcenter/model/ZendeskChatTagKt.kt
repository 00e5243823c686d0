package com.ralvorio.support.zendesk.helpcenter.model

/**
 * Example: "eeStatus" becomes "ee_status"; "ABC" becomes "a_b_c".
 */
fun String.toSnakeCase(): String {
    // Only ASCII capitals start a new word
    return this.fold(StringBuilder(this.length)) { acc, c ->
        if (c in 'A'..'Z')
            acc.apply { if (isNotEmpty()) append('_') }.append(c.lowercaseChar())
        else
            acc.append(c)
    }.toString()
}
