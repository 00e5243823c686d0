/*
 * Declares a singleton object that has no members or tag values.
 */
package com.ralvorio.home.view.homecardview.templates.compose

object PromoCardTestTags
