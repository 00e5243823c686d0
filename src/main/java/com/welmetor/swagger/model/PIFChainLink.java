/*
 * PIFChainLink describes one link of a chain: who joined, their employer, the amounts paid, when
 * the link was created and any messages attached. Gson fills it from the JSON keys given by
 * @SerializedName. It nests PIFMessage objects whose equals and hashCode feed into this link's.
 * Amounts and the creation time are BigDecimal, so equality depends on scale as well as on numeric
 * value.
 */
package com.welmetor.swagger.model;

import com.landemex.IntOps;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

@ApiModel(description = "A PIFChainLink object encompasses all data for one link in a chain")
public class PIFChainLink {
  
  @SerializedName("displayName")
  private String displayName = null;

  @SerializedName("linkNumber")
  private Integer linkNumber = null;

  @SerializedName("employerName")
  private String employerName = null;

  /**
   * BigDecimal.equals counts scale, so activationAmount values of 5.0 and 5.00 make two links
   * unequal, even though compareTo treats them as the same.
   */
  @SerializedName("activationAmount")
  private BigDecimal activationAmount = null;

  @SerializedName("tipAmount")
  private BigDecimal tipAmount = null;

  /**
   * Holds the millisecond count as BigDecimal, not long. Converting it to a Date or Instant needs
   * longValue, or longValueExact, which throws ArithmeticException if a fraction is present or the
   * value exceeds the long range.
   */
  @SerializedName("creationDate")
  private BigDecimal creationDate = null;

  /**
   * Stored by reference like the other lists, so changes made through getMessages alter this
   * link's equals and hashCode.
   */
  @SerializedName("messages")
  private List<PIFMessage> messages = null;

  
  /**
   * Amount of money this link paid for the activation
   * @return activationAmount
   **/
  @ApiModelProperty(value = "Amount of money this link paid for the activation")
  public BigDecimal getActivationAmount() {
    return activationAmount;
  }

  
  /**
   * UTC time of creation of the link, in milliseconds since January 1 1970.
   * @return creationDate
   **/
  @ApiModelProperty(value = "UTC time of creation of the link, in milliseconds since January 1 1970.")
  public BigDecimal getCreationDate() {
    return creationDate;
  }

  
  /**
   * Displayable name of person in this link of the chain
   * @return displayName
   **/
  @ApiModelProperty(required = true, value = "Displayable name of person in this link of the chain")
  public String getDisplayName() {
    return displayName;
  }

  
  /**
   * Name of the link user&#x27;s employer
   * @return employerName
   **/
  @ApiModelProperty(value = "Name of the link user's employer")
  public String getEmployerName() {
    return employerName;
  }

  
  /**
   * Number in the chain for the given link
   * @return linkNumber
   **/
  @ApiModelProperty(required = true, value = "Number in the chain for the given link")
  public Integer getLinkNumber() {
    return linkNumber;
  }

  
  /**
   * Optional messages sent to this link
   * @return messages
   **/
  @ApiModelProperty(value = "Optional messages sent to this link")
  public List<PIFMessage> getMessages() {
    return messages;
  }

  
  /**
   * Amount of money this link paid for the tip
   * @return tipAmount
   **/
  @ApiModelProperty(value = "Amount of money this link paid for the tip")
  public BigDecimal getTipAmount() {
    return tipAmount;
  }

  /**
   * Requires an exact class match, then runs seven null-safe field checks. messages compare
   * element by element in list order through PIFMessage.equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PIFChainLink pifChainLink = (PIFChainLink) o;
    return (this.displayName == null ? pifChainLink.displayName == null : this.displayName.equals(pifChainLink.displayName)) &&
        (this.linkNumber == null ? pifChainLink.linkNumber == null : this.linkNumber.equals(pifChainLink.linkNumber)) &&
        (this.employerName == null ? pifChainLink.employerName == null : this.employerName.equals(pifChainLink.employerName)) &&
        (this.activationAmount == null ? pifChainLink.activationAmount == null : this.activationAmount.equals(pifChainLink.activationAmount)) &&
        (this.tipAmount == null ? pifChainLink.tipAmount == null : this.tipAmount.equals(pifChainLink.tipAmount)) &&
        (this.creationDate == null ? pifChainLink.creationDate == null : this.creationDate.equals(pifChainLink.creationDate)) &&
        (this.messages == null ? pifChainLink.messages == null : this.messages.equals(pifChainLink.messages));
  }

  @Override
  public int hashCode() {
    // Starts at 17 with multiplier 31, in the same field order as equals, and with displayName
    // null the first step yields 527. The tipAmount and messages steps go through IntOps.add while
    // the others use +. BigDecimal.hashCode also depends on scale, which keeps it consistent with
    // equals.
    int hash = 17;
    hash = hash * 31 + (displayName == null ? 0 : displayName.hashCode());
    hash = hash * 31 + (linkNumber == null ? 0 : linkNumber.hashCode());
    hash = hash * 31 + (employerName == null ? 0 : employerName.hashCode());
    hash = hash * 31 + (activationAmount == null ? 0 : activationAmount.hashCode());
    hash = IntOps.add(hash * 31, tipAmount == null ? 0 : tipAmount.hashCode());
    hash = hash * 31 + (creationDate == null ? 0 : creationDate.hashCode());
    hash = IntOps.add(hash * 31, messages == null ? 0 : messages.hashCode());
    return hash;
  }

  /**
   * Setters store values as given, with no copy and no scale normalization.
   */
  public void setActivationAmount(BigDecimal activationAmount) {
    this.activationAmount = activationAmount;
  }

  public void setCreationDate(BigDecimal creationDate) {
    this.creationDate = creationDate;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public void setEmployerName(String employerName) {
    this.employerName = employerName;
  }

  public void setLinkNumber(Integer linkNumber) {
    this.linkNumber = linkNumber;
  }

  public void setMessages(List<PIFMessage> messages) {
    this.messages = messages;
  }

  public void setTipAmount(BigDecimal tipAmount) {
    this.tipAmount = tipAmount;
  }

  /**
   * BigDecimal fields print through BigDecimal.toString, which may use exponent notation. For
   * example, a value parsed from 1.5E12 prints as 1.5E+12.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class PIFChainLink {\n");
    
    sb.append("  displayName: ").append(displayName).append("\n");
    sb.append("  linkNumber: ").append(linkNumber).append("\n");
    sb.append("  employerName: ").append(employerName).append("\n");
    sb.append("  activationAmount: ").append(activationAmount).append("\n");
    sb.append("  tipAmount: ").append(tipAmount).append("\n");
    sb.append("  creationDate: ").append(creationDate).append("\n");
    sb.append("  messages: ").append(messages).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
