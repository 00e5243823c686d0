/*
 * Calls DebugMenuFragment.runFragmentLambda and returns its result.
 */
package com.landemex.debug

import kotlin.jvm.functions.Function0

class RunFragmentLambda : Function0<Any?> {
    override fun invoke(): Any? {
        return DebugMenuFragment.runFragmentLambda()
    }
}
