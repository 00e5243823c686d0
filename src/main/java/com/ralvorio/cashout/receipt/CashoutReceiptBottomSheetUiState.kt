/*
 * Bundles the display texts, amount strings, chosen fee option and visibility or enablement flags
 * for a cashout receipt bottom sheet into one immutable Parcelable value. The nullable override
 * fields and several flags default to null or false, so callers can name only the values they set,
 * and copy() can derive variants.
 */
package com.ralvorio.cashout.receipt

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import com.ralvorio.cashout.lsfee.data.FeeCents
import com.ralvorio.cashout.lsfee.data.LsFeeOption
import com.ralvorio.configvars.model.Link
import com.ralvorio.core.models.Cents
import com.ralvorio.ui.util.style.IStyleableText
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class CashoutReceiptBottomSheetUiState(
    val title: String,
    val cashoutAmountText: String,
    val cashoutDescriptionText: String,
    val tipAmountText: String,
    val isFirstCashoutStatePending: Boolean,
    val totalAmountText: String,
    val dueTextDescription: String,
    val estimatedDueTextTitle: String,
    val estimatedDueDate: String,
    val ctaText: IStyleableText,
    val isAnyTransferOptionChosen: Boolean,
    val chosenLsFeeOption: LsFeeOption,
    val lsFeeCents: FeeCents,
    val isFreeCashout: Boolean,
    val firstCashoutBannerTitle: String,
    val firstCashoutBannerMessage: String,
    val confirmationFooter: @RawValue SpannableString,
    val isLsFeeConfirmationSheet: Boolean,
    val isEnrolledInGoPass: Boolean,
    val isInFreeVariantGoPass: Boolean,
    val isCtaEnabled: Boolean,
    val isAddDebitCardVisible: Boolean,
    val showDebitCardPendingVerificationModal: Boolean = false,
    val isEligibleForE28NoCardFlow: Boolean = false,
    val isCashOutLinkEnabled: Boolean,
    val isPayrollUser: Boolean = false,
    val headerTitleOverride: String? = null,
    val serviceFeeCents: Cents? = null,
    val headerTextOverride: String? = null,
    val transferLabelOverride: String? = null,
    val totalLabelOverride: String? = null,
    val repaymentDateLabelOverride: String? = null,
    val legalTextOverride: String? = null,
    val legalLinksOverride: List<Link>? = null,
    val ctaTextOverride: String? = null,
    val freeTextOverride: String? = null,
    val lightningSpeedRowLabelSuffix: String? = null,
) : Parcelable
