/*
 * Holds the parameters describing one sent message, on top of the fields LoggingParamsBase
 * contributes, and maps them to and from JSON through Gson's SerializedName keys. The two nested
 * enums carry their wire strings. Their Adapter classes make Gson write and read those strings
 * rather than the constant names. Each field can be set through a fluent method that returns the
 * same instance for chaining, or through a plain setter, and both write the same field. equals,
 * hashCode and toString each cover all seven own fields and also fold in the superclass's result.
 */
package com.welmetor.swagger.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.util.Objects;

public class MessageSendParameters extends LoggingParamsBase {
  /**
   * The type of message being sent
   */
  @JsonAdapter(MessageTypeEnum.Adapter.class)
  public enum MessageTypeEnum {
    SMS("sms"),
    
    EMAIL("email");

    /**
     * Wire string for the constant. getValue, toString and fromValue all go through it, so JSON
     * carries "sms" or "email" rather than SMS or EMAIL.
     */
    private String value;

    MessageTypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Linear scan over the constants comparing wire strings case-sensitively. Text that matches
     * none, such as "SMS" or null, yields null rather than an exception, so callers must check the
     * result for null.
     */
    public static MessageTypeEnum fromValue(String text) {
      for (MessageTypeEnum b : MessageTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    /**
     * Registered on the enum through JsonAdapter, so Gson uses it wherever MessageTypeEnum is
     * serialized instead of its default handling of constant names.
     */
    public static class Adapter extends TypeAdapter<MessageTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final MessageTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public MessageTypeEnum read(final JsonReader jsonReader) throws IOException {
        // nextString also accepts a JSON number and returns its text, which then matches no
        // constant and gives null. An unknown string likewise reads as null instead of failing the
        // parse.
        String value = jsonReader.nextString();
        return MessageTypeEnum.fromValue(String.valueOf(value));
      }
    }
  }

  @SerializedName("messageType")
  private MessageTypeEnum messageType = null;

  /**
   * The type of attachment
   */
  @JsonAdapter(AttachmentTypeEnum.Adapter.class)
  public enum AttachmentTypeEnum {
    VIDEO("video");

    private String value;

    AttachmentTypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * VIDEO is the sole constant, so only the exact text "video" matches; anything else, including
     * null, returns null.
     */
    public static AttachmentTypeEnum fromValue(String text) {
      for (AttachmentTypeEnum b : AttachmentTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<AttachmentTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final AttachmentTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public AttachmentTypeEnum read(final JsonReader jsonReader) throws IOException {
        // Same rule as MessageTypeEnum.Adapter: an unrecognized string becomes a null
        // attachmentType rather than a parse error.
        String value = jsonReader.nextString();
        return AttachmentTypeEnum.fromValue(String.valueOf(value));
      }
    }
  }

  @SerializedName("attachmentType")
  private AttachmentTypeEnum attachmentType = null;

  /**
   * Boxed Boolean so that "not set" stays distinct from false. Unboxing the getter's result before
   * a value is set throws NullPointerException.
   */
  @SerializedName("sendSuccess")
  private Boolean sendSuccess = null;

  @SerializedName("receivedSuccess")
  private Boolean receivedSuccess = null;

  @SerializedName("campaignId")
  private String campaignId = null;

  /**
   * Integer rather than int, so an unset version is null here and Gson with default settings
   * leaves it out of the JSON.
   */
  @SerializedName("referralsVersion")
  private Integer referralsVersion = null;

  @SerializedName("smsFailedReason")
  private String smsFailedReason = null;

  /**
   * Fluent counterpart of setAttachmentType that returns this, so calls chain, for example new
   * MessageSendParameters().messageType(MessageTypeEnum.SMS).campaignId("c1").
   */
  public MessageSendParameters attachmentType(AttachmentTypeEnum attachmentType) {
    this.attachmentType = attachmentType;
    return this;
  }

  /**
   * The type of attachment
   * @return attachmentType
  **/
  @ApiModelProperty(value = "The type of attachment")
  public AttachmentTypeEnum getAttachmentType() {
    return attachmentType;
  }

  /**
   * campaignId and referralsVersion are marked required only in their ApiModelProperty
   * annotations, which feed documentation. No code in this class rejects null, so a fresh instance
   * carries both as null.
   */
  public MessageSendParameters campaignId(String campaignId) {
    this.campaignId = campaignId;
    return this;
  }

  /**
   * Get campaignId
   * @return campaignId
  **/
  @ApiModelProperty(required = true, value = "An ID indicating the reason the message is being sent.")
  public String getCampaignId() {
    return campaignId;
  }

  public MessageSendParameters sendSuccess(Boolean sendSuccess) {
    this.sendSuccess = sendSuccess;
    return this;
  }

  /**
   * Determines if message was sent successfully
   */
  @ApiModelProperty(value = "Determines if message was sent successfully")
  public Boolean isSendSuccess() {
    return sendSuccess;
  }

  public MessageSendParameters receivedSuccess(Boolean receivedSuccess) {
    this.receivedSuccess = receivedSuccess;
    return this;
  }

  /**
   * Determines if message was received successfully
   */
  @ApiModelProperty(value = "Determines if message was received successfully")
  public Boolean isReceivedSuccess() {
    return receivedSuccess;
  }

  public MessageSendParameters smsFailedReason(String smsFailedReason) {
    this.smsFailedReason = smsFailedReason;
    return this;
  }

  /**
   * The reason for the failure
   * @return smsFailedReason
  **/
  @ApiModelProperty(value = "The reason for the failure")
  public String getSmsFailedReason() {
    return smsFailedReason;
  }

  public void setSmsFailedReason(String smsFailedReason) {
    this.smsFailedReason = smsFailedReason;
  }

  public MessageSendParameters messageType(MessageTypeEnum messageType) {
    this.messageType = messageType;
    return this;
  }

  /**
   * The type of message being sent
   * @return messageType
  **/
  @ApiModelProperty(value = "The type of message being sent")
  public MessageTypeEnum getMessageType() {
    return messageType;
  }

  public MessageSendParameters referralsVersion(Integer referralsVersion) {
    this.referralsVersion = referralsVersion;
    return this;
  }

  /**
   * Get referralsVersion
   * @return referralsVersion
  **/
  @ApiModelProperty(required = true, value = "A version code.")
  public Integer getReferralsVersion() {
    return referralsVersion;
  }

  public void setAttachmentType(AttachmentTypeEnum attachmentType) {
    this.attachmentType = attachmentType;
  }

  public void setCampaignId(String campaignId) {
    this.campaignId = campaignId;
  }

  public void setSendSuccess(Boolean sendSuccess) {
    this.sendSuccess = sendSuccess;
  }

  public void setReceivedSuccess(Boolean receivedSuccess) {
    this.receivedSuccess = receivedSuccess;
  }

  public void setMessageType(MessageTypeEnum messageType) {
    this.messageType = messageType;
  }

  public void setReferralsVersion(Integer referralsVersion) {
    this.referralsVersion = referralsVersion;
  }


  /**
   * Requires the exact same runtime class, so a subclass instance never equals a
   * MessageSendParameters. super.equals runs last, only after all seven own fields match, because
   * && short-circuits.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MessageSendParameters messageSendParameters = (MessageSendParameters) o;
    return Objects.equals(this.messageType, messageSendParameters.messageType) &&
        Objects.equals(this.attachmentType, messageSendParameters.attachmentType) &&
        Objects.equals(this.sendSuccess, messageSendParameters.sendSuccess) &&
        Objects.equals(this.receivedSuccess, messageSendParameters.receivedSuccess) &&
        Objects.equals(this.campaignId, messageSendParameters.campaignId) &&
        Objects.equals(this.referralsVersion, messageSendParameters.referralsVersion) &&
        Objects.equals(this.smsFailedReason, messageSendParameters.smsFailedReason) &&
        super.equals(o);
  }

  /**
   * Hashes the same seven fields that equals compares, plus super.hashCode() to mirror the
   * super.equals call, so field order and membership must change together with equals.
   */
  @Override
  public int hashCode() {
    return Objects.hash(messageType, attachmentType, sendSuccess, receivedSuccess, campaignId, referralsVersion,
            smsFailedReason, super.hashCode());
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MessageSendParameters {\n");
    // Superclass text comes first and passes through toIndentedString, so its own lines line up
    // inside the braces with the field lines.
    sb.append("    ").append(toIndentedString(super.toString())).append("\n");
    sb.append("    messageType: ").append(toIndentedString(messageType)).append("\n");
    sb.append("    attachmentType: ").append(toIndentedString(attachmentType)).append("\n");
    sb.append("    sendSuccess: ").append(toIndentedString(sendSuccess)).append("\n");
    sb.append("    receivedSuccess: ").append(toIndentedString(receivedSuccess)).append("\n");
    sb.append("    campaignId: ").append(toIndentedString(campaignId)).append("\n");
    sb.append("    referralsVersion: ").append(toIndentedString(referralsVersion)).append("\n");
    sb.append("    smsFailedReason: ").append(toIndentedString(smsFailedReason)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field is rendered as the word null instead of causing a NullPointerException on
    // toString.
    if (o == null) {
      return "null";
    }
    // For text a and b on two lines, the result keeps a as is and prefixes b with four spaces. The
    // first line gets no indent because the caller has already written the label before it.
    return o.toString().replace("\n", "\n    ");
  }
}
