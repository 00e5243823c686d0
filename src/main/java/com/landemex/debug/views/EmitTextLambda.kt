package com.landemex.debug.views

/** Passes the captured text to the click handler. */
class EmitTextLambda(private val onClick: (String) -> Unit, private val text: String) :
    () -> Unit {
    override operator fun invoke() {
        // The text is fixed at construction, so every click reports the same string.
        onClick.invoke(text)
    }
}
