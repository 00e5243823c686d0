/*
 * Declares an empty object that has no members of its own.
 */
package com.ralvorio.tools.logger.timber

object TimberLoggers
