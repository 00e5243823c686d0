/*
 * Serves the pages of a tutorial: each index pairs a slide image with its message. Callers should
 * read numPages and ask only for indices from 0 until numPages.
 */
package com.landemex.models.viewmodel.home

import com.landemex.R

object BankTransactionsTutorialViewModel {
  private val imageResources = intArrayOf(
      R.drawable.bt_tutorial_slide1,
      R.drawable.bt_tutorial_slide2,
      R.drawable.bt_tutorial_slide3,
      R.drawable.bt_tutorial_slide4
  )

  /**
   * Keep this list the same length and order as imageResources, because numPages counts only the
   * images.
   */
  private val messages: List<String> = listOf(
      "Take a screenshot of your latest transactions including your last pay deposit and any Ralvorio debits",
      "Make sure the last four digits of your account number are also showing. If your banking app doesn't allow screenshots, try the mobile website.",
      "Upload your screenshot through the Ralvorio app",
      "You'll be able to cash out as soon as your screenshot is approved (within a business day)"
  )

  val numPages: Int
    get() = imageResources.size


  class PageData(val imageResourceId: Int, val pageMessage: String, val showButton: Boolean)

  /**
   * An index outside either list throws. With four images, showButton is true only for index 3,
   * the last page.
   */
  fun getPageDataForIndex(index: Int): PageData =
      PageData(imageResources[index], messages[index], index == imageResources.size - 1)
}
