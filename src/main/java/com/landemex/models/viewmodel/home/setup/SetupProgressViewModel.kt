package com.landemex.models.viewmodel.home.setup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.landemex.models.datamodel.SetupProgressDataModel
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.nativeapi.model.AccountAndRoutingStatusInfo
import com.ralvorio.network.nativeapi.model.SetupProgressControllerData
import com.ralvorio.network.nativeapi.model.UserSetupCategory
import com.ralvorio.network.nativeapi.model.UserSetupSubCategory
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.network.infrastructure.ApiResponse
import com.welmetor.v2.NativeApiHolder
import com.google.gson.reflect.TypeToken

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.launch

/**
 * Backs ActUserSetup and its category fragments. The setup progress model lives in the
 * SavedStateHandle under "dataModel", so both screens observe the same value and any write to
 * that key (a fetch, or a category being picked) reaches them.
 */
class SetupProgressViewModel @AssistedInject constructor(
    @Assisted val savedStateHandle: SavedStateHandle,
    private val serializer: JsonSerializer,
    private val userModelPrefs: UserModelPrefs,
) : ViewModel() {

    /**
     * Dagger supplies the serializer and prefs; callers pass only the SavedStateHandle.
     */
    @AssistedFactory
    interface Factory {
        fun create(@Assisted savedStateHandle: SavedStateHandle): SetupProgressViewModel
    }

    /**
     * Writes values into this view model's SavedStateHandle.
     */
    class SavedState(private val handle: SavedStateHandle) {
        fun save(value: Any?, key: String) {
            handle[key] = value
        }
    }

    val savedState = SavedState(savedStateHandle)

    @JvmField
    val navigationEvents = MutableLiveData<SingleEvent<SetupProgressNavigationEvent>>()

    @JvmField
    val eventAPI = MutableLiveData<SingleEvent<SetupProgressEvent>>()

    val setupProgressData: LiveData<SetupProgressDataModel> = savedStateHandle.getLiveData(KEY_DATA_MODEL)

    /**
     * The same saved model; its setupCategoryType names the category the subcategory screen shows.
     */
    val subcategoryLiveData: LiveData<SetupProgressDataModel?> = savedStateHandle.getLiveData(KEY_DATA_MODEL)

    var screenTitle: CharSequence? = null
    var subTitle: CharSequence? = null
    var actionText: CharSequence? = null

    /**
     * Status of the account and routing step, read from the saved model; null when that step is
     * missing or carries no status.
     */
    val info: AccountAndRoutingStatusInfo?
        get() = setupProgressData.value?.controllerData?.categories.orEmpty()
            .flatMap { it.subcategories }
            .firstOrNull { it.type == UserSetupSubCategory.Type.AccountAndRouting && it.statusInfo != null }
            ?.let { serializer.deserialize<AccountAndRoutingStatusInfo>(it.statusInfo, AccountAndRoutingStatusInfo::class.java) }

    /**
     * Loads the setup progress and saves it under "dataModel"; the spinner shows meanwhile.
     */
    fun fetchData() {
        loadSetupProgress(null)
    }

    /**
     * Loads the setup progress again, keeping the category that is shown.
     */
    fun refreshSetupProgress() {
        loadSetupProgress(subcategoryLiveData.value?.setupCategoryType)
    }

    /**
     * The activity toggles only the categories view, which shows the first category screen.
     */
    fun toggleViewManually(viewId: Int) {
        navigationEvents.setSingleEventValue(SetupProgressNavigationEvent.ShowInitialCategory)
    }

    private fun loadSetupProgress(categoryType: UserSetupCategory.Type?) =
        viewModelScope.launch {
            eventAPI.setSingleEventValue(SetupProgressEvent.ShowLoadingSpinner)
            val response = NativeApiHolder.nativeApi.getControllerData(FLOW_NAME)
            if (response is ApiResponse.Success) {
                val controllerData = serializer.deserialize<SetupProgressControllerData?>(
                    response.data.flows.firstOrNull()?.flowData,
                    object : TypeToken<SetupProgressControllerData>() {}.type,
                )
                if (controllerData != null) {
                    val model = SetupProgressDataModel(controllerData)
                    model.setupCategoryType = categoryType
                    savedState.save(model, KEY_DATA_MODEL)
                }
            }
            eventAPI.setSingleEventValue(SetupProgressEvent.HideLoadingSpinner)
        }

    companion object {
        private const val KEY_DATA_MODEL = "dataModel"
        private const val FLOW_NAME = "UserSetupProgress"
    }
}
