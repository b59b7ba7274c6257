/*
 * Holds the status record for one find model candidate: a key plus four Long values, each nullable
 * and bound to a snake_case JSON key by the Jackson and Gson annotations on its field. Each field
 * has a chaining method that sets it and returns this, plus a plain getter and setter. The equals,
 * hashCode and toString methods all read the same five fields, so a field added later must go into
 * all three to keep them consistent.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "The status information used to identify a candidate selector for find model regeneration.")

public class FindModelStatus {
    /**
     * The annotation string is the key both libraries read and write, so the Java field can be
     * renamed freely, but changing the string changes the JSON key.
     */
    @JsonProperty("key")
    @SerializedName("key")
    private FindModelKey key = null;

    /**
     * A boxed Long rather than long, so an absent value stays null instead of turning into 0.
     */
    @JsonProperty("latest_digest_time")
    @SerializedName("latest_digest_time")
    private Long latestDigestTime = null;

    @JsonProperty("created_time")
    @SerializedName("created_time")
    private Long createdTime = null;

    @JsonProperty("digest_count")
    @SerializedName("digest_count")
    private Long digestCount = null;

    @JsonProperty("model_generation_version")
    @SerializedName("model_generation_version")
    private Long modelGenerationVersion = null;

    /**
     * Stores the reference as given and returns this, so calls can chain, e.g. new
     * FindModelStatus().key(k).digestCount(3L) sets two fields in one expression.
     */
    public FindModelStatus key(FindModelKey key) {
        this.key = key;
        return this;
    }

    /**
     * Get key
     *
     * @return key
     **/
    @ApiModelProperty(value = "")
    public FindModelKey getKey() {
        return key;
    }

    public void setKey(FindModelKey key) {
        this.key = key;
    }

    public FindModelStatus latestDigestTime(Long latestDigestTime) {
        this.latestDigestTime = latestDigestTime;
        return this;
    }

    /**
     * The most recent find digest creation time used to create the find model. [epoch milliseconds]
     *
     * @return latestDigestTime
     **/
    @ApiModelProperty(value = "The most recent find digest creation time used to create the find model. [epoch milliseconds]")
    public Long getLatestDigestTime() {
        return latestDigestTime;
    }

    public void setLatestDigestTime(Long latestDigestTime) {
        this.latestDigestTime = latestDigestTime;
    }

    public FindModelStatus createdTime(Long createdTime) {
        this.createdTime = createdTime;
        return this;
    }

    /**
     * Time at which the FindModel was created [epoch milliseconds]
     *
     * @return createdTime
     **/
    @ApiModelProperty(value = "Time at which the FindModel was created [epoch milliseconds]")
    public Long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public FindModelStatus digestCount(Long digestCount) {
        this.digestCount = digestCount;
        return this;
    }

    /**
     * The count of find digests used to create the find model.
     *
     * @return digestCount
     **/
    @ApiModelProperty(value = "The count of find digests used to create the find model.")
    public Long getDigestCount() {
        return digestCount;
    }

    public void setDigestCount(Long digestCount) {
        this.digestCount = digestCount;
    }

    public FindModelStatus modelGenerationVersion(Long modelGenerationVersion) {
        this.modelGenerationVersion = modelGenerationVersion;
        return this;
    }

    /**
     * The version number of the find model generation code used to generate the find model.
     *
     * @return modelGenerationVersion
     **/
    @ApiModelProperty(value = "The version number of the find model generation code used to generate the find model.")
    public Long getModelGenerationVersion() {
        return modelGenerationVersion;
    }

    public void setModelGenerationVersion(Long modelGenerationVersion) {
        this.modelGenerationVersion = modelGenerationVersion;
    }


    /**
     * Checks identity first, then compares classes with getClass rather than instanceof, so a
     * subclass instance never equals a FindModelStatus even when all fields match.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FindModelStatus findModelStatus = (FindModelStatus) o;
        // Objects.equals makes two null fields count as equal and avoids a NullPointerException
        // when only one side is null.
        return Objects.equals(this.key, findModelStatus.key) &&
                Objects.equals(this.latestDigestTime, findModelStatus.latestDigestTime) &&
                Objects.equals(this.createdTime, findModelStatus.createdTime) &&
                Objects.equals(this.digestCount, findModelStatus.digestCount) &&
                Objects.equals(this.modelGenerationVersion, findModelStatus.modelGenerationVersion);
    }

    /**
     * Hashes exactly the five fields that equals compares, so equal objects always get equal
     * hashes; null fields add 0 inside Objects.hash.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(key, latestDigestTime, createdTime, digestCount, modelGenerationVersion);
    }


    /**
     * Builds a multi-line text with one labelled field per line, e.g. a digestCount of 3 prints as
     * "    digestCount: 3", and a null field prints the word null.
     */
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class FindModelStatus {\n");

        // key is the only non-scalar field, so its text may span several lines and is re-indented
        // to sit inside this block.
        sb.append("    key: ").append(toIndentedString(key)).append("\n");
        sb.append("    latestDigestTime: ").append(toIndentedString(latestDigestTime)).append("\n");
        sb.append("    createdTime: ").append(toIndentedString(createdTime)).append("\n");
        sb.append("    digestCount: ").append(toIndentedString(digestCount)).append("\n");
        sb.append("    modelGenerationVersion: ").append(toIndentedString(modelGenerationVersion)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Returns the literal null instead of throwing; otherwise four spaces follow every
        // newline, so "a\nb" becomes "a\n    b" and the first line stays beside the label already
        // appended.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
