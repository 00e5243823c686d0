package com.ralvorio.tools.logger.datadog

object DatadogLoggers {
    /**
     * The one Datadog logger of the process; PlatformInitializer sets it on first start.
     */
    var datadogLogger: DatadogLogger? = null
}
