package com.ralvorio.cashout.bankewa

import com.ralvorio.cashout.R
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.cashout.bankewa.lbatransferout.data.LbaTransferOutDto
import com.ralvorio.cashout.bankewa.lbatransferout.ui.LbaTransferOutFragment
import com.ralvorio.cashout.di.injector
import com.ralvorio.core.exceptions.RalvorioException
import kotlin.jvm.functions.Function1

// kind 0 shows the fragment in a transaction; any other kind builds its view model
class LbaTransferOutFragmentLambda(
	val fragment: LbaTransferOutFragment,
	val kind: Int
) : Function1<Any?, Any?> {
	override fun invoke(arg: Any?): Any? {
		when (this.kind) {
			0 -> {
				val transaction = arg as FragmentTransaction
				BankedEwaCashOutActivity.Companion
				// Both calls get the same fragment tag, which can be null.
				transaction.replace(R.id.fragment_transition_container, fragment, fragment.tag)
				transaction.addToBackStack(fragment.tag)
				return Unit
			}
			else -> {
				arg as SavedStateHandle
				LbaTransferOutFragment.Companion
				val factory = this.fragment.injector.lbaTransferOutViewModelFactory
				// The fragment cannot build its view model without the DTO in its arguments, so a
				// missing or wrongly typed value throws RalvorioException.
				return factory.create(
					this.fragment.arguments?.get("LBA_TRANSFER_OUT_DTO") as? LbaTransferOutDto
						?: throw RalvorioException("Unable to get LBA_TRANSFER_OUT_DTO from bundle argument")
				)
			}
		}
	}
}
