/*
 * Declares an empty object that currently holds no test tags.
 */
package com.ralvorio.card.screens.settings.views.compose

object CardSettingsTestTags
