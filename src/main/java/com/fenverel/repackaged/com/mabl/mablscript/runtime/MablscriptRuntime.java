/*
 * Runs a sequence of script steps against a set of drivers and records a run history and execution
 * counters. execute first stamps each step with a fingerprint and an occurrence index through
 * addStepFingerprints, then passes the steps one at a time to executeStep, which repeats
 * tryExecuteStep for as long as the last history item asks for a retry. tryExecuteStep runs each
 * operation through executeAction and stops early when a retry is requested. An ExecutionIndex
 * value is threaded through these calls and mirrored into the shared ExecutionState, which also
 * holds the current history item. A RuntimeException thrown while steps run ends the run and is
 * returned as a failure result rather than rethrown.
 */
package com.fenverel.repackaged.com.mabl.mablscript.runtime;

import com.fenverel.repackaged.com.google.common.annotations.VisibleForTesting;
import com.fenverel.repackaged.com.google.common.base.Preconditions;
import com.fenverel.repackaged.com.mabl.mablscript.ExecutionStats;
import com.fenverel.repackaged.com.mabl.mablscript.FingerprintUtilities;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptInterpreterToken;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptStepSequence;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptSymbolResolutionException;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptSymbols;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptTerminationException;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.Drivers;
import com.fenverel.repackaged.com.mabl.mablscript.actions.ExecutionDetail;
import com.fenverel.repackaged.com.mabl.mablscript.actions.ExecutionIndex;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptOperation;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptRunHistoryItem;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptStep;
import com.fenverel.repackaged.one.util.streamex.StreamEx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class MablscriptRuntime {

  /**
   * Shared symbol table used to resolve operation arguments at run time; the constructor makes
   * sure it holds a "user" entry.
   */
  private final MablscriptSymbols symbols;
  private Drivers drivers;
  /**
   * Maps an operation symbol to the action that runs it, taken from the symbol table at
   * construction; an operation whose symbol is absent stops the run with a termination exception.
   */
  private final Map<String, MablscriptAction> functionDefinitions;

  public MablscriptRuntime(MablscriptSymbols symbols, Drivers drivers) {
    this.functionDefinitions = Preconditions.checkNotNull(symbols.getFunctionDefinitions());
    this.symbols = Preconditions.checkNotNull(symbols);
    this.drivers = drivers;
    // An empty map is registered under "user" only when that symbol is missing, so a user
    // namespace already present in the passed symbols is kept.
    Optional<MablscriptInterpreterToken> userNamespace =
        this.symbols.lookupSymbol("user");
    if (!userNamespace.isPresent()) {
      this.symbols.registerSymbol(
          "user", MablscriptToken.of(new HashMap<>()));
    }
  }

  /**
   * Each call creates a fresh index and state, so separate runs share no counters or history, and
   * the drivers are initialized with that state before any step runs. Both results take their
   * stats from the index stored in the state, not from the local variable.
   */
  public ExecutionResults execute(MablscriptStepSequence stepSequence) {
    ExecutionIndex executionIndex = ExecutionIndex.builder().build();
    ExecutionState state = new ExecutionState();
    state.setDrivers(drivers);
    drivers.initializeDrivers(state);

    final MablscriptStepSequence fingerprintedStepSequence =
        addStepFingerprints(stepSequence, functionDefinitions);
    try {
      for (MablscriptStep step : fingerprintedStepSequence.steps()) {
        // Each step starts from the index the previous step finished with, so counters accumulate
        // across the whole run.
        executionIndex = executeStep(step, executionIndex, state);
      }
    } catch (RuntimeException e) {
      // The failure result keeps the stats and history gathered up to the exception.
      return ExecutionResults.failure(
          e, new ExecutionStats(state.getExecutionIndex()), state.getRunHistory());
    }

    return ExecutionResults.success(
        new ExecutionStats(state.getExecutionIndex()), state.getRunHistory());
  }

  /**
   * Returns a new sequence in which each step carries its fingerprint and the count of earlier
   * steps with the same fingerprint. For example, steps fingerprinted A, B, A get occurrence
   * indices 0, 0 and 1.
   */
  public static MablscriptStepSequence addStepFingerprints(
      MablscriptStepSequence stepSequence, Map<String, MablscriptAction> actionsBySymbol) {
    final Map<String, Integer> currentCount = new HashMap<>();
    MablscriptStepSequence.Builder stepsBuilder = MablscriptStepSequence.builder();
    stepSequence
        .steps()
        .stream()
        .forEachOrdered(
            step -> {
              final String fingerprint =
                  FingerprintUtilities.getFullStepFingerprint(step, actionsBySymbol);
              // A fingerprint seen for the first time has no entry and gets 0; otherwise the index
              // is the stored value plus one.
              final Integer index =
                  Optional.ofNullable(currentCount.get(fingerprint))
                      .map(current -> current + 1)
                      .orElse(0);
              currentCount.put(fingerprint, index);

              stepsBuilder.addStep(
                  step.toBuilder().fingerprint(fingerprint).fingerprintOccurrenceIndex(index).build());
            });
    return stepsBuilder.build();
  }

  /**
   * The step index rises once per step and the step run index once per attempt. The loop runs at
   * least once, and it repeats while the final history item of the latest attempt asks to retry
   * the step.
   */
  private ExecutionIndex executeStep(
      MablscriptStep step, ExecutionIndex executionIndex, ExecutionState state) {
    executionIndex = executionIndex.incrementStepIndex();

    state.setCurrentStep(step);
    MablscriptRunHistoryItem lastRunHistoryItem = null;
    boolean continueAttemptingStep = true;
    while (continueAttemptingStep) {
      // On a retry the run index is advanced using the cumulative action run index from the
      // previous attempt's last item, so action run counts carry over from one attempt to the
      // next.
      executionIndex =
          lastRunHistoryItem == null
              ? executionIndex.incrementStepRunIndex()
              : executionIndex.incrementStepRunIndex(
                  lastRunHistoryItem.getExecutionIndex().cumulativeActionRunIndexInFlow().get());
      final List<MablscriptRunHistoryItem> runHistoryItems =
          tryExecuteStep(step, executionIndex, state);
      lastRunHistoryItem = runHistoryItems.get(runHistoryItems.size() - 1);

      continueAttemptingStep = lastRunHistoryItem.willRetryStep();
    }
    // The returned index is the one on the last history item, so it includes every action
    // increment made during all attempts.
    state.clearCurrentStep();
    return lastRunHistoryItem.getExecutionIndex();
  }

  /**
   * Clears the execution stack so each attempt starts fresh. Each operation continues from the
   * index the previous one left, and a retry request ends the loop, so the remaining operations
   * don't run in this attempt and the request becomes the list's last item.
   */
  private List<MablscriptRunHistoryItem> tryExecuteStep(
      MablscriptStep step, ExecutionIndex executionIndex, ExecutionState state) {
    state.clearExecutionStack();

    ExecutionIndex currentIndex = executionIndex;
    List<MablscriptRunHistoryItem> runHistoryItems = new ArrayList<>();

    // Computed once per attempt and stamped on the history of every action in it.
    final String legacyStepFingerprint =
        FingerprintUtilities.getLegacyStepFingerprint(step, functionDefinitions);

    for (MablscriptOperation operation : step.operations()) {
      MablscriptRunHistoryItem runHistoryItem =
          executeAction(operation, currentIndex, state, legacyStepFingerprint, step);
      runHistoryItems.add(runHistoryItem);
      currentIndex = runHistoryItem.getExecutionIndex();
      if (runHistoryItem.willRetryStep()) break;
    }
    return runHistoryItems;
  }

  private MablscriptRunHistoryItem executeAction(
      MablscriptOperation operation,
      ExecutionIndex executionIndex,
      ExecutionState state,
      String legacyStepFingerprint,
      MablscriptStep stepContext) {
    // Action index and run index are published to the state before the function lookup, so a
    // history item is finalized with them even if the lookup throws.
    executionIndex = executionIndex.incrementActionIndex().incrementActionRunIndex();
    state.setExecutionIndex(executionIndex);

    final String canonicalFunctionName = operation.symbol();
    final MablscriptAction function =
        Optional.ofNullable(functionDefinitions.get(operation.symbol()))
            .orElseThrow(
                () ->
                    new MablscriptTerminationException(
                        String.format(
                            "Unable to find function definition for '%s'",
                            canonicalFunctionName)));
    // The action is given the shared state, and its current history item then receives the action,
    // legacy and full step fingerprints plus the occurrence index.
    function.setExecutionState(state);

    state
        .getCurrentRunHistory()
        .actionFingerprint(FingerprintUtilities.getOperationFingerprint(operation, functionDefinitions))
        .legacyStepFingerprint(legacyStepFingerprint)
        .fullStepFingerprint(stepContext.fingerprint())
        .stepFingerprintOccurrenceIndex(stepContext.fingerprintOccurrenceIndex());

    MablscriptRunHistoryItem runHistoryItem;
    try {
      // A null disabled flag is treated as false.
      final boolean stepDisabled = Optional.ofNullable(stepContext.disabled()).orElse(false);
      // A disabled step never runs, even when the conditional state would allow it.
      boolean shouldExecute = !stepDisabled && conditionalExecutionEnabled(function, state);
      if (shouldExecute) {
        // The executed-action count rises only for actions that actually run, not for skipped
        // ones.
        executionIndex = executionIndex.incrementExecutedActionCount(function);
        state.setExecutionIndex(executionIndex);
        // Arguments are resolved against the symbols at this point, so values stored by earlier
        // actions are seen.
        function.accept(resolveSymbols(function, operation.arguments()));
      } else {
        // A skipped action still produces a history item carrying the reason; the disabled reason
        // takes precedence over the inactive-conditional one.
        function.skipRun(
            operation.arguments(),
            stepDisabled,
            stepDisabled
                ? "Step is disabled, skipping..."
                : "Conditional block is not active, skipping...");
      }
    } finally {
      // Done in finally so the history item is finalized with the latest index even when the
      // action throws, while the exception still propagates.
      state.getCurrentRunHistory().executionIndex(executionIndex);
      runHistoryItem = state.finalizeCurrentHistoryItem();
    }
    return runHistoryItem;
  }

  /**
   * Resolves each argument against all current symbols, keeping their order. A failed lookup does
   * not stop the action: the token is invalidated with a message naming the failed reference, a
   * WARN detail is added to the action's history, and the unresolved token is passed on in its
   * place.
   */
  @VisibleForTesting
  protected List<MablscriptToken> resolveSymbols(
      MablscriptAction action, List<MablscriptToken> arguments) {
    return StreamEx.of(arguments)
        .map(
            token -> {
              try {
                return token.resolve(symbols.getAllSymbols());
              } catch (MablscriptSymbolResolutionException exception) {
                final String errorMessage =
                    String.format("Unable to resolve variable [%s]", exception.getFailedSymbolReference());
                token.invalidate(errorMessage);
                action
                    .getCurrentRunHistory()
                    .appendExecutionDetail(ExecutionDetail.DetailType.WARN, errorMessage);
                return token;
              }
            })
        .toList();
  }

  /**
   * An action runs when the conditional state says to process script, or when it is a conditional
   * exit action and the current conditional is not disabled, so an exit action can still run
   * inside a block that is not being processed.
   */
  protected boolean conditionalExecutionEnabled(MablscriptAction action, ExecutionState state) {
    return state.getConditionalExecutionState().processConditionalMablscript()
        || (action.isConditionalExitAction()
            && !state.getConditionalExecutionState().isCurrentConditionalDisabled());
  }
}
