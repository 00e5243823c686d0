/*
 * TypeToken whose superclass argument, CashOutLinkMaxInfoTexts, is what Gson reads to build that
 * type.
 */
package com.ralvorio.configvars.alternativebusinessconstruct

import com.ralvorio.configvars.alternativebusinessconstruct.model.CashOutLinkMaxInfoTexts
import com.google.gson.reflect.TypeToken

class MaxInfoScreenInfoTypeToken : TypeToken<CashOutLinkMaxInfoTexts>()
