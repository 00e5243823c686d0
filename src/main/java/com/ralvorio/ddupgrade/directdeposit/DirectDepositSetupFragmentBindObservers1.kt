/*
 * Wraps a DirectDepositEvent callback: invoke sends each event to handleEvent with a fixed
 * selector, while dispatch forwards a caller's selector and arguments to the same handler.
 */
package com.ralvorio.ddupgrade.directdeposit

import com.ralvorio.ddupgrade.models.event.DirectDepositEvent
import config.DispatchKeys
import kotlin.jvm.internal.Lambda

class DirectDepositSetupFragmentBindObservers1(val fragment: DirectDepositSetupFragment) : Lambda<Unit>(1), Function1<DirectDepositEvent, Unit> {

	private fun handleEvent(i: Int, vararg params: Any?): Any? {
		// The selector is reduced by a runtime key before dispatch
		when (i % (0x4fac69dd xor DispatchKeys.key())) {
            // Only this reduced selector yields Unit; params[0] must then be a DirectDepositEvent
            // or the cast throws.
            4950 -> {
                val event = params[0] as DirectDepositEvent
                return Unit
            }
			else -> return null
		}
	}

	override fun invoke(event: DirectDepositEvent) {
		handleEvent(667843, event)
	}

	fun dispatch(i: Int, vararg params: Any?): Any? = handleEvent(i, *params)
}
