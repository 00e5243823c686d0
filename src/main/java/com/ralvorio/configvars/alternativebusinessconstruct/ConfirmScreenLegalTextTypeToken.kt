/*
 * TypeToken for LegalTextData, with the same target as the auto-transfer and upgrade-terms tokens.
 */
package com.ralvorio.configvars.alternativebusinessconstruct

import com.ralvorio.configvars.alternativebusinessconstruct.model.LegalTextData
import com.google.gson.reflect.TypeToken

class ConfirmScreenLegalTextTypeToken : TypeToken<LegalTextData>()
