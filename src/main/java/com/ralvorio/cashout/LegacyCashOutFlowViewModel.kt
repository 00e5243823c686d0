/*
 * Holds two boolean flags for a cash-out screen and offers a companion factory for hero card
 * config. Each getter and the factory send a fixed code through a dispatcher whose divisor is
 * derived from DispatchKeys at runtime, then cast whatever branch it lands on.
 */
package com.ralvorio.cashout

import androidx.lifecycle.ViewModel
import com.ralvorio.home.di.HomeModule
import com.ralvorio.home.view.levelup.cardproviders.hero.HeroCardConfigVars
import dagger.internal.Preconditions
import dispatch.DispatchKeys

class LegacyCashOutFlowViewModel : ViewModel() {
    @JvmField
    var _isMissionMessageShown = false
    @JvmField
    var isPifChainData = false

    // Picks the operation from the code reduced by the runtime key.
    @JvmName("dispatch")
    private fun dispatch(code: Int, vararg args: Any?): Any? =
        when (code % (0x38ac8705 xor DispatchKeys.key())) {
            1 -> _isMissionMessageShown
            2 -> isPifChainData
            else -> null
        }

    fun getMissionMessageShown(): Boolean = dispatch(579187) as Boolean

    fun isPifChain(): Boolean = dispatch(486854) as Boolean

    fun invokeOperation(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

    companion object {
        @JvmStatic
        @JvmName("createHeroCardConfigVars")
        fun createHeroCardConfigVars(code: Int, vararg args: Any?): Any? =
            when (code % (0x38ac8705 xor DispatchKeys.key())) {
                // Dagger's provides check throws if HomeModule returns null, so this branch never
                // yields a null config.
                5 -> Preconditions.checkNotNullFromProvides(HomeModule.provideHeroCardConfigVars())
                else -> null
            }

        @JvmStatic
        fun provideHeroCardConfigVars(): HeroCardConfigVars {
            return createHeroCardConfigVars(117521) as HeroCardConfigVars
        }
    }
}
