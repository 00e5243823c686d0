package com.landemex.savings.models

import com.landemex.models.viewmodel.AHPaginatedCellViewModel
import org.threeten.bp.Instant

/**
 * Subclasses AHPaginatedCellViewModel, so each feed item can go where that cell view model type is
 * expected.
 */
data class FeedItem (

    /**
     * The ID of a feed item
     */
    val id:Int,

    /**
     * Feed profile image
     */
    val userProfileImageUrl: String,

    /**
     * The name of the user
     */
    val userName:String,

    /**
     * A custom message relating to savings to be displayed
     */
    val message:String,

    /**
     * Creation date
     */
    val createdAtDate: Instant
):AHPaginatedCellViewModel()
