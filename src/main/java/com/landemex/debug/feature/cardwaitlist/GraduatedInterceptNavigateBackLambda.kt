/*
 * Back callback that forwards a back press to the fragment's activity OnBackPressedDispatcher.
 */
package com.landemex.debug.feature.cardwaitlist

class GraduatedInterceptNavigateBackLambda(
    val fragment: GraduatedInterceptDebugFragment
) : Function0<Unit> {
    override fun invoke() {
        this.fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        return
    }
}
