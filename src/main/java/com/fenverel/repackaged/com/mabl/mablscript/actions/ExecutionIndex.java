/*
 * Immutable set of counters locating the current step and action in a flow, kept separately for
 * source positions and for runs that include retries. It also holds per-symbol counts of executed
 * actions and an id for the current step run. Each increment method returns a new instance through
 * toBuilder and leaves the receiver unchanged, so callers must keep the returned value. An empty
 * Optional means a counter has not started; incrementIndex turns it into 0 and incrementCount
 * turns it into 1.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions;

import com.google.auto.value.AutoValue;
import com.fenverel.repackaged.com.google.common.collect.Maps;
import com.fenverel.repackaged.javax.annotation.Nullable;

import java.util.Collections;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Supplier;

@AutoValue
public abstract class ExecutionIndex {

    public abstract Optional<Integer> stepSourceIndexInFlow();

    public abstract Optional<Integer> actionSourceIndexInStep();

    public abstract Optional<Integer> cumulativeActionSourceIndexInFlow();

    /**
     * Index of step execution, after factoring in retries
     */
    public abstract Optional<Integer> stepRunIndexInFlow();

    /**
     * Index of retries for a step
     */
    public abstract Optional<Integer> stepRunAttemptIndex();

    public abstract Optional<Integer> actionRunIndexInStep();

    public abstract Optional<Integer> cumulativeActionRunIndexInFlow();

    @Nullable
    protected abstract Map<String, Integer> executedActionCountBySymbol();

    public abstract Optional<String> stepRunId();

    /**
     * Zero-based: empty gives 0, and 4 gives 5.
     */
    public static Integer incrementIndex(Supplier<Optional<Integer>> supplier) {
        return supplier.get().map(integer -> integer + 1).orElse(0);
    }

    /**
     * One-based: empty gives 1, since the first execution counts as one; 2 gives 3.
     */
    public static Integer incrementCount(Supplier<Optional<Integer>> supplier) {
        return supplier.get().map(integer -> integer + 1).orElse(1);
    }

    public static Builder builder() {
        return new AutoValue_ExecutionIndex.Builder();
    }

    public abstract Builder toBuilder();

    /**
     * Starts a new source step with a fresh random run id, so a source index of 2 becomes 3.
     * Clearing the action index and attempt index makes the next incrementActionIndex and
     * incrementStepRunIndex start them at 0.
     */
    public ExecutionIndex incrementStepIndex() {
        return toBuilder()
                .stepRunId(UUID.randomUUID().toString())
                .stepSourceIndexInFlow(incrementIndex(this::stepSourceIndexInFlow))
                .actionSourceIndexInStep(null)
                .stepRunAttemptIndex(null)
                .build();
    }

    public ExecutionIndex incrementStepRunIndex() {
        return incrementStepRunIndexBuilder().build();
    }

    /**
     * Advances the flow-wide run index and the attempt index together, and clears the action run
     * index so the step's actions are counted from 0 again.
     */
    private ExecutionIndex.Builder incrementStepRunIndexBuilder() {
        return toBuilder()
                .stepRunIndexInFlow(incrementIndex(this::stepRunIndexInFlow))
                .stepRunAttemptIndex(incrementIndex(this::stepRunAttemptIndex))
                .actionRunIndexInStep(null);
    }

    /**
     * Same as the no-argument form, but also sets the flow-wide action run index to the given
     * value instead of keeping it.
     */
    public ExecutionIndex incrementStepRunIndex(int cumulativeActionRunIndexInFlow) {
        return incrementStepRunIndexBuilder()
                .cumulativeActionRunIndexInFlow(cumulativeActionRunIndexInFlow)
                .build();
    }

    /**
     * Moves the step-local and flow-wide source action indexes forward together, each starting
     * from 0 when empty.
     */
    public ExecutionIndex incrementActionIndex() {
        return toBuilder()
                .actionSourceIndexInStep(incrementIndex(this::actionSourceIndexInStep))
                .cumulativeActionSourceIndexInFlow(incrementIndex(this::cumulativeActionSourceIndexInFlow))
                .build();
    }

    public ExecutionIndex incrementActionRunIndex() {
        return toBuilder()
                .actionRunIndexInStep(incrementIndex(this::actionRunIndexInStep))
                .cumulativeActionRunIndexInFlow(incrementIndex(this::cumulativeActionRunIndexInFlow))
                .build();
    }

    public ExecutionIndex incrementExecutedActionCount(MablscriptAction action) {
        // Copies the current counts, or starts with an empty map, into a new insertion-ordered map
        // so this instance's map is not changed; the result is stored unmodifiable.
        Map<String, Integer> updatedActionCounts = Optional.ofNullable(executedActionCountBySymbol())
                .map(Maps::newLinkedHashMap)
                .orElseGet(Maps::newLinkedHashMap);
        // A symbol seen for the first time gets 1; one already at 2 gets 3.
        updatedActionCounts.put(action.getSymbol(), incrementCount(() -> this.maybeGetExecutedActionCount(action.getSymbol())));
        return toBuilder()
                .executedActionCountBySymbol(Collections.unmodifiableMap(updatedActionCounts))
                .build();
    }

    public int getExecutedActionCount(String symbol) {
        return maybeGetExecutedActionCount(symbol).orElse(0);
    }

    /**
     * Empty both when no map exists and when the symbol is missing from it, because Optional.map
     * turns a null lookup into empty.
     */
    private Optional<Integer> maybeGetExecutedActionCount(String symbol) {
        return Optional.ofNullable(executedActionCountBySymbol())
                .map(actionCounts -> actionCounts.get(symbol));
    }

    @AutoValue.Builder
    public abstract static class Builder {
        /**
         * The index setters take nullable values, and passing null leaves that Optional empty,
         * which is how the increment methods reset a counter.
         */
        public abstract Builder stepSourceIndexInFlow(@Nullable Integer index);

        public abstract Builder actionSourceIndexInStep(@Nullable Integer index);

        public abstract Builder cumulativeActionSourceIndexInFlow(@Nullable Integer index);

        public abstract Builder stepRunIndexInFlow(@Nullable Integer index);

        public abstract Builder stepRunAttemptIndex(@Nullable Integer index);

        public abstract Builder actionRunIndexInStep(@Nullable Integer index);

        public abstract Builder cumulativeActionRunIndexInFlow(@Nullable Integer index);

        public abstract Builder executedActionCountBySymbol(Map<String, Integer> countBySymbol);

        public abstract Builder stepRunId(@Nullable String stepRunId);

        public abstract ExecutionIndex build();
    }
}
