/*
 * Describes the owner of a source-control repository as a mutable bean of five string properties,
 * all null until set. Each property has a chained setter returning the same instance, a getter and
 * a setter, and the annotation pair on each field fixes the snake_case key used by both Jackson
 * and Gson. equals, hashCode and toString cover all five fields in the same order, and toString
 * routes each value through toIndentedString.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * the SCM repository associated with this object
 */
@ApiModel(description = "the SCM repository associated with this object")
public class SourceControlRepositoryOwner {
    /**
     * Stays null when the JSON has no id key; the required flag on its getter is not checked
     * anywhere in this class.
     */
    @JsonProperty("id")
    @SerializedName("id")
    private String id = null;

    @JsonProperty("name")
    @SerializedName("name")
    private String name = null;

    @JsonProperty("owner_type")
    @SerializedName("owner_type")
    private String ownerType = null;

    @JsonProperty("html_url")
    @SerializedName("html_url")
    private String htmlUrl = null;

    @JsonProperty("avatar_url")
    @SerializedName("avatar_url")
    private String avatarUrl = null;

    /**
     * Assigns and returns this, so new SourceControlRepositoryOwner().id("1").name("n") sets two
     * fields on one instance and leaves ownerType, htmlUrl and avatarUrl null.
     */
    public SourceControlRepositoryOwner id(String id) {
        this.id = id;
        return this;
    }

    /**
     * vendor unique repository id (immutable)
     * @return id
     **/
    @ApiModelProperty(required = true, value = "vendor unique repository id (immutable)")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public SourceControlRepositoryOwner name(String name) {
        this.name = name;
        return this;
    }

    /**
     * repository name unique within owner scope
     * @return name
     **/
    @ApiModelProperty(required = true, value = "repository name unique within owner scope")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Accepts any string; no set of owner types is enforced here.
     */
    public SourceControlRepositoryOwner ownerType(String ownerType) {
        this.ownerType = ownerType;
        return this;
    }

    /**
     * Get ownerType
     * @return ownerType
     **/
    @ApiModelProperty(required = true, value = "repository name unique within owner scope")
    public String getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public SourceControlRepositoryOwner htmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
        return this;
    }

    /**
     * HTML page url to view branch tree
     * @return htmlUrl
     **/
    @ApiModelProperty(required = true, value = "HTML page url to view branch tree")
    public String getHtmlUrl() {
        return htmlUrl;
    }

    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
    }

    public SourceControlRepositoryOwner avatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        return this;
    }

    /**
     * owner avatar image URL
     * @return avatarUrl
     **/
    @ApiModelProperty(value = "owner avatar image URL")
    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass equality rather than instanceof keeps subclasses from comparing equal to this
        // class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SourceControlRepositoryOwner sourceControlRepositoryOwner = (SourceControlRepositoryOwner) o;
        // All five fields must match. Objects.equals treats null on both sides as a match and
        // otherwise uses String.equals, so the comparison is exact and case-sensitive.
        return Objects.equals(this.id, sourceControlRepositoryOwner.id) &&
                Objects.equals(this.name, sourceControlRepositoryOwner.name) &&
                Objects.equals(this.ownerType, sourceControlRepositoryOwner.ownerType) &&
                Objects.equals(this.htmlUrl, sourceControlRepositoryOwner.htmlUrl) &&
                Objects.equals(this.avatarUrl, sourceControlRepositoryOwner.avatarUrl);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals so equal owners hash alike. Changing a field after
        // insertion into a hash-based collection strands the entry.
        return Objects.hash(id, name, ownerType, htmlUrl, avatarUrl);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SourceControlRepositoryOwner {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    ownerType: ").append(toIndentedString(ownerType)).append("\n");
        sb.append("    htmlUrl: ").append(toIndentedString(htmlUrl)).append("\n");
        sb.append("    avatarUrl: ").append(toIndentedString(avatarUrl)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // A value containing line breaks gets four spaces after each one, so continuation lines
        // align under the field.
        return o.toString().replace("\n", "\n    ");
    }
}
