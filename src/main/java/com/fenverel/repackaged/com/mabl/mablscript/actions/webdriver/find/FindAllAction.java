/*
 * Registers the find_all action, which by default uses a single DefaultFindAllStrategy. Instead of
 * one element, it pushes a list of the primary elements from all successful results.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.ExecutionStackItem;
import com.fenverel.repackaged.one.util.streamex.StreamEx;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.openqa.selenium.WebElement;

public class FindAllAction extends CustomFindAction {

    public FindAllAction() {
        this(Collections.singletonList(new DefaultFindAllStrategy()));
    }

    public FindAllAction(final List<FindStrategy> strategies) {
        super("find_all", strategies);
    }

    @Override
    protected ExecutionStackItem getExecutionStackItem(
    final List<FindMultiResult> allFindResults, final MablscriptToken primarySelector) {

        // Collects the primary element of each successful result in order and skips results
        // without one; when nothing succeeds, an empty list is pushed rather than null.
        List<WebElement> elements = StreamEx.of(allFindResults)
            .filter(result -> result.success)
            .map(FindMultiResult::getPrimaryElementResult)
            .map(maybeResult -> maybeResult.map(result -> result.element).orElse(null))
            .nonNull()
            .collect(Collectors.toList());

        // Elements are not scrolled into view here.

        return new ExecutionStackItem(this, primarySelector, elements);
    }
}
