/*
 * Shows a paginated feed of FeedItem entries through a FeedViewModel and FeedAdapter. The view
 * model is refreshed on every resume. Events it emits come back through handleEvent, which opens
 * an options sheet, removes a row from the adapter or shows an error. Empty-state text views are
 * looked up in onViewCreated and handed to a PaginationUseCase, which displays initial errors and
 * empty results. All of these are released in onDestroyView.
 */
package com.landemex.savings.feed

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.landemex.savings.R
import com.landemex.savings.models.FeedItem
import com.landemex.savings.repositories.SocialFeedRepository
import com.landemex.savings.utils.analyticsTracker
import com.landemex.savings.utils.showGenericSavingsError
import com.landemex.savings.utils.PaginationUseCase
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.landemex.util.pagination.AHPaginatedEvent
import com.landemex.util.pagination.AHPaginatedFragment
import com.welmetor.swagger_v2.ApiModule
import com.google.android.material.bottomsheet.BottomSheetDialog

class FeedFragment : AHPaginatedFragment<FeedItem>() {

  /**
   * One SocialFeedRepository is created per factory call and shared by the view model and every
   * FeedRepository the lambda builds. The lambda's argument becomes the FeedRepository's coroutine
   * scope.
   */
  override val viewModel: FeedViewModel by viewModels {
    object : AbstractSavedStateViewModelFactory(this, Bundle()) {
      override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
      ): T {
        val socialFeedRepository = SocialFeedRepository(ApiModule.getSocialFeedApi())
        return FeedViewModel(
          socialFeedRepository,
          { FeedRepository(it, socialFeedRepository) }
        ) as T
      }
    }
  }

  /**
   * Each row's more-menu action passes its argument straight to the view model; the fragment
   * reacts only to the events that come back.
   */
  override val paginatedListAdapter = FeedAdapter { viewModel.onMoreMenuSelected(it) }

  private var emptyHeaderTextView: TextView? = null
  private var emptyBodyTextView: TextView? = null
  private var tryAgainTextView: TextView? = null
  /**
   * Null before onViewCreated and after onDestroyView, so callers below use safe calls and do
   * nothing while there is no view.
   */
  private var paginationUseCase: PaginationUseCase? = null

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(view) {
      emptyHeaderTextView = findViewById(R.id.text_empty_header)
      emptyBodyTextView = findViewById(R.id.text_empty_body)
      tryAgainTextView = findViewById(R.id.text_try_again)
      paginationUseCase = PaginationUseCase(
          this@FeedFragment,
          emptyHeaderTextView,
          emptyBodyTextView,
          tryAgainTextView
      )
    }
  }

  /**
   * References are cleared before super so the fragment holds no views from a destroyed layout.
   */
  override fun onDestroyView() {
    emptyHeaderTextView = null
    emptyBodyTextView = null
    tryAgainTextView = null
    paginationUseCase = null
    super.onDestroyView()
  }

  override fun onResume() {
    super.onResume()
    // This runs on each resume, so returning to the screen reloads the feed and logs another
    // screen view.
    viewModel.refreshData()
    analyticsTracker.logEvent(
        AnalyticsEvent.UserViewedScreen,
        UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.TYPublicFeed)
    )
  }

  override fun handleEvent(event: AHPaginatedEvent) {
    // Only the three FeedEvent cases are handled; any other AHPaginatedEvent is ignored here.
    when (event) {
      is FeedEvent.ShowFeedItemOptions -> showOptionsMenu(event.feedItemId)
      is FeedEvent.RemoveFeedItem -> paginatedListAdapter.removeItemWithId(event.feedItemId)
      is FeedEvent.ErrorRemovingItem -> showError(event)
    }
  }

  override fun onInitialError(error: Throwable) {
    super.onInitialError(error)
    paginationUseCase?.onPaginationError(
        error,
        R.string.feed_error_header,
        R.string.feed_error_message
    )
  }

  /**
   * An empty feed reuses the error header and message strings rather than separate empty-state
   * text.
   */
  override fun onEmptyListLoaded() {
    paginationUseCase?.onPaginationEmpty(
        R.string.feed_error_header,
        R.string.feed_error_message
    )
  }

  /**
   * The first option flags the item and then dismisses the sheet. The second only dismisses it.
   */
  private fun showOptionsMenu(feedItemId: Int) {
    val dialog = BottomSheetDialog(requireContext())
    val optionsLayout = layoutInflater.inflate(R.layout.dialog_simple, null)

    with(optionsLayout) {
      val optionOneTextView = findViewById<TextView>(R.id.text_option_1)
      optionOneTextView.text = getString(R.string.feed_flag)
      optionOneTextView.setTextColor(
        ContextCompat.getColor(requireContext(), R.color.ralvorio_red)
      )
      optionOneTextView.setOnClickListener {
        viewModel.flagFeedItem(feedItemId)
        dialog.dismiss()
      }

      val optionTwoTextView = findViewById<TextView>(R.id.text_option_2)
      optionTwoTextView.text = getString(R.string.cancel)
      optionTwoTextView.setOnClickListener { dialog.dismiss() }
    }

    dialog.setContentView(optionsLayout)
    dialog.show()
  }

  private fun showError(event: FeedEvent.ErrorRemovingItem) {
    showGenericSavingsError(this@FeedFragment, event.error)
  }

  companion object {
    fun getInstance() = FeedFragment()
  }
}
