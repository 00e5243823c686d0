/*
 * Subclassing Gson's TypeToken keeps PayrollCashOutValuePropTexts as a runtime Type, which
 * valuePropTexts passes to its delegate.
 */
package com.ralvorio.configvars.earninpayroll

import com.ralvorio.configvars.earninpayroll.model.PayrollCashOutValuePropTexts
import com.google.gson.reflect.TypeToken

class PayrollCashOutValuePropScreenInfoType : TypeToken<PayrollCashOutValuePropTexts>()
