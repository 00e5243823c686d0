/*
 * Empty holder object that groups test tags for linked account views.
 */
package com.ralvorio.settings.linkedaccount.compose

object LinkedAccountViewTestTags {
}
