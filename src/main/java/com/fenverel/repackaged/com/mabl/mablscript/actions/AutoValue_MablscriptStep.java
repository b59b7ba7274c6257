/*
 * Immutable step made of an ordered, immutable list of operations plus an optional fingerprint, an
 * optional occurrence index for that fingerprint, and an optional disabled flag. Only the nested
 * Builder creates instances, either from scratch or seeded by toBuilder. Operations default to an
 * empty list, so that field is never null while the other three may be. equals and hashCode
 * therefore treat the list as always present and the other fields null-safely.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions;

import com.fenverel.repackaged.com.google.common.collect.ImmutableList;
import com.fenverel.repackaged.javax.annotation.Nullable;

final class AutoValue_MablscriptStep extends MablscriptStep {

  private final ImmutableList<MablscriptOperation> operations;

  private final String fingerprint;

  private final Integer fingerprintOccurrenceIndex;

  /**
   * A boxed Boolean, so besides true and false it can be null, meaning the flag was never set;
   * equals tells null apart from false.
   */
  private final Boolean disabled;

  private AutoValue_MablscriptStep(
      ImmutableList<MablscriptOperation> operations,
      @Nullable String fingerprint,
      @Nullable Integer fingerprintOccurrenceIndex,
      @Nullable Boolean disabled) {
    this.operations = operations;
    this.fingerprint = fingerprint;
    this.fingerprintOccurrenceIndex = fingerprintOccurrenceIndex;
    this.disabled = disabled;
  }

  @Override
  public ImmutableList<MablscriptOperation> operations() {
    return operations;
  }

  @Nullable
  @Override
  public String fingerprint() {
    return fingerprint;
  }

  @Nullable
  @Override
  public Integer fingerprintOccurrenceIndex() {
    return fingerprintOccurrenceIndex;
  }

  @Nullable
  @Override
  public Boolean disabled() {
    return disabled;
  }

  @Override
  public String toString() {
    return "MablscriptStep{"
        + "operations=" + operations + ", "
        + "fingerprint=" + fingerprint + ", "
        + "fingerprintOccurrenceIndex=" + fingerprintOccurrenceIndex + ", "
        + "disabled=" + disabled
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MablscriptStep) {
      MablscriptStep that = (MablscriptStep) o;
      // Lists compare element by element in order, so the same operations in another order make a
      // different step.
      return this.operations.equals(that.operations())
           && (this.fingerprint == null ? that.fingerprint() == null : this.fingerprint.equals(that.fingerprint()))
           && (this.fingerprintOccurrenceIndex == null ? that.fingerprintOccurrenceIndex() == null : this.fingerprintOccurrenceIndex.equals(that.fingerprintOccurrenceIndex()))
           && (this.disabled == null ? that.disabled() == null : this.disabled.equals(that.disabled()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes fields in declaration order, multiplying the running value before XOR-ing each hash;
    // null optional fields add 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= operations.hashCode();
    h$ *= 1000003;
    h$ ^= (fingerprint == null) ? 0 : fingerprint.hashCode();
    h$ *= 1000003;
    h$ ^= (fingerprintOccurrenceIndex == null) ? 0 : fingerprintOccurrenceIndex.hashCode();
    h$ *= 1000003;
    h$ ^= (disabled == null) ? 0 : disabled.hashCode();
    return h$;
  }

  @Override
  public MablscriptStep.Builder toBuilder() {
    return new AutoValue_MablscriptStep.Builder(this);
  }

  static final class Builder extends MablscriptStep.Builder {
    /**
     * Holds the list being assembled; while it exists operations is null, and build takes its
     * result in preference to any earlier list.
     */
    private ImmutableList.Builder<MablscriptOperation> operationsBuilder$;
    private ImmutableList<MablscriptOperation> operations;
    private String fingerprint;
    private Integer fingerprintOccurrenceIndex;
    private Boolean disabled;
    Builder() {
    }
    private Builder(MablscriptStep source) {
      this.operations = source.operations();
      this.fingerprint = source.fingerprint();
      this.fingerprintOccurrenceIndex = source.fingerprintOccurrenceIndex();
      this.disabled = source.disabled();
    }
    /**
     * Lazily created; a list seeded by toBuilder is copied in and operations is cleared, so
     * additions through the returned builder append after the existing operations. Repeated calls
     * return the same instance.
     */
    @Override
    ImmutableList.Builder<MablscriptOperation> operationsBuilder() {
      if (operationsBuilder$ == null) {
        if (operations == null) {
          operationsBuilder$ = ImmutableList.builder();
        } else {
          operationsBuilder$ = ImmutableList.builder();
          operationsBuilder$.addAll(operations);
          operations = null;
        }
      }
      return operationsBuilder$;
    }
    @Override
    public MablscriptStep.Builder fingerprint(String fingerprint) {
      this.fingerprint = fingerprint;
      return this;
    }
    @Override
    public MablscriptStep.Builder fingerprintOccurrenceIndex(Integer fingerprintOccurrenceIndex) {
      this.fingerprintOccurrenceIndex = fingerprintOccurrenceIndex;
      return this;
    }
    @Override
    public MablscriptStep.Builder disabled(Boolean disabled) {
      this.disabled = disabled;
      return this;
    }
    @Override
    public MablscriptStep build() {
      if (operationsBuilder$ != null) {
        this.operations = operationsBuilder$.build();
      } else if (this.operations == null) {
        this.operations = ImmutableList.of();
      }
      return new AutoValue_MablscriptStep(
          this.operations,
          this.fingerprint,
          this.fingerprintOccurrenceIndex,
          this.disabled);
    }
  }

}
