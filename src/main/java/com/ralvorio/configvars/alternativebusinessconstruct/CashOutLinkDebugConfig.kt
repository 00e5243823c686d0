/*
 * Class with no body; without val, prefs is a plain constructor parameter, not a stored property.
 */
package com.ralvorio.configvars.alternativebusinessconstruct

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository

class CashOutLinkDebugConfig(prefs: SharedPrefsRepository)
