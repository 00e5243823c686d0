/*
 * Carries eight nullable values (amounts in whole cents, BigDecimal dates, two strings and a
 * status enum), each mapped by Gson to the capitalised JSON key in its SerializedName. The
 * accessors read and write the fields directly with no checks, so any field, the status included,
 * may be null after parsing or construction. equals, hashCode and toString each walk the same
 * eight fields in the same order, so equal objects always get equal hashes.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

@ApiModel(description = "")
public class ExpressSummaryItem {

  /**
   * An Integer holds at most 2147483647 cents, and a null value stays distinct from zero.
   */
  @SerializedName("DirectDepositAmountCents")
  private Integer directDepositAmountCents = null;

  @SerializedName("DirectDepositSource")
  private String directDepositSource = null;

  /**
   * BigDecimal.equals also compares scale, so dates of 1.0 and 1.00 make two items unequal.
   */
  @SerializedName("DirectDepositDate")
  private BigDecimal directDepositDate = null;

  @SerializedName("PaidToRalvorioAmountCents")
  private Integer paidToRalvorioAmountCents = null;

  @SerializedName("RestoreDate")
  private BigDecimal restoreDate = null;

  /**
   * No constant has its own SerializedName, so Gson matches the JSON text against the constant
   * names exactly as written, such as PartiallyRestored.
   */
  public enum RestoreStatusEnum {
    FullyRestored,
    PartiallyRestored,
    NothingToRestore,
    Pending,
    Incomplete,
  }

  @SerializedName("RestoreStatus")
  private RestoreStatusEnum restoreStatus = null;

  @SerializedName("PaycheckRemainderAmountCents")
  private Integer paycheckRemainderAmountCents = null;

  @SerializedName("DestinationAccountDescription")
  private String destinationAccountDescription = null;

  /**
   * @return directDepositAmountCents
   **/
  @ApiModelProperty(value = "")
  public Integer getDirectDepositAmountCents() {
    return directDepositAmountCents;
  }

  /**
   * Setters store the value as given, with no range or sign check, so negative cents pass through
   * unchanged.
   */
  public void setDirectDepositAmountCents(Integer directDepositAmountCents) {
    this.directDepositAmountCents = directDepositAmountCents;
  }

  /**
   * @return directDepositSource
   **/
  @ApiModelProperty(value = "")
  public String getDirectDepositSource() {
    return directDepositSource;
  }

  public void setDirectDepositSource(String directDepositSource) {
    this.directDepositSource = directDepositSource;
  }

  /**
   * @return directDepositDate
   **/
  @ApiModelProperty(value = "")
  public BigDecimal getDirectDepositDate() {
    return directDepositDate;
  }

  public void setDirectDepositDate(BigDecimal directDepositDate) {
    this.directDepositDate = directDepositDate;
  }

  /**
   * @return paidToRalvorioAmountCents
   **/
  @ApiModelProperty(value = "")
  public Integer getPaidToRalvorioAmountCents() {
    return paidToRalvorioAmountCents;
  }

  public void setPaidToRalvorioAmountCents(Integer paidToRalvorioAmountCents) {
    this.paidToRalvorioAmountCents = paidToRalvorioAmountCents;
  }

  /**
   * @return restoreDate
   **/
  @ApiModelProperty(value = "")
  public BigDecimal getRestoreDate() {
    return restoreDate;
  }

  public void setRestoreDate(BigDecimal restoreDate) {
    this.restoreDate = restoreDate;
  }

  /**
   * @return restoreStatus
   **/
  @ApiModelProperty(value = "")
  public RestoreStatusEnum getRestoreStatus() {
    return restoreStatus;
  }

  public void setRestoreStatus(RestoreStatusEnum restoreStatus) {
    this.restoreStatus = restoreStatus;
  }

  /**
   * @return paycheckRemainderAmountCents
   **/
  @ApiModelProperty(value = "")
  public Integer getPaycheckRemainderAmountCents() {
    return paycheckRemainderAmountCents;
  }

  public void setPaycheckRemainderAmountCents(Integer paycheckRemainderAmountCents) {
    this.paycheckRemainderAmountCents = paycheckRemainderAmountCents;
  }

  /**
   * @return destinationAccountDescription
   **/
  @ApiModelProperty(value = "")
  public String getDestinationAccountDescription() {
    return destinationAccountDescription;
  }

  public void setDestinationAccountDescription(String destinationAccountDescription) {
    this.destinationAccountDescription = destinationAccountDescription;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing runtime classes keeps a subclass instance from ever equalling a plain instance,
    // which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ExpressSummaryItem expressSummaryItem = (ExpressSummaryItem) o;
    // Objects.equals treats two nulls as equal, so two new items with no fields set compare equal,
    // and the && chain stops at the first field that differs.
    return Objects.equals(this.directDepositAmountCents, expressSummaryItem.directDepositAmountCents) &&
        Objects.equals(this.directDepositSource, expressSummaryItem.directDepositSource) &&
        Objects.equals(this.directDepositDate, expressSummaryItem.directDepositDate) &&
        Objects.equals(this.paidToRalvorioAmountCents, expressSummaryItem.paidToRalvorioAmountCents) &&
        Objects.equals(this.restoreDate, expressSummaryItem.restoreDate) &&
        Objects.equals(this.restoreStatus, expressSummaryItem.restoreStatus) &&
        Objects.equals(this.paycheckRemainderAmountCents, expressSummaryItem.paycheckRemainderAmountCents) &&
        Objects.equals(this.destinationAccountDescription, expressSummaryItem.destinationAccountDescription);
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running total by 31 before adding the next field's hash, so field
    // order changes the value and int overflow simply wraps. For example, a first field that
    // hashes to 5 gives 17 * 31 + 5 = 532 before the second field is added.
    int result = 17;
    result = 31 * result + Objects.hashCode(directDepositAmountCents);
    result = 31 * result + Objects.hashCode(directDepositSource);
    result = 31 * result + Objects.hashCode(directDepositDate);
    result = 31 * result + Objects.hashCode(paidToRalvorioAmountCents);
    result = 31 * result + Objects.hashCode(restoreDate);
    result = 31 * result + Objects.hashCode(restoreStatus);
    result = 31 * result + Objects.hashCode(paycheckRemainderAmountCents);
    result = 31 * result + Objects.hashCode(destinationAccountDescription);
    return result;
  }


  @Override
  public String toString() {
      // Null fields print as the text null, and the status prints as its constant name, for
      // example restoreStatus: Pending.
      return "class ExpressSummaryItem {\n" +
    "  directDepositAmountCents: " + directDepositAmountCents + "\n" +
    "  directDepositSource: " + directDepositSource + "\n" +
    "  directDepositDate: " + directDepositDate + "\n" +
    "  paidToRalvorioAmountCents: " + paidToRalvorioAmountCents + "\n" +
    "  restoreDate: " + restoreDate + "\n" +
    "  restoreStatus: " + restoreStatus + "\n" +
    "  paycheckRemainderAmountCents: " + paycheckRemainderAmountCents + "\n" +
    "  destinationAccountDescription: " + destinationAccountDescription + "\n" +
    "}\n";
  }

}
