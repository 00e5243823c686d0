/*
 * Declares an empty object named for the preview screen's test tags; it has no members.
 */
package com.ralvorio.statements.fragments.compose

object StatementPreviewScreenTestTags
