/*
 * TypeToken subclass whose generic superclass records CashoutLinkAccountTexts, so Gson can read
 * that type at runtime.
 */
package com.ralvorio.configvars.alternativebusinessconstruct

import com.ralvorio.configvars.alternativebusinessconstruct.model.CashoutLinkAccountTexts
import com.google.gson.reflect.TypeToken

class CashoutLinkAccountScreenTextsTypeToken : TypeToken<CashoutLinkAccountTexts>()
