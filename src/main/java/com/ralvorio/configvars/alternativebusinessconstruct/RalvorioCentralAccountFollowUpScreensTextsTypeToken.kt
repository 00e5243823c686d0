/*
 * TypeToken subclass capturing RalvoRioCentralAccountFollowUpScreensTexts, so Gson can build that
 * model from JSON.
 */
package com.ralvorio.configvars.alternativebusinessconstruct

import com.ralvorio.configvars.alternativebusinessconstruct.model.RalvoRioCentralAccountFollowUpScreensTexts
import com.google.gson.reflect.TypeToken

class RalvorioCentralAccountFollowUpScreensTextsTypeToken : TypeToken<RalvoRioCentralAccountFollowUpScreensTexts>()
