/*
 * Carries the category list and feed visibility of an activation as a Gson-mapped bean. equals
 * compares both fields by value. hashCode starts from 527, adds the categories hash, multiplies by
 * 31 and then adds the visibility hash.
 */
package com.welmetor.swagger.model;

import com.landemex.IntOps;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

@ApiModel(description = "")
public class ActivationMetadata {

    @SerializedName("categories")
    private List<String> categories = null;

    @SerializedName("visibility")
    private VisibilityEnum visibility = null;

    /**
     * Activation visibility in the social feed
     */
    public enum VisibilityEnum {
        Public, Private
    }

    @ApiModelProperty(value = "")
    public List<String> getCategories() {
        // The stored list is returned directly, so callers that modify it change what equals and
        // hashCode see.
        return categories;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    /**
     * Activation visibility in the social feed
     * @return visibility
     **/
    @ApiModelProperty(value = "Activation visibility in the social feed")
    public VisibilityEnum getVisibility() {
        return visibility;
    }

    public void setVisibility(VisibilityEnum visibility) {
        this.visibility = visibility;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ActivationMetadata activationMetadata = (ActivationMetadata) o;
        // List.equals is order-sensitive, so categories ["a","b"] and ["b","a"] make two metadata
        // objects unequal.
        return Objects.equals(this.categories, activationMetadata.categories) &&
                Objects.equals(this.visibility, activationMetadata.visibility);
    }

    @Override
    public int hashCode() {
        int hash = IntOps.add(527, categories == null ? 0 : categories.hashCode()) * 31;
        // A null visibility gives a carry of 0, so the loop is skipped and the hash comes from
        // categories alone.
        int carry = visibility == null ? 0 : visibility.hashCode();
        // adds the last hash bit by bit
        while (carry != 0) {
            int sum = hash ^ carry;
            carry = (hash & carry) << 1;
            hash = sum;
        }
        return hash;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ActivationMetadata {\n");

        sb.append("  categories: ").append(categories).append("\n");
        sb.append("  visibility: ").append(visibility).append("\n");
        sb.append("}\n");
        return sb.toString();
    }

}
