/*
 * A Gson TypeToken capturing LegalTextData, passed as the type for feesLegalText's
 * confirm-transfer key.
 */
package com.ralvorio.configvars.earninpayroll

import com.ralvorio.configvars.alternativebusinessconstruct.model.LegalTextData
import com.google.gson.reflect.TypeToken

class ConfirmTransferLegalTextCashoutAndEarlyPayType : TypeToken<LegalTextData>()
