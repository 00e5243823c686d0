/*
 * TypeToken for CashOutLinkMeetCashoutOnboardingTexts; it yields the same Type as the other three
 * tokens with this target.
 */
package com.ralvorio.configvars.alternativebusinessconstruct

import com.ralvorio.configvars.alternativebusinessconstruct.model.CashOutLinkMeetCashoutOnboardingTexts
import com.google.gson.reflect.TypeToken

class MeetCashoutOnboardingTextsForMigrationEligibleTypeToken : TypeToken<CashOutLinkMeetCashoutOnboardingTexts>()
