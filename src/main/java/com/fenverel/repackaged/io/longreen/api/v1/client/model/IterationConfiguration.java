/*
 * Holds how a flow iterates: a type from a three-value enum and a free-form value string. The enum
 * carries its own wire strings and converters for both libraries. Jackson uses getValue and
 * fromValue through its annotations, while Gson uses the nested Adapter, which reads and writes
 * the same lowercase strings. Text that matches no constant becomes null rather than raising an
 * error, so an unknown type arrives as a null iterationType.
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
import java.util.Objects;

@ApiModel(description = "Configuration for iterations on a flow")
public class IterationConfiguration {
    /**
     * The type of iteration
     */
    @JsonAdapter(IterationTypeEnum.Adapter.class)
    public enum IterationTypeEnum {
        FIXED("fixed"),

        VARIABLE("variable"),

        ARRAY("array");

        /**
         * Lowercase wire string for each constant, e.g. "fixed" for FIXED.
         */
        private String value;

        IterationTypeEnum(String value) {
            this.value = value;
        }

        /**
         * Serialization writes this string rather than the constant name, so VARIABLE appears as
         * "variable".
         */
        @JsonValue
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        @JsonCreator
        public static IterationTypeEnum fromValue(String text) {
            // A linear scan over the three constants. The match is exact and case-sensitive, so
            // "array" gives ARRAY, while "Array" or null gives null.
            for (IterationTypeEnum b : IterationTypeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<IterationTypeEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final IterationTypeEnum enumeration) throws IOException {
                // Writes the enum's wire string as a JSON string value, the same text Jackson
                // emits through getValue.
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public IterationTypeEnum read(final JsonReader jsonReader) throws IOException {
                // Reads the next token as text and passes it to fromValue, so an unmatched string
                // yields null instead of an exception.
                String value = jsonReader.nextString();
                return IterationTypeEnum.fromValue(String.valueOf(value));
            }
        }
    }

    @JsonProperty("iteration_type")
    @SerializedName("iteration_type")
    private IterationTypeEnum iterationType = null;

    /**
     * Kept as a string because it may hold a number, a variable name or a range, as its property
     * text says; this class neither parses nor checks it.
     */
    @JsonProperty("iteration_value")
    @SerializedName("iteration_value")
    private String iterationValue = null;

    /**
     * Fluent setter that returns this so type and value can be set in one chain.
     */
    public IterationConfiguration iterationType(IterationTypeEnum iterationType) {
        this.iterationType = iterationType;
        return this;
    }

    @ApiModelProperty("The type of iteration")
    public IterationTypeEnum getIterationType() {
        return iterationType;
    }

    public void setIterationType(IterationTypeEnum iterationType) {
        this.iterationType = iterationType;
    }

    public IterationConfiguration iterationValue(String iterationValue) {
        this.iterationValue = iterationValue;
        return this;
    }

    @ApiModelProperty("A number or the name of the variable containing the number or a range of values to iterate over")
    public String getIterationValue() {
        return iterationValue;
    }

    public void setIterationValue(String iterationValue) {
        this.iterationValue = iterationValue;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        IterationConfiguration iterationConfiguration = (IterationConfiguration) o;
        // Enum constants compare by identity via Objects.equals; a null type equals only another
        // null type.
        return Objects.equals(this.iterationType, iterationConfiguration.iterationType) &&
            Objects.equals(this.iterationValue, iterationConfiguration.iterationValue);
    }

    @Override
    public int hashCode() {
        return Objects.hash(iterationType, iterationValue);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class IterationConfiguration {\n");

        sb.append("    iterationType: ").append(toIndentedString(iterationType)).append("\n");
        sb.append("    iterationValue: ").append(toIndentedString(iterationValue)).append("\n");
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
        // Indents nested lines by four spaces for toString; a null becomes the text "null" just
        // above.
        return o.toString().replace("\n", "\n    ");
    }

}
