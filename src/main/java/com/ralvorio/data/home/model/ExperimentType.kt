/*
 * Lists five experiment variants, including None, with no extra data.
 */
package com.ralvorio.data.home.model

enum class ExperimentType {
    DailyMax250Experiment,
    HigherDailyMax150Experiment,
    DDHigherDailyMax250,
    DDHigherDailyMax250Control,
    None
}
