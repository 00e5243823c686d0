package com.ralvorio.savingsv2.createnewjar

import com.ralvorio.savingsv2.R
import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Try
import com.ralvorio.savingsv2.common.usecases.ValidJarNameUseCase
import com.ralvorio.savingsv2.createnewjar.compose.CreateNewJarModel
import com.ralvorio.savingsv2.createnewjar.usecases.CreateNewJarUseCase
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for Create New Tip Jar Screen.
 */
internal class CreateNewJarViewModel(
   private val createNewJarUseCase: CreateNewJarUseCase,
   internal val validJarNameUseCase: ValidJarNameUseCase,
   context: Context,
) : AndroidViewModel(context.applicationContext as Application) {

   interface Factory {
      /**
       * Creates CreateNewJarViewModel instance.
       */
      fun create(createNewJarUseCase: CreateNewJarUseCase): CreateNewJarViewModel
   }

   /**
    * Begins in Loaded with a model built from context, so no loading state precedes the form.
    */
   val uiState = MutableStateFlow<CreateNewJarUiState>(
      CreateNewJarUiState.Loaded(CreateNewJarModel.create(context))
   )

   val navigationEvents = MutableLiveData<SingleEvent<CreateNewJarNavigationEvent>>()

   // Cache to save latest model.
   internal var currentModel: CreateNewJarModel? = null

   /**
    * We perform the call to [createNewJarUseCase]
    * - On Success, receive an object [CreatedJar].
    * We then navigate to the page enabling/disabling AutoSave for this new tip jar.
    * - On Failure, display an error.
    */
   fun createTipJar() {
      viewModelScope.launch {
         // Only a Loaded state is acted on; while Loading or Error holds, the call returns without
         // a request.
         val model = (uiState.value as? CreateNewJarUiState.Loaded)?.model ?: return@launch

         // Do nothing when the jar name is known to be invalid.
         if (model.isJarNameValid == false) return@launch

         // Replacing Loaded with Loading makes further calls return early until this request
         // resolves.
         uiState.update { CreateNewJarUiState.Loading }

         when (val res = createNewJarUseCase.execute(model.jarName)) {
            is Try.Success -> {
               val newTipJar = res.value

               navigationEvents.setSingleEventValue(
                  CreateNewJarNavigationEvent.NavigateToAutoSave(
                     jarId = newTipJar.id,
                     jarName = newTipJar.name
                  )
               )
            }
            is Try.Failure -> {
               // Saved because the Error state that follows carries only a message, not the model.
               currentModel = model

               uiState.update {
                  // The failure's details are not shown; the user always sees the default error
                  // message.
                  CreateNewJarUiState.Error(
                     errorDescription = getApplication<Application>().getString(R.string.default_error_message)
                  )
               }
            }
         }
      }
   }
}
