/*
 * Defines a contact-name value type whose four name parts may be null, and a composable card that
 * lays out a TransactionDetail in a rounded, bordered box. The card stacks a header, an info
 * block, a spacer, a divider and an amount-and-status row, in that order.
 */
package com.ralvorio.referrals.addressbook.models

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.ralvorio.configvars.layoffprotection.LayoffProtectionHowItWorksBullet
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollUiInitModel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.jobchange.usecase.FetchBankAccountInfoUseCase
import com.ralvorio.network.nativeapi.model.ImageUpload
import com.ralvorio.savingsv2.activitydetail.TransactionDetail

public data class NameData(
    val lookupKey: String,
    val contactId: String,
    val displayName: String?,
    val givenName: String?,
    val middleName: String?,
    val familyName: String?,
)

@Composable
fun TransactionDetailCard(transactionDetail: TransactionDetail) {
  /**
   * clip and border share the same small-gap RoundedCornerShape, and clip comes before background,
   * so the fill and the outline round at the same corners. padding comes last, so the content sits
   * inside the border.
   */
  Box(
      Modifier
          .fillMaxWidth()
          .clip(RoundedCornerShape(DS.spacing.gap.small))
          .background(DS.colors.background.primary.value(),)
          .border(
              DS.spacing.gap.xxs,
              DS.colors.border.divider.value(),
              RoundedCornerShape(DS.spacing.gap.small)
          )
          .padding(DS.spacing.gap.large)
  ) {
    Column(
        Modifier,
        verticalArrangement = Arrangement.spacedBy(DS.spacing.gap.medium)
    ) {
      LayoffProtectionHowItWorksBullet.TransactionDetailHeader(transactionDetail)
      RalvoRioPayrollUiInitModel.TransactionDetailInfo(transactionDetail)
      // Column already puts a medium gap between children, so with this spacer the space from the
      // info block to the divider is three medium gaps: gap, spacer height, gap.
      Spacer(Modifier.height(DS.spacing.gap.medium))
      FetchBankAccountInfoUseCase.Divider(DS)
      ImageUpload.TransactionDetailAmountAndStatus(transactionDetail)
    }
  }
}
