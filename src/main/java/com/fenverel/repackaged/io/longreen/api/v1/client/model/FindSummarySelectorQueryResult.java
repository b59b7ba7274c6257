/*
 * Holds the find summaries for a single selector: the selector id, a nullable list of summaries
 * and its own pagination cursor, each bound to a JSON key by field annotations. It is the element
 * type of the list in FindSummaryQueryResult, so when that result is printed, this object's text
 * appears inside it with an extra level of indentation. Fields start null, and the list is created
 * only when the first item is added.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "The result of a find summary query sorted descending for a specific selector")

public class FindSummarySelectorQueryResult {
    @JsonProperty("selector_id")
    @SerializedName("selector_id")
    private String selectorId = null;

    @JsonProperty("findsummaries")
    @SerializedName("findsummaries")
    private List<FindSummary> findsummaries = null;

    /**
     * A cursor for this selector's own list, stored apart from the top-level cursor on the query
     * result; with only a getter here, it is set through the field annotation when the payload is
     * read.
     */
    @JsonProperty("cursor")
    @SerializedName("cursor")
    private String cursor = null;

    public FindSummarySelectorQueryResult selectorId(String selectorId) {
        this.selectorId = selectorId;
        return this;
    }

    /**
     * The selector ID all the FindSummaries are for
     *
     * @return selectorId
     **/
    @ApiModelProperty(value = "The selector ID all the FindSummaries are for")
    public String getSelectorId() {
        return selectorId;
    }

    public void setSelectorId(String selectorId) {
        this.selectorId = selectorId;
    }

    /**
     * Replaces the whole list reference without copying, so later changes to the caller's list
     * show up here, and changes made here show up in the caller's list.
     */
    public FindSummarySelectorQueryResult findsummaries(List<FindSummary> findsummaries) {
        this.findsummaries = findsummaries;
        return this;
    }

    /**
     * On a fresh instance the first call yields a one-element ArrayList; later calls append in
     * call order.
     */
    public FindSummarySelectorQueryResult addFindsummariesItem(FindSummary findsummariesItem) {
        if (this.findsummaries == null) {
            this.findsummaries = new ArrayList<FindSummary>();
        }
        this.findsummaries.add(findsummariesItem);
        return this;
    }

    /**
     * All find summaries that matched the query for a given selector
     *
     * @return findsummaries
     **/
    @ApiModelProperty(value = "All find summaries that matched the query for a given selector")
    public List<FindSummary> getFindsummaries() {
        return findsummaries;
    }

    public void setFindsummaries(List<FindSummary> findsummaries) {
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
     * Two instances with the same selector and summaries but different cursors are unequal,
     * because all three fields take part in the comparison.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FindSummarySelectorQueryResult findSummarySelectorQueryResult = (FindSummarySelectorQueryResult) o;
        return Objects.equals(this.selectorId, findSummarySelectorQueryResult.selectorId) &&
                Objects.equals(this.findsummaries, findSummarySelectorQueryResult.findsummaries) &&
                Objects.equals(this.cursor, findSummarySelectorQueryResult.cursor);
    }

    /**
     * Uses the same three fields as equals so the equals and hashCode contract holds.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(selectorId, findsummaries, cursor);
    }


    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class FindSummarySelectorQueryResult {\n");

        sb.append("    selectorId: ").append(toIndentedString(selectorId)).append("\n");
        // An ArrayList prints in its "[a, b]" form, and any newlines from nested summaries are
        // indented here.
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
        // Null fields print as the word null; otherwise each embedded newline is followed by four
        // spaces so nested blocks line up under this object's field labels.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
