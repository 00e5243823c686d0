/*
 * Declares the contract for cash-out link settings: ninety-two numbered copy strings, one integer,
 * an enabled check, four more strings and nineteen structured texts or configs. Each structured
 * member has a same-named TypeToken class in this package. Implementers supply only the abstract
 * members. The bullet-point, pull-forward and max-info accessors have default bodies that read
 * other members, so they follow whatever those members return. Several structured members share a
 * model type, so the type alone does not say which screen's copy a value holds.
 */
package com.ralvorio.configvars.alternativebusinessconstruct

import com.ralvorio.configvars.alternativebusinessconstruct.model.BalanceShieldValuePropBulletPoints
import com.ralvorio.configvars.alternativebusinessconstruct.model.CashOutLinkAlertTileCopy
import com.ralvorio.configvars.alternativebusinessconstruct.model.CashOutLinkExplainerConfiguration
import com.ralvorio.configvars.alternativebusinessconstruct.model.CashOutLinkMaxInfoTexts
import com.ralvorio.configvars.alternativebusinessconstruct.model.CashOutLinkMeetCashoutOnboardingTexts
import com.ralvorio.configvars.alternativebusinessconstruct.model.CashOutLinkMigrationCompleteConfig
import com.ralvorio.configvars.alternativebusinessconstruct.model.CashOutLinkOnboardingProgressStepConfiguration
import com.ralvorio.configvars.alternativebusinessconstruct.model.CashoutLinkAccountTexts
import com.ralvorio.configvars.alternativebusinessconstruct.model.RalvoRioCentralAccountExplainerTexts
import com.ralvorio.configvars.alternativebusinessconstruct.model.RalvoRioCentralAccountFollowUpScreensTexts
import com.ralvorio.configvars.alternativebusinessconstruct.model.LegalTextData
import com.ralvorio.configvars.alternativebusinessconstruct.model.WorkInfoTexts

interface CashOutLinkConfigVars {
    val copyText1: String
    val copyText2: String
    val copyText3: String
    val copyText4: String
    val copyText5: String
    val copyText6: String
    val copyText7: String
    val copyText8: String
    val copyText9: String
    val copyText10: String
    val copyText11: String
    val copyText12: String
    val copyText13: String
    val copyText14: String
    val copyText15: String
    val copyText16: String
    val copyText17: String
    val copyText18: String
    val copyText19: String
    val copyText20: String
    val copyText21: String
    val copyText22: String
    val copyText23: String
    val copyText24: String
    val copyText25: String
    val copyText26: String
    val copyText27: String
    val copyText28: String
    val copyText29: String
    val copyText30: String
    val copyText31: String
    val copyText32: String
    val copyText33: String
    val copyText34: String
    val copyText35: String
    val copyText36: String
    val copyText37: String
    val copyText38: String
    val copyText39: String
    val copyText40: String
    val copyText41: String
    val copyText42: String
    val copyText43: String
    val copyText44: String
    val copyText45: String
    val copyText46: String
    val copyText47: String
    val copyText48: String
    val copyText49: String
    val copyText50: String
    val copyText51: String
    val copyText52: String
    val copyText53: String
    val copyText54: String
    val copyText55: String
    val copyText56: String
    val copyText57: String
    val copyText58: String
    val copyText59: String
    val copyText60: String
    val copyText61: String
    val copyText62: String
    val copyText63: String
    val copyText64: String
    val copyText65: String
    val copyText66: String
    val copyText67: String
    val copyText68: String
    val copyText69: String
    val copyText70: String
    val copyText71: String
    val copyText72: String
    val copyText73: String
    val copyText74: String
    val copyText75: String
    val copyText76: String
    val copyText77: String
    val copyText78: String
    val copyText79: String
    val copyText80: String
    val copyText81: String
    val copyText82: String
    val copyText83: String
    val copyText84: String
    val copyText85: String
    val copyText86: String
    val copyText87: String
    val copyText88: String
    val copyText89: String
    val copyText90: String
    val copyText91: String
    val copyText92: String

    val numericConfigValue: Int

    fun isEnabled(): Boolean

    /**
     * These default getters re-expose numbered copy: lastPayDate reads copyText60, payCycle reads
     * 61, repaymentDate reads 62 and pullForward reads 48. Changing those slots changes these
     * texts too, and an implementer may override any of them.
     */
    val lastPayDateBulletPoint: String get() = copyText60
    val payCycleBulletPoint: String get() = copyText61
    val repaymentDateBulletPoint: String get() = copyText62
    val pullForwardText: String get() = copyText48
    /**
     * By default this returns the same object as maxInfoScreenInfo2, so the function and the
     * property are two routes to one value.
     */
    fun cashOutLinkMaxInfoTexts(): CashOutLinkMaxInfoTexts = maxInfoScreenInfo2

    val cashOutLinkSettingsSubtitle: String
    val copyTextWithBank: String
    val copyTextWithoutBank: String
    val instantFeeCopyText: String

    val migrationCompleteConfig2: CashOutLinkMigrationCompleteConfig

    val explainerConfiguration2: CashOutLinkExplainerConfiguration

    val onboardingProgressStepConfiguration2: CashOutLinkOnboardingProgressStepConfiguration

    val meetCashoutOnboardingTexts2: CashOutLinkMeetCashoutOnboardingTexts

    val meetCashoutOnboardingTextsForMigrationEligible2: CashOutLinkMeetCashoutOnboardingTexts

    /**
     * A map of copies keyed by string. Map.get yields null for an absent key, so a lookup needs a
     * fallback.
     */
    val alertTileCopies2: Map<String, CashOutLinkAlertTileCopy>

    val workInfoTexts2: WorkInfoTexts

    val explainerWithEarlyPayConfiguration2: CashOutLinkExplainerConfiguration

    /**
     * This member, confirmScreenLegalText2 and lsUpgradeLegalTerms2 all share LegalTextData, so a
     * value cannot be told apart by its type.
     */
    val balanceShieldAutoTransferLegalText2: LegalTextData

    val confirmScreenLegalText2: LegalTextData

    val balanceShieldValuePropBulletPoints2: BalanceShieldValuePropBulletPoints

    val ralvorioCentralAccountExplainerTexts2: RalvoRioCentralAccountExplainerTexts

    val maxInfoScreenInfo2: CashOutLinkMaxInfoTexts

    val lsUpgradeLegalTerms2: LegalTextData

    val meetCashoutOnboardingTextsForMigrationEligibleBeforeCutoff2: CashOutLinkMeetCashoutOnboardingTexts

    val meetCashoutOnboardingTextsWithEarlyPay2: CashOutLinkMeetCashoutOnboardingTexts

    val ralvorioCentralAccountEarlyPayExplainerTexts2: RalvoRioCentralAccountExplainerTexts

    val cashoutLinkAccountScreenTexts2: CashoutLinkAccountTexts

    val ralvorioCentralAccountFollowUpScreensTexts2: RalvoRioCentralAccountFollowUpScreensTexts

    /**
     * The empty companion object gives extension functions and properties a
     * CashOutLinkConfigVars.Companion receiver to attach to.
     */
    companion object
}
