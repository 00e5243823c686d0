/*
 * Declares an empty singleton object with no state or members.
 */
package com.ralvorio.configvars.productdiscovery.model

object ProductPageHeader
