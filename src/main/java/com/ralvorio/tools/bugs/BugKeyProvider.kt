/*
 * Supplies the key that BugReportingManager passes to Instabug.
 */
package com.ralvorio.tools.bugs

interface BugKeyProvider {
    val instabugKey: String
}
