/*
 * Two logger kinds that target lists use to select loggers.
 */
package com.ralvorio.platform.services.logger

enum class LoggerType {
    LOCAL,
    REMOTE,
}
