package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The native API's status answer: Status is "ok" or an error status; Message carries the payload
 * (text, or an object or list that Gson reads as maps and lists).
 */
@ApiModel(description = "")
public class StatusMessageResponse   {

  @SerializedName("Status")
  private String status = null;

  @SerializedName("Message")
  private Object message = null;


  @ApiModelProperty(required = true, value = "")
  public String getStatus() {
    return status;
  }
  public void setStatus(String status) {
    this.status = status;
  }

  @ApiModelProperty(required = true, value = "")
  public Object getMessage() {
    return message;
  }
  public void setMessage(Object message) {
    this.message = message;
  }
}
