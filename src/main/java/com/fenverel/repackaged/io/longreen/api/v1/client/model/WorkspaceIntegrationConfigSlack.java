/*
 * Holds the settings of a channel integration: six String fields giving bot, channel, team and
 * user identifiers and names, plus two lists of SlackUser and SlackGroup entries to mention in
 * messages. Every field starts null and uses the same snake_case key for Jackson and Gson. Scalars
 * are set by chained methods or setters; the two lists can be replaced whole or grown one item at
 * a time by addMentionUsersItem and addMentionGroupsItem, which create an ArrayList the first
 * time. The list setters and getters hand over the list reference itself, so this object and its
 * callers share it. The methods equals, hashCode and toString cover all eight fields.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Slack resource configuration
 **/
@ApiModel(description = "Slack resource configuration")
public class WorkspaceIntegrationConfigSlack {
    @JsonProperty("bot_user_id")
    @SerializedName("bot_user_id")
    private String botUserId = null;

    /**
     * Stored as given, with no format check; any String or null is accepted.
     */
    @JsonProperty("channel_id")
    @SerializedName("channel_id")
    private String channelId = null;

    /**
     * Marked required only in the API metadata; neither the setters nor the chained method reject
     * null, so a fresh instance still holds null here.
     */
    @JsonProperty("channel_name")
    @SerializedName("channel_name")
    private String channelName = null;

    @JsonProperty("team_id")
    @SerializedName("team_id")
    private String teamId = null;

    @JsonProperty("team_name")
    @SerializedName("team_name")
    private String teamName = null;

    @JsonProperty("user_id")
    @SerializedName("user_id")
    private String userId = null;

    /**
     * Null until a list is set or the first item is added, and a null list is not equal to an
     * empty one in equals.
     */
    @JsonProperty("mention_users")
    @SerializedName("mention_users")
    private List<SlackUser> mentionUsers = null;

    @JsonProperty("mention_groups")
    @SerializedName("mention_groups")
    private List<SlackGroup> mentionGroups = null;

    public WorkspaceIntegrationConfigSlack botUserId(String botUserId) {
        this.botUserId = botUserId;
        return this;
    }

    /**
     * bot user id (Slack scoped bot unique id) of bot added by integration
     *
     * @return botUserId
     **/
    @ApiModelProperty("bot user id (Slack scoped bot unique id) of bot added by integration")
    public String getBotUserId() {
        return botUserId;
    }

    public void setBotUserId(String botUserId) {
        this.botUserId = botUserId;
    }

    public WorkspaceIntegrationConfigSlack channelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    /**
     * channel id (Slack scoped unique id)
     *
     * @return channelId
     **/
    @ApiModelProperty("channel id (Slack scoped unique id)")
    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public WorkspaceIntegrationConfigSlack channelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    /**
     * channel name
     *
     * @return channelName
     **/
    @ApiModelProperty(required = true, value = "channel name")
    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public WorkspaceIntegrationConfigSlack teamId(String teamId) {
        this.teamId = teamId;
        return this;
    }

    /**
     * team id (Slack scoped unique id)
     *
     * @return teamId
     **/
    @ApiModelProperty("team id (Slack scoped unique id)")
    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public WorkspaceIntegrationConfigSlack teamName(String teamName) {
        this.teamName = teamName;
        return this;
    }

    /**
     * team name
     *
     * @return teamName
     **/
    @ApiModelProperty("team name")
    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public WorkspaceIntegrationConfigSlack userId(String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * user id (Slack scoped user unique id) of user that added integration
     *
     * @return userId
     **/
    @ApiModelProperty("user id (Slack scoped user unique id) of user that added integration")
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Stores the caller's list itself, not a copy, so later additions through addMentionUsersItem
     * append to that same list object.
     */
    public WorkspaceIntegrationConfigSlack mentionUsers(List<SlackUser> mentionUsers) {
        this.mentionUsers = mentionUsers;
        return this;
    }

    /**
     * Creates the list on first use; on a fresh instance
     * addMentionUsersItem(a).addMentionUsersItem(b) leaves an ArrayList holding [a, b]. If the
     * stored list came from mentionUsers or setMentionUsers and cannot be modified, add throws
     * UnsupportedOperationException; null items are accepted by ArrayList.
     */
    public WorkspaceIntegrationConfigSlack addMentionUsersItem(SlackUser mentionUsersItem) {
        if (this.mentionUsers == null) {
            this.mentionUsers = new ArrayList<SlackUser>();
        }
        this.mentionUsers.add(mentionUsersItem);
        return this;
    }

    /**
     * List of users to mention in the slack message
     *
     * @return mentionUsers
     **/
    @ApiModelProperty("List of users to mention in the slack message")
    public List<SlackUser> getMentionUsers() {
        // Returns the stored list, so changes a caller makes to it also change this object's
        // equals and hashCode results.
        return mentionUsers;
    }

    public void setMentionUsers(List<SlackUser> mentionUsers) {
        this.mentionUsers = mentionUsers;
    }

    public WorkspaceIntegrationConfigSlack mentionGroups(List<SlackGroup> mentionGroups) {
        this.mentionGroups = mentionGroups;
        return this;
    }

    /**
     * Works like addMentionUsersItem: an ArrayList is created on the first call and reused after
     * that, and duplicates are kept.
     */
    public WorkspaceIntegrationConfigSlack addMentionGroupsItem(SlackGroup mentionGroupsItem) {
        if (this.mentionGroups == null) {
            this.mentionGroups = new ArrayList<SlackGroup>();
        }
        this.mentionGroups.add(mentionGroupsItem);
        return this;
    }

    /**
     * List of groups to mention in the slack message
     *
     * @return mentionGroups
     **/
    @ApiModelProperty("List of groups to mention in the slack message")
    public List<SlackGroup> getMentionGroups() {
        return mentionGroups;
    }

    public void setMentionGroups(List<SlackGroup> mentionGroups) {
        this.mentionGroups = mentionGroups;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WorkspaceIntegrationConfigSlack workspaceIntegrationConfigSlack = (WorkspaceIntegrationConfigSlack) o;
        // Lists are compared with List.equals, which checks element order, so [a, b] and [b, a]
        // count as different settings.
        return Objects.equals(this.botUserId, workspaceIntegrationConfigSlack.botUserId) &&
            Objects.equals(this.channelId, workspaceIntegrationConfigSlack.channelId) &&
            Objects.equals(this.channelName, workspaceIntegrationConfigSlack.channelName) &&
            Objects.equals(this.teamId, workspaceIntegrationConfigSlack.teamId) &&
            Objects.equals(this.teamName, workspaceIntegrationConfigSlack.teamName) &&
            Objects.equals(this.userId, workspaceIntegrationConfigSlack.userId) &&
            Objects.equals(this.mentionUsers, workspaceIntegrationConfigSlack.mentionUsers) &&
            Objects.equals(this.mentionGroups, workspaceIntegrationConfigSlack.mentionGroups);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares; the list hashes depend on their
        // contents, so adding an item to a list changes this value.
        return Objects.hash(botUserId, channelId, channelName, teamId, teamName, userId, mentionUsers, mentionGroups);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class WorkspaceIntegrationConfigSlack {\n");

        sb.append("    botUserId: ").append(toIndentedString(botUserId)).append("\n");
        sb.append("    channelId: ").append(toIndentedString(channelId)).append("\n");
        sb.append("    channelName: ").append(toIndentedString(channelName)).append("\n");
        sb.append("    teamId: ").append(toIndentedString(teamId)).append("\n");
        sb.append("    teamName: ").append(toIndentedString(teamName)).append("\n");
        sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
        // The list's own toString output goes through toIndentedString, so any line breaks inside
        // element text are indented under the field name.
        sb.append("    mentionUsers: ").append(toIndentedString(mentionUsers)).append("\n");
        sb.append("    mentionGroups: ").append(toIndentedString(mentionGroups)).append("\n");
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
        // Keeps nested multi-line text aligned by adding four spaces after each newline; a value
        // without newlines is returned as its plain toString.
        return o.toString().replace("\n", "\n    ");
    }
}
