/*
 * TypeToken for LegalTextData, the third token in this package with that target.
 */
package com.ralvorio.configvars.alternativebusinessconstruct

import com.ralvorio.configvars.alternativebusinessconstruct.model.LegalTextData
import com.google.gson.reflect.TypeToken

class LsUpgradeLegalTermsTypeToken : TypeToken<LegalTextData>()
