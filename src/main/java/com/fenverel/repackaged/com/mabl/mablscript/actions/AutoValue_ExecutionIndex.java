/*
 * Immutable value recording where a running action sits in a flow: the source-order and run-order
 * positions of the step and action, the attempt number, the step run id, and a map of counts keyed
 * by symbol. Each position is an Optional, so an absent number is Optional.empty rather than null.
 * The count map is the one field allowed to be null, and it is exposed only through a protected
 * accessor. Values are built with the nested Builder. toBuilder copies every field of an existing
 * index, so a caller can change a few positions and build a new index.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions;

import com.fenverel.repackaged.javax.annotation.Nullable;

import java.util.Map;
import java.util.Optional;

final class AutoValue_ExecutionIndex extends ExecutionIndex {

  private final Optional<Integer> stepSourceIndexInFlow;

  private final Optional<Integer> actionSourceIndexInStep;

  private final Optional<Integer> cumulativeActionSourceIndexInFlow;

  private final Optional<Integer> stepRunIndexInFlow;

  private final Optional<Integer> stepRunAttemptIndex;

  private final Optional<Integer> actionRunIndexInStep;

  private final Optional<Integer> cumulativeActionRunIndexInFlow;

  /**
   * Kept by reference: neither the builder nor this class copies the map. Later changes to the map
   * passed in therefore show through this index and through any index built from it with
   * toBuilder.
   */
  private final Map<String, Integer> executedActionCountBySymbol;

  private final Optional<String> stepRunId;

  private AutoValue_ExecutionIndex(
      Optional<Integer> stepSourceIndexInFlow,
      Optional<Integer> actionSourceIndexInStep,
      Optional<Integer> cumulativeActionSourceIndexInFlow,
      Optional<Integer> stepRunIndexInFlow,
      Optional<Integer> stepRunAttemptIndex,
      Optional<Integer> actionRunIndexInStep,
      Optional<Integer> cumulativeActionRunIndexInFlow,
      @Nullable Map<String, Integer> executedActionCountBySymbol,
      Optional<String> stepRunId) {
    this.stepSourceIndexInFlow = stepSourceIndexInFlow;
    this.actionSourceIndexInStep = actionSourceIndexInStep;
    this.cumulativeActionSourceIndexInFlow = cumulativeActionSourceIndexInFlow;
    this.stepRunIndexInFlow = stepRunIndexInFlow;
    this.stepRunAttemptIndex = stepRunAttemptIndex;
    this.actionRunIndexInStep = actionRunIndexInStep;
    this.cumulativeActionRunIndexInFlow = cumulativeActionRunIndexInFlow;
    this.executedActionCountBySymbol = executedActionCountBySymbol;
    this.stepRunId = stepRunId;
  }

  @Override
  public Optional<Integer> stepSourceIndexInFlow() {
    return stepSourceIndexInFlow;
  }

  @Override
  public Optional<Integer> actionSourceIndexInStep() {
    return actionSourceIndexInStep;
  }

  @Override
  public Optional<Integer> cumulativeActionSourceIndexInFlow() {
    return cumulativeActionSourceIndexInFlow;
  }

  @Override
  public Optional<Integer> stepRunIndexInFlow() {
    return stepRunIndexInFlow;
  }

  @Override
  public Optional<Integer> stepRunAttemptIndex() {
    return stepRunAttemptIndex;
  }

  @Override
  public Optional<Integer> actionRunIndexInStep() {
    return actionRunIndexInStep;
  }

  @Override
  public Optional<Integer> cumulativeActionRunIndexInFlow() {
    return cumulativeActionRunIndexInFlow;
  }

  @Override
  @Nullable
  protected Map<String, Integer> executedActionCountBySymbol() {
    // Protected, unlike the other accessors, so only subclasses and the same package can read the
    // counts. It may return null.
    return executedActionCountBySymbol;
  }

  @Override
  public Optional<String> stepRunId() {
    return stepRunId;
  }

  @Override
  public String toString() {
    // Optional fields print in their library form, for example Optional[2] or Optional.empty. The
    // map prints as null when unset.
    return "ExecutionIndex{"
        + "stepSourceIndexInFlow=" + stepSourceIndexInFlow + ", "
        + "actionSourceIndexInStep=" + actionSourceIndexInStep + ", "
        + "cumulativeActionSourceIndexInFlow=" + cumulativeActionSourceIndexInFlow + ", "
        + "stepRunIndexInFlow=" + stepRunIndexInFlow + ", "
        + "stepRunAttemptIndex=" + stepRunAttemptIndex + ", "
        + "actionRunIndexInStep=" + actionRunIndexInStep + ", "
        + "cumulativeActionRunIndexInFlow=" + cumulativeActionRunIndexInFlow + ", "
        + "executedActionCountBySymbol=" + executedActionCountBySymbol + ", "
        + "stepRunId=" + stepRunId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ExecutionIndex) {
      ExecutionIndex that = (ExecutionIndex) o;
      // Optional fields are compared with Optional.equals, so empty matches only empty and
      // Optional[2] matches only Optional[2]. Only the map is compared null-safely.
      return this.stepSourceIndexInFlow.equals(that.stepSourceIndexInFlow())
          && this.actionSourceIndexInStep.equals(that.actionSourceIndexInStep())
          && this.cumulativeActionSourceIndexInFlow.equals(that.cumulativeActionSourceIndexInFlow())
          && this.stepRunIndexInFlow.equals(that.stepRunIndexInFlow())
          && this.stepRunAttemptIndex.equals(that.stepRunAttemptIndex())
          && this.actionRunIndexInStep.equals(that.actionRunIndexInStep())
          && this.cumulativeActionRunIndexInFlow.equals(that.cumulativeActionRunIndexInFlow())
          && (this.executedActionCountBySymbol == null ? that.executedActionCountBySymbol() == null : this.executedActionCountBySymbol.equals(that.executedActionCountBySymbol()))
          && this.stepRunId.equals(that.stepRunId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing its hash. An empty
    // Optional hashes to 0 and a present Integer to its value, so indexes equal by equals get
    // equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= stepSourceIndexInFlow.hashCode();
    h$ *= 1000003;
    h$ ^= actionSourceIndexInStep.hashCode();
    h$ *= 1000003;
    h$ ^= cumulativeActionSourceIndexInFlow.hashCode();
    h$ *= 1000003;
    h$ ^= stepRunIndexInFlow.hashCode();
    h$ *= 1000003;
    h$ ^= stepRunAttemptIndex.hashCode();
    h$ *= 1000003;
    h$ ^= actionRunIndexInStep.hashCode();
    h$ *= 1000003;
    h$ ^= cumulativeActionRunIndexInFlow.hashCode();
    h$ *= 1000003;
    h$ ^= (executedActionCountBySymbol == null) ? 0 : this.executedActionCountBySymbol.hashCode();
    h$ *= 1000003;
    h$ ^= stepRunId.hashCode();
    return h$;
  }

  @Override
  public ExecutionIndex.Builder toBuilder() {
    return new AutoValue_ExecutionIndex.Builder(this);
  }

  static final class Builder extends ExecutionIndex.Builder {
    /**
     * Every Optional starts at empty, so an index built with nothing set reports no positions
     * rather than zero.
     */
    private Optional<Integer> stepSourceIndexInFlow = Optional.empty();
    private Optional<Integer> actionSourceIndexInStep = Optional.empty();
    private Optional<Integer> cumulativeActionSourceIndexInFlow = Optional.empty();
    private Optional<Integer> stepRunIndexInFlow = Optional.empty();
    private Optional<Integer> stepRunAttemptIndex = Optional.empty();
    private Optional<Integer> actionRunIndexInStep = Optional.empty();
    private Optional<Integer> cumulativeActionRunIndexInFlow = Optional.empty();
    private Map<String, Integer> executedActionCountBySymbol;
    private Optional<String> stepRunId = Optional.empty();
    Builder() {
    }
    /**
     * Copies each field of any ExecutionIndex, including the same map reference, so the copy
     * starts equal to the source.
     */
    private Builder(ExecutionIndex source) {
      this.stepSourceIndexInFlow = source.stepSourceIndexInFlow();
      this.actionSourceIndexInStep = source.actionSourceIndexInStep();
      this.cumulativeActionSourceIndexInFlow = source.cumulativeActionSourceIndexInFlow();
      this.stepRunIndexInFlow = source.stepRunIndexInFlow();
      this.stepRunAttemptIndex = source.stepRunAttemptIndex();
      this.actionRunIndexInStep = source.actionRunIndexInStep();
      this.cumulativeActionRunIndexInFlow = source.cumulativeActionRunIndexInFlow();
      this.executedActionCountBySymbol = source.executedActionCountBySymbol();
      this.stepRunId = source.stepRunId();
    }
    @Override
    public ExecutionIndex.Builder stepSourceIndexInFlow(@Nullable Integer stepSourceIndexInFlow) {
      this.stepSourceIndexInFlow = Optional.ofNullable(stepSourceIndexInFlow);
      return this;
    }
    @Override
    public ExecutionIndex.Builder actionSourceIndexInStep(@Nullable Integer actionSourceIndexInStep) {
      this.actionSourceIndexInStep = Optional.ofNullable(actionSourceIndexInStep);
      return this;
    }
    @Override
    public ExecutionIndex.Builder cumulativeActionSourceIndexInFlow(@Nullable Integer cumulativeActionSourceIndexInFlow) {
      this.cumulativeActionSourceIndexInFlow = Optional.ofNullable(cumulativeActionSourceIndexInFlow);
      return this;
    }
    @Override
    public ExecutionIndex.Builder stepRunIndexInFlow(@Nullable Integer stepRunIndexInFlow) {
      this.stepRunIndexInFlow = Optional.ofNullable(stepRunIndexInFlow);
      return this;
    }
    @Override
    public ExecutionIndex.Builder stepRunAttemptIndex(@Nullable Integer stepRunAttemptIndex) {
      this.stepRunAttemptIndex = Optional.ofNullable(stepRunAttemptIndex);
      return this;
    }
    @Override
    public ExecutionIndex.Builder actionRunIndexInStep(@Nullable Integer actionRunIndexInStep) {
      this.actionRunIndexInStep = Optional.ofNullable(actionRunIndexInStep);
      return this;
    }
    @Override
    public ExecutionIndex.Builder cumulativeActionRunIndexInFlow(@Nullable Integer cumulativeActionRunIndexInFlow) {
      this.cumulativeActionRunIndexInFlow = Optional.ofNullable(cumulativeActionRunIndexInFlow);
      return this;
    }
    @Override
    public ExecutionIndex.Builder executedActionCountBySymbol(Map<String, Integer> executedActionCountBySymbol) {
      this.executedActionCountBySymbol = executedActionCountBySymbol;
      return this;
    }
    @Override
    public ExecutionIndex.Builder stepRunId(@Nullable String stepRunId) {
      this.stepRunId = Optional.ofNullable(stepRunId);
      return this;
    }
    @Override
    public ExecutionIndex build() {
      return new AutoValue_ExecutionIndex(
          this.stepSourceIndexInFlow,
          this.actionSourceIndexInStep,
          this.cumulativeActionSourceIndexInFlow,
          this.stepRunIndexInFlow,
          this.stepRunAttemptIndex,
          this.actionRunIndexInStep,
          this.cumulativeActionRunIndexInFlow,
          this.executedActionCountBySymbol,
          this.stepRunId);
    }
  }

}
