/*
 * Supplies the AaaRepo from the fragment's debug injector on each call, for use as a provider.
 */
package com.landemex.debug

import com.ralvorio.jobchange.di.DaggerJobChangeComponent_IA
import kotlin.jvm.functions.Function0

class ProvideAaaRepoLambda(
    val fragment: DebugMenuFragment
) : Function0<Any?> {
    override fun invoke(): Any? {
        return with(DaggerJobChangeComponent_IA) { fragment.debugInjector }.getAaaRepo()
    }
}
