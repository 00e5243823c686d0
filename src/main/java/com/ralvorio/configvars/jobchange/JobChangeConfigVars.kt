package com.ralvorio.configvars.jobchange

/**
 * The config values that features read, as JobChangeConfigVarsImpl serves them.
 */
interface JobChangeConfigVars {
    val alertCardOverrideHeaderDefault: String
    val alertCardOverrideDescriptionDefault: String
    val alertCardOverrideButtonDefault: String
    val alertCardOverrideHeaderNoEmployer: String
    val alertCardOverrideDescriptionNoEmployer: String
    val alertCardOverrideButtonNoEmployer: String
    val alertCardOverrideHeaderWaitingPaycheck: String
    val alertCardOverrideDescriptionWaitingPaycheck: String
    val overrideList: List<String>
}
