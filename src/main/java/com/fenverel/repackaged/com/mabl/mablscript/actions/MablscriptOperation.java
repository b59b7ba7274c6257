/*
 * AutoValue record that pairs an action symbol with its ordered argument tokens. The builder
 * collects the arguments one at a time into an ImmutableList.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions;

import com.google.auto.value.AutoValue;
import com.fenverel.repackaged.com.google.common.collect.ImmutableList;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;

import java.util.List;

@AutoValue
public abstract class MablscriptOperation {

    public abstract ImmutableList<MablscriptToken> arguments();

    public abstract String symbol();

    public static Builder builder() {
        return new AutoValue_MablscriptOperation.Builder();
    }

    public abstract Builder toBuilder();


    /**
     * Builder Bean, generated via AutoValue
     */
    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder symbol(String symbol);

        /**
         * AutoValue backs this with a Guava list builder, so arguments() is an empty list when no
         * argument was ever added. Guava rejects null tokens with a NullPointerException.
         */
        abstract ImmutableList.Builder<MablscriptToken> argumentsBuilder();

        public Builder addArgument(MablscriptToken token) {
            argumentsBuilder().add(token);
            return this;
        }

        /**
         * Adds the tokens in the given list's iteration order.
         */
        public Builder addAllArguments(List<MablscriptToken> arguments) {
            arguments.forEach(this::addArgument);
            return this;
        }

        public abstract MablscriptOperation build();
    }
}
