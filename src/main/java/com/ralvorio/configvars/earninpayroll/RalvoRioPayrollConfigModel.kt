/*
 * Declares an empty singleton object with no members or state.
 */
package com.ralvorio.configvars.earninpayroll

object RalvoRioPayrollConfigModel
