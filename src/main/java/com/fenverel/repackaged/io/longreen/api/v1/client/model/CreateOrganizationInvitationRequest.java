/*
 * Holds the fields of a request to create an organization invitation, each mapped to the same
 * snake_case JSON key for both Jackson and Gson through paired annotations. A field can be written
 * by a fluent method that returns this for chaining or by a plain setter; both store into the same
 * field, so the last call wins. Every field starts null except inviteType, which starts as EMAIL,
 * so a request that never sets it still sends "email". The equals, hashCode and toString methods
 * all read the same six fields, so a new field has to be added to all three to keep them in step.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonCreator;
import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonValue;
import com.fenverel.repackaged.com.google.gson.TypeAdapter;
import com.fenverel.repackaged.com.google.gson.annotations.JsonAdapter;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;
import com.fenverel.repackaged.com.google.gson.stream.JsonReader;
import com.fenverel.repackaged.com.google.gson.stream.JsonWriter;

import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CreateOrganizationInvitationRequest {
  @JsonProperty("invitee_email")
  @SerializedName("invitee_email")
  private String inviteeEmail = null;

  /**
   * Starts null rather than empty, so callers must allow for a null list. The list passed to
   * allowListEmails or setAllowListEmails is stored as is, not copied, so later
   * addAllowListEmailsItem calls append to the caller's own list.
   */
  @JsonProperty("allow_list_emails")
  @SerializedName("allow_list_emails")
  private List<String> allowListEmails = null;

  /**
   * A boxed Integer so that null can mean "not given". No range check is made here, so zero or
   * negative values are stored unchanged.
   */
  @JsonProperty("validity_seconds")
  @SerializedName("validity_seconds")
  private Integer validitySeconds = null;

  @JsonProperty("invitee_role")
  @SerializedName("invitee_role")
  private UserRole inviteeRole = null;

  @JsonProperty("accept_uri_template")
  @SerializedName("accept_uri_template")
  private InvitationAcceptUriTemplate acceptUriTemplate = null;

  /**
   * Gets or Sets inviteType
   */
  @JsonAdapter(InviteTypeEnum.Adapter.class)
  public enum InviteTypeEnum {
    /**
     * Each constant carries the wire string that getValue writes and fromValue matches.
     */
    EMAIL("email"),
    LINK("link");

    private String value;

    InviteTypeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static InviteTypeEnum fromValue(String text) {
      for (InviteTypeEnum b : InviteTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<InviteTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final InviteTypeEnum enumeration) throws IOException {
        // Writes the wire string, not the constant name, so LINK is written as "link".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public InviteTypeEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the next token as a string and maps it through fromValue, so an unknown string is
        // read as null rather than failing the parse.
        String value = jsonReader.nextString();
        return InviteTypeEnum.fromValue(String.valueOf(value));
      }
    }
  }  @JsonProperty("invite_type")
  @SerializedName("invite_type")
  private InviteTypeEnum inviteType = InviteTypeEnum.EMAIL;

  public CreateOrganizationInvitationRequest inviteeEmail(String inviteeEmail) {
    this.inviteeEmail = inviteeEmail;
    return this;
  }

  /**
   * The e-mail address to which the invitation should be sent
   *
   * @return inviteeEmail
   **/

  @ApiModelProperty("The e-mail address to which the invitation should be sent")
  public String getInviteeEmail() {
    return inviteeEmail;
  }

  public void setInviteeEmail(String inviteeEmail) {
    this.inviteeEmail = inviteeEmail;
  }

  public CreateOrganizationInvitationRequest allowListEmails(List<String> allowListEmails) {
    this.allowListEmails = allowListEmails;
    return this;
  }

  /**
   * Creates the list on first use so that items can be added while the field is still null.
   * Duplicates are kept, since ArrayList allows them.
   */
  public CreateOrganizationInvitationRequest addAllowListEmailsItem(String allowListEmailsItem) {
    if (this.allowListEmails == null) {
      this.allowListEmails = new ArrayList<String>();
    }
    this.allowListEmails.add(allowListEmailsItem);
    return this;
  }

  /**
   * The e-mail addresses allowed to accept this invitation
   *
   * @return allowListEmails
   **/

  @ApiModelProperty("The e-mail addresses allowed to accept this invitation")
  public List<String> getAllowListEmails() {
    return allowListEmails;
  }

  public void setAllowListEmails(List<String> allowListEmails) {
    this.allowListEmails = allowListEmails;
  }

  public CreateOrganizationInvitationRequest validitySeconds(Integer validitySeconds) {
    this.validitySeconds = validitySeconds;
    return this;
  }

  /**
   * The number of seconds this invite should be valid for
   *
   * @return validitySeconds
   **/

  @ApiModelProperty("The number of seconds this invite should be valid for")
  public Integer getValiditySeconds() {
    return validitySeconds;
  }

  public void setValiditySeconds(Integer validitySeconds) {
    this.validitySeconds = validitySeconds;
  }

  public CreateOrganizationInvitationRequest inviteeRole(UserRole inviteeRole) {
    this.inviteeRole = inviteeRole;
    return this;
  }

  /**
   * The role to grant to the invitee
   *
   * @return inviteeRole
   **/

  @ApiModelProperty(required = true, value = "The role to grant to the invitee")
  public UserRole getInviteeRole() {
    return inviteeRole;
  }

  public void setInviteeRole(UserRole inviteeRole) {
    this.inviteeRole = inviteeRole;
  }

  public CreateOrganizationInvitationRequest acceptUriTemplate(InvitationAcceptUriTemplate acceptUriTemplate) {
    this.acceptUriTemplate = acceptUriTemplate;
    return this;
  }

  /**
   * Template used to construct the final accept URI
   *
   * @return acceptUriTemplate
   **/

  @ApiModelProperty(required = true, value = "Template used to construct the final accept URI")
  public InvitationAcceptUriTemplate getAcceptUriTemplate() {
    return acceptUriTemplate;
  }

  public void setAcceptUriTemplate(InvitationAcceptUriTemplate acceptUriTemplate) {
    this.acceptUriTemplate = acceptUriTemplate;
  }

  /**
   * Passing null here replaces the EMAIL default with null.
   */
  public CreateOrganizationInvitationRequest inviteType(InviteTypeEnum inviteType) {
    this.inviteType = inviteType;
    return this;
  }

  /**
   * Get inviteType
   *
   * @return inviteType
   **/

  @ApiModelProperty("")
  public InviteTypeEnum getInviteType() {
    return inviteType;
  }

  public void setInviteType(InviteTypeEnum inviteType) {
    this.inviteType = inviteType;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes rather than using instanceof, so an instance of a subclass
    // never equals an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateOrganizationInvitationRequest createOrganizationInvitationRequest = (CreateOrganizationInvitationRequest) o;
    // Objects.equals treats two nulls as equal, so two freshly built requests compare equal. The
    // lists are compared element by element, in order.
    return Objects.equals(this.inviteeEmail, createOrganizationInvitationRequest.inviteeEmail) &&
           Objects.equals(this.allowListEmails, createOrganizationInvitationRequest.allowListEmails) &&
           Objects.equals(this.validitySeconds, createOrganizationInvitationRequest.validitySeconds) &&
           Objects.equals(this.inviteeRole, createOrganizationInvitationRequest.inviteeRole) &&
           Objects.equals(this.acceptUriTemplate, createOrganizationInvitationRequest.acceptUriTemplate) &&
           Objects.equals(this.inviteType, createOrganizationInvitationRequest.inviteType);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, so equal requests always get equal hash
    // codes.
    return Objects.hash(inviteeEmail, allowListEmails, validitySeconds, inviteeRole, acceptUriTemplate, inviteType);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CreateOrganizationInvitationRequest {\n");
    
    sb.append("    inviteeEmail: ").append(toIndentedString(inviteeEmail)).append("\n");
    sb.append("    allowListEmails: ").append(toIndentedString(allowListEmails)).append("\n");
    sb.append("    validitySeconds: ").append(toIndentedString(validitySeconds)).append("\n");
    sb.append("    inviteeRole: ").append(toIndentedString(inviteeRole)).append("\n");
    sb.append("    acceptUriTemplate: ").append(toIndentedString(acceptUriTemplate)).append("\n");
    sb.append("    inviteType: ").append(toIndentedString(inviteType)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field is printed as the literal text "null" instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces so that nested model output lines up under
    // its field name. For example, "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
