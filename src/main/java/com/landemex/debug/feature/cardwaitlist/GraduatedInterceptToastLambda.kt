/*
 * Graduated callback that shows a short toast, 0 being Toast.LENGTH_SHORT, using the fragment's
 * context.
 */
package com.landemex.debug.feature.cardwaitlist

import android.widget.Toast

class GraduatedInterceptToastLambda(
    val fragment: GraduatedInterceptDebugFragment
) : Function0<Unit> {
    override fun invoke() {
        Toast.makeText(this.fragment.requireContext(), "Graduated button pressed", 0).show()
        return
    }
}
