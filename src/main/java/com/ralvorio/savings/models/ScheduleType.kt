package com.ralvorio.savings.models

/**
 * The auto save schedule type (weekly, biweekly, monthly or every paycheck) of the savings data
 * layer, under the name the automatic settings screens import it by.
 */
typealias ScheduleType = com.ralvorio.data.savings.models.ScheduleType
