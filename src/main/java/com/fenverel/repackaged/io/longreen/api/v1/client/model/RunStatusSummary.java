/*
 * Holds three nullable Long counts of journey runs that passed, failed or were terminated for one
 * grouping. RunStatusPeriodSummary uses it both per map entry and for totals. Instances are built
 * through the chainable methods or the setters and compared by value.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Journey run status summmary for a single grouping/aggregation
 */
@ApiModel(description = "Journey run status summmary for a single grouping/aggregation")
public class RunStatusSummary {
    /**
     * The three counts are independent nullable Longs; none is derived from another, and no code
     * here rejects negative values.
     */
    @JsonProperty("passed_journey_run_count")
    @SerializedName("passed_journey_run_count")
    private Long passedJourneyRunCount = null;

    @JsonProperty("failed_journey_run_count")
    @SerializedName("failed_journey_run_count")
    private Long failedJourneyRunCount = null;

    @JsonProperty("terminated_journey_run_count")
    @SerializedName("terminated_journey_run_count")
    private Long terminatedJourneyRunCount = null;

    /**
     * Returns this for chaining. For example, new
     * RunStatusSummary().passedJourneyRunCount(3L).failedJourneyRunCount(1L) leaves terminated at
     * null.
     */
    public RunStatusSummary passedJourneyRunCount(Long passedJourneyRunCount) {
        this.passedJourneyRunCount = passedJourneyRunCount;
        return this;
    }

    /**
     * Total number of journey runs with status completed
     * @return passedJourneyRunCount
     **/
    @ApiModelProperty("Total number of journey runs with status completed")
    public Long getPassedJourneyRunCount() {
        return passedJourneyRunCount;
    }

    public void setPassedJourneyRunCount(Long passedJourneyRunCount) {
        this.passedJourneyRunCount = passedJourneyRunCount;
    }

    public RunStatusSummary failedJourneyRunCount(Long failedJourneyRunCount) {
        this.failedJourneyRunCount = failedJourneyRunCount;
        return this;
    }

    /**
     * Total number of journey runs with status failed
     * @return failedJourneyRunCount
     **/
    @ApiModelProperty("Total number of journey runs with status failed")
    public Long getFailedJourneyRunCount() {
        return failedJourneyRunCount;
    }

    public void setFailedJourneyRunCount(Long failedJourneyRunCount) {
        this.failedJourneyRunCount = failedJourneyRunCount;
    }

    public RunStatusSummary terminatedJourneyRunCount(Long terminatedJourneyRunCount) {
        this.terminatedJourneyRunCount = terminatedJourneyRunCount;
        return this;
    }

    /**
     * Total number of journey runs with status terminated
     * @return terminatedJourneyRunCount
     **/
    @ApiModelProperty("Total number of journey runs with status terminated")
    public Long getTerminatedJourneyRunCount() {
        return terminatedJourneyRunCount;
    }

    public void setTerminatedJourneyRunCount(Long terminatedJourneyRunCount) {
        this.terminatedJourneyRunCount = terminatedJourneyRunCount;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RunStatusSummary runStatusSummary = (RunStatusSummary) o;
        // Objects.equals compares the Long values, not their identities, so two separately boxed
        // 3L counts are equal, and a null count equals only null.
        return Objects.equals(this.passedJourneyRunCount, runStatusSummary.passedJourneyRunCount) &&
                Objects.equals(this.failedJourneyRunCount, runStatusSummary.failedJourneyRunCount) &&
                Objects.equals(this.terminatedJourneyRunCount, runStatusSummary.terminatedJourneyRunCount);
    }

    @Override
    public int hashCode() {
        // Objects.hash starts at 1 and, for each field, multiplies by 31 and adds the field's
        // hash, counting null as 0. With counts 3, 1, 0 this gives 34, then 1055, then 32705; with
        // all three null it gives 29791.
        return Objects.hash(passedJourneyRunCount, failedJourneyRunCount, terminatedJourneyRunCount);
    }


    @Override
    public java.lang.String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class RunStatusSummary {\n");

        // With counts 3, 1 and null, the output reads "    passedJourneyRunCount: 3", "
        // failedJourneyRunCount: 1", "    terminatedJourneyRunCount: null", each on its own line.
        sb.append("    passedJourneyRunCount: ").append(toIndentedString(passedJourneyRunCount)).append("\n");
        sb.append("    failedJourneyRunCount: ").append(toIndentedString(failedJourneyRunCount)).append("\n");
        sb.append("    terminatedJourneyRunCount: ").append(toIndentedString(terminatedJourneyRunCount)).append("\n");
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
        // Long values print on one line, so the replace changes nothing here. It matters only when
        // this output is embedded inside a parent's toString.
        return o.toString().replace("\n", "\n    ");
    }

}
