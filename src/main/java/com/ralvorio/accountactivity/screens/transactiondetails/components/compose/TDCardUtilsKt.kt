/*
 * Wraps the design system's content component at two fixed sizes and maps activity data to what
 * the transaction card shows. Each composable builds a DSContentV2.Properties and passes it to
 * DS.ContentV2. LargeContentWithButton attaches a test-tag modifier only when a tag is given. The
 * two extension mappers accept a null receiver and return a default instead of failing: one gives
 * an icon resource and tint for an activity subtype, the other a card status for an activity
 * status.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.components.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics

import com.ralvorio.accountactivity.screens.transactiondetails.models.TDCard
import com.ralvorio.accountactivity.states.activitydetails.ActivitySubType
import com.ralvorio.accountactivity.states.activitydetails.GenericActivityStatus
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS

private val tintNeutral: Color = Color(0xFF92A5ED)

private val tintTeal: Color = Color(0xFF8CD98E)

private val tintAmber: Color = Color(0xFFC68EFF)

private val tintRed: Color = Color(0xFFD5C2FE)

private val tintPrimary: Color = Color(0xFFFFE33B)

private val unsetIndex = 0

@Composable
fun XsContent(text: StringData) {
  val designSystem = DS
  // Only size and description are set, so every other property keeps the design system's default.
  val properties = DSContentV2.Properties(size = DSContentV2.Size.XS, description = text)
  designSystem.ContentV2(properties)
}

@Composable
fun LargeContentWithButton(
    label: StringData? = null,
    description: StringData? = null,
    button: DSContentV2.ContentButton.IconButton? = null,
    tag: String? = null
) {
  val designSystem = DS
  val properties =
      DSContentV2.Properties(
          size = DSContentV2.Size.Large,
          label = label,
          description = description,
          labelIconButton = button
      )
  // Starting from the empty Modifier means a call without a tag renders the component with no
  // extra modifiers.
  var modifiers: Modifier = Modifier
  if (tag != null) {
    // The empty semantics block does not merge descendants, so children keep their own semantics
    // nodes while this node carries the test tag.
    modifiers = modifiers.semantics(mergeDescendants = false) {}.testTag(tag)
  }
  designSystem.ContentV2(properties, modifiers)
}

fun ActivitySubType?.iconDetailsFor(): TDCard.IconDetails {
  // A null subtype gets the same icon and tint as UNRECOGNIZED.
  if (this == null) {
    return TDCard.IconDetails(2131231919, tintNeutral)
  }
  // The when has no else branch, so it compiles only while every ActivitySubType constant is
  // listed; adding a constant forces a new mapping here.
  val (icon, tint) =
      when (this) {
        ActivitySubType.RALVORIO_LIGHTNING_SPEED -> 2131231913 to tintPrimary
        ActivitySubType.RALVORIO_DIRECT_DEPOSIT -> 2131231911 to tintPrimary
        ActivitySubType.RALVORIO_EARNINGS -> 2131231912 to tintPrimary
        ActivitySubType.RALVORIO_PAYCHECK_ROUTER -> 2131231914 to tintPrimary
        ActivitySubType.RALVORIO_TRANSFER_OUT_LS -> 2131231918 to tintPrimary
        ActivitySubType.RALVORIO_TRANSFER_OUT -> 2131231917 to tintPrimary
        ActivitySubType.RALVORIO_TRANSFER_IN_LS -> 2131231916 to tintPrimary
        ActivitySubType.RALVORIO_TRANSFER_IN -> 2131231915 to tintPrimary
        ActivitySubType.RALVORIO_CARD_PAYMENT -> 2131231906 to tintPrimary
        // CARD_FEES reuses the RALVORIO_TRANSFER_OUT icon. CARD_RETURN and CARD_FEES_CREDIT share
        // one icon, as do CARD_GENERIC and CARD_ATM; only the tint group differs between them.
        ActivitySubType.CARD_FEES -> 2131231917 to tintPrimary
        ActivitySubType.UNRECOGNIZED -> 2131231919 to tintNeutral
        ActivitySubType.CARD_RETURN -> 2131231907 to tintNeutral
        ActivitySubType.CARD_FEES_CREDIT -> 2131231907 to tintNeutral
        ActivitySubType.CARD_GENERIC -> 2131231903 to tintAmber
        ActivitySubType.CARD_ATM -> 2131231903 to tintAmber
        ActivitySubType.CARD_SHOPPING -> 2131231908 to tintAmber
        ActivitySubType.CARD_DINING -> 2131231901 to tintAmber
        ActivitySubType.RALVORIO_TRANSFER_OUT_BASH -> 2131231900 to tintRed
        ActivitySubType.CARD_GAS -> 2131231902 to tintTeal
        ActivitySubType.CARD_GROCERY -> 2131231904 to tintTeal
        ActivitySubType.CARD_HOTEL -> 2131231905 to tintTeal
      }
  // The chosen pair is unpacked and rebuilt as IconDetails, with the resource id first and the
  // tint second.
  return TDCard.IconDetails(icon, tint)
}

/**
 * Only Pending yields PENDING. Complete, null and any other status all yield COMPLETE, so an
 * unknown status is shown as complete; for example, a null receiver returns COMPLETE.
 */
fun GenericActivityStatus?.transactionStatusFor(): TDCard.TransactionStatus =
    when (this) {
      GenericActivityStatus.Pending -> TDCard.TransactionStatus.PENDING
      GenericActivityStatus.Complete -> TDCard.TransactionStatus.COMPLETE
      else -> TDCard.TransactionStatus.COMPLETE
    }
