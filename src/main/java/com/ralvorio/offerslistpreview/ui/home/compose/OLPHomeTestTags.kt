/*
 * An empty object; it declares no members and holds no tags.
 */
package com.ralvorio.offerslistpreview.ui.home.compose

object OLPHomeTestTags
