/*
 * An immutable, ordered list of steps. The builder appends steps in call order and allows
 * duplicates. toBuilder lets a later interpreter add more steps after the ones already in the
 * list.
 */
package com.fenverel.repackaged.com.mabl.mablscript;

import com.google.auto.value.AutoValue;
import com.fenverel.repackaged.com.google.common.collect.ImmutableList;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptStep;

@AutoValue
public abstract class MablscriptStepSequence {

  public abstract ImmutableList<MablscriptStep> steps();

  public static Builder builder() {
    return new AutoValue_MablscriptStepSequence.Builder();
  }

  public abstract Builder toBuilder();

  @AutoValue.Builder
  public abstract static class Builder {
    abstract ImmutableList.Builder<MablscriptStep> stepsBuilder();

    public Builder addStep(MablscriptStep step) {
      stepsBuilder().add(step);
      return this;
    }

    public abstract MablscriptStepSequence build();
  }
}
