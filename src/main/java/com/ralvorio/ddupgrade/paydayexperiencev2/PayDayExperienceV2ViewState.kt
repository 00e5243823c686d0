/*
 * Holds the page showing, its position, the page count and the payday data as one Serializable
 * snapshot.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2

import com.ralvorio.ddupgrade.models.PaydayExperienceData

import java.io.Serializable

internal data class PayDayExperienceV2ViewState(
    val currentPage: PayDayExperiencePage,
    val currentIndex: Int = 0,
    val numberOfPages: Int = 1,
    val experienceData: PaydayExperienceData
) : Serializable
