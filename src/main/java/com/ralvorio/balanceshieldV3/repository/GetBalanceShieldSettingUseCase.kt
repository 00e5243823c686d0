/*
 * Builds the UI state for the balance shield settings screen, choosing between a repository fetch
 * and a status use case depending on two config flags. Both paths combine settings, a confirmation
 * sheet, a stay-enrolled bottom sheet and a banner state into one BalanceShieldSettingsUiState
 * wrapped in a Try. Config strings from bashConfigVars act as templates whose placeholders such as
 * {ACCOUNT_DESCRIPTION}, {FEE}, {CUTOFF_DATE} and {TIP} are filled with bank, fee and tip data.
 * getLightningSpeedDescriptionText picks the automatic transfer description from the enrollment
 * status. The companion also holds two composables: a block of direct deposit form actions and a
 * helper that wraps modal content in a rounded tile.
 */
package com.ralvorio.balanceshieldV3.repository

import com.ralvorio.design_system.components.containers.tile.Tile
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.landemex.features.settings.closeaccount.survey.SendDirectDepositOptions
import com.ralvorio.configvars.bash.BashConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.DateUtils
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.authentication.usecases.login.LoginParams
import com.ralvorio.data.balanceshield.model.BalanceShieldConfirmationUiState
import com.ralvorio.data.balanceshield.model.BalanceShieldSettings
import com.ralvorio.data.balanceshield.model.BalanceShieldSettingsUiState
import com.ralvorio.data.balanceshield.model.BashStatusModel.AutomaticTransferEnrollmentStatus
import com.ralvorio.data.balanceshield.model.StayEnrolledBottomSheetUiState
import com.ralvorio.data.balanceshield.repo.BalanceShieldRepository
import com.ralvorio.data.balanceshield.usecase.GetBannerUiStateUseCase
import com.ralvorio.data.home.HomeDataSource
import com.ralvorio.data.home.model.UserBankModel
import com.ralvorio.ddupgrade.directdeposit.compose.states.DirectDepositFormDownloadViewState
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.data.base.models.LayoffProtectionPromoCardStyle
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.ext.getUserBankModel
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.R
import com.ralvorio.referrals.deeplink.ui.ReferralShareRepository
import com.landemex.util.formatMoney

import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Collaborators and defaults are public JVM fields so the companion function, which receives the
 * instance as a parameter, can read them. alertDefaultAmountCents and tipDefaultAmountCents are
 * used only on the repository path, replacing the fetched values when alerts or the shield are
 * off.
 */
class GetBalanceShieldSettingUseCase(
  @JvmField val repository: BalanceShieldRepository,
  @JvmField val getBannerUiStateUseCase: GetBannerUiStateUseCase,
  @JvmField val homeDataSource: HomeDataSource,
  @JvmField val bashConfigVars: BashConfigVars,
  @JvmField val alertDefaultAmountCents: Int,
  @JvmField val tipDefaultAmountCents: Int,
  @JvmField val getBashStatusUseCase: GetBashStatusUseCase
) {
  /**
   * The caller's lightning speed text is copied unchanged into the settings on the repository
   * path, and on the endpoint path it is only the fallback passed to
   * getLightningSpeedDescriptionText. Bank and home state are both loaded before branching, though
   * homeState is read only by the endpoint path.
   */
  suspend operator fun invoke(
    lightningSpeedDescriptionText: String
  ): Try<BalanceShieldSettingsUiState> {
    // A failed bank lookup only leaves the account description without bank data
    val userBank = homeDataSource.getUserBankModel() as? Result.Success
    val homeState = homeDataSource.getHomeStateModel()

    // Both flags must be true to use the status endpoint; if either is false the repository fetch
    // is used.
    if (bashConfigVars.enabled && bashConfigVars.callNewEndpointEnabled) {
      return getUiStateFromNewEndpoint(
        this,
        homeState,
        userBank?.data,
        lightningSpeedDescriptionText
      )
    } else {
      // The whole UI state is built inside the map over the fetched settings.
      return repository.fetch()
        .map {
          // if value is not enabled, set the default value.
          val balanceShieldSettings = it.copy(
            tipInCents = if (!it.shieldEnabled) tipDefaultAmountCents else it.tipInCents,
            bankBalanceAlertThresholdInCents = if (!it.alertsEnabled)
              alertDefaultAmountCents else it.bankBalanceAlertThresholdInCents,
            lightningSpeedDescriptionText = lightningSpeedDescriptionText
          )
          // On this path the transfer amount and the amount plus fees come from the same value,
          // maxCashoutInCents, and lsFee is null; for example 10000 cents fills both fields from
          // 10000.
          val confirmationSheet = BalanceShieldConfirmationUiState(
            legalText = bashConfigVars.coreBalanceShieldConfirmSheetFooter,
            eftAgreementLink = bashConfigVars.coreBalanceShieldConfirmSheetFooterEFTAgreement,
            title = bashConfigVars.coreBalanceShieldConfirmSheetTitle,
            primaryCtaText = bashConfigVars.coreBalanceShieldConfirmSheetPrimaryCta,
            description =
              bashConfigVars.coreBalanceShieldConfirmSheetDescription.replace(
                "{ACCOUNT_DESCRIPTION}",
                userBank?.data?.let { "${it.bankName} ${it.displayBankAccountLastFour}" } ?: ""
              ),
            transferAmountPlusFees = Cents(balanceShieldSettings.maxCashoutInCents),
            transferAmount = (balanceShieldSettings.maxCashoutInCents).formatMoney(true),
            lsFee = null
          )
          // Every text field is empty, so the stay-enrolled sheet carries no content on this path.
          val stayEnrolledBottomSheetState = StayEnrolledBottomSheetUiState(
            title = "",
            description = "",
            descriptionBoldedText = "",
            primaryButtonText = "",
            secondaryButtonText = "",
            description2 = "",
            confirmSheetDescription2 = ""
          )
          // The banner is always requested for NOT_ENROLLED here, whatever shieldEnabled holds.
          val bannerUiState = getBannerUiStateUseCase(
            automaticTransferEnrollmentStatus = AutomaticTransferEnrollmentStatus.NOT_ENROLLED
          )
          BalanceShieldSettingsUiState(
            balanceShieldSettings,
            confirmationSheet,
            stayEnrolledBottomSheetState,
            bannerUiState
          )
        }
    }
  }

  /**
   * With shouldShowLsFees false the default text is returned untouched; otherwise isPendingFees
   * picks the enrolled-without-fee template or the general one, and its placeholders are filled. A
   * null bank model turns {ACCOUNT_DESCRIPTION} into an empty string. The cutoff date is parsed in
   * UTC and rendered with the US pattern MMM d, so a parsed date of March 5 becomes Mar 5; if
   * parsing yields null the placeholder becomes an empty string.
   */
  fun getLightningSpeedDescriptionText(
    shouldShowLsFees: Boolean,
    isPendingFees: Boolean,
    userBankModelData: UserBankModel?,
    defaultDescriptionText: String,
    lsFeeAmount: Cents
  ): String = if (shouldShowLsFees) {
    (
      if (isPendingFees) {
        bashConfigVars.automaticTransferDescriptionEnrolledWithoutFee
      } else {
        bashConfigVars.automaticTransferDescription
      }
      )
      .replace(
        "{ACCOUNT_DESCRIPTION}",
        userBankModelData?.let { "${it.bankName} ${it.displayBankAccountLastFour}" } ?: ""
      )
      .replace("{FEE}", lsFeeAmount.formatMoney())
      .replace(
        "{CUTOFF_DATE}",
        DateUtils.parseDateTime(
          bashConfigVars.feeCutoffDate,
          ZoneOffset.UTC
        )?.format(
          DateTimeFormatter.ofPattern("MMM d", Locale.US)
        ) ?: ""
      )
  } else {
    // The default text gets no placeholder replacement.
    defaultDescriptionText
  }

  companion object {

    /**
     * A Failure home state returns Try.Failure with the same error before the status use case is
     * called. On Success only the outcome matters; the home state's data is not read.
     */
    @JvmStatic
    suspend fun getUiStateFromNewEndpoint(
      getBalanceShieldSettingUseCase: GetBalanceShieldSettingUseCase,
      brazeHomeState: Result<*>,
      userBankModelData: UserBankModel?,
      lightningSpeedDescriptionText: String
    ): Try<BalanceShieldSettingsUiState> {
      return when (brazeHomeState) {
        is Result.Failure -> Try.Failure(brazeHomeState.error)
        is Result.Success -> {
          // Every later value on this path comes from this single status result.
          val getBalanceShieldStatusResult = getBalanceShieldSettingUseCase.getBashStatusUseCase()

          // The fee is only shown while the user is not enrolled
          val feeAmount = if (
            getBalanceShieldStatusResult.automaticTransferEnrollmentStatus !=
            AutomaticTransferEnrollmentStatus.ENROLLED_WITHOUT_FEE &&
            getBalanceShieldStatusResult.automaticTransferEnrollmentStatus !=
            AutomaticTransferEnrollmentStatus.ENROLLED_BUT_FEE_PENDING
          ) {
            // For NOT_ENROLLED with a 399 cent fee, lsFee holds 399 cents formatted, while either
            // enrolled status checked here leaves lsFee null.
            getBalanceShieldStatusResult.feeAmountInCents.formatMoney(true)
          } else {
            null
          }

          val maxTransferAmountInCents = getBalanceShieldStatusResult.transferAmountInCents
          val feeAmountInCents = getBalanceShieldStatusResult.feeAmountInCents
          // The sum feeds only the confirmation sheet's transferAmountPlusFees; the settings keep
          // the transfer amount alone, so a 10000 transfer plus a 399 fee gives 10399 on the sheet
          // but 10000 in maxCashoutInCents.
          val maxCashoutInCents = maxTransferAmountInCents + feeAmountInCents

          // shieldEnabled is true for any status other than NOT_ENROLLED, including
          // ENROLLED_BUT_FEE_PENDING. With the enabled flag on, NOT_ENROLLED gets the general fee
          // template, ENROLLED_BUT_FEE_PENDING the enrolled-without-fee template, and
          // ENROLLED_WITHOUT_FEE the caller's default text; with the flag off every status gets
          // the default.
          val balanceShieldSettings = BalanceShieldSettings(
            alertsEnabled = getBalanceShieldStatusResult.alertsEnabled,
            shieldEnabled = !(
              getBalanceShieldStatusResult.automaticTransferEnrollmentStatus ==
                AutomaticTransferEnrollmentStatus.NOT_ENROLLED
              ),
            tipInCents = getBalanceShieldStatusResult.tipInCents,
            bankBalanceThresholdInCents = getBalanceShieldStatusResult
              .bankBalanceAutomaticTransferThresholdInCents,
            bankBalanceAlertThresholdInCents = getBalanceShieldStatusResult
              .bankBalanceAlertThresholdInCents,
            maxCashoutInCents = maxTransferAmountInCents,
            lightningSpeedDescriptionText = getBalanceShieldSettingUseCase.getLightningSpeedDescriptionText(
                shouldShowLsFees = getBalanceShieldSettingUseCase.bashConfigVars.enabled &&
                  getBalanceShieldStatusResult.automaticTransferEnrollmentStatus !=
                  AutomaticTransferEnrollmentStatus.ENROLLED_WITHOUT_FEE,
                isPendingFees = getBalanceShieldStatusResult.automaticTransferEnrollmentStatus ==
                  AutomaticTransferEnrollmentStatus.ENROLLED_BUT_FEE_PENDING,
                userBankModelData = userBankModelData,
                defaultDescriptionText = lightningSpeedDescriptionText,
                lsFeeAmount = Cents(getBalanceShieldStatusResult.feeAmountInCents)
              )
          )
          // Uses the same footer, link, title and CTA config values as the repository path, but
          // here transferAmount excludes the fee while transferAmountPlusFees includes it, and
          // lsFee carries the formatted fee when it is shown.
          val confirmationSheet = BalanceShieldConfirmationUiState(
            legalText = getBalanceShieldSettingUseCase.bashConfigVars.coreBalanceShieldConfirmSheetFooter,
            eftAgreementLink = getBalanceShieldSettingUseCase.bashConfigVars.coreBalanceShieldConfirmSheetFooterEFTAgreement,
            title = getBalanceShieldSettingUseCase.bashConfigVars.coreBalanceShieldConfirmSheetTitle,
            primaryCtaText = getBalanceShieldSettingUseCase.bashConfigVars.coreBalanceShieldConfirmSheetPrimaryCta,
            description =
              getBalanceShieldSettingUseCase.bashConfigVars.coreBalanceShieldConfirmSheetDescription.replace(
                "{ACCOUNT_DESCRIPTION}",
                userBankModelData?.let { "${it.bankName} ${it.displayBankAccountLastFour}" } ?: ""
              ),
            transferAmountPlusFees = Cents(maxCashoutInCents),
            transferAmount = (getBalanceShieldStatusResult.transferAmountInCents).formatMoney(
              true
            ),
            lsFee = feeAmount
          )
          // This sheet is filled from config, with fee, cutoff date and tip substituted into the
          // description; its last two fields reuse the confirmation sheet's footer and EFT
          // agreement text.
          val stayEnrolledBottomSheetState = StayEnrolledBottomSheetUiState(
            title = getBalanceShieldSettingUseCase.bashConfigVars.stayEnrolledBottomSheetTitle,
            description = getBalanceShieldSettingUseCase.bashConfigVars.stayEnrolledBottomSheetDescription
              .replace("{FEE}", Cents(getBalanceShieldStatusResult.feeAmountInCents).formatMoney())
              .replace(
                "{CUTOFF_DATE}",
                with(ReferralShareRepository) {
                  // getFormattedCutOffDate is an extension declared in ReferralShareRepository's
                  // scope, so the with block is needed to call it on the config string.
                  getBalanceShieldSettingUseCase.bashConfigVars.feeCutoffDate.getFormattedCutOffDate()
                }
              )
              .replace(
                "{TIP}",
                Cents(getBalanceShieldStatusResult.tipInCents).formatMoney()
              ),
            descriptionBoldedText = getBalanceShieldSettingUseCase.bashConfigVars
              .stayEnrolledBottomSheetDescriptionBoldedText,
            primaryButtonText = getBalanceShieldSettingUseCase.bashConfigVars
              .stayEnrolledBottomSheetPrimaryCtaText,
            secondaryButtonText = getBalanceShieldSettingUseCase.bashConfigVars
              .stayEnrolledBottomSheetSecondaryCtaText,
            description2 = getBalanceShieldSettingUseCase.bashConfigVars.coreBalanceShieldConfirmSheetFooter,
            confirmSheetDescription2 =
              getBalanceShieldSettingUseCase.bashConfigVars.coreBalanceShieldConfirmSheetFooterEFTAgreement
          )
          // Here the banner reflects the actual enrollment status from the status result.
          val bannerUiState = getBalanceShieldSettingUseCase.getBannerUiStateUseCase(
            automaticTransferEnrollmentStatus =
            getBalanceShieldStatusResult.automaticTransferEnrollmentStatus
          )
          Try.Success(
            BalanceShieldSettingsUiState(
              balanceShieldSettings,
              confirmationSheet,
              stayEnrolledBottomSheetState,
              bannerUiState
            )
          )
        }
      }
    }

    /**
     * Lays out a heading and two send options separated by 20, 8, 8 and 20 dp spacers. Both
     * options stay disabled until viewState is Data, and each tap is forwarded to its matching
     * callback.
     */
    @JvmStatic
    @Composable
    fun DirectDepositDownloadStickyContent(
      viewState: DirectDepositFormDownloadViewState,
      onEmailFormTapped: () -> Unit,
      onShareTapped: () -> Unit
    ) {
      Spacer(modifier = Modifier.height(20.dp))
      // The heading uses the large content size and the medium horizontal gap as padding.
      LoginParams.Content(
        DS,
        properties = DSContent.Properties(
          size = DSContent.Size.Large,
          label = stringData(R.string.send_form_to_employer)
        ),
        modifier = Modifier
          .padding(horizontal = DS.spacing.gap.medium)
      )
      Spacer(modifier = Modifier.height(8.dp))
      SendDirectDepositOptions(
        label = stringData(R.string.email_form),
        icon = DSIcons.Communication.mail,
        enabled = viewState is DirectDepositFormDownloadViewState.Data,
        onOptionTapped = { onEmailFormTapped() }
      )
      Spacer(modifier = Modifier.height(8.dp))
      SendDirectDepositOptions(
        label = stringData(R.string.download_share_form),
        icon = DSIcons.General.download,
        enabled = viewState is DirectDepositFormDownloadViewState.Data,
        onOptionTapped = { onShareTapped() }
      )
      Spacer(modifier = Modifier.height(20.dp))
    }

    /**
     * Wraps the given content in a tile built from the modal's tile properties and clips it to
     * rounded corners of borderRadius.default; a null testTags passes null tile test tags through
     * the safe call.
     */
    @JvmStatic
    @Composable
    fun DS.ModalContent(
      properties: DSModal.Properties,
      testTags: DSModal.TestTags?,
      tileContent: @Composable () -> Unit
    ) {
      DS.Tile(properties = properties.tileProperties,
        modifier = Modifier.clip(RoundedCornerShape(borderRadius.default)),
        testTags = testTags?.tileTestTags,
        content = tileContent
      )
    }
  }
}
