package com.fenverel.repackaged.com.mabl.mablscript;

import com.fenverel.repackaged.com.mabl.mablscript.actions.ExecutionIndex;

public class ExecutionStats {

    /**
     * Starts with an empty index, so getStepIndex reports -1 until a step is recorded.
     */
    private ExecutionIndex executionIndex = ExecutionIndex.builder().build();

    /**
     * Default constructor that seeds a fresh ExecutionIndex.
     */
    public ExecutionStats() {}

    /**
     * Constructor for seeding a copy of the execution stats onto an already in-progress execution.
     * @param seedIndex The index from which to begin recording.
     */
    public ExecutionStats(ExecutionIndex seedIndex) {
        // Uses the given index as is, without a copy, so later reads see that object.
        executionIndex = seedIndex;
    }

    /**
     * @return The underlying executionIndex
     */
    public ExecutionIndex getExecutionIndex() {
        return executionIndex;
    }

    /**
     * @return The "current step number" in the flow execution or -1 if no steps have been executed. This value
     * marks the index of the last executed step.
     */
    public int getStepIndex() {
        // Zero-based source index of the last executed step; -1 means none ran.
        return executionIndex.stepSourceIndexInFlow().orElse(-1);
    }

    /**
     * @return The incremented step index of the flow execution
     */
    public int getTotalSteps() {
        // Count derived from the last index, for example index 4 gives 5 total steps.
        return ExecutionIndex.incrementIndex(executionIndex::stepSourceIndexInFlow);
    }

    /**
     * @return The number of this action that have been executed in this flow so far
     */
    public int getExecutedActionSteps(String symbol) {
        return executionIndex.getExecutedActionCount(symbol);
    }
}
