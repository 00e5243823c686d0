/*
 * TypeToken subclass capturing CashOutLinkMigrationCompleteConfig as a runtime Type for Gson.
 */
package com.ralvorio.configvars.alternativebusinessconstruct

import com.ralvorio.configvars.alternativebusinessconstruct.model.CashOutLinkMigrationCompleteConfig
import com.google.gson.reflect.TypeToken

class MigrationCompleteConfigTypeToken : TypeToken<CashOutLinkMigrationCompleteConfig>()
