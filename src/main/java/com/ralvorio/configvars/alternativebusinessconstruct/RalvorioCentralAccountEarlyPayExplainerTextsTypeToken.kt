/*
 * TypeToken for RalvoRioCentralAccountExplainerTexts, sharing its target with the non-early-pay
 * explainer texts token.
 */
package com.ralvorio.configvars.alternativebusinessconstruct

import com.ralvorio.configvars.alternativebusinessconstruct.model.RalvoRioCentralAccountExplainerTexts
import com.google.gson.reflect.TypeToken

class RalvorioCentralAccountEarlyPayExplainerTextsTypeToken : TypeToken<RalvoRioCentralAccountExplainerTexts>()
