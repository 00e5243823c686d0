package com.ralvorio.data.home.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A pass subscription as the cash-out screens see it: guid and plan id (-1 when none), whether the
 * next billing day of the month has come (early pay eligible), the formatted failed amount and the
 * status.
 */
@Parcelize
data class SubscriptionInfoModel(
    val subscriptionGuid: String?,
    val subscriptionPlanId: Int,
    val isEligibleForEarlyPay: Boolean,
    val amount: String?,
    val status: Status,
    val hasEnrolledEarlierInMonth: Boolean = false,
) : Parcelable

/** A subscription that still runs: subscribed, or subscribed until its pending unsubscription. */
val SubscriptionInfoModel.isActiveSubscription: Boolean
    get() = status == Status.Subscribed || status == Status.PendingUnsubscription
