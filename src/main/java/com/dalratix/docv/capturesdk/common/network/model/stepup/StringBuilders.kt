package com.dalratix.docv.capturesdk.common.network.model.stepup

/* Appends the three parts and returns the builder's full content */
fun StringBuilder.appendAndBuild(prefix: String?, value: String?, suffix: Char): String {
    // A null prefix or value is appended as the text "null".
    append(prefix)
    append(value)
    append(suffix)
    return toString()
}
