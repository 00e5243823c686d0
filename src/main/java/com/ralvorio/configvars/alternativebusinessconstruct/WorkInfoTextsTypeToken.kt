/*
 * TypeToken subclass capturing WorkInfoTexts as a runtime Type for Gson.
 */
package com.ralvorio.configvars.alternativebusinessconstruct

import com.ralvorio.configvars.alternativebusinessconstruct.model.WorkInfoTexts
import com.google.gson.reflect.TypeToken

class WorkInfoTextsTypeToken : TypeToken<WorkInfoTexts>()
