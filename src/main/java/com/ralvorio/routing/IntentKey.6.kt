package com.ralvorio.routing

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every key is Parcelable so it can travel in an Intent or Bundle, and the sealed hierarchy lets
 * callers handle each destination exhaustively.
 */
sealed class IntentKey : Parcelable {

  enum class EarlyPayEntrySource {
    Homescreen,
    DeeplinkHomescreen,
    DeeplinkSignup,
    Signup,
    LivePayWaitlistCta,
    PendingReferralCta,
    IncentivesV2Takeover,
    EarlyPayAlertCard,
    OffersListPreview,
  }

  @Parcelize
  data class CashoutValueProp(val entryPoint: EntryPoint):IntentKey(){
    /**
     * analyticsName is reported instead of the constant name, so "Transfer tab" keeps its space
     * and renaming TransferTab leaves the reported value unchanged.
     */
    enum class EntryPoint(val analyticsName: String){
      Promo(analyticsName = "Promo"),
      TransferTab(analyticsName = "Transfer tab")
    }
  }

  @Parcelize
  data class CreditCardStatement(
    val statementId: String?,
    val isPushNotification: Boolean
  ) : IntentKey()

  @Parcelize
  data class CreditMonitoringDetails(
    val screenContext: ScreenContext = ScreenContext.DEFAULT
  ) : IntentKey() {
    enum class ScreenContext { DEFAULT, OLP }
  }
  @Parcelize
  data object CrossSell : IntentKey()

  @Parcelize
  object DDBelowThresholdExplainer : IntentKey()

  /**
   * source has no default and must always be given.
   */
  @Parcelize
  data class DDSetup(
    val atomicFailed: Boolean = false,
    val hideCopyContinueButton: Boolean = true,
    val source: Source,
    val isLaunchedForRalvoRioCard: Boolean = false,
    val earlyPayEntrySource: EarlyPayEntrySource? = null,
  ) : IntentKey() {
    enum class Source {
      DDUpgradeFlow,
      ActHome,
      ActHomeAlertCard,
      PayPeriodMax,
      ProductDiscovery,
      MultiProductOnboarding,
      PayrollProviderSwitchFailAlert,
      RalvoRioCardWaitlistDashboard,
      RalvoRioCardOnboarding,
    }
  }

}
