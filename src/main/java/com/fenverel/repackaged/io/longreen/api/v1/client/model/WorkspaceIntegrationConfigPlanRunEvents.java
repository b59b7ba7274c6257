/*
 * Holds four Boolean flags that choose which plan run events send a notification, each mapped to
 * the same snake_case key for Jackson through @JsonProperty and for Gson through @SerializedName,
 * so both libraries read and write identical names. Each flag starts null and is set either
 * through a chained method that returns this or through a plain void setter, and is read through
 * an "is" getter. The methods equals, hashCode and toString all walk the same four fields, so two
 * instances whose flags match field by field compare equal, hash alike and print alike.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "Send notifications for the following plan run events")
public class WorkspaceIntegrationConfigPlanRunEvents {
    /**
     * Left null until set, so an unset flag is neither true nor false, and unboxing it directly,
     * as in if (isPlanRunStarted()), throws NullPointerException.
     */
    @JsonProperty("plan_run_started")
    @SerializedName("plan_run_started")
    private Boolean planRunStarted = null;

    @JsonProperty("plan_run_passed")
    @SerializedName("plan_run_passed")
    private Boolean planRunPassed = null;

    @JsonProperty("plan_run_failed")
    @SerializedName("plan_run_failed")
    private Boolean planRunFailed = null;

    @JsonProperty("plan_run_status_changed")
    @SerializedName("plan_run_status_changed")
    private Boolean planRunStatusChanged = null;

    /**
     * Assigns and returns this so settings chain, e.g. new
     * WorkspaceIntegrationConfigPlanRunEvents().planRunStarted(true).planRunFailed(true) leaves
     * the other two flags null.
     */
    public WorkspaceIntegrationConfigPlanRunEvents planRunStarted(Boolean planRunStarted) {
        this.planRunStarted = planRunStarted;
        return this;
    }

    /**
     * Send notification when plan run starts
     *
     * @return planRunStarted
     **/
    @ApiModelProperty("Send notification when plan run starts")
    public Boolean isPlanRunStarted() {
        return planRunStarted;
    }

    /**
     * Same assignment as planRunStarted(Boolean) without the chained return; null is accepted and
     * resets the flag to unset.
     */
    public void setPlanRunStarted(Boolean planRunStarted) {
        this.planRunStarted = planRunStarted;
    }

    public WorkspaceIntegrationConfigPlanRunEvents planRunPassed(Boolean planRunPassed) {
        this.planRunPassed = planRunPassed;
        return this;
    }

    /**
     * Send notification when plan run completes with passing status
     *
     * @return planRunPassed
     **/
    @ApiModelProperty("Send notification when plan run completes with passing status")
    public Boolean isPlanRunPassed() {
        return planRunPassed;
    }

    public void setPlanRunPassed(Boolean planRunPassed) {
        this.planRunPassed = planRunPassed;
    }

    public WorkspaceIntegrationConfigPlanRunEvents planRunFailed(Boolean planRunFailed) {
        this.planRunFailed = planRunFailed;
        return this;
    }

    /**
     * Send notification when plan run completes with failed, cancelled or terminated status
     *
     * @return planRunFailed
     **/
    @ApiModelProperty("Send notification when plan run completes with failed, cancelled or terminated status")
    public Boolean isPlanRunFailed() {
        return planRunFailed;
    }

    public void setPlanRunFailed(Boolean planRunFailed) {
        this.planRunFailed = planRunFailed;
    }

    public WorkspaceIntegrationConfigPlanRunEvents planRunStatusChanged(Boolean planRunStatusChanged) {
        this.planRunStatusChanged = planRunStatusChanged;
        return this;
    }

    /**
     * Send notification when status of plan run changes (e.g. failed to succeeded)
     *
     * @return planRunStatusChanged
     **/
    @ApiModelProperty("Send notification when status of plan run changes (e.g. failed to succeeded)")
    public Boolean isPlanRunStatusChanged() {
        return planRunStatusChanged;
    }

    public void setPlanRunStatusChanged(Boolean planRunStatusChanged) {
        this.planRunStatusChanged = planRunStatusChanged;
    }


    /**
     * The getClass comparison means an instance of a subclass is never equal to a plain instance,
     * even with the same flags; Objects.equals counts two nulls as equal but null and false as
     * different, so {started=true} and {started=true, passed=false} are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WorkspaceIntegrationConfigPlanRunEvents workspaceIntegrationConfigPlanRunEvents = (WorkspaceIntegrationConfigPlanRunEvents) o;
        return Objects.equals(this.planRunStarted, workspaceIntegrationConfigPlanRunEvents.planRunStarted) &&
            Objects.equals(this.planRunPassed, workspaceIntegrationConfigPlanRunEvents.planRunPassed) &&
            Objects.equals(this.planRunFailed, workspaceIntegrationConfigPlanRunEvents.planRunFailed) &&
            Objects.equals(this.planRunStatusChanged, workspaceIntegrationConfigPlanRunEvents.planRunStatusChanged);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, which keeps equal instances hashing
        // alike; null fields contribute 0.
        return Objects.hash(planRunStarted, planRunPassed, planRunFailed, planRunStatusChanged);
    }


    /**
     * Prints one field per line with a four-space indent, e.g. "    planRunStarted: true", or
     * "null" for an unset flag.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class WorkspaceIntegrationConfigPlanRunEvents {\n");

        sb.append("    planRunStarted: ").append(toIndentedString(planRunStarted)).append("\n");
        sb.append("    planRunPassed: ").append(toIndentedString(planRunPassed)).append("\n");
        sb.append("    planRunFailed: ").append(toIndentedString(planRunFailed)).append("\n");
        sb.append("    planRunStatusChanged: ").append(toIndentedString(planRunStatusChanged)).append("\n");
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
        // Indents every line after the first of a multi-line value; a Boolean has no newline, so
        // it passes through unchanged.
        return o.toString().replace("\n", "\n    ");
    }
}
