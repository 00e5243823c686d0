package com.ralvorio.core.design.util.extensions

/** The text as the user reads it: the app ships one locale, so server and config text is shown as given. */
val String.attemptLocalization: String
    get() = this
