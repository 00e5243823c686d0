/*
 * Forwards one single-argument event to a nullable callback, with the integer kind choosing how
 * the argument is converted first. Each branch casts the argument to the type that kind expects,
 * so an argument of another type throws ClassCastException. The branch then passes the value on as
 * it is, takes one field of it, or wraps it in an interaction event. Kinds 0, 1 and 3 tolerate a
 * null callback; the other branches use !! and throw NullPointerException. Only kind 1 returns the
 * callback's answer as a Boolean; every other branch returns Unit, and any kind outside 0..28
 * behaves like kind 26.
 */
package com.ralvorio.design_system.components.feedback.tooltip

import android.os.Parcelable

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntSize

import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.data.kyc.models.Address
import com.ralvorio.data.referrals.model.AddressBookItem
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.earlypay.earlypayaccountactivity.event.EarlyPayAccountActivityInteractionEvent
import com.ralvorio.earnings.tracking.EarningsTrackingInteractionEvent
import com.ralvorio.earnings.tracking.ui.EarningsTrackingType
import com.ralvorio.home.data.levelup.earlypay.EarlyPayHeroCardInteractionEvent
import com.ralvorio.onboarding.cashoutlink.meet.MeetCashOutLinkOnboardingInteractionEvent
import com.ralvorio.personalloan.ui.PersonalLoanInteractionEvent
import com.ralvorio.ratings.data.AppRatingSheetInteractionEvent
import com.ralvorio.referrals.incentivized.addressbookv3.compose.ReferralInteractionEvent
import com.ralvorio.referrals.models.TermsOfService

/**
 * Single-argument callback shared by several UI call sites; [kind] selects how the
 * argument is converted before it is passed on to [callback].
 */
class CallbackAdapter(
    val callback: ((Any?) -> Any?)?,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * Kind 1 is the only branch whose result is not Unit, so a caller using this as a filter must
     * build it with kind 1.
     */
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                // A null callback makes this branch do nothing beyond the cast; otherwise the
                // callback gets the measured IntSize, not the coordinates themselves.
                val coordinates = o as LayoutCoordinates
                if (callback != null) {
                    val size = coordinates.size
                    callback.invoke(size)
                }
                return Unit
            }
            1 -> {
                val value = o as TextFieldValue
                // With no callback every value is accepted; otherwise a false answer rejects the
                // value before the expiry check runs.
                val accepted = if (callback != null) callback.invoke(value) as Boolean else true
                if (!accepted) {
                    return false
                }
                val text = value.text
                // When the text is long enough, the characters at 16..19 must form a valid MMYY pair.
                if (text.length < 20) {
                    // Text of 0..19 characters skips the expiry check and is accepted.
                    return true
                }
                // Characters 16..19 are read as month then year, e.g. "1226" gives month 12 and
                // year 26; a non-digit in either pair throws NumberFormatException from toInt.
                val expiry = text.substring(16, 20)
                val month = expiry.take(2).toInt()
                val year = expiry.takeLast(2).toInt()
                // Accepts only month 1..12 and year 0..99: "1226" passes, while "1326" or "0026"
                // is rejected.
                return !(1 > month || month >= 13 || year < 0 || year >= 100)
            }
            2 -> {
                val flag = o as Boolean
                // From here on a null callback throws NullPointerException instead of being
                // skipped.
                callback!!.invoke(flag)
                return Unit
            }
            3 -> {
                val text = o as String
                callback?.invoke(text)
                return Unit
            }
            4 -> {
                val number = o as Float
                callback!!.invoke(number)
                return Unit
            }
            5 -> {
                // The cast only checks the type; the callback always gets the fixed
                // BackButtonPressed event, whatever event arrived.
                o as EarlyPayAccountActivityInteractionEvent
                callback!!.invoke(EarlyPayAccountActivityInteractionEvent.BackButtonPressed)
                return Unit
            }
            6 -> {
                val type = o as TransferType
                callback!!.invoke(type)
                return Unit
            }
            7 -> {
                val type = o as EarningsTrackingType
                // Wraps the chosen type in a proceed-clicked confirmation event rather than
                // passing the bare type.
                callback!!.invoke(EarningsTrackingInteractionEvent.OnConfirmationDialogProceedClicked(type))
                return Unit
            }
            8 -> {
                o as EarlyPayHeroCardInteractionEvent
                // As with kind 5, the incoming event is ignored and the fixed change-speed event
                // is sent.
                callback!!.invoke(EarlyPayHeroCardInteractionEvent.OnChangeTransferSpeedClicked)
                return Unit
            }
            9 -> {
                val event = o as EarlyPayHeroCardInteractionEvent
                callback!!.invoke(event)
                return Unit
            }
            10 -> {
                val event = o as EarlyPayHeroCardInteractionEvent
                callback!!.invoke(event)
                return Unit
            }
            11 -> {
                val event = o as EarlyPayHeroCardInteractionEvent
                callback!!.invoke(event)
                return Unit
            }
            12 -> {
                // Only the width of the size reaches the callback, e.g. IntSize(320, 48) passes
                // 320.
                callback!!.invoke((o as IntSize).width)
                return Unit
            }
            13 -> {
                val address = o as Address
                callback!!.invoke(address)
                return Unit
            }
            14 -> {
                val query = o as String
                callback!!.invoke(query)
                return Unit
            }
            15 -> {
                val address = o as Address
                callback!!.invoke(address)
                return Unit
            }
            16 -> {
                val url = o as String
                callback!!.invoke(MeetCashOutLinkOnboardingInteractionEvent.OpenUrl(url))
                return Unit
            }
            17 -> {
                val link = o as String
                callback!!.invoke(PersonalLoanInteractionEvent.NMLSLinkClicked(link))
                return Unit
            }
            18 -> {
                val parcelable = o as Parcelable
                callback!!.invoke(parcelable)
                return Unit
            }
            19 -> {
                val parcelable = o as Parcelable
                callback!!.invoke(parcelable)
                return Unit
            }
            20 -> {
                val status = o as DSBaseInputControl.SelectedStatus
                // Passes true for every status except Selected, so the callback gets the inverse
                // of "is selected".
                callback!!.invoke(status != DSBaseInputControl.SelectedStatus.Selected)
                return Unit
            }
            21 -> {
                val rating = o as Int
                // Kinds 21 and 22 build the same SELECT rating action from the tapped rating.
                callback!!.invoke(
                    AppRatingSheetInteractionEvent.RatingAction(
                        rating,
                        AppRatingSheetInteractionEvent.RatingAction.ActionType.SELECT
                    )
                )
                return Unit
            }
            22 -> {
                val rating = o as Int
                callback!!.invoke(
                    AppRatingSheetInteractionEvent.RatingAction(
                        rating,
                        AppRatingSheetInteractionEvent.RatingAction.ActionType.SELECT
                    )
                )
                return Unit
            }
            23 -> {
                val text = o as String
                callback!!.invoke(AppRatingSheetInteractionEvent.FeedbackTextChanged(text))
                return Unit
            }
            24 -> {
                val sequence = o as Sequence<*>
                callback!!.invoke(sequence)
                return Unit
            }
            25 -> {
                val item = o as AddressBookItem
                // Kinds 25 and 26 take the same AddressBookItem but wrap it in different referral
                // events: invite versus close friend.
                callback!!.invoke(ReferralInteractionEvent.OnInviteContactItemClicked(item))
                return Unit
            }
            26 -> {
                val item = o as AddressBookItem
                callback!!.invoke(ReferralInteractionEvent.OnCloseFriendClick(item))
                return Unit
            }
            27 -> {
                val referralId = o as String
                callback!!.invoke(ReferralInteractionEvent.OnPastReferralActionTapped(referralId))
                return Unit
            }
            28 -> {
                val action = o as TermsOfService.Action
                callback!!.invoke(ReferralInteractionEvent.OnTermsOfServicesClicked(action))
                return Unit
            }
            else -> {
                // Any kind outside 0..28 lands here and is handled exactly like kind 26.
                val item = o as AddressBookItem
                callback!!.invoke(ReferralInteractionEvent.OnCloseFriendClick(item))
                return Unit
            }
        }
    }
}
