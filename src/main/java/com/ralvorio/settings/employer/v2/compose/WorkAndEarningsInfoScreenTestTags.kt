/*
 * Declares an object for the work and earnings info screen's test tags; it has no members.
 */
package com.ralvorio.settings.employer.v2.compose

object WorkAndEarningsInfoScreenTestTags {

}
