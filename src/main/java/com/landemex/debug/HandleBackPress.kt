/*
 * Forwards a back action to the host activity's back-press dispatcher.
 */
package com.landemex.debug

import kotlin.jvm.functions.Function0

class HandleBackPress(
    val fragment: DebugMenuFragment
) : Function0<Unit> {
    override operator fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
