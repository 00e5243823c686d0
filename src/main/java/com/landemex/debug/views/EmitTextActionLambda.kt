package com.landemex.debug.views

/** Passes the captured text to the click handler. */
class EmitTextActionLambda(private val onClick: (String) -> Unit, private val text: String) :
    () -> Unit {
    override operator fun invoke() {
        // Each click reports the text captured when this handler was built.
        onClick.invoke(text)
    }
}
