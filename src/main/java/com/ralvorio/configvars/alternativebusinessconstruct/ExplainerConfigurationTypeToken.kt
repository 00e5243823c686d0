/*
 * TypeToken for CashOutLinkExplainerConfiguration, which is also the target of the early-pay
 * explainer token.
 */
package com.ralvorio.configvars.alternativebusinessconstruct

import com.ralvorio.configvars.alternativebusinessconstruct.model.CashOutLinkExplainerConfiguration
import com.google.gson.reflect.TypeToken

class ExplainerConfigurationTypeToken : TypeToken<CashOutLinkExplainerConfiguration>()
