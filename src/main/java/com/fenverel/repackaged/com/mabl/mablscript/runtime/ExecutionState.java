/*
 * Holds the mutable state of one script run. This covers the stack of action results passed
 * between steps, the finished run history, an upload queue, the current tab and frame, an
 * execution index, the current step and the loaded drivers. Popping the stack records the consumed
 * result in the current run-history item. That item is created lazily and appended to the history
 * by finalizeCurrentHistoryItem. Tab state and conditional state come from driver extensions: tab
 * state throws when they are absent, while conditional state falls back to a no-op that lets every
 * step run.
 */
package com.fenverel.repackaged.com.mabl.mablscript.runtime;

import com.fenverel.repackaged.com.mabl.mablscript.actions.BrowserState;
import com.fenverel.repackaged.com.mabl.mablscript.actions.Drivers;
import com.fenverel.repackaged.com.mabl.mablscript.actions.ExecutionDetail;
import com.fenverel.repackaged.com.mabl.mablscript.actions.ExecutionIndex;
import com.fenverel.repackaged.com.mabl.mablscript.actions.ExecutionStackItem;
import com.fenverel.repackaged.com.mabl.mablscript.actions.IFrameContext;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptRunHistoryItem;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptStep;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptUploadItem;
import com.fenverel.repackaged.com.mabl.mablscript.extensions.ConditionalExecutionState;
import com.fenverel.repackaged.com.mabl.mablscript.extensions.NoOpConditionalExecutionState;
import com.fenverel.repackaged.com.mabl.mablscript.extensions.TabState;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.EmptyStackException;
import java.util.Optional;
import java.util.Stack;
import java.util.function.Consumer;

public class ExecutionState {
  private MablscriptRunHistoryItem currentRunHistory;
  private MablscriptStep currentStep;

  private final Stack<ExecutionStackItem> executionStack = new Stack<>();
  private final Deque<MablscriptRunHistoryItem> runHistory = new ArrayDeque<>();
  private final Deque<MablscriptUploadItem> uploadQueue = new ArrayDeque<>();
  /**
   * Each frame or tab setter builds a new BrowserState via toBuilder and swaps it in, so a
   * reference taken earlier keeps the old values.
   */
  private BrowserState browserState = BrowserState.builder().build();
  private ExecutionIndex executionIndex = ExecutionIndex.builder().build();
  // Will be set at runtime.
  private Drivers drivers;

  /**
   * Attached as a log listener to each run-history item when createRunHistory makes it.
   */
  protected Consumer<ExecutionDetail> executionLoggingFunction;

  public BrowserState getBrowserState() {
    return browserState;
  }

  public void setCurrentFrame(String tabHandle, IFrameContext frame) {
    browserState = browserState.toBuilder().currentTabHandle(tabHandle).currentFrame(frame).build();
  }

  public void setCurrentFrame(IFrameContext frame) {
    browserState = browserState.toBuilder().currentFrame(frame).build();
  }

  public void clearCurrentFrame() {
    browserState = browserState.toBuilder().currentFrame(IFrameContext.EMPTY_FRAME).build();
  }

  /**
   * Switching tabs resets the frame to EMPTY_FRAME, so no frame from the previous tab carries
   * over.
   */
  public void setCurrentTab(String tabHandle) {
    browserState =
        browserState
            .toBuilder()
            .currentTabHandle(tabHandle)
            .currentFrame(IFrameContext.EMPTY_FRAME)
            .build();
  }

  public boolean empty() {
    return executionStack.empty();
  }

  public ExecutionStackItem peek() throws EmptyStackException {
    return executionStack.peek();
  }

  /**
   * Each pop also records the item's action result as consumed in the current run-history item,
   * creating that item if none exists; peek records nothing.
   */
  public ExecutionStackItem pop() throws EmptyStackException {
    ExecutionStackItem stackItem = executionStack.pop();
    this.getCurrentRunHistory().addItemToStackConsumed(stackItem.getActionResult());
    return stackItem;
  }

  public ExecutionStackItem push(ExecutionStackItem item) {
    return executionStack.push(item);
  }

  public Deque<MablscriptRunHistoryItem> getRunHistory() {
    return runHistory;
  }

  public void addHistoryItem(MablscriptRunHistoryItem item) {
    runHistory.addLast(item);
  }

  public MablscriptRunHistoryItem lastHistoryItem() {
    return runHistory.peekLast();
  }

  public void addUploadItem(MablscriptUploadItem item) {
    uploadQueue.addLast(item);
  }

  public MablscriptUploadItem lastUploadItem() {
    return uploadQueue.peekLast();
  }

  public MablscriptUploadItem firstUploadItem() {
    return uploadQueue.peek();
  }

  public MablscriptUploadItem removeFirstUploadItem() {
    return firstUploadItem() != null ? uploadQueue.pollFirst() : null;
  }

  public MablscriptUploadItem removeLastUploadItem() {
    // removeLast throws on an empty deque, so checking lastUploadItem first turns that case into a
    // null return.
    return lastUploadItem() != null ? uploadQueue.removeLast() : null;
  }

  public TabState getTabState() {
    // setDrivers must be called first; before it, this throws instead of returning null.
    if (drivers == null) {
      throw new IllegalStateException("No drivers loaded. Cannot access tab state.");
    }

    return drivers
        .getExtension(TabState.EXTENSION_NAME, TabState.class)
        .orElseThrow(
            () ->
                new IllegalStateException(
                    "No tab state extension was found. Make sure you registered a tab state extension."));
  }

  /**
   * Creates the item on first access and caches it until finalizeCurrentHistoryItem clears it;
   * being final, only createRunHistory can change how items are made.
   */
  public final MablscriptRunHistoryItem getCurrentRunHistory() {
    return Optional.ofNullable(currentRunHistory)
        .orElseGet(() -> currentRunHistory = createRunHistory());
  }

  protected MablscriptRunHistoryItem createRunHistory() {
    MablscriptRunHistoryItem runHistory = new MablscriptRunHistoryItem();
    Optional.ofNullable(executionLoggingFunction).ifPresent(runHistory::registerLogListener);
    return runHistory;
  }

  public void setExecutionLogging(Consumer<ExecutionDetail> loggingFunction) {
    this.executionLoggingFunction = loggingFunction;
    // Also attaches the listener to an item that already exists, since createRunHistory only
    // registers it on items made afterwards.
    Optional.ofNullable(currentRunHistory)
        .ifPresent(runHistory -> runHistory.registerLogListener(loggingFunction));
  }

  /**
   * Appends the current item to the history and clears it, so the next access starts fresh; with
   * no current item, a new empty one is created and appended.
   */
  public MablscriptRunHistoryItem finalizeCurrentHistoryItem() {
    MablscriptRunHistoryItem runHistory = getCurrentRunHistory();

    addHistoryItem(runHistory);
    currentRunHistory = null;

    return runHistory;
  }

  public void setDrivers(Drivers drivers) {
    this.drivers = drivers;
  }

  public Drivers getDrivers() {
    return drivers;
  }

  public ExecutionIndex getExecutionIndex() {
    return executionIndex;
  }

  public void setExecutionIndex(ExecutionIndex executionIndex) {
    this.executionIndex = executionIndex;
  }

  /**
   * Clears only the action stack; run history, uploads, browser state and the current run-history
   * item are kept.
   */
  public void clearExecutionStack() {
    executionStack.clear();
  }

  public ConditionalExecutionState getConditionalExecutionState() {
    // Without drivers or a registered extension, a new no-op instance is returned on every call,
    // so conditional blocks are not tracked and every step runs.
    return Optional.ofNullable(drivers)
        .flatMap(loadedDrivers -> loadedDrivers.getExtension(
            ConditionalExecutionState.EXTENSION_NAME, ConditionalExecutionState.class))
        .orElse(new NoOpConditionalExecutionState());
  }

  public Optional<MablscriptStep> getCurrentStep() {
    return Optional.ofNullable(currentStep);
  }

  public void setCurrentStep(MablscriptStep currentStep) {
    this.currentStep = currentStep;
  }

  public void clearCurrentStep() {
    this.currentStep = null;
  }
}
