/*
 * Message attached to an execution, pairing a severity level with its text; equality and hashing
 * use both values.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonCreator;

import java.util.Objects;

public class ExecutionDetail {

    DetailType detailType;
    String detailText;

    public enum DetailType {
        INFO,
        WARN,
        ERROR;

        @JsonCreator
        public static DetailType valueOfIgnoreCase(String name) {
            for (DetailType b : DetailType.values()) {
                if (String.valueOf(b.name()).equalsIgnoreCase(name)) {
                    return b;
                }
            }
            return null;
        }
    }


    public ExecutionDetail(DetailType detailType, String detailText) {
        this.detailType = detailType;
        this.detailText = detailText;
    }

    public DetailType getDetailType() {
        return detailType;
    }

    public String getDetailText() {
        return detailText;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a subclass instance never equals a plain ExecutionDetail,
        // even with the same fields.
        if (o == null || getClass() != o.getClass()) return false;
        ExecutionDetail that = (ExecutionDetail) o;
        return detailType == that.detailType &&
                Objects.equals(detailText, that.detailText);
    }

    @Override
    public int hashCode() {
        // Objects.hash tolerates a null type or text.
        return Objects.hash(detailType, detailText);
    }
}
