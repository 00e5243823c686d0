/*
 * Holds the identifier returned for an uploaded image, bound by Gson to the JSON key ImageId, with
 * null-aware equality on that one field.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class UploadImageResponse {
  
  /**
   * Kept as a String, so equality is an exact text comparison and case matters.
   */
  @SerializedName("ImageId")
  private String imageId = null;

  
  @ApiModelProperty(required = true, value = "")
  public String getImageId() {
    return imageId;
  }
  public void setImageId(String imageId) {
    this.imageId = imageId;
  }

  

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UploadImageResponse uploadImageResponse = (UploadImageResponse) o;
    return (this.imageId == null ? uploadImageResponse.imageId == null : this.imageId.equals(uploadImageResponse.imageId));
  }

  @Override
  public int hashCode() {
    // The hash is 527 plus the id's hash; a null id hashes to exactly 527, the same as every other
    // response whose id is null.
    return 527 + (imageId == null ? 0 : imageId.hashCode());
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class UploadImageResponse {\n");
    
    sb.append("  imageId: ").append(imageId).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
