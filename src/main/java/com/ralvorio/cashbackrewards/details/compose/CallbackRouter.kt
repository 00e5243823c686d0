/*
 * Adapts one typed callback into an untyped (Any) -> Unit, so a single class can serve many UI
 * event sites. The integer selector, fixed at construction, picks the branch that runs on every
 * invoke. Each branch casts the incoming value and may turn it into an interaction event or a
 * derived value before passing the result on as T. The casts to T are unchecked, so each selector
 * must be paired with a callback whose parameter type matches that branch's output.
 */
package com.ralvorio.cashbackrewards.details.compose

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.TextFieldValue
import com.ralvorio.cashbackrewards.details.CashbackOfferDetailsInteraction
import com.ralvorio.cashout.bankewa.lbatransferout.selecttransferspeed.SelectTransferSpeedInteractionEvent
import com.ralvorio.cashout.cashoutvalueprop.payroll.PayrollCashOutValuePropInteractionEvent
import com.ralvorio.cashout.nesttipdial.data.NestTipDialInteractionEvent
import com.ralvorio.core.models.Cents
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.stripe.android.view.CardInputWidget

/**
 * Passes the argument, or a value derived from it, to [callback] according to [selector].
 */
internal class CallbackRouter<T>(
    private val callback: ((T) -> Unit)?,
    private val selector: Int
) : (Any) -> Unit {
    /**
     * Selectors 0 to 25 need a non-null callback, because the !! throws otherwise. Selector 12,
     * selectors 26 to 28 and every other value skip a null callback.
     */
    override fun invoke(value: Any) {
        when (selector) {
            0 -> {
                // Ignores the incoming value and always sends the same interaction object.
                callback!!.invoke(CashbackOfferDetailsInteraction.ShowAgreementDetails as T)
            }
            1 -> {
                // Forwards only the measured height in pixels. For example, a 360 by 120 layout
                // sends 120.
                callback!!.invoke((value as LayoutCoordinates).size.height as T)
            }
            2 -> {
                callback!!.invoke(SelectTransferSpeedInteractionEvent.TransferOptionSelected(value as Boolean) as T)
            }
            3 -> {
                // Selectors 3, 5, 10 and 13 to 24 pass the value through unchanged and rely only
                // on the unchecked cast to T.
                callback!!.invoke(value as T)
            }
            4 -> {
                // Sends only the plain text and drops the selection and composition held in the
                // TextFieldValue. Selector 11 does the same.
                callback!!.invoke((value as TextFieldValue).text as T)
            }
            5 -> {
                callback!!.invoke(value as T)
            }
            6 -> {
                // Selectors 6 and 7 both wrap the string in the same link-clicked event.
                callback!!.invoke(PayrollCashOutValuePropInteractionEvent.LinkClicked(value as String) as T)
            }
            7 -> {
                callback!!.invoke(PayrollCashOutValuePropInteractionEvent.LinkClicked(value as String) as T)
            }
            8 -> {
                // Turns the current state into the next desired one. Selected yields false, and
                // None or Indeterminate yields true, so a selected control is switched off and any
                // other is switched on.
                val shouldSelect = when (value as DSBaseInputControl.SelectedStatus) {
                    DSBaseInputControl.SelectedStatus.Selected -> false
                    DSBaseInputControl.SelectedStatus.None,
                    DSBaseInputControl.SelectedStatus.Indeterminate -> true
                }
                callback!!.invoke(shouldSelect as T)
            }
            9 -> {
                callback!!.invoke(NestTipDialInteractionEvent.TipValueChanged(value as Cents) as T)
            }
            10 -> {
                callback!!.invoke(value as T)
            }
            11 -> {
                callback!!.invoke((value as TextFieldValue).text as T)
            }
            12 -> {
                // Expands the sheet and sets its peek height to zero before the callback runs.
                // This happens even when the callback is null and nothing is sent.
                val behavior = (value as BottomSheetBehavior<*>).also {
                    it.state = BottomSheetBehavior.STATE_EXPANDED
                    it.peekHeight = 0
                }
                callback?.invoke(behavior as T)
            }
            13 -> {
                callback!!.invoke(value as T)
            }
            14 -> {
                callback!!.invoke(value as T)
            }
            15 -> {
                callback!!.invoke(value as T)
            }
            16 -> {
                callback!!.invoke(value as T)
            }
            17 -> {
                callback!!.invoke(value as T)
            }
            18 -> {
                callback!!.invoke(value as T)
            }
            19 -> {
                callback!!.invoke(value as T)
            }
            20 -> {
                callback!!.invoke(value as T)
            }
            21 -> {
                callback!!.invoke(value as T)
            }
            22 -> {
                callback!!.invoke(value as T)
            }
            23 -> {
                callback!!.invoke(value as T)
            }
            24 -> {
                callback!!.invoke(value as T)
            }
            25 -> {
                // Reads the drawable of the widget's ImageView with this id.
                val drawable: Drawable = (value as CardInputWidget).findViewById<ImageView>(2131363035).drawable
                callback!!.invoke(drawable as T)
            }
            26 -> {
                // Selectors 26 to 28 and every unlisted value cast the argument to SelectedStatus,
                // which throws on any other type, before passing it on.
                callback?.invoke(value as DSBaseInputControl.SelectedStatus as T)
            }
            27 -> {
                callback?.invoke(value as DSBaseInputControl.SelectedStatus as T)
            }
            28 -> {
                callback?.invoke(value as DSBaseInputControl.SelectedStatus as T)
            }
            else -> {
                callback?.invoke(value as DSBaseInputControl.SelectedStatus as T)
            }
        }
    }
}
