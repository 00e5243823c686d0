/*
 * One of four TypeToken subclasses here that target CashOutLinkMeetCashoutOnboardingTexts; they
 * differ only by class name.
 */
package com.ralvorio.configvars.alternativebusinessconstruct

import com.ralvorio.configvars.alternativebusinessconstruct.model.CashOutLinkMeetCashoutOnboardingTexts
import com.google.gson.reflect.TypeToken

class MeetCashoutOnboardingTextsForMigrationEligibleBeforeCutoffTypeToken : TypeToken<CashOutLinkMeetCashoutOnboardingTexts>()
