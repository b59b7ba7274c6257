/*
 * Summarizes journey run outcomes for one time interval: a start and end in epoch milliseconds, a
 * map from a string key to a RunStatusSummary, and one RunStatusSummary of totals. The map can be
 * replaced wholesale or built up entry by entry through putStatusByApplicationItem, which creates
 * it on first use. equals, hashCode and toString cover the four fields and delegate into the
 * nested RunStatusSummary objects.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Journey run status summmary for a particular time period
 */
@ApiModel(description = "Journey run status summmary for a particular time period")
public class RunStatusPeriodSummary {
    /**
     * Both bounds are nullable Long values. No method here checks that start is at most end, or
     * that either is set.
     */
    @JsonProperty("time_interval_start")
    @SerializedName("time_interval_start")
    private Long timeIntervalStart = null;

    @JsonProperty("time_interval_end")
    @SerializedName("time_interval_end")
    private Long timeIntervalEnd = null;

    /**
     * Stays null until a map is assigned or the first item is put, so readers of
     * getStatusByApplication must handle null as well as an empty map.
     */
    @JsonProperty("status_by_application")
    @SerializedName("status_by_application")
    private Map<String, RunStatusSummary> statusByApplication = null;

    /**
     * Held separately from the per-key map; no code here sums the map entries into this value or
     * checks that they match.
     */
    @JsonProperty("status_totals")
    @SerializedName("status_totals")
    private RunStatusSummary statusTotals = null;

    public RunStatusPeriodSummary timeIntervalStart(Long timeIntervalStart) {
        this.timeIntervalStart = timeIntervalStart;
        return this;
    }

    /**
     * Start of the time interval (in epoch milliseconds)
     * @return timeIntervalStart
     **/
    @ApiModelProperty("Start of the time interval (in epoch milliseconds)")
    public Long getTimeIntervalStart() {
        return timeIntervalStart;
    }

    public void setTimeIntervalStart(Long timeIntervalStart) {
        this.timeIntervalStart = timeIntervalStart;
    }

    public RunStatusPeriodSummary timeIntervalEnd(Long timeIntervalEnd) {
        this.timeIntervalEnd = timeIntervalEnd;
        return this;
    }

    /**
     * End of the time interval (in epoch milliseconds)
     * @return timeIntervalEnd
     **/
    @ApiModelProperty("End of the time interval (in epoch milliseconds)")
    public Long getTimeIntervalEnd() {
        return timeIntervalEnd;
    }

    public void setTimeIntervalEnd(Long timeIntervalEnd) {
        this.timeIntervalEnd = timeIntervalEnd;
    }

    /**
     * Stores the caller's map reference as is, with no copy. Later puts through this object
     * therefore change the caller's map, and they throw if that map does not support put.
     */
    public RunStatusPeriodSummary statusByApplication(Map<String, RunStatusSummary> statusByApplication) {
        this.statusByApplication = statusByApplication;
        return this;
    }

    public RunStatusPeriodSummary putStatusByApplicationItem(String key, RunStatusSummary statusByApplicationItem) {
        // Lazy creation lets a fresh instance accept items without first calling
        // statusByApplication or the setter.
        if (this.statusByApplication == null) {
            this.statusByApplication = new HashMap<String, RunStatusSummary>();
        }
        // HashMap.put replaces any earlier entry for the same key, so putting key "a" twice keeps
        // only the second summary.
        this.statusByApplication.put(key, statusByApplicationItem);
        return this;
    }

    /**
     * Get statusByApplication
     * @return statusByApplication
     **/
    @ApiModelProperty("")
    public Map<String, RunStatusSummary> getStatusByApplication() {
        // Returns the live map, not a copy, so changes made through it show up in this object, in
        // equals and in hashCode.
        return statusByApplication;
    }

    public void setStatusByApplication(Map<String, RunStatusSummary> statusByApplication) {
        this.statusByApplication = statusByApplication;
    }

    public RunStatusPeriodSummary statusTotals(RunStatusSummary statusTotals) {
        this.statusTotals = statusTotals;
        return this;
    }

    /**
     * Get statusTotals
     * @return statusTotals
     **/
    @ApiModelProperty("")
    public RunStatusSummary getStatusTotals() {
        return statusTotals;
    }

    public void setStatusTotals(RunStatusSummary statusTotals) {
        this.statusTotals = statusTotals;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RunStatusPeriodSummary runStatusPeriodSummary = (RunStatusPeriodSummary) o;
        // Map equality is entry by entry and uses RunStatusSummary.equals on the values; iteration
        // order does not matter.
        return Objects.equals(this.timeIntervalStart, runStatusPeriodSummary.timeIntervalStart) &&
                Objects.equals(this.timeIntervalEnd, runStatusPeriodSummary.timeIntervalEnd) &&
                Objects.equals(this.statusByApplication, runStatusPeriodSummary.statusByApplication) &&
                Objects.equals(this.statusTotals, runStatusPeriodSummary.statusTotals);
    }

    @Override
    public int hashCode() {
        // Covers the same four fields as equals. The map's hash adds up its entries' hashes, so
        // mutating a nested summary after hashing changes this result too.
        return Objects.hash(timeIntervalStart, timeIntervalEnd, statusByApplication, statusTotals);
    }


    @Override
    public java.lang.String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class RunStatusPeriodSummary {\n");

        sb.append("    timeIntervalStart: ").append(toIndentedString(timeIntervalStart)).append("\n");
        sb.append("    timeIntervalEnd: ").append(toIndentedString(timeIntervalEnd)).append("\n");
        // The map prints as {key=class RunStatusSummary {...}}. Because the nested summary spans
        // several lines, toIndentedString shifts each of its inner lines four more spaces.
        sb.append("    statusByApplication: ").append(toIndentedString(statusByApplication)).append("\n");
        sb.append("    statusTotals: ").append(toIndentedString(statusTotals)).append("\n");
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
        // Adds four spaces after each newline, so each level of nesting indents one step deeper
        // than its parent.
        return o.toString().replace("\n", "\n    ");
    }

}
