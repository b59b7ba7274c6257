/*
 * AutoValue record for one script step: an ordered, immutable list of operations plus an optional
 * fingerprint, occurrence index and disabled flag. The builder assembles the step one operation at
 * a time.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions;

import com.google.auto.value.AutoValue;
import com.fenverel.repackaged.com.google.common.collect.ImmutableList;
import com.fenverel.repackaged.javax.annotation.Nullable;

@AutoValue
public abstract class MablscriptStep {
    public abstract ImmutableList<MablscriptOperation> operations();

    @Nullable
    public abstract String fingerprint();

    @Nullable
    public abstract Integer fingerprintOccurrenceIndex();

    /**
     * Boxed Boolean, so this has three states: null when never set, or explicitly true or false.
     */
    @Nullable
    public abstract Boolean disabled();

    public static Builder builder() {
        return new AutoValue_MablscriptStep.Builder();
    }

    public abstract Builder toBuilder();

    /**
     * Builder Bean, generated via AutoValue
     */
    @AutoValue.Builder
    public abstract static class Builder {

        /**
         * The operations list has no setter. When addOperation is never called, build() yields an
         * empty operations list.
         */
        abstract ImmutableList.Builder<MablscriptOperation> operationsBuilder();

        public abstract Builder fingerprint(String fingerprint);

        public abstract Builder fingerprintOccurrenceIndex(Integer fingerprintOccurrenceIndex);

        public abstract Builder disabled(Boolean disabled);

        public Builder addOperation(MablscriptOperation operation) {
            operationsBuilder().add(operation);
            return this;
        }

        public abstract MablscriptStep build();
    }
}
