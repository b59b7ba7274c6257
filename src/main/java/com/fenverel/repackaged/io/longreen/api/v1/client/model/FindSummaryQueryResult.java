/*
 * Carries one page of a find summary query: a list of per-selector results and a pagination cursor
 * string, both nullable and bound to JSON keys by field annotations. The list can be replaced
 * whole through findsummaries or setFindsummaries, or grown one item at a time with
 * addFindsummariesItem. The equals, hashCode and toString methods all use both fields.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "The result of a find summary query sorted descending")

public class FindSummaryQueryResult {
    @JsonProperty("findsummaries")
    @SerializedName("findsummaries")
    private List<FindSummarySelectorQueryResult> findsummaries = null;

    /**
     * Has only a getter in this class, so its value is filled from the JSON key through the field
     * annotation when a payload is read.
     */
    @JsonProperty("cursor")
    @SerializedName("cursor")
    private String cursor = null;

    public FindSummaryQueryResult findsummaries(List<FindSummarySelectorQueryResult> findsummaries) {
        this.findsummaries = findsummaries;
        return this;
    }

    /**
     * Creates an ArrayList on first use because the field starts null, then appends to whatever
     * list the field holds, including one passed in earlier through the setter.
     */
    public FindSummaryQueryResult addFindsummariesItem(FindSummarySelectorQueryResult findsummariesItem) {
        if (this.findsummaries == null) {
            this.findsummaries = new ArrayList<FindSummarySelectorQueryResult>();
        }
        this.findsummaries.add(findsummariesItem);
        return this;
    }

    /**
     * All find summaries that matched the query nested under their selector id
     *
     * @return findsummaries
     **/
    @ApiModelProperty(value = "All find summaries that matched the query nested under their selector id")
    public List<FindSummarySelectorQueryResult> getFindsummaries() {
        return findsummaries;
    }

    public void setFindsummaries(List<FindSummarySelectorQueryResult> findsummaries) {
        this.findsummaries = findsummaries;
    }

    /**
     * Cursor used for pagination
     *
     * @return cursor
     **/
    @ApiModelProperty(value = "Cursor used for pagination")
    public String getCursor() {
        return cursor;
    }

    /**
     * List equality goes element by element in order, so the same selector results in a different
     * order compare unequal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FindSummaryQueryResult findSummaryQueryResult = (FindSummaryQueryResult) o;
        return Objects.equals(this.findsummaries, findSummaryQueryResult.findsummaries) &&
                Objects.equals(this.cursor, findSummaryQueryResult.cursor);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(findsummaries, cursor);
    }


    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class FindSummaryQueryResult {\n");

        sb.append("    findsummaries: ").append(toIndentedString(findsummaries)).append("\n");
        sb.append("    cursor: ").append(toIndentedString(cursor)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Null prints as the word null; otherwise each newline in a nested result's text gains
        // four spaces so it nests under the findsummaries label.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
