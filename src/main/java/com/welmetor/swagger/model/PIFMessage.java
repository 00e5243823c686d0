/*
 * PIFMessage holds a sender's display name and the message text as a mutable Gson model, compared
 * and hashed on both fields. PIFChainLink embeds lists of these messages, so these methods feed
 * into link equality.
 */
package com.welmetor.swagger.model;

import com.landemex.IntArithmetic;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "A PIFMessage can be sent to anybody to be embedded within a link")
public class PIFMessage {
  
  @SerializedName("senderName")
  private String senderName = null;

  @SerializedName("message")
  private String message = null;

  
  /**
   * Message body
   * @return message
   **/
  @ApiModelProperty(required = true, value = "Message body")
  public String getMessage() {
    return message;
  }

  
  /**
   * Displayable name of person leaving the message
   * @return senderName
   **/
  @ApiModelProperty(required = true, value = "Displayable name of person leaving the message")
  public String getSenderName() {
    return senderName;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PIFMessage pifMessage = (PIFMessage) o;
    // Both strings compare with String.equals, so any difference in case or whitespace makes two
    // messages unequal.
    return (this.senderName == null ? pifMessage.senderName == null : this.senderName.equals(pifMessage.senderName)) &&
        (this.message == null ? pifMessage.message == null : this.message.equals(pifMessage.message));
  }

  @Override
  public int hashCode() {
    // Starts at 17, and a null senderName gives 527 after the first step. The message's hash is
    // then folded in through IntArithmetic.add.
    int hash = 17;
    hash = hash * 31 + (senderName == null ? 0 : senderName.hashCode());
    hash = IntArithmetic.add(hash * 31, message == null ? 0 : message.hashCode());
    return hash;
  }

  /**
   * required=true on the getters is not enforced here: setMessage and setSenderName both accept
   * null.
   */
  public void setMessage(String message) {
    this.message = message;
  }

  public void setSenderName(String senderName) {
    this.senderName = senderName;
  }

  /**
   * Writes both fields verbatim on their own lines, so a message containing newlines spreads over
   * several lines.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class PIFMessage {\n");
    
    sb.append("  senderName: ").append(senderName).append("\n");
    sb.append("  message: ").append(message).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
