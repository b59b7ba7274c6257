/*
 * Packages every element a custom find returned as its own result, in candidate order. The tracker
 * records the end of the strategy with the first element and a score of 0. If nothing was found,
 * it returns a single failed result.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.WebElementSelector;

import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.openqa.selenium.WebDriver;

public class DefaultFindAllStrategy extends AbstractCustomFindStrategy {
  @Override
  protected String getFindInputDescriptionTemplate(Boolean findInputDescriptionExists) {
    if (findInputDescriptionExists) {
      return "Looking for all elements using %s";
    } else {
      return "Looking for all elements using %s query \"%s\"";
    }
  }

  @Override
  protected List<FindMultiResult> packageResult(Optional<List<WebElementFound>> maybeCandidates, WebDriver webDriver, MablscriptToken targetSelectorToken, FindExecutionConfiguration configuration) {
    // An absent candidate list becomes an empty list, so both "no search result" and "zero
    // matches" reach the failure branch.
    List<WebElementSelector> foundElementSelectors = maybeCandidates
        .map(candidates -> candidates
            .stream()
            .map(WebElementFound::getElementSelector)
            .collect(Collectors.toList())
        )
        .orElseGet(Collections::emptyList);

    FindSummary summary = configuration.findTracker.trackStrategyEnd(
        targetSelectorToken,
        foundElementSelectors.stream().findFirst().orElse(null),
        0.
    );

    if (foundElementSelectors.isEmpty()) {
      return Collections.singletonList(wrapSingleResult(toFailedResult(targetSelectorToken, summary)));
    } else {
      // For three matching elements this returns three single-result entries, each carrying the
      // same summary.
      return foundElementSelectors
          .stream()
          .map(foundSelector -> toResult(foundSelector, targetSelectorToken, false, configuration, summary))
          .map(AbstractFindStrategy::wrapSingleResult)
          .collect(Collectors.toList());
    }
  }
}
