/*
 * Turns events from an IncreaseMaxRepository into view states for a screen about raising a
 * maximum. The repository's event LiveData is mapped once, when the view model is built, into
 * screen text, a deep-link state or a failure state. Calling init makes the repository start its
 * flow and fetch a link, and observers of viewStates receive the mapped states as events arrive.
 */
package com.landemex.models.viewmodel.risk.request

import codec.AltConstantSource
import codec.CodePointMapper
import codec.CodePointReader
import codec.ConstantSource
import android.os.Bundle
import androidx.arch.core.util.Function
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.landemex.EncodedStrings
import com.landemex.IntAdd
import com.landemex.IntCombine
import com.landemex.IntMask
import com.landemex.IntMix
import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.repositories.risk.IncreaseMaxRepository
import com.landemex.repositories.risk.RequestIncreaseMaxEvents

class RequestIncreaseMaxViewModel(private val repository: IncreaseMaxRepository) : StateHandlingBaseViewModel() {

  companion object ViewModelCreator {

    /**
     * Returns the activity-scoped instance; the injected repository reaches a new instance only
     * when the provider holds none for this activity, so later calls reuse the first one.
     */
    fun create(activity: FragmentActivity, injectedRepository: IncreaseMaxRepository): RequestIncreaseMaxViewModel {
      return ViewModelProviders.of(activity, object : ViewModelProvider.Factory {
        // Ignores aClass and always builds this view model, which matches the class requested by
        // get below.
        override fun <T : ViewModel> create(aClass: Class<T>): T = RequestIncreaseMaxViewModel(injectedRepository) as T
      }).get(RequestIncreaseMaxViewModel::class.java)
    }

  }

  /**
   * Built once at construction, so every viewStates call returns the same LiveData; each event
   * yields exactly one state.
   */
  private val viewStates: LiveData<RequestMaxIncreaseViewState> =
      repository.requestEvents().map<RequestIncreaseMaxEvents, RequestMaxIncreaseViewState> {
        when (it) {
          is RequestIncreaseMaxEvents.ScreenConfig -> mapScreenConfig(it)
          is RequestIncreaseMaxEvents.DeepLinkInfo -> mapDeepLinkInfo(it)
          is RequestIncreaseMaxEvents.DeepLinkCreationFailed -> RequestMaxIncreaseViewState.FailedToCreateDeepLink
        }
      }

  fun viewStates() = viewStates

  /**
   * Both calls only trigger the repository; their results come back through viewStates.
   */
  fun init() {
    repository.initRequestFlow()
    repository.fetchDeepLink()
  }

  /**
   * Nothing is kept in the Bundle; the state lives in the repository's LiveData and the retained
   * instance.
   */
  override fun onSaveViewModelState(savedInstanceState: Bundle?) {
  }

  override fun onRestoreViewModelState(savedInstanceState: Bundle?) {
  }

  private fun mapScreenConfig(screenConfig: RequestIncreaseMaxEvents.ScreenConfig) =
      RequestMaxIncreaseViewState.ScreenInfoViewState(
          headerText = screenConfig.headerText,
          bodyText = screenConfig.bodyText,
          actionText = screenConfig.mainActionText,
          imageUrl = screenConfig.imageUrl
      )

  /**
   * Keeps what follows the last delimiter: a delimiter at index 4 of a 9-character link gives a
   * 4-character code, and with no delimiter the index is -1, so the whole link comes back.
   */
  private fun extractSharingCode(sharingLink: String): String =
      sharingLink.substring(sharingLink.lastIndexOf(EncodedStrings.decode("", IntMask.mask(ConstantSource.value(), -20203).toShort())) + 1)

  /**
   * Lets mapDeepLinkInfo report failure when the delimiter is absent, before extractSharingCode
   * would return the whole link.
   */
  private fun willFailToExtractSharingCode(sharingLink: String): Boolean {
    // decodes the obfuscated delimiter string
    val key = (ConstantSource.value() xor 0xffffa03d.toInt()).toShort()
    val codes = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasNext()) {
      val codePoint = reader.next()
      val mapper = CodePointMapper.forCodePoint(codePoint)
      // Each code point is offset by a value from the key and its position, then converted back by
      // the same mapper.
      codes[index] = mapper.fromInt(IntCombine.combine(key.toInt(), index) + mapper.toInt(codePoint))
      index++
    }
    val lastIndexOf = sharingLink.lastIndexOf(String(codes, 0, index))
    return lastIndexOf < 0 || lastIndexOf >= sharingLink.length
  }

  private fun mapDeepLinkInfo(deepLinkInfo: RequestIncreaseMaxEvents.DeepLinkInfo): RequestMaxIncreaseViewState =
      when {
        // Checks run in order: an empty link first, then a missing delimiter.
        deepLinkInfo.link.isEmpty() -> RequestMaxIncreaseViewState.FailedToCreateDeepLink
        willFailToExtractSharingCode(deepLinkInfo.link) -> RequestMaxIncreaseViewState.FailedToCreateDeepLink
        else -> {
          // decodes the obfuscated text placed between the header text and the sharing code
          val key = EncodedStrings.combine(AltConstantSource.value(), -18481).toShort()
          val codes = IntArray("".length)
          val reader = CodePointReader("")
          var index = 0
          while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            val value = mapper.toInt(codePoint)
            // Same per-position scheme as above, with a different key and mixing step.
            codes[index] = mapper.fromInt(IntMix.mix(IntAdd.add(key + key, key.toInt()) + index, value))
            index++
          }
          // The header joins the event text, the built middle text and the sharing code, and the
          // share text puts the full link after the message with one space.
          RequestMaxIncreaseViewState.DeepLinkingViewState(
              headerInfoText = deepLinkInfo.text + String(codes, 0, index) + extractSharingCode(deepLinkInfo.link),
              shareText = "${deepLinkInfo.shareMessage} ${deepLinkInfo.link}"
          )
        }
      }

}
