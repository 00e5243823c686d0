package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The parameters of an error analytics event: the failed URL, its response code and the message.
 */
@ApiModel(description = "")
public class ErrorAnalyticsParameters extends LoggingParamsBase {

  @SerializedName("url")
  private String url = null;

  @SerializedName("responseCode")
  private Integer responseCode = null;

  @SerializedName("message")
  private String message = null;

  @SerializedName("urlPlusResponseCode")
  private String urlPlusResponseCode = null;


  @ApiModelProperty(value = "")
  public String getUrl() {
    return url;
  }
  public void setUrl(String url) {
    this.url = url;
  }

  @ApiModelProperty(value = "")
  public Integer getResponseCode() {
    return responseCode;
  }
  public void setResponseCode(Integer responseCode) {
    this.responseCode = responseCode;
  }

  @ApiModelProperty(value = "")
  public String getMessage() {
    return message;
  }
  public void setMessage(String message) {
    this.message = message;
  }

  @ApiModelProperty(value = "")
  public String getUrlPlusResponseCode() {
    return urlPlusResponseCode;
  }
  public void setUrlPlusResponseCode(String urlPlusResponseCode) {
    this.urlPlusResponseCode = urlPlusResponseCode;
  }
}
