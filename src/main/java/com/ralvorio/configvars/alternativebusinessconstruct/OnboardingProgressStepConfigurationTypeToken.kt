/*
 * TypeToken subclass capturing CashOutLinkOnboardingProgressStepConfiguration in its generic
 * superclass, so Gson can deserialize it.
 */
package com.ralvorio.configvars.alternativebusinessconstruct

import com.ralvorio.configvars.alternativebusinessconstruct.model.CashOutLinkOnboardingProgressStepConfiguration
import com.google.gson.reflect.TypeToken

class OnboardingProgressStepConfigurationTypeToken : TypeToken<CashOutLinkOnboardingProgressStepConfiguration>()
