/*
 * Runs one of several small UI actions on an untyped argument, picked by the integer id given at
 * construction. Each branch casts the argument to the type it expects, so the caller must pair
 * each id with a matching argument or the cast fails. Several branches act on a view adapter's
 * holders, bottom sheet behaviour or a fragment transaction. Others format a byte or read a field
 * from a data object. Branches that do not return a value fall through to return Unit.
 */
package com.ralvorio.cashout.transferout.ui.header

import android.view.View
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.fragment.app.FragmentTransaction

import com.ralvorio.cashout.ui.PIFVertAdapter
import com.ralvorio.cashout.ui.PIFVertCellViewHolder
import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.creditmonitoring.R
import com.ralvorio.creditmonitoring.credituse.CreditUseFragment
import com.ralvorio.creditmonitoring.hardinquiries.list.HardInquiriesListViewFragment
import com.ralvorio.creditmonitoring.paymenthistory.PaymentHistoryFragment
import com.ralvorio.creditmonitoring.totalaccounts.CreditMonitoringTotalAccountsFragment
import com.ralvorio.data.privonor.repo.uistate.PrivonorGameInfo
import com.ralvorio.data.authentication.identity.UserIdentity
import com.google.android.material.bottomsheet.BottomSheetBehavior

import kotlin.jvm.functions.Function1

/**
 * Small UI actions sharing one class; [id] selects which action runs.
 */
class UiActionLambda(@JvmField val id: Int) : Function1<Any?, Any?> {
	override fun invoke(o: Any?): Any? {
		when (id) {
			// Many ids share this action, which exposes Compose test tags as resource ids for the
			// receiver's subtree.
			0, 1, 2, 3, 4, 5, 10, 11, 12, 13, 14, 15, 16, 17, 18, 21 -> { (o as SemanticsPropertyReceiver).testTagsAsResourceId = true }

			6 -> {
				val adapter = o as PIFVertAdapter
				val viewHolders = adapter.viewHolders
				// With zero or one holder, nothing is animated and no stop is scheduled.
				if (viewHolders.size > 1) {
					viewHolders.forEach { viewHolder ->
						val typedViewHolder = viewHolder as PIFVertCellViewHolder
						val top = typedViewHolder.topGlueView
						val bottom = typedViewHolder.bottomGlueView

						// Each running animation is stopped and cleared before restarting, so a
						// new run never overlaps an old one.
						if (top.animation != null) {
							top.stopAnimation()
							top.clearAnimation()
						}

						if (bottom.animation != null) {
							bottom.stopAnimation()
							bottom.clearAnimation()
						}

						top.startAnimation(adapter)
						bottom.startAnimation(adapter)
					}
					// This is called once after every holder has started, not once per holder.
					adapter.scheduleStopAnimations()
				}
			}

			7 -> {
				val adapter = o as PIFVertAdapter
				val firstViewHolder = adapter.firstHolder

				// If there is no first holder or it has no details container, nothing happens.
				if (firstViewHolder != null) {
					val detailsContainer = firstViewHolder.detailsContainer

					if (detailsContainer != null) {
						// The cell views are hidden before the message is checked, so they stay
						// hidden even when the container is not shown.
						firstViewHolder.listener.hideAllCellViews()
						val messageView = firstViewHolder.messageView

						if (messageView?.text != null) {
							// Blank text, such as only spaces, is replaced with the adapter's
							// configured fallback message.
							if (messageView.text.isBlank()) {
								messageView.text = adapter.pifConfigVars.pifChainFallbackMessage
							}

							detailsContainer.visibility = View.VISIBLE
						}
					}
				}
			}

			8 -> (o as BottomSheetBehavior<*>).state = BottomSheetBehavior.STATE_EXPANDED

			// Writes the byte as two lowercase hex digits, for example 10 as "0a" and -1 as "ff",
			// because a negative Byte is formatted as its unsigned value.
			9 -> return "%02x".format(o as Byte)

			19 -> {
				val bottomSheetBehavior = o as BottomSheetBehavior<*>
				bottomSheetBehavior.isHideable = true
				bottomSheetBehavior.skipCollapsed = true
			}

			20 -> o as String

			22 -> o as TransferType

			// Branches 23 to 26 each put a new fragment instance into the same container with no
			// tag; the caller still has to commit the transaction.
			23 -> (o as FragmentTransaction).replace(R.id.frameLayoutCreditDetailsContainer, HardInquiriesListViewFragment(), null)

			24 -> (o as FragmentTransaction).replace(R.id.frameLayoutCreditDetailsContainer, CreditMonitoringTotalAccountsFragment(), null)

			25 -> (o as FragmentTransaction).replace(R.id.frameLayoutCreditDetailsContainer, PaymentHistoryFragment(), null)

			26 -> (o as FragmentTransaction).replace(R.id.frameLayoutCreditDetailsContainer, CreditUseFragment(), null)

			27 -> return (o as PrivonorGameInfo).appName

			28 -> return (o as UserIdentity).firstName

			else -> return (o as UserIdentity).primaryContactType
		}
		// Reached by the branches that do not return explicitly, including the cast-only branches
		// 20 and 22.
		return Unit
	}

}
