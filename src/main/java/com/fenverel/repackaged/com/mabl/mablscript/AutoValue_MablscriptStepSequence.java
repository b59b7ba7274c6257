/*
 * An immutable value type holding a list of steps, with equality and hashing based on that list.
 * The nested Builder starts either empty or from an existing sequence through toBuilder.
 */
package com.fenverel.repackaged.com.mabl.mablscript;

import com.fenverel.repackaged.com.google.common.collect.ImmutableList;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptStep;

final class AutoValue_MablscriptStepSequence extends MablscriptStepSequence {

  private final ImmutableList<MablscriptStep> steps;

  private AutoValue_MablscriptStepSequence(
      ImmutableList<MablscriptStep> steps) {
    this.steps = steps;
  }

  @Override
  public ImmutableList<MablscriptStep> steps() {
    return steps;
  }

  @Override
  public String toString() {
    return "MablscriptStepSequence{"
        + "steps=" + steps
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check accepts any MablscriptStepSequence implementation and compares only its steps
    // list.
    if (o instanceof MablscriptStepSequence) {
      MablscriptStepSequence that = (MablscriptStepSequence) o;
      return this.steps.equals(that.steps());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For an empty list, steps.hashCode() is 1, so the result is 1000003 ^ 1 = 1000002.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= steps.hashCode();
    return h$;
  }

  @Override
  public MablscriptStepSequence.Builder toBuilder() {
    return new AutoValue_MablscriptStepSequence.Builder(this);
  }

  static final class Builder extends MablscriptStepSequence.Builder {
    /**
     * At most one of stepsBuilder$ and steps is in use at a time. The first call to stepsBuilder()
     * moves steps into the list builder and clears the field.
     */
    private ImmutableList.Builder<MablscriptStep> stepsBuilder$;
    private ImmutableList<MablscriptStep> steps;
    Builder() {
    }
    private Builder(MablscriptStepSequence source) {
      this.steps = source.steps();
    }
    @Override
    ImmutableList.Builder<MablscriptStep> stepsBuilder() {
      if (stepsBuilder$ == null) {
        if (steps == null) {
          stepsBuilder$ = ImmutableList.builder();
        } else {
          // Copies the list taken from the source sequence, so appended steps follow the existing
          // ones.
          stepsBuilder$ = ImmutableList.builder();
          stepsBuilder$.addAll(steps);
          steps = null;
        }
      }
      return stepsBuilder$;
    }
    @Override
    public MablscriptStepSequence build() {
      // The list builder takes precedence. If neither field was set, an empty list is used, so
      // build never passes a null list.
      if (stepsBuilder$ != null) {
        steps = stepsBuilder$.build();
      } else if (steps == null) {
        steps = ImmutableList.of();
      }
      return new AutoValue_MablscriptStepSequence(
          steps);
    }
  }

}
