/*
 * Gson TypeToken subclass carrying the BalanceShieldValuePropBulletPoints type in its generic
 * superclass for deserialization.
 */
package com.ralvorio.configvars.alternativebusinessconstruct

import com.ralvorio.configvars.alternativebusinessconstruct.model.BalanceShieldValuePropBulletPoints
import com.google.gson.reflect.TypeToken

class BalanceShieldValuePropBulletPointsTypeToken : TypeToken<BalanceShieldValuePropBulletPoints>()
