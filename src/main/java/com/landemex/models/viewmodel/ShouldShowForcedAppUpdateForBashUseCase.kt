/*
 * Decides whether a forced app update is required. It gates on the same Balance Shield flag that
 * the stay-enroll check uses, then compares the installed version code with a configured minimum
 * build. The companion separately republishes a set of layout view ids from R.id as static fields
 * for Java callers, and invoke does not use them.
 */
package com.landemex.models.viewmodel

import com.landemex.R
import com.landemex.models.VersionCodeWrapper
import com.ralvorio.configvars.bash.BashConfigVars

/**
 * Determines if the user has to update the app
 * Compares the version number with the one on [BashConfigVars]
 */
class ShouldShowForcedAppUpdateForBashUseCase(private val bashConfigVars: BashConfigVars, private val versionCodeWrapper: VersionCodeWrapper) {
    /**
     * The comparison is strict: with version code 120 and minimum 125 the result is true, while
     * 125 against 125 gives false. When the flag is off, the version code is not read and the
     * result is false.
     */
    operator fun invoke(): Boolean {
        return bashConfigVars.coreBalanceShieldShowNewACHOptionSheet &&
                versionCodeWrapper.versionCode < bashConfigVars.coreBalanceShieldForceUpgradeMinimumBuildNumber
    }

    companion object {
        @JvmField var actionBarContainer = R.id.actionBarContainer
        @JvmField var addDebitCardButton = R.id.addDebitCardButton
        @JvmField var bottomButtonContainer = R.id.bottomButtonContainer
        @JvmField var cardExpirationDate = R.id.cardExpirationDate
        @JvmField var cardExpirationDateSeparator = R.id.cardExpirationDateSeparator
        @JvmField var cardExpirationDateText = R.id.cardExpirationDateText
        @JvmField var cardImage = R.id.cardImage
        @JvmField var cardInputWidget = R.id.cardInputWidget
        @JvmField var cardNumber = R.id.cardNumber
        @JvmField var cardNumberSeparator = R.id.cardNumberSeparator
        @JvmField var cardNumberText = R.id.cardNumberText
        @JvmField var cardStatus = R.id.cardStatus
        @JvmField var cardStatusSeparator = R.id.cardStatusSeparator
        @JvmField var cardStatusText = R.id.cardStatusText
        @JvmField var cardTypeSeparator = R.id.cardTypeSeparator
        @JvmField var cardTypeText = R.id.cardTypeText
        @JvmField var container = R.id.container
        @JvmField var emptyCardContainer = R.id.emptyCardContainer
        /**
         * Field names mirror the R.id names as they stand, including snake_case ones such as this
         * one and ls_enter_card_tos.
         */
        @JvmField var enter_card_sub_title = R.id.enter_card_sub_title
        @JvmField var enter_card_title = R.id.enter_card_title
        @JvmField var existingCardContainer = R.id.existingCardContainer
        @JvmField var lightningBankSecurity = R.id.lightningBankSecurity
        @JvmField var lightningLinkDebitCardPitch = R.id.lightningLinkDebitCardPitch
        @JvmField var lightningSpeedInfo = R.id.lightningSpeedInfo
        @JvmField var lightningSpeedTitle = R.id.lightningSpeedTitle
        @JvmField var lightningSpeedTitleText = R.id.lightningSpeedTitleText
        @JvmField var lsCloseButton = R.id.lsCloseButton
        @JvmField var lsHelpButton = R.id.lsHelpButton
        @JvmField var lsLogo = R.id.lsLogo
        @JvmField var ls_enter_card_tos = R.id.ls_enter_card_tos
        @JvmField var overall = R.id.overall
        @JvmField var removeDebitCardButton = R.id.removeDebitCardButton
        @JvmField var scanCard = R.id.scanCard
        @JvmField var scrollView = R.id.scrollView
    }
}
