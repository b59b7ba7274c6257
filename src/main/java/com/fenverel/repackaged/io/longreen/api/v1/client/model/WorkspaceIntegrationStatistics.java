/*
 * Holds four Long operation statistics, two epoch-millisecond times and two approximate counts,
 * each mapped to the same snake_case key for Jackson and Gson. Unlike plain null defaults, each
 * field starts at 0, so a fresh instance reports zero for all four until a value is set. Values
 * are set by chained methods returning this or by void setters, neither of which checks sign or
 * order, and passing null replaces the 0 default with null. The methods equals, hashCode and
 * toString cover the same four fields.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Optional integration operational statistics
 **/
@ApiModel(description = "Optional integration operational statistics")
public class WorkspaceIntegrationStatistics {
    /**
     * Defaults to 0 rather than null, so getLastWriteOperationTime returns 0 on a new instance
     * instead of null.
     */
    @JsonProperty("last_write_operation_time")
    @SerializedName("last_write_operation_time")
    private Long lastWriteOperationTime = 0l;

    @JsonProperty("last_read_operation_time")
    @SerializedName("last_read_operation_time")
    private Long lastReadOperationTime = 0l;

    /**
     * A boxed Long; any value, including negative numbers and null, is stored unchanged.
     */
    @JsonProperty("write_operation_count")
    @SerializedName("write_operation_count")
    private Long writeOperationCount = 0l;

    @JsonProperty("read_operation_count")
    @SerializedName("read_operation_count")
    private Long readOperationCount = 0l;

    /**
     * Assigns and returns this, so setting statistics can chain, e.g. new
     * WorkspaceIntegrationStatistics().writeOperationCount(5L).readOperationCount(12L).
     */
    public WorkspaceIntegrationStatistics lastWriteOperationTime(Long lastWriteOperationTime) {
        this.lastWriteOperationTime = lastWriteOperationTime;
        return this;
    }

    /**
     * UTC epoch millisecond time of last write
     *
     * @return lastWriteOperationTime
     **/
    @ApiModelProperty("UTC epoch millisecond time of last write")
    public Long getLastWriteOperationTime() {
        return lastWriteOperationTime;
    }

    public void setLastWriteOperationTime(Long lastWriteOperationTime) {
        this.lastWriteOperationTime = lastWriteOperationTime;
    }

    public WorkspaceIntegrationStatistics lastReadOperationTime(Long lastReadOperationTime) {
        this.lastReadOperationTime = lastReadOperationTime;
        return this;
    }

    /**
     * UTC epoch millisecond time of last read
     *
     * @return lastReadOperationTime
     **/
    @ApiModelProperty("UTC epoch millisecond time of last read")
    public Long getLastReadOperationTime() {
        return lastReadOperationTime;
    }

    public void setLastReadOperationTime(Long lastReadOperationTime) {
        this.lastReadOperationTime = lastReadOperationTime;
    }

    public WorkspaceIntegrationStatistics writeOperationCount(Long writeOperationCount) {
        this.writeOperationCount = writeOperationCount;
        return this;
    }

    /**
     * Approximate number of write operations
     *
     * @return writeOperationCount
     **/
    @ApiModelProperty("Approximate number of write operations")
    public Long getWriteOperationCount() {
        return writeOperationCount;
    }

    public void setWriteOperationCount(Long writeOperationCount) {
        this.writeOperationCount = writeOperationCount;
    }

    public WorkspaceIntegrationStatistics readOperationCount(Long readOperationCount) {
        this.readOperationCount = readOperationCount;
        return this;
    }

    /**
     * Approximate number of read operations
     *
     * @return readOperationCount
     **/
    @ApiModelProperty("Approximate number of read operations")
    public Long getReadOperationCount() {
        return readOperationCount;
    }

    public void setReadOperationCount(Long readOperationCount) {
        this.readOperationCount = readOperationCount;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WorkspaceIntegrationStatistics workspaceIntegrationStatistics = (WorkspaceIntegrationStatistics) o;
        // Objects.equals compares the Long values, not object identity, so two separately boxed
        // 1000L counts are equal even though == on them may be false; null equals only null.
        return Objects.equals(this.lastWriteOperationTime, workspaceIntegrationStatistics.lastWriteOperationTime) &&
            Objects.equals(this.lastReadOperationTime, workspaceIntegrationStatistics.lastReadOperationTime) &&
            Objects.equals(this.writeOperationCount, workspaceIntegrationStatistics.writeOperationCount) &&
            Objects.equals(this.readOperationCount, workspaceIntegrationStatistics.readOperationCount);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares; for a fresh instance every field is 0,
        // each step is result = 31 * result + 0 starting from 1, and the hash is 31^4 = 923521.
        return Objects.hash(lastWriteOperationTime, lastReadOperationTime, writeOperationCount, readOperationCount);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class WorkspaceIntegrationStatistics {\n");

        // A fresh instance prints "    lastWriteOperationTime: 0", and a field set to null prints
        // "null".
        sb.append("    lastWriteOperationTime: ").append(toIndentedString(lastWriteOperationTime)).append("\n");
        sb.append("    lastReadOperationTime: ").append(toIndentedString(lastReadOperationTime)).append("\n");
        sb.append("    writeOperationCount: ").append(toIndentedString(writeOperationCount)).append("\n");
        sb.append("    readOperationCount: ").append(toIndentedString(readOperationCount)).append("\n");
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
        // A Long's text has no newlines, so this only adds indentation for values whose toString
        // spans several lines.
        return o.toString().replace("\n", "\n    ");
    }
}
