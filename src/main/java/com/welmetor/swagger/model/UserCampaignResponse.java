/*
 * Describes one campaign shown to a user: a numeric id, name, title, subtitle, button text, an
 * image code, a layout template code and a list of LadderQuestions, each read from a capitalised
 * JSON key. Every field is nullable and set independently; nothing ties the fields together or
 * checks them. The equals, hashCode and toString methods walk all eight fields in declaration
 * order, so adding a field means extending all three in the same place.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

@ApiModel(description = "")
public class UserCampaignResponse {


    /**
     * Integer rather than int, so an absent CampaignId stays null instead of becoming 0.
     */
    @SerializedName("CampaignId")
    private Integer campaignId = null;

    @SerializedName("CampaignName")
    private String campaignName = null;

    @SerializedName("CampaignTitle")
    private String campaignTitle = null;

    @SerializedName("CampaignSubtitle")
    private String campaignSubtitle = null;

    /**
     * Gson maps the JSON strings "Campaign" and "DoNotReset" to these constants and any other
     * string to null.
     */
    public enum CampaignImageEnum {
        
        @SerializedName("Campaign")
        Campaign, 
        
        @SerializedName("DoNotReset")
        DoNotReset
    }
    @SerializedName("CampaignImage")
    private CampaignImageEnum campaignImage = null;

    @SerializedName("CampaignButtonText")
    private String campaignButtonText = null;

    /**
     * Three layout codes; DoNotReset here is a different constant from
     * CampaignImageEnum.DoNotReset, so code must compare against the right enum.
     */
    public enum CampaignTemplateEnum {
        
        @SerializedName("Horizontal")
        Horizontal, 
        
        @SerializedName("TwoColumn")
        TwoColumn, 
        
        @SerializedName("DoNotReset")
        DoNotReset
    }
    @SerializedName("CampaignTemplate")
    private CampaignTemplateEnum campaignTemplate = null;

    /**
     * Holds whatever list Gson builds or a setter passes in; the getter returns this same
     * reference, so changes made through it alter this object and its hash.
     */
    @SerializedName("CampaignQuestions")
    private List<LadderQuestions> campaignQuestions = null;



    @ApiModelProperty("")
    public Integer getCampaignId() {
        return campaignId;
    }
    public void setCampaignId(Integer campaignId) {
        this.campaignId = campaignId;
    }


    @ApiModelProperty("")
    public String getCampaignName() {
        return campaignName;
    }
    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }


    @ApiModelProperty("")
    public String getCampaignTitle() {
        return campaignTitle;
    }
    public void setCampaignTitle(String campaignTitle) {
        this.campaignTitle = campaignTitle;
    }


    @ApiModelProperty("")
    public String getCampaignSubtitle() {
        return campaignSubtitle;
    }
    public void setCampaignSubtitle(String campaignSubtitle) {
        this.campaignSubtitle = campaignSubtitle;
    }


    @ApiModelProperty("")
    public CampaignImageEnum getCampaignImage() {
        return campaignImage;
    }
    public void setCampaignImage(CampaignImageEnum campaignImage) {
        this.campaignImage = campaignImage;
    }


    @ApiModelProperty("")
    public String getCampaignButtonText() {
        return campaignButtonText;
    }
    public void setCampaignButtonText(String campaignButtonText) {
        this.campaignButtonText = campaignButtonText;
    }


    @ApiModelProperty("")
    public CampaignTemplateEnum getCampaignTemplate() {
        return campaignTemplate;
    }
    public void setCampaignTemplate(CampaignTemplateEnum campaignTemplate) {
        this.campaignTemplate = campaignTemplate;
    }


    @ApiModelProperty("")
    public List<LadderQuestions> getCampaignQuestions() {
        return campaignQuestions;
    }
    /**
     * Stores the caller's list without copying; mutating that list later changes the results of
     * equals and hashCode, which matters if the object is held in a hash set or used as a map key.
     */
    public void setCampaignQuestions(List<LadderQuestions> campaignQuestions) {
        this.campaignQuestions = campaignQuestions;
    }




    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserCampaignResponse userCampaignResponse = (UserCampaignResponse) o;
        // Compares field by field with Objects.equals, so two nulls count as equal, and the list
        // comparison is element by element in order.
        return Objects.equals(campaignId, userCampaignResponse.campaignId) &&
            Objects.equals(campaignName, userCampaignResponse.campaignName) &&
            Objects.equals(campaignTitle, userCampaignResponse.campaignTitle) &&
            Objects.equals(campaignSubtitle, userCampaignResponse.campaignSubtitle) &&
            Objects.equals(campaignImage, userCampaignResponse.campaignImage) &&
            Objects.equals(campaignButtonText, userCampaignResponse.campaignButtonText) &&
            Objects.equals(campaignTemplate, userCampaignResponse.campaignTemplate) &&
            Objects.equals(campaignQuestions, userCampaignResponse.campaignQuestions);
    }

    @Override
    public int hashCode() {
        // Starts at 17 and multiplies by 31 before each field; with all fields null the result is
        // 17 * 31^8, which wraps around on int overflow without harming its use as a hash.
        int result = 17;
        result = 31 * result + Objects.hashCode(campaignId);
        result = 31 * result + Objects.hashCode(campaignName);
        result = 31 * result + Objects.hashCode(campaignTitle);
        result = 31 * result + Objects.hashCode(campaignSubtitle);
        result = 31 * result + Objects.hashCode(campaignImage);
        result = 31 * result + Objects.hashCode(campaignButtonText);
        result = 31 * result + Objects.hashCode(campaignTemplate);
        result = 31 * result + Objects.hashCode(campaignQuestions);
        return result;
    }


    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class UserCampaignResponse {\n");
        
        sb.append("  campaignId: ").append(campaignId).append("\n");
        sb.append("  campaignName: ").append(campaignName).append("\n");
        sb.append("  campaignTitle: ").append(campaignTitle).append("\n");
        sb.append("  campaignSubtitle: ").append(campaignSubtitle).append("\n");
        sb.append("  campaignImage: ").append(campaignImage).append("\n");
        sb.append("  campaignButtonText: ").append(campaignButtonText).append("\n");
        sb.append("  campaignTemplate: ").append(campaignTemplate).append("\n");
        // The list prints through its own toString, so each LadderQuestions element appears as its
        // own toString output.
        sb.append("  campaignQuestions: ").append(campaignQuestions).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
