/*
 * TypeToken giving Gson the RalvoRioCentralAccountExplainerTexts type; the early-pay token yields
 * the same Type.
 */
package com.ralvorio.configvars.alternativebusinessconstruct

import com.ralvorio.configvars.alternativebusinessconstruct.model.RalvoRioCentralAccountExplainerTexts
import com.google.gson.reflect.TypeToken

class RalvorioCentralAccountExplainerTextsTypeToken : TypeToken<RalvoRioCentralAccountExplainerTexts>()
