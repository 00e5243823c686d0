/*
 * Gson TypeToken subclass naming LegalTextData, one of three tokens here with that target.
 */
package com.ralvorio.configvars.alternativebusinessconstruct

import com.ralvorio.configvars.alternativebusinessconstruct.model.LegalTextData
import com.google.gson.reflect.TypeToken

class BalanceShieldAutoTransferLegalTextTypeToken : TypeToken<LegalTextData>()
