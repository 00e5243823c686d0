/*
 * TypeToken naming CashOutLinkExplainerConfiguration again: a distinct class that yields the same
 * Type as ExplainerConfigurationTypeToken.
 */
package com.ralvorio.configvars.alternativebusinessconstruct

import com.ralvorio.configvars.alternativebusinessconstruct.model.CashOutLinkExplainerConfiguration
import com.google.gson.reflect.TypeToken

class ExplainerWithEarlyPayConfigurationTypeToken : TypeToken<CashOutLinkExplainerConfiguration>()
