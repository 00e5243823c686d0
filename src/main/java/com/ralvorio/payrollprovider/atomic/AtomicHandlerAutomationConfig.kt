/*
 * Declares an empty singleton object in the atomic package, with no members.
 */
package com.ralvorio.payrollprovider.atomic

object AtomicHandlerAutomationConfig
