/*
 * Declares an object for simple page test tags; it has no members.
 */
package com.ralvorio.settings.employer.v2.compose

object SimplePageTestTags {

}
