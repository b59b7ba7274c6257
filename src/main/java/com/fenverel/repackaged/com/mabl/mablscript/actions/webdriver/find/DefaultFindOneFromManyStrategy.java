/*
 * Reduces a custom find's candidates to a single element, preferring displayed elements and
 * breaking ties by list position as set by ChoiceCriteria. The chosen selector goes to the tracker
 * and becomes a success result. With no candidate, the result is a single failed one.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.WebElementSelector;
import com.fenverel.repackaged.one.util.streamex.EntryStream;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.ToDoubleFunction;

import org.openqa.selenium.WebDriver;

public class DefaultFindOneFromManyStrategy extends AbstractCustomFindStrategy {
  /**
   * indexFactor weights the candidate's list index in the score. A factor of 1 favours later
   * elements, -1 favours earlier ones, and 0 ignores position.
   */
  public enum ChoiceCriteria {
    LAST (1),
    FIRST (-1),
    ANY (0);

    int indexFactor;

    ChoiceCriteria(int indexFactor) {
      this.indexFactor = indexFactor;
    }
  }
  
  private static final int LARGE_VALUE = 1_000_000;  //just has to be larger than maximum number of elements found

  private final ChoiceCriteria choiceCriteria;

  public DefaultFindOneFromManyStrategy(ChoiceCriteria choiceCriteria) {
    this.choiceCriteria = choiceCriteria;
  }

  @Override
  protected String getFindInputDescriptionTemplate(Boolean findInputDescriptionExists) {
    if (findInputDescriptionExists) {
      return "Looking for an element using %s";
    } else {
      return "Looking for the element using %s query \"%s\"";
    }
  }

  @Override
  protected List<FindMultiResult> packageResult(Optional<List<WebElementFound>> maybeCandidates, WebDriver webDriver, MablscriptToken targetSelectorToken, FindExecutionConfiguration configuration) {
    // If the chooser returns null because every candidate is null, Optional.map yields empty and
    // the failure branch runs.
    Optional<WebElementSelector> maybeFoundElementSelector = maybeCandidates
        .map(this::chooseElementPreferVisible)
        .map(WebElementFound::getElementSelector);

    FindSummary summary = configuration.findTracker.trackStrategyEnd(
        targetSelectorToken,
        maybeFoundElementSelector.orElse(null),
        0.
    );

    FindResult result = maybeFoundElementSelector
        .map(foundSelector -> toResult(foundSelector, targetSelectorToken, false, configuration, summary))
        .orElse(toFailedResult(targetSelectorToken, summary));
    return Collections.singletonList(wrapSingleResult(result));
  }

  private WebElementFound chooseElementPreferVisible(List<WebElementFound> result) {
    // Score is LARGE_VALUE for a displayed element plus index times factor. For candidates 0, 1
    // and 2 where only 1 is displayed, LAST scores 0, 1000001 and 2. If none is displayed, LAST
    // picks index 2 and FIRST picks index 0, which scores 0 against -1 and -2.
    ToDoubleFunction<Map.Entry<Integer, WebElementFound>> scorer = (elementAndIndexEntry) -> {
      return
          (elementAndIndexEntry.getValue().isDisplayed() ? LARGE_VALUE : 0) +
          elementAndIndexEntry.getKey() * choiceCriteria.indexFactor;
    };

    // Pairs each element with its list index before dropping nulls, so the kept elements are
    // scored by their original positions.
    return EntryStream.of(result)
        .filterValues(Objects::nonNull)
        .maxByDouble(scorer)
        .map(Map.Entry::getValue)
        .orElse(null);
  }
}
