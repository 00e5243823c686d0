package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * A bank the user can connect: its logos and the challenges (credential fields) its login asks for.
 */
@ApiModel(description = "")
public class Bank   {

  @SerializedName("Id")
  private String id = null;

  @SerializedName("Name")
  private String name = null;

  @SerializedName("Images")
  private List<Image> images = null;

  @SerializedName("Challenges")
  private List<Challenge> challenges = null;

  @SerializedName("Url")
  private String url = null;


  @ApiModelProperty(required = true, value = "")
  public String getId() {
    return id;
  }
  public void setId(String id) {
    this.id = id;
  }

  @ApiModelProperty(required = true, value = "")
  public String getName() {
    return name;
  }
  public void setName(String name) {
    this.name = name;
  }

  @ApiModelProperty(required = true, value = "")
  public List<Image> getImages() {
    return images;
  }
  public void setImages(List<Image> images) {
    this.images = images;
  }

  @ApiModelProperty(required = true, value = "")
  public List<Challenge> getChallenges() {
    return challenges;
  }
  public void setChallenges(List<Challenge> challenges) {
    this.challenges = challenges;
  }

  @ApiModelProperty(value = "")
  public String getUrl() {
    return url;
  }
  public void setUrl(String url) {
    this.url = url;
  }
}
