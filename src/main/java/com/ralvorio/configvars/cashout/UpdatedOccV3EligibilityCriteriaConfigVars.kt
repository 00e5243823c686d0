package com.ralvorio.configvars.cashout

/**
 * The config values that features read, as UpdatedOccV3EligibilityCriteriaConfigVarsImpl serves them.
 */
interface UpdatedOccV3EligibilityCriteriaConfigVars {
    val enabledForNonTeaUsers: Boolean
    val subHeaderTextForNonTeaUsers: String
    val subHeaderTextForNonTeaUsersWithTip: String
    val headerTextForNonTeaUsers: String
    val confirmButtonTextForNonTeaUsers: String
    val denyButtonTextForNonTeaUsers: String
    val enabledForTeaUsers: Boolean
    val headerTextForTeaUsers: String
    val subHeaderTextForTeaUsers: String
    val confirmButtonTextForTeaUsers: String
    val denyButtonTextForTeaUsers: String
}
