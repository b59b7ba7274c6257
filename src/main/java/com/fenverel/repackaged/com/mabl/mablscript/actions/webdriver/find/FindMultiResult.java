/*
 * Collects the per-selector outcomes of one find into a single result whose overall flags are
 * derived rather than set by callers. FindMultiResultBuilder gathers the results, either as a
 * whole map or one at a time. Its build() tags each result as target or ancestor relative to the
 * primary selector id, picks a find type from the result count when none is given, and computes
 * the success, hypothesis and confirmation flags. getPrimaryElementResult and getHypothesisResults
 * read from the finished selectorResults map, and toBuilder reopens a result for further changes.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonIgnore;
import com.fenverel.repackaged.com.google.common.collect.ImmutableMap;
import com.fenverel.repackaged.one.util.streamex.EntryStream;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

/**
 * Encapsulates the <i>potentially-multiple</i> results of a find.
 *
 * <h2>Property Interpretation:</h2>
 * <ul>
 * <li>{@link #isHypothesis}: True if ANY of the {@link FindResult}s are hypotheses.</li>
 * <li>{@link #primarySelectorId}: The id of the selector chosen as the primary.</li>
 * <li>{@link #requiresConfirmation}: True if ANY of the {@link FindResult}s requires confirmation.</li>
 * <li>{@link #selectorResults}: A map of each submitted selector to their results.</li>
 * <li>{@link #success}: True if ALL of the {@link FindResult}s succeeded.</li>
 * </ul>
 *
 * @see FindResult
 */
public final class FindMultiResult {

  // Key used for results whose selector id is null.
  public static final String NO_SELECTOR_ID = "NULL_SELECTOR_UUID";

  public String primarySelectorId;
  public Map<String, FindResult> selectorResults;
  public boolean success;
  public boolean isHypothesis;
  public boolean requiresConfirmation;
  public boolean isAutoConfirmingResult;
  public boolean isUpgradedAutoConfirmingResult;
  public FindType findType;
  public String stepRunId;
  public String stepIdInFlow;
  public String stepIdInJourney;

  private FindMultiResult() {}

  private FindMultiResult(
      String primarySelectorId,
      Map<String, FindResult> selectorResults,
      boolean success,
      boolean isHypothesis,
      boolean requiresConfirmation,
      boolean isAutoConfirmingResult,
      boolean isUpgradedAutoConfirmingResult,
      FindType findType,
      String stepRunId,
      String stepIdInFlow,
      String stepIdInJourney) {
    this.primarySelectorId = primarySelectorId;
    this.selectorResults = selectorResults;
    this.success = success;
    this.isHypothesis = isHypothesis;
    this.requiresConfirmation = requiresConfirmation;
    this.isAutoConfirmingResult = isAutoConfirmingResult;
    this.isUpgradedAutoConfirmingResult = isUpgradedAutoConfirmingResult;
    this.findType = findType;
    this.stepRunId = stepRunId;
    this.stepIdInFlow = stepIdInFlow;
    this.stepIdInJourney = stepIdInJourney;
  }

  /**
   * Returns an optional of the result for the primary selector.
   */
  @JsonIgnore
  public Optional<FindResult> getPrimaryElementResult() {
    // A null primary id is looked up under NO_SELECTOR_ID, the same key addSelectorResult uses for
    // results that have no selector id.
    return Optional.ofNullable(selectorResults.get(Optional.ofNullable(primarySelectorId).orElse(NO_SELECTOR_ID)));
  }

  /**
   * Returns any element-hypotheses for this multi-result.
   */
  @JsonIgnore
  public List<FindResult> getHypothesisResults() {
    // Keeps the map's iteration order. An empty map gives an empty list.
    return EntryStream.of(selectorResults)
        .values()
        .filter(result -> result.isHypothesis)
        .toList();
  }

  public static FindMultiResultBuilder builder() {
    return new FindMultiResultBuilder();
  }

  public FindMultiResultBuilder toBuilder() {
    // Only the listed inputs are carried over. findType is left unset, so build() derives it again
    // from the result count, and the three aggregate flags are always recomputed from the results.
    return builder()
        .setPrimarySelectorId(primarySelectorId)
        .setSelectorResults(selectorResults)
        .setIsAutoConfirmingResult(isAutoConfirmingResult)
        .setIsUpgradedAutoConfirmingResult(isUpgradedAutoConfirmingResult)
        .setStepRunId(stepRunId)
        .setStepIdInFlow(stepIdInFlow)
        .setStepIdInJourney(stepIdInJourney);
  }

  public static final class FindMultiResultBuilder {

    private String primarySelectorId;
    private Map<String, FindResult> selectorResults;
    /**
     * At most one of selectorResults and selectorResultsBuilder holds data at a time. The
     * incremental builder takes over once selectorResultsBuilder() is first called.
     */
    private ImmutableMap.Builder<String, FindResult> selectorResultsBuilder;
    /**
     * These three are assigned only in build().
     */
    private Boolean success;
    private Boolean isHypothesis;
    private Boolean requiresConfirmation;
    private Boolean isAutoConfirmingResult = Boolean.FALSE;
    private Boolean isUpgradedAutoConfirmingResult = Boolean.FALSE;
    private FindType findType;
    private String stepRunId;
    private String stepIdInFlow;
    private String stepIdInJourney;

    private FindMultiResultBuilder() {}

    public FindMultiResultBuilder setPrimarySelectorId(String primarySelectorId) {
      this.primarySelectorId = primarySelectorId;
      return this;
    }

    public FindMultiResultBuilder setSelectorResults(Map<String, FindResult> selectorResults) {
      if (selectorResults == null) {
        throw new NullPointerException("Null properties");
      }
      // Setting a whole map after any addSelectorResult call is rejected, because the incremental
      // builder already owns the results. Setting it before is allowed, and its entries are moved
      // into the builder later.
      if (selectorResultsBuilder != null) {
        throw new IllegalStateException("Cannot set selectorResults after calling selectorResultsBuilder()");
      }
      // Copied so that later changes to the caller's map do not reach the result.
      this.selectorResults = ImmutableMap.copyOf(selectorResults);
      return this;
    }

    /**
     * Lazily creates the incremental builder. It seeds the builder with any map set earlier and
     * clears that map, so build() reads from one source only.
     */
    ImmutableMap.Builder<String, FindResult> selectorResultsBuilder() {
      if (selectorResultsBuilder == null) {
        if (selectorResults == null) {
          selectorResultsBuilder = ImmutableMap.builder();
        } else {
          // Move already-set results into the builder
          selectorResultsBuilder = ImmutableMap.builder();
          selectorResultsBuilder.putAll(selectorResults);
          selectorResults = null;
        }
      }
      return selectorResultsBuilder;
    }

    public FindMultiResultBuilder addSelectorResult(FindResult result) {
      // Guava's ImmutableMap.Builder rejects duplicate keys when built. Two results with the same
      // selector id, or two with null ids, therefore make build() throw.
      selectorResultsBuilder().put(
          Optional.ofNullable(result.selectorId).orElse(NO_SELECTOR_ID),
          result
      );
      return this;
    }

    public FindMultiResultBuilder setIsAutoConfirmingResult(Boolean isAutoConfirmingResult) {
      this.isAutoConfirmingResult = isAutoConfirmingResult;
      return this;
    }

    public FindMultiResultBuilder setIsUpgradedAutoConfirmingResult(Boolean isUpgradedAutoConfirmingResult) {
      this.isUpgradedAutoConfirmingResult = isUpgradedAutoConfirmingResult;
      return this;
    }

    public FindMultiResultBuilder setFindType(FindType findType) {
      this.findType = findType;
      return this;
    }

    public FindMultiResultBuilder setStepRunId(String stepRunId) {
      this.stepRunId = stepRunId;
      return this;
    }

    public FindMultiResultBuilder setStepIdInFlow(String stepIdInFlow) {
      this.stepIdInFlow = stepIdInFlow;
      return this;
    }

    public FindMultiResultBuilder setStepIdInJourney(String stepIdInJourney) {
      this.stepIdInJourney = stepIdInJourney;
      return this;
    }

    /**
     * Builds the FindMultiResult, deriving the overall flags from the encapsulated element results.
     */
    public FindMultiResult build() {
      // With nothing set, the result map is empty.
      if (selectorResultsBuilder != null) {
        selectorResults = selectorResultsBuilder.build();
      } else if (selectorResults == null) {
        selectorResults = ImmutableMap.of();
      }

      // Update selector types on the primary result (if it existed) to mark as target
      if (primarySelectorId != null) {
        // Every result is rebuilt through its own builder: the one whose selectorId equals the
        // primary id becomes TARGET, and all others become ANCESTOR. With no primary id, selector
        // types are left as they were.
        selectorResults =
            EntryStream.of(selectorResults)
                .mapValues(
                    selectorResult -> {
                      boolean isTarget = primarySelectorId.equals(selectorResult.selectorId);
                      return selectorResult.toBuilder()
                          .setSelectorType(isTarget ? SelectorType.TARGET : SelectorType.ANCESTOR)
                          .build();
                    })
                .toMap();
      }

      if (findType == null) {
        // Example: a target plus one ancestor result gives ANCESTOR_TARGET. A single result, or
        // none, gives TARGET_ONLY.
        findType = selectorResults.size() > 1 ? FindType.ANCESTOR_TARGET : FindType.TARGET_ONLY;
      }

      // success needs every result to succeed, so an empty map counts as successful. isHypothesis
      // and requiresConfirmation each need at least one matching result, so both are false when
      // the map is empty.
      success = EntryStream.of(selectorResults).values().allMatch(result -> result.success);
      isHypothesis = EntryStream.of(selectorResults).values().anyMatch(result -> result.isHypothesis);
      requiresConfirmation =
          EntryStream.of(selectorResults).values().anyMatch(result -> result.requiresConfirmation);

      return new FindMultiResult(
          primarySelectorId,
          selectorResults,
          success.booleanValue(),
          isHypothesis.booleanValue(),
          requiresConfirmation.booleanValue(),
          isAutoConfirmingResult.booleanValue(),
          isUpgradedAutoConfirmingResult.booleanValue(),
          findType,
          stepRunId,
          stepIdInFlow,
          stepIdInJourney);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FindMultiResult that = (FindMultiResult) o;
    // Equality covers the derived flags, the primary id, the result map and the step ids. findType
    // and the two auto-confirming flags take no part, and hashCode uses the same fields.
    return success == that.success
        && isHypothesis == that.isHypothesis
        && requiresConfirmation == that.requiresConfirmation
        && Objects.equals(primarySelectorId, that.primarySelectorId)
        && Objects.equals(selectorResults, that.selectorResults)
        && Objects.equals(stepRunId, that.stepRunId)
        && Objects.equals(stepIdInFlow, that.stepIdInFlow)
        && Objects.equals(stepIdInJourney, that.stepIdInJourney);
  }

  @Override
  public int hashCode() {
    return Objects.hash(
        primarySelectorId,
        selectorResults,
        success,
        isHypothesis,
        requiresConfirmation,
        stepRunId,
        stepIdInFlow,
        stepIdInJourney);
  }
}
