/*
 * Holds the texts, button actions and reason for one intercept screen, and moves them through an
 * Android Parcel by writing and reading the fields in one fixed order. The companion object
 * exposes location texts through Configurable delegates. Its factory checks whether the reason
 * names LocationNotEnabled and, if so, swaps the title and message for the configured location
 * texts. The incoming values are still kept in the original* fields.
 */
package com.ralvorio.intercepts.models

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.network.nativeapi.model.TextAction
import com.ralvorio.network.nativeapi.model.UserStatusResponseMessage
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

/**
 * @property title - the title to show on the intercept screen
 * @property message - the message to show on the intercept screen
 * @property primaryButtonText - ex: Update Settings
 * @property primaryButtonAction - the action run by the primary button
 * @property secondaryButtonText - ex. Not Now
 * @property secondaryButtonAction - the action run by the secondary button
 * @property tertiaryButtonText - the text of the tertiary button
 * @property tertiaryButtonAction - the action run by the tertiary button
 * @property interceptReason - the reason string, matched against [UserStatusResponseMessage.InterceptReason]
 */
data class AHInterceptObject(
        val requiresIntercept: Boolean,
        val title: String,
        val message: String,
        val primaryButtonText: String,
        val primaryButtonAction: String,
        val secondaryButtonText: String,
        val secondaryButtonAction: String,
        val tertiaryButtonText: String,
        val tertiaryButtonAction: String,
        val interceptReason: String,
        val originalTitle: String = title,
        val originalMessage: String = message,
        val originalPrimaryButtonText: String = primaryButtonText
) : Parcelable {
  /**
   * Returns 0 because every field is a plain Boolean or String, with no file descriptors or other
   * special objects.
   */
  override fun describeContents(): Int {
    return 0
  }

  /**
   * The Boolean goes out as 1 or 0, then twelve strings follow. This order must match
   * createFromParcel exactly, or every field after the first mismatch would be read into the wrong
   * property.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(if (requiresIntercept) 1 else 0)
    dest.writeString(title)
    dest.writeString(message)
    dest.writeString(primaryButtonText)
    dest.writeString(primaryButtonAction)
    dest.writeString(secondaryButtonText)
    dest.writeString(secondaryButtonAction)
    dest.writeString(tertiaryButtonText)
    dest.writeString(tertiaryButtonAction)
    dest.writeString(interceptReason)
    dest.writeString(originalTitle)
    dest.writeString(originalMessage)
    dest.writeString(originalPrimaryButtonText)
  }

  companion object {
    /**
     * Reads the int back as a Boolean, where any nonzero value is true, then reads the twelve
     * strings in write order.
     */
    @JvmField val CREATOR: Parcelable.Creator<AHInterceptObject> = object : Parcelable.Creator<AHInterceptObject> {
      // Each string is read with !!, so a null string in the parcel throws instead of producing an
      // object. The constructor's defaults are not used here, because all thirteen arguments are
      // passed.
      override fun createFromParcel(parcel: Parcel): AHInterceptObject = AHInterceptObject(
              parcel.readInt() != 0,
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString()!!)

      // Required by Parcelable.Creator for building typed arrays. The slots start out null.
      override fun newArray(size: Int): Array<AHInterceptObject?> {
        return arrayOfNulls(size)
      }
    }

    /**
     * Exposes the value of TextAction.Action.NoAction as a static field, so Java callers can
     * compare button actions against it.
     */
    @JvmField val NO_ACTION = TextAction.Action.NoAction.value

    /**
     * Each of these texts comes from a Configurable delegate, built from a literal text, a key and
     * the DynamicContent source type. What the property actually returns is decided by
     * Configurable.
     */
    val localInterceptNoLocationTitle: String by Configurable(
            "Check Location Services",
            "imp_intercepts_locationTitle",
            ConfigurationSourceType.DynamicContent)
    val localInterceptNoDevicePermissionLocationMessage: String by Configurable(
            "Please check your location services settings so we can continue to credit you hours.  We'll need location access of Battery Saving or higher if possible.",
            "imp_intercepts_locationDevicePermission",
            ConfigurationSourceType.DynamicContent)
    val localInterceptNoAppPermissionLocationMessage: String by Configurable(
            "Please enable \"Always\" Location permission for RalvoRio so we can continue to credit you hours.",
            "imp_intercepts_locationAppPermission",
            ConfigurationSourceType.DynamicContent)
    val localInterceptNoLocationPrimaryButtonText: String by Configurable(
            "Update Settings",
            "imp_intercepts_locationPrimaryButtonText",
            ConfigurationSourceType.DynamicContent)
    val localInterceptNoLocationSecondaryButtonText: String by Configurable(
            "Not Now",
            "imp_intercepts_locationSecondaryButtonText",
            ConfigurationSourceType.DynamicContent)

    /**
     * Private, and within this class read only by createLocationIntercept, which uses them to
     * replace the title and message for the LocationNotEnabled reason.
     */
    private val headerInterceptTypeLocation: String by Configurable(
            "Connect your GPS",
            "imp_intercepts_headerInterceptTypeLocation",
            ConfigurationSourceType.DynamicContent
    )
    private val messageInterceptTypeLocation: String by Configurable(
            "Set work location so we can calculate earnings.",
            "imp_intercepts_messageInterceptTypeLocation",
            ConfigurationSourceType.DynamicContent
    )

    /**
     * valueOf matches the enum constant name exactly and is case-sensitive. For example,
     * "LocationNotEnabled" gives true, while "locationNotEnabled" or "" makes valueOf throw, and
     * the catch turns that into false. Any other valid constant also gives false.
     */
    @Suppress("BooleanMethodIsAlwaysInverted")
    fun isLocationNotEnabled(reason: String): Boolean {
      val isLocationNotEnabled = try {
        UserStatusResponseMessage.InterceptReason.valueOf(reason) ==
                UserStatusResponseMessage.InterceptReason.LocationNotEnabled
      } catch (exception: Exception) {
        false
      }
      return isLocationNotEnabled
    }

    /**
     * Builds an intercept for any reason, not only location reasons. Only the LocationNotEnabled
     * reason changes the displayed title and message.
     */
    @SuppressWarnings("Detekt.LongMethod")
    fun createLocationIntercept(
            originalTitle: String,
            originalMessage: String,
            primaryButtonText: String,
            primaryButtonAction: String,
            secondaryButtonText: String,
            secondaryButtonAction: String,
            tertiaryButtonText: String,
            tertiaryButtonAction: String,
            interceptReason: String,
            requiresIntercept: Boolean
    ): AHInterceptObject {

      // For example, reason "LocationNotEnabled" with originalTitle "X" gives the configured
      // header as title, while "X" stays in originalTitle. Any other reason passes "X" through as
      // the title. The reason check runs once for the title and again for the message.
      val title = if (isLocationNotEnabled(interceptReason)) headerInterceptTypeLocation else originalTitle
      val message = if (isLocationNotEnabled(interceptReason)) messageInterceptTypeLocation else originalMessage

      // originalPrimaryButtonText receives the same primaryButtonText, so both fields start out
      // equal.
      return AHInterceptObject(
              requiresIntercept = requiresIntercept,
              title = title,
              message = message,
              primaryButtonText = primaryButtonText,
              primaryButtonAction = primaryButtonAction,
              secondaryButtonText = secondaryButtonText,
              secondaryButtonAction = secondaryButtonAction,
              tertiaryButtonText = tertiaryButtonText,
              tertiaryButtonAction = tertiaryButtonAction,
              interceptReason = interceptReason,
              originalTitle = originalTitle,
              originalMessage = originalMessage,
              originalPrimaryButtonText = primaryButtonText
      )
    }
  }
}
