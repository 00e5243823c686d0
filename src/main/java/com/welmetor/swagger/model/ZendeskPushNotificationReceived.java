/*
 * A logging event recording that a push notification arrived, adding a title and a sender to the
 * fields inherited from LoggingParamsBase. Values can be set through plain setters or through
 * chaining methods that return the same instance. equals, hashCode and toString each combine the
 * two local fields with the superclass result, so all three depend on how LoggingParamsBase
 * implements them.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * ZendeskPushNotificationReceived
 */
public class ZendeskPushNotificationReceived extends LoggingParamsBase  {
  
  @SerializedName("notificationMessageTitle")
  private String notificationMessageTitle = null;

  @SerializedName("notificationMessageSender")
  private String notificationMessageSender = null;

  /**
   * Turns null into "null" and indents every line after the first by four spaces, so nested
   * multi-line output lines up under this object's header; for example, "a\nb" becomes "a\n    b".
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ZendeskPushNotificationReceived zendeskPushNotificationReceived = (ZendeskPushNotificationReceived) o;
    // The local fields are compared first, so a mismatch returns false before the superclass check
    // runs; the getClass test above already ensures the superclass receives an object of the same
    // type.
    return Objects.equals(this.notificationMessageTitle, zendeskPushNotificationReceived.notificationMessageTitle) &&
        Objects.equals(this.notificationMessageSender, zendeskPushNotificationReceived.notificationMessageSender) &&
        super.equals(o);
  }

   /**
   * source for the push notification
   * @return notificationMessageSender
  **/
  @io.swagger.annotations.ApiModelProperty(required = true, value = "source for the push notification")
  public String getNotificationMessageSender() {
    return notificationMessageSender;
  }

   /**
   * push notification message title
   * @return notificationMessageTitle
  **/
  @io.swagger.annotations.ApiModelProperty(required = true, value = "push notification message title")
  public String getNotificationMessageTitle() {
    return notificationMessageTitle;
  }


  @Override
  public int hashCode() {
    // Objects.hash accepts null fields and includes the parent's hash, which keeps hashing
    // consistent with equals, since equals also calls super.equals.
    return Objects.hash( notificationMessageTitle, notificationMessageSender, super.hashCode());
  }

 /**
   * Set notificationMessageSender
   * @return this instance
  **/
  public ZendeskPushNotificationReceived notificationMessageSender(String notificationMessageSender) {
    this.notificationMessageSender = notificationMessageSender;
    return this;
  }

 /**
   * Set notificationMessageTitle
   * @return this instance
  **/
  public ZendeskPushNotificationReceived notificationMessageTitle(String notificationMessageTitle) {
    this.notificationMessageTitle = notificationMessageTitle;
    return this;
  }

  public void setNotificationMessageSender(String notificationMessageSender) {
    this.notificationMessageSender = notificationMessageSender;
  }

  public void setNotificationMessageTitle(String notificationMessageTitle) {
    this.notificationMessageTitle = notificationMessageTitle;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ZendeskPushNotificationReceived {\n");
    // The parent's text goes through toIndentedString so that its own lines nest under this
    // header.
    sb.append("    ").append(toIndentedString(super.toString())).append("\n");
    sb.append("    notificationMessageTitle: ").append(toIndentedString(notificationMessageTitle)).append("\n");
    sb.append("    notificationMessageSender: ").append(toIndentedString(notificationMessageSender)).append("\n");
    // Unlike the sibling models, this output ends at the closing brace with no trailing newline.
    sb.append("}");
    return sb.toString();
  }
}
