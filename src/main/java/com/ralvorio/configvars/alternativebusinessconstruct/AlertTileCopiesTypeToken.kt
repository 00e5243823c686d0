/*
 * Subclass fixing Map<String, CashOutLinkAlertTileCopy>, so Gson keeps the map's generic types
 * despite erasure.
 */
package com.ralvorio.configvars.alternativebusinessconstruct

import com.ralvorio.configvars.alternativebusinessconstruct.model.CashOutLinkAlertTileCopy
import com.google.gson.reflect.TypeToken

class AlertTileCopiesTypeToken : TypeToken<Map<String, CashOutLinkAlertTileCopy>>()
