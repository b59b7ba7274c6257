/*
 * Holds the configuration of a GitHub app installation linked to a workspace: app, organization
 * and installation ids, switches for what the integration does on insights and deployments, an
 * installation status, a stored payload, a repository list and a webhook id. Jackson and Gson both
 * map it to snake_case JSON keys. The nested status enum carries its own Gson adapter plus Jackson
 * creator and value hooks, so it travels as its lowercase string under either library. Each
 * property has a chained setter, a plain setter and an unchecked getter, and the repository list
 * can also grow one item at a time. equals, hashCode and toString cover all thirteen fields.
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

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * GitHub resource configuration
 */
@ApiModel(description = "GitHub resource configuration")
public class WorkspaceIntegrationConfigGithub {
  /**
   * Boxed Long, so an unset id stays null rather than 0; the same holds for the other id fields.
   */
  @JsonProperty("github_app_id")
  @SerializedName("github_app_id")
  private Long githubAppId = null;

  @JsonProperty("github_organization_name")
  @SerializedName("github_organization_name")
  private String githubOrganizationName = null;

  @JsonProperty("github_organization_id")
  @SerializedName("github_organization_id")
  private Long githubOrganizationId = null;

  @JsonProperty("github_installation_id")
  @SerializedName("github_installation_id")
  private Long githubInstallationId = null;

  /**
   * This and the three switches after it are boxed Booleans with no default, so each may be null,
   * true or false, and equals treats null as distinct from false.
   */
  @JsonProperty("create_repository_dispatch_event_for_insight")
  @SerializedName("create_repository_dispatch_event_for_insight")
  private Boolean createRepositoryDispatchEventForInsight = null;

  @JsonProperty("create_issues_for_insights")
  @SerializedName("create_issues_for_insights")
  private Boolean createIssuesForInsights = null;

  @JsonProperty("create_checks_on_deployment")
  @SerializedName("create_checks_on_deployment")
  private Boolean createChecksOnDeployment = null;

  @JsonProperty("allow_manual_check_rerun")
  @SerializedName("allow_manual_check_rerun")
  private Boolean allowManualCheckRerun = null;

  /**
   * Current app installation status
   */
  @JsonAdapter(InstallationStatusEnum.Adapter.class)
  public enum InstallationStatusEnum {
    /**
     * Each constant carries the exact string used in JSON; renaming a constant leaves the JSON
     * unchanged, but changing its string changes both what is written and what is recognised on
     * read.
     */
    CREATED("created"),
    
    DELETED("deleted"),
    
    NEW_PERMISSIONS_ACCEPTED("new_permissions_accepted");

    private String value;

    InstallationStatusEnum(String value) {
      this.value = value;
    }

    /**
     * Jackson writes the enum as this string instead of the constant name; for example
     * NEW_PERMISSIONS_ACCEPTED goes out as new_permissions_accepted.
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Jackson's creator for reading scans the constants in declaration order and returns the first
     * whose string equals the input exactly, case included.
     */
    @JsonCreator
    public static InstallationStatusEnum fromValue(String text) {
      for (InstallationStatusEnum b : InstallationStatusEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Unknown or null text yields null rather than an exception, so an unrecognised status reads
      // as an unset field; for example "Created" returns null because the match is case-sensitive.
      return null;
    }

    public static class Adapter extends TypeAdapter<InstallationStatusEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final InstallationStatusEnum enumeration) throws IOException {
        // Writes the lowercase string, doing for Gson what getValue does for Jackson.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public InstallationStatusEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        // Goes through fromValue, so Gson gets the same null-for-unknown result as Jackson.
        return InstallationStatusEnum.fromValue(String.valueOf(value));
      }
    }
  }

  /**
   * Null until set, and also null after reading a status string that none of the constants match.
   */
  @JsonProperty("installation_status")
  @SerializedName("installation_status")
  private InstallationStatusEnum installationStatus = null;

  /**
   * Kept as an opaque string; this class never parses it.
   */
  @JsonProperty("installation_payload")
  @SerializedName("installation_payload")
  private String installationPayload = null;

  /**
   * Starts as null rather than an empty list, so getRepositories returns null when nothing has
   * been set or added.
   */
  @JsonProperty("repositories")
  @SerializedName("repositories")
  private List<GithubRepository> repositories = null;

  @JsonProperty("default_repository_id")
  @SerializedName("default_repository_id")
  private Long defaultRepositoryId = null;

  @JsonProperty("hook_id")
  @SerializedName("hook_id")
  private String hookId = null;

  /**
   * Like the two organization fields, this is marked required in the API metadata, but the class
   * itself accepts and stores null.
   */
  public WorkspaceIntegrationConfigGithub githubAppId(Long githubAppId) {
    this.githubAppId = githubAppId;
    return this;
  }

   /**
   * GitHub app unique identifier (can be different if customer installs/hosts their own webhook)
   * @return githubAppId
  **/
  @ApiModelProperty(required = true, value = "GitHub app unique identifier (can be different if customer installs/hosts their own webhook)")
  public Long getGithubAppId() {
    return githubAppId;
  }

  public void setGithubAppId(Long githubAppId) {
    this.githubAppId = githubAppId;
  }

  public WorkspaceIntegrationConfigGithub githubOrganizationName(String githubOrganizationName) {
    this.githubOrganizationName = githubOrganizationName;
    return this;
  }

   /**
   * GitHub organization name (variant)
   * @return githubOrganizationName
  **/
  @ApiModelProperty(required = true, value = "GitHub organization name (variant)")
  public String getGithubOrganizationName() {
    return githubOrganizationName;
  }

  public void setGithubOrganizationName(String githubOrganizationName) {
    this.githubOrganizationName = githubOrganizationName;
  }

  public WorkspaceIntegrationConfigGithub githubOrganizationId(Long githubOrganizationId) {
    this.githubOrganizationId = githubOrganizationId;
    return this;
  }

   /**
   * GitHub organization invariant identifier
   * @return githubOrganizationId
  **/
  @ApiModelProperty(required = true, value = "GitHub organization invariant identifier")
  public Long getGithubOrganizationId() {
    return githubOrganizationId;
  }

  public void setGithubOrganizationId(Long githubOrganizationId) {
    this.githubOrganizationId = githubOrganizationId;
  }

  public WorkspaceIntegrationConfigGithub githubInstallationId(Long githubInstallationId) {
    this.githubInstallationId = githubInstallationId;
    return this;
  }

   /**
   * GitHub identifier for this specific app installation
   * @return githubInstallationId
  **/
  @ApiModelProperty(value = "GitHub identifier for this specific app installation")
  public Long getGithubInstallationId() {
    return githubInstallationId;
  }

  public void setGithubInstallationId(Long githubInstallationId) {
    this.githubInstallationId = githubInstallationId;
  }

  public WorkspaceIntegrationConfigGithub createRepositoryDispatchEventForInsight(Boolean createRepositoryDispatchEventForInsight) {
    this.createRepositoryDispatchEventForInsight = createRepositoryDispatchEventForInsight;
    return this;
  }

   /**
   * Creates a GitHub RepositoryDispatch event from an insight
   * @return createRepositoryDispatchEventForInsight
  **/
  @ApiModelProperty(value = "Creates a GitHub RepositoryDispatch event from an insight")
  public Boolean isCreateRepositoryDispatchEventForInsight() {
    return createRepositoryDispatchEventForInsight;
  }

  public void setCreateRepositoryDispatchEventForInsight(Boolean createRepositoryDispatchEventForInsight) {
    this.createRepositoryDispatchEventForInsight = createRepositoryDispatchEventForInsight;
  }

  public WorkspaceIntegrationConfigGithub createIssuesForInsights(Boolean createIssuesForInsights) {
    this.createIssuesForInsights = createIssuesForInsights;
    return this;
  }

   /**
   * Create a new github issue when an insight is received
   * @return createIssuesForInsights
  **/
  @ApiModelProperty(value = "Create a new github issue when an insight is received")
  public Boolean isCreateIssuesForInsights() {
    return createIssuesForInsights;
  }

  public void setCreateIssuesForInsights(Boolean createIssuesForInsights) {
    this.createIssuesForInsights = createIssuesForInsights;
  }

  public WorkspaceIntegrationConfigGithub createChecksOnDeployment(Boolean createChecksOnDeployment) {
    this.createChecksOnDeployment = createChecksOnDeployment;
    return this;
  }

   /**
   * Create new github check runs on mabl deployment
   * @return createChecksOnDeployment
  **/
  @ApiModelProperty(value = "Create new github check runs on mabl deployment")
  public Boolean isCreateChecksOnDeployment() {
    return createChecksOnDeployment;
  }

  public void setCreateChecksOnDeployment(Boolean createChecksOnDeployment) {
    this.createChecksOnDeployment = createChecksOnDeployment;
  }

  public WorkspaceIntegrationConfigGithub allowManualCheckRerun(Boolean allowManualCheckRerun) {
    this.allowManualCheckRerun = allowManualCheckRerun;
    return this;
  }

   /**
   * Allow github check runs to be manually re-run
   * @return allowManualCheckRerun
  **/
  @ApiModelProperty(value = "Allow github check runs to be manually re-run")
  public Boolean isAllowManualCheckRerun() {
    return allowManualCheckRerun;
  }

  public void setAllowManualCheckRerun(Boolean allowManualCheckRerun) {
    this.allowManualCheckRerun = allowManualCheckRerun;
  }

  /**
   * Accepts any constant or null; no order between statuses is enforced here.
   */
  public WorkspaceIntegrationConfigGithub installationStatus(InstallationStatusEnum installationStatus) {
    this.installationStatus = installationStatus;
    return this;
  }

   /**
   * Current app installation status
   * @return installationStatus
  **/
  @ApiModelProperty(value = "Current app installation status")
  public InstallationStatusEnum getInstallationStatus() {
    return installationStatus;
  }

  public void setInstallationStatus(InstallationStatusEnum installationStatus) {
    this.installationStatus = installationStatus;
  }

  public WorkspaceIntegrationConfigGithub installationPayload(String installationPayload) {
    this.installationPayload = installationPayload;
    return this;
  }

   /**
   * JSON serialized payload of original installion notification (future migrations)
   * @return installationPayload
  **/
  @ApiModelProperty(value = "JSON serialized payload of original installion notification (future migrations)")
  public String getInstallationPayload() {
    return installationPayload;
  }

  public void setInstallationPayload(String installationPayload) {
    this.installationPayload = installationPayload;
  }

  /**
   * Stores the caller's list itself rather than a copy, so later changes the caller makes to that
   * list show through this object.
   */
  public WorkspaceIntegrationConfigGithub repositories(List<GithubRepository> repositories) {
    this.repositories = repositories;
    return this;
  }

  /**
   * Appends one repository, creating an ArrayList on first use so the field need not be
   * initialised beforehand.
   */
  public WorkspaceIntegrationConfigGithub addRepositoriesItem(GithubRepository repositoriesItem) {
    if (this.repositories == null) {
      this.repositories = new ArrayList<GithubRepository>();
    }
    // Adds to whatever list is held; if that list came from repositories() or setRepositories and
    // does not support add, such as one from List.of, this call throws.
    this.repositories.add(repositoriesItem);
    return this;
  }

   /**
   * Repository list
   * @return repositories
  **/
  @ApiModelProperty(value = "Repository list")
  public List<GithubRepository> getRepositories() {
    return repositories;
  }

  public void setRepositories(List<GithubRepository> repositories) {
    this.repositories = repositories;
  }

  public WorkspaceIntegrationConfigGithub defaultRepositoryId(Long defaultRepositoryId) {
    this.defaultRepositoryId = defaultRepositoryId;
    return this;
  }

   /**
   * The default github repository id
   * @return defaultRepositoryId
  **/
  @ApiModelProperty(value = "The default github repository id")
  public Long getDefaultRepositoryId() {
    return defaultRepositoryId;
  }

  public void setDefaultRepositoryId(Long defaultRepositoryId) {
    this.defaultRepositoryId = defaultRepositoryId;
  }

  public WorkspaceIntegrationConfigGithub hookId(String hookId) {
    this.hookId = hookId;
    return this;
  }

   /**
   * GitHub app installation specific webhook id
   * @return hookId
  **/
  @ApiModelProperty(value = "GitHub app installation specific webhook id")
  public String getHookId() {
    return hookId;
  }

  public void setHookId(String hookId) {
    this.hookId = hookId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass means a subclass instance is never equal to an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WorkspaceIntegrationConfigGithub workspaceIntegrationConfigGithub = (WorkspaceIntegrationConfigGithub) o;
    // Compares all thirteen fields with Objects.equals; repositories compares as lists, element by
    // element in order, so the same repositories in a different order are not equal.
    return Objects.equals(this.githubAppId, workspaceIntegrationConfigGithub.githubAppId) &&
        Objects.equals(this.githubOrganizationName, workspaceIntegrationConfigGithub.githubOrganizationName) &&
        Objects.equals(this.githubOrganizationId, workspaceIntegrationConfigGithub.githubOrganizationId) &&
        Objects.equals(this.githubInstallationId, workspaceIntegrationConfigGithub.githubInstallationId) &&
        Objects.equals(this.createRepositoryDispatchEventForInsight, workspaceIntegrationConfigGithub.createRepositoryDispatchEventForInsight) &&
        Objects.equals(this.createIssuesForInsights, workspaceIntegrationConfigGithub.createIssuesForInsights) &&
        Objects.equals(this.createChecksOnDeployment, workspaceIntegrationConfigGithub.createChecksOnDeployment) &&
        Objects.equals(this.allowManualCheckRerun, workspaceIntegrationConfigGithub.allowManualCheckRerun) &&
        Objects.equals(this.installationStatus, workspaceIntegrationConfigGithub.installationStatus) &&
        Objects.equals(this.installationPayload, workspaceIntegrationConfigGithub.installationPayload) &&
        Objects.equals(this.repositories, workspaceIntegrationConfigGithub.repositories) &&
        Objects.equals(this.defaultRepositoryId, workspaceIntegrationConfigGithub.defaultRepositoryId) &&
        Objects.equals(this.hookId, workspaceIntegrationConfigGithub.hookId);
  }

  @Override
  public int hashCode() {
    // Uses the same thirteen fields as equals; the list's hash depends on element order and on
    // each GithubRepository's own hashCode.
    return Objects.hash(githubAppId, githubOrganizationName, githubOrganizationId, githubInstallationId, createRepositoryDispatchEventForInsight, createIssuesForInsights, createChecksOnDeployment, allowManualCheckRerun, installationStatus, installationPayload, repositories, defaultRepositoryId, hookId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WorkspaceIntegrationConfigGithub {\n");
    
    sb.append("    githubAppId: ").append(toIndentedString(githubAppId)).append("\n");
    sb.append("    githubOrganizationName: ").append(toIndentedString(githubOrganizationName)).append("\n");
    sb.append("    githubOrganizationId: ").append(toIndentedString(githubOrganizationId)).append("\n");
    sb.append("    githubInstallationId: ").append(toIndentedString(githubInstallationId)).append("\n");
    sb.append("    createRepositoryDispatchEventForInsight: ").append(toIndentedString(createRepositoryDispatchEventForInsight)).append("\n");
    sb.append("    createIssuesForInsights: ").append(toIndentedString(createIssuesForInsights)).append("\n");
    sb.append("    createChecksOnDeployment: ").append(toIndentedString(createChecksOnDeployment)).append("\n");
    sb.append("    allowManualCheckRerun: ").append(toIndentedString(allowManualCheckRerun)).append("\n");
    // The enum prints through its toString, which returns its JSON string rather than the constant
    // name.
    sb.append("    installationStatus: ").append(toIndentedString(installationStatus)).append("\n");
    sb.append("    installationPayload: ").append(toIndentedString(installationPayload)).append("\n");
    // The list prints through its own toString, and any newline inside an element's text is
    // indented by toIndentedString so nested blocks line up.
    sb.append("    repositories: ").append(toIndentedString(repositories)).append("\n");
    sb.append("    defaultRepositoryId: ").append(toIndentedString(defaultRepositoryId)).append("\n");
    sb.append("    hookId: ").append(toIndentedString(hookId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Example: a nested block "class X {\n  a: 1\n}" becomes "class X {\n      a: 1\n    }",
    // shifting every line after the first right by four spaces.
    return o.toString().replace("\n", "\n    ");
  }

}
