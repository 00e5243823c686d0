/*
 * Base TypeToken for CashOutLinkMeetCashoutOnboardingTexts; the migration and early-pay tokens
 * name the same model.
 */
package com.ralvorio.configvars.alternativebusinessconstruct

import com.ralvorio.configvars.alternativebusinessconstruct.model.CashOutLinkMeetCashoutOnboardingTexts
import com.google.gson.reflect.TypeToken

class MeetCashoutOnboardingTextsTypeToken : TypeToken<CashOutLinkMeetCashoutOnboardingTexts>()
