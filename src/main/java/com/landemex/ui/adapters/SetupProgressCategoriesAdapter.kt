/*
 * Shows setup-progress categories as RecyclerView rows, and first makes sure a Permissions
 * category is in the list. The init block reads location and notification permission state from
 * the context. When the data model has no Permissions category, it builds one with two
 * subcategories and writes a reordered list back into the shared SetupProgressDataModel.
 * getItemCount and onBindViewHolder then read that same controllerData by position. Each bind
 * builds a comma-separated list of missing subcategory names for the row's type and styles the row
 * by the category's status.
 */
package com.landemex.ui.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.RecyclerView
import com.landemex.models.datamodel.SetupProgressDataModel
import com.appboy.R
import com.ralvorio.core.utils.location.LocationHelpers
import com.ralvorio.network.nativeapi.model.LocationPermissionStatusInfo
import com.ralvorio.network.nativeapi.model.PushNotificationPermissionStatusInfo
import com.ralvorio.network.nativeapi.model.SetupProgressControllerData
import com.ralvorio.network.nativeapi.model.UserSetupCategory
import com.ralvorio.network.nativeapi.model.UserSetupSubCategory

/**
 * The context is used only for the permission checks in init and is not stored. The listener gets
 * the category bound to a row when that row is tapped.
 */
class SetupProgressCategoriesAdapter(
        context: Context,
        dataModel: SetupProgressDataModel,
        categoryClickListener: (category: UserSetupCategory) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Runs once per adapter, before the property initializers below, and works on the constructor
     * parameters. If the data model already has a Permissions category, no permission check is
     * made and the list is left as it is.
     */
    init {
        // Builds a permissions category locally when the data model has none
        if (dataModel.controllerData.categories.none { it.type == UserSetupCategory.Type.Permissions }) {
            val locationPermissionSubCategory: UserSetupSubCategory
            val notificationsPermissionSubCategory: UserSetupSubCategory

            // The non-short-circuit and calls both helpers. Location counts as complete only when
            // location services are on and fine location permission is granted.
            val locationPermissionsComplete = LocationHelpers.isLocationServicesEnabled(context) and
                    LocationHelpers.hasFineLocationPermission(context)
            val notificationPermissionsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
            val locationPermissionsStatus = if (locationPermissionsComplete) UserSetupSubCategory.Status.Complete else UserSetupSubCategory.Status.NeedsAction
            val notificationsPermissionTypeStatus = if (notificationPermissionsEnabled) UserSetupSubCategory.Status.Complete else UserSetupSubCategory.Status.NeedsAction

            // The subcategory is built with null status info, and copy then adds the status info.
            // Only when the status is not Complete does copy also add one enable button action.
            // For example, permission granted but services off gives NeedsAction, the Disabled
            // copy code and the EnableLocationPermission button.
            locationPermissionSubCategory = UserSetupSubCategory(
                    buttonActions = emptyList(),
                    isOptional = false,
                    type = UserSetupSubCategory.Type.LocationPermission,
                    status = locationPermissionsStatus,
                    null
            ).run {
                if (status == UserSetupSubCategory.Status.Complete) {
                    val info = LocationPermissionStatusInfo(LocationPermissionStatusInfo.CopyCode.Enabled)
                    copy(statusInfo = info)
                } else {
                    val buttonActions = listOf(UserSetupSubCategory.ButtonActions.EnableLocationPermission)
                    val info = LocationPermissionStatusInfo(LocationPermissionStatusInfo.CopyCode.Disabled)
                    copy(statusInfo = info, buttonActions = buttonActions)
                }
            }

            // Unlike location, this subcategory is marked optional.
            notificationsPermissionSubCategory = UserSetupSubCategory(
                    buttonActions = emptyList(),
                    isOptional = true,
                    type = UserSetupSubCategory.Type.PushNotificationPermission,
                    status = notificationsPermissionTypeStatus,
                    null
            ).run {
                if (status == UserSetupSubCategory.Status.Complete) {
                    val info = PushNotificationPermissionStatusInfo(PushNotificationPermissionStatusInfo.CopyCode.Enabled)
                    copy(statusInfo = info)
                } else {
                    val buttonActions = listOf(UserSetupSubCategory.ButtonActions.EnablePushPermission)
                    val info = PushNotificationPermissionStatusInfo(PushNotificationPermissionStatusInfo.CopyCode.Disabled)
                    copy(statusInfo = info, buttonActions = buttonActions)
                }
            }

            // The category status depends on location alone. With location complete and
            // notifications off, the category is still Complete and only its notification
            // subcategory is NeedsAction.
            val permissionsStatus = if (locationPermissionsComplete) UserSetupCategory.Status.Complete else UserSetupCategory.Status.NeedsAction
            val permissionsCategory = UserSetupCategory(
                    subcategories = listOf(locationPermissionSubCategory, notificationsPermissionSubCategory),
                    type = UserSetupCategory.Type.Permissions,
                    status = permissionsStatus
            )

            // A complete Permissions category is appended after all existing categories.
            if (permissionsCategory.status == UserSetupCategory.Status.Complete) {
                val newCategories = dataModel.controllerData.categories.toList()
                dataModel.controllerData = SetupProgressControllerData(newCategories + permissionsCategory)
            } else {
                // An incomplete Permissions category is inserted just before the first category
                // whose status is not NeedsAction. For example, [A NeedsAction, B Complete, C
                // InProgress] becomes [A, Permissions, B, C].
                var permissionsSet = false
                val newCategories = java.util.ArrayList<UserSetupCategory>()
                dataModel.controllerData.categories.forEach { category ->
                    if (!permissionsSet) {
                        if (category.status == UserSetupCategory.Status.NeedsAction) {
                            newCategories.add(category)
                        } else {
                            newCategories.add(permissionsCategory)
                            newCategories.add(category)
                            permissionsSet = true
                        }
                    } else {
                        newCategories.add(category)
                    }
                }
                // Reached when every category is NeedsAction or the list is empty, so the
                // Permissions category goes last. An empty list becomes just [Permissions].
                if (!permissionsSet) {
                    newCategories.add(permissionsCategory)
                }
                dataModel.controllerData = SetupProgressControllerData(newCategories.toList())
            }
        }
    }

    /**
     * This is the same object init already updated, so rows and the count see the added
     * Permissions category.
     */
    private val dataModel = dataModel
    val categoryClickListener = categoryClickListener

    /**
     * Follows whatever list controllerData holds now. Replacing it later changes the count without
     * notifying the adapter.
     */
    override fun getItemCount(): Int {
        return dataModel.controllerData.categories.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast would throw for any other holder type. onCreateViewHolder creates only this
        // type.
        holder as SetupProgressCategoriesViewHolder
        val category = dataModel.controllerData.categories[position]
        // The listener is set again on every bind and captures this bind's category, so a recycled
        // row reports the category it now shows.
        holder.itemView.setOnClickListener { categoryClickListener.invoke(category) }

        val context = holder.itemView.context
        val categoryStatus = category.status
        val categoryType = category.type
        val titleText = holder.titleText
        val subtitleText = holder.subtitleText
        val typeText = holder.statusText
        val actionText = holder.actionText
        val typeIcon = holder.statusIcon
        val iconView = holder.iconView

        // The result of this when goes into actionText at the end of the bind. Each non-null
        // branch also sets the type label from the category type's titleResId.
        val incompleteSubCatString = when (categoryType) {
            UserSetupCategory.Type.BankAccount -> {
                // with(SetupProgressDataModel) brings the titleResId extension into scope.
                val categoryTitleRes = with(SetupProgressDataModel) { UserSetupCategory.Type.BankAccount.titleResId }
                typeText.setText(categoryTitleRes)

                // If any of the three names is missing from subCategoryNames, or no BankAccount
                // category is found, the string is empty.
                val subCategoryText = SetupProgressDataModel.subCategoryNames
                val missingTransactionData = subCategoryText[UserSetupSubCategory.Type.TransactionData.value]
                val missingBankAccount = subCategoryText[UserSetupSubCategory.Type.AccountAndRouting.value]
                val missingLightningSpeed = subCategoryText[UserSetupSubCategory.Type.LightningSpeed.value]
                // Uses the first BankAccount category in the list.
                val allCategories = dataModel.controllerData.categories.firstOrNull { category -> category.type == UserSetupCategory.Type.BankAccount }
                if (missingTransactionData != null && missingBankAccount != null && missingLightningSpeed != null && allCategories != null) {
                    var showMissingTransactionData = false
                    var showMissingBankAccount = false
                    var showMissingLightningSpeed = false
                    // Only optional subcategories count. A NeedsAction category looks for
                    // NeedsAction subcategories and an InProgress category looks for InProgress
                    // ones. For any other status interestedStatus is null and nothing is listed. A
                    // later subcategory of the same type overwrites the earlier flag.
                    allCategories.subcategories.filter { it.isOptional }.forEach { sub ->
                        val interestedStatus = when (categoryStatus) {
                            UserSetupCategory.Status.NeedsAction -> UserSetupSubCategory.Status.NeedsAction
                            UserSetupCategory.Status.InProgress -> UserSetupSubCategory.Status.InProgress
                            else -> null
                        }
                        if (interestedStatus != null) {
                            when (sub.type) {
                                UserSetupSubCategory.Type.TransactionData -> showMissingTransactionData = sub.status == interestedStatus
                                UserSetupSubCategory.Type.AccountAndRouting -> showMissingBankAccount = sub.status == interestedStatus
                                UserSetupSubCategory.Type.LightningSpeed -> showMissingLightningSpeed = sub.status == interestedStatus
                                else -> {}
                            }
                        }
                    }

                    // Names are added in a fixed order whatever the subcategory order. For
                    // example, optional TransactionData and LightningSpeed both in NeedsAction
                    // under a NeedsAction category give those two names in that order.
                    val subCategories = java.util.ArrayList<String>()
                    if (showMissingTransactionData) {
                        subCategories.add(missingTransactionData)
                    }
                    if (showMissingBankAccount) {
                        subCategories.add(missingBankAccount)
                    }
                    if (showMissingLightningSpeed) {
                        subCategories.add(missingLightningSpeed)
                    }

                    // joinToString with no arguments separates names with ", ". An empty list
                    // gives an empty string.
                    subCategories.joinToString()
                } else {
                    ""
                }
            }
            UserSetupCategory.Type.EarningsAccount -> {
                val categoryTitleRes = with(SetupProgressDataModel) { UserSetupCategory.Type.EarningsAccount.titleResId }
                typeText.setText(categoryTitleRes)

                val subCategoryText = SetupProgressDataModel.subCategoryNames
                val missingPayday = subCategoryText[UserSetupSubCategory.Type.Payday.value]
                val missingWorkLocation = subCategoryText[UserSetupSubCategory.Type.WorkLocation.value]
                val missingEarnings = subCategoryText[UserSetupSubCategory.Type.Earnings.value]
                val allCategories = dataModel.controllerData.categories.firstOrNull { category -> category.type == UserSetupCategory.Type.EarningsAccount }
                if (missingPayday != null && missingWorkLocation != null && missingEarnings != null && allCategories != null) {
                    var showMissingPayday = false
                    var showMissingWorkLocation = false
                    var showMissingEarnings = false
                    // Unlike the bank branch, all subcategories are checked here, not just
                    // optional ones.
                    allCategories.subcategories.forEach { sub ->
                        val interestedStatus = if (categoryStatus == UserSetupCategory.Status.NeedsAction) UserSetupSubCategory.Status.NeedsAction else UserSetupSubCategory.Status.InProgress
                        when (sub.type) {
                            UserSetupSubCategory.Type.Payday -> showMissingPayday = sub.status == interestedStatus
                            UserSetupSubCategory.Type.WorkLocation -> showMissingWorkLocation = sub.status == interestedStatus
                            UserSetupSubCategory.Type.Earnings -> showMissingEarnings = sub.status == interestedStatus
                            else -> {}
                        }
                    }

                    val subCategories = java.util.ArrayList<String>()
                    if (showMissingPayday) {
                        subCategories.add(missingPayday)
                    }
                    if (showMissingWorkLocation) {
                        subCategories.add(missingWorkLocation)
                    }
                    if (showMissingEarnings) {
                        subCategories.add(missingEarnings)
                    }

                    subCategories.joinToString()
                } else {
                    ""
                }
            }
            UserSetupCategory.Type.Permissions -> {
                val categoryTitleRes = with(SetupProgressDataModel) { UserSetupCategory.Type.Permissions.titleResId }
                typeText.setText(categoryTitleRes)

                // Checks the live permission state at bind time, not the stored subcategory
                // status. Only the location name can be listed here; notification state never adds
                // text.
                val locationEnabled = LocationHelpers.isLocationServicesEnabled(context) and
                        LocationHelpers.hasFineLocationPermission(context)
                if (!locationEnabled) {
                    // Yields null if no name is stored for LocationPermission. Assigning null to
                    // actionText.text shows empty text.
                    val subCategoryText = SetupProgressDataModel.subCategoryNames
                    val missingLocationPermissions = subCategoryText[UserSetupSubCategory.Type.LocationPermission.value]
                    missingLocationPermissions
                } else {
                    ""
                }
            }
            // A category with no type gets empty action text, and the type label keeps whatever a
            // previous bind set.
            null -> ""
        }

        // Only the Complete branch sets a tint. Clearing it first stops a recycled row from
        // keeping a Complete tint after it is rebound to another status.
        iconView.setImageTintList(null)
        // For a status not listed here, the text, colors and images stay as a previous bind left
        // them.
        when (categoryStatus) {
            UserSetupCategory.Status.Complete -> {
                titleText.setText(2131953285)
                subtitleText.setText("")
                iconView.setImageResource(2131232140)
                iconView.setImageTintList(ColorStateList.valueOf(context.getColor(2131099756)))
                typeIcon.setImageResource(2131232757)
                titleText.setTextColor(context.getColor(2131099756))
                subtitleText.setTextColor(context.getColor(2131099756))
                typeText.setTextColor(context.getColor(2131099898))
                actionText.setTextColor(context.getColor(2131099903))
            }
            UserSetupCategory.Status.NeedsAction -> {
                titleText.setText(2131955297)
                titleText.setTextColor(context.getColor(2131099753))
                subtitleText.setText("")
                subtitleText.setTextColor(context.getColor(2131099753))
                typeText.setTextColor(context.getColor(2131099898))
                actionText.setTextColor(context.getColor(2131099903))
                typeIcon.setImageResource(2131232757)
                iconView.setImageResource(2131232533)
            }
            UserSetupCategory.Status.InProgress -> {
                titleText.setText(2131956940)
                titleText.setTextColor(context.getColor(2131099757))
                subtitleText.setText(2131956312)
                subtitleText.setTextColor(context.getColor(2131099757))
                typeText.setTextColor(context.getColor(2131099898))
                actionText.setTextColor(context.getColor(2131099903))
                typeIcon.setImageResource(2131232757)
                iconView.setImageResource(2131233746)
            }
            else -> {}
        }
        // Set on every bind so both views are visible whatever state a recycled holder had.
        actionText.visibility = View.VISIBLE
        subtitleText.visibility = View.VISIBLE

        actionText.text = incompleteSubCatString
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing false leaves attaching the row to RecyclerView. The viewType is ignored because
        // there is only one row layout.
        val view = LayoutInflater.from(parent.context).inflate(2131558557, parent, false)
        return SetupProgressCategoriesViewHolder(view)
    }

    /**
     * Looks up the row's views once per holder, so binds reuse the references instead of searching
     * the view tree each time.
     */
    class SetupProgressCategoriesViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView) {
        val titleText: TextView = rowView.findViewById(R.id.title_text)
        val subtitleText: TextView = rowView.findViewById(R.id.subtitle_text)
        val statusText: TextView = rowView.findViewById(R.id.category_status_text)
        val actionText: TextView = rowView.findViewById(R.id.action_text)
        val statusIcon: ImageView = rowView.findViewById(R.id.category_status_icon)
        val iconView: ImageView = rowView.findViewById(R.id.icon)
    }
}
