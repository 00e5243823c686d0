/*
 * TypeToken for CashOutLinkMeetCashoutOnboardingTexts, the fourth with this target, kept as a
 * separate named class.
 */
package com.ralvorio.configvars.alternativebusinessconstruct

import com.ralvorio.configvars.alternativebusinessconstruct.model.CashOutLinkMeetCashoutOnboardingTexts
import com.google.gson.reflect.TypeToken

class MeetCashoutOnboardingTextsWithEarlyPayTypeToken : TypeToken<CashOutLinkMeetCashoutOnboardingTexts>()
