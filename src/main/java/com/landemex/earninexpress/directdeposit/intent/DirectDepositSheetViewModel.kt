/*
 * Backs a direct-deposit sheet by writing a user attribute, checking for and submitting a
 * "ddIntent" survey response, and counting sheet views. Repository calls run in viewModelScope and
 * report their outcomes as one-shot Boolean events on two LiveData streams. A failed survey check
 * or submission is reported as true, the same as a completed one. The view count lives in
 * userModelPrefs rather than in this ViewModel.
 */
package com.landemex.earninexpress.directdeposit.intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.landemex.earninexpress.repositories.RalvorioExpressRepository
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.welmetor.swagger_v2.model.RespondToSurveyRequest
import com.welmetor.swagger_v2.model.UpdateUserAttributesRequest
import com.welmetor.swagger_v2.model.UserAttribute
import com.ralvorio.core.Try
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import kotlinx.coroutines.launch

class DirectDepositSheetViewModel(
  private val repository: RalvorioExpressRepository,
  private val userModelPrefs: UserModelPrefs
) : ViewModel() {

  /**
   * Emits true when the user has already responded or the check failed, and false only on a
   * successful "not responded" result.
   */
  private val _hasUserSubmittedSurveyLiveData = MutableLiveData<SingleEvent<Boolean>>()
  val hasUserSubmittedSurveyLiveData: LiveData<SingleEvent<Boolean>>
    get() = _hasUserSubmittedSurveyLiveData

  private val _submitSurveyLiveData = MutableLiveData<SingleEvent<Boolean>>()
  val submitSurveyLiveData: LiveData<SingleEvent<Boolean>>
    get() = _submitSurveyLiveData

  /**
   * Launches without emitting any event, and the repository result is not read.
   */
  fun updateAttribute(key: UserAttribute.Key, value: UserAttribute.Value) {
    viewModelScope.launch {
      repository.updateExpressAttribute(
        publicUserId = userModelPrefs.userId,
        updateUserAttributeRequest = UpdateUserAttributesRequest(arrayListOf(UserAttribute(key, value)))
      )
    }
  }

  fun hasUserSubmittedSurvey() {
    viewModelScope.launch {
      when(val result = repository.hasUserRespondedToSurvey("ddIntent", userModelPrefs.userId)) {
        is Try.Success -> {
          if (result.value) {
            _hasUserSubmittedSurveyLiveData.setSingleEvent(true)
          } else {
            _hasUserSubmittedSurveyLiveData.setSingleEvent(false)
          }
        }
        is Try.Failure -> {
          _hasUserSubmittedSurveyLiveData.setSingleEvent(true)
        }
      }
    }
  }

  fun submitSurveyResponse(
    surveyQuestion: String,
    surveyResponse: String
  ){
    // format request data for Responses field
    val response = JsonObject()
    // Builds {"Questions":[{"Text":question,"Answers":[response]}]}, which holds exactly one
    // question with a single answer.
    val questionObject = JsonObject()
    questionObject.addProperty("Text", surveyQuestion)
    val questions = JsonArray()
    questions.add(surveyResponse)
    questionObject.add("Answers", questions)
    val questionsArray = JsonArray()
    questionsArray.add(questionObject)
    response.add("Questions", questionsArray)

    viewModelScope.launch {
      val request =
        RespondToSurveyRequest(
          responseBody = response,
          metadata = mapOf("EmailToSendResponseTo" to "1")
        )
      when (val result = repository.submitSurveyResponse("ddIntent", request)) {
        is Try.Success -> {
          // A successful call counts as received only when the server returned a dateReceivedUtc.
          _submitSurveyLiveData.setSingleEvent(result.value.dateReceivedUtc != null)
        }
        is Try.Failure -> {
          _submitSurveyLiveData.setSingleEvent(true)
        }
      }
    }
  }

  /**
   * Arriving back at the sheet via back press adds no view, so only fresh openings are counted.
   */
  fun shouldIncrementViewCount(cameFromBackPress: Boolean) {
    if (!cameFromBackPress) {
      incrementViewcount()
    }
  }

  fun incrementViewcount() {
    // The += reads the stored count and writes back one more, so a count of 0 becomes 1.
    userModelPrefs.expressDdIntentSheetViewCount += 1
  }

  fun getViewCount(): Int = userModelPrefs.expressDdIntentSheetViewCount
}
