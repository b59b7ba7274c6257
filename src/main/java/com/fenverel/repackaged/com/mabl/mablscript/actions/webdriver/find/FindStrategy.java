package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

import org.openqa.selenium.WebDriver;

/**
 * Strategy for finding web elements.
 */
public interface FindStrategy {

    /**
     * Find a web element using the provided {@link WebDriver} and Mablscript Token, with no custom selectors and
     * a default execution configuration.
     *
     * @param driver   {@link WebDriver} to run selector search against
     * @param selector {@link MablscriptToken} to use for element search
     */
    default List<FindMultiResult> execute(WebDriver driver, MablscriptToken selector) {
        // An empty custom selector list and a default-built configuration stand in for the full
        // overload's extra arguments.
        return execute(driver, selector, Collections.emptyList(), FindExecutionConfiguration.builder().build());
    }

    /**
     * Find a web element using the provided {@link WebDriver} and mablscript token selectors.
     *
     * @param driver                  {@link WebDriver} to run search against.
     * @param selector                {@link MablscriptToken} to use for base element search
     * @param customSelectors         List of custom {@link MablscriptToken} selectors
     * @param executionConfigurations To set up different custom configurations for performing the actual find.
     */
    List<FindMultiResult> execute(WebDriver driver,
                                  MablscriptToken selector,
                                  List<MablscriptToken> customSelectors,
                                  FindExecutionConfiguration executionConfigurations);

    /**
     * Whether or not this strategy is attempting to create a new selector
     */
    boolean isAdaptive();

    /**
     * Whether or not a strategy can produce a composite selector.
     */
    boolean isComposite();

    /**
     * Describes this strategy's attempt to find.
     */
    Optional<String> findAttemptDescription(String selectorId,
                                            MablscriptToken selector,
                                            FindExecutionConfiguration executionConfigurations);

    /**
     * The ID of the strategy. Defaults to the simple name of the class.
     */
    default String getStrategyId() {
        // Implementations should override this if two strategies share a simple class name, since
        // this id alone distinguishes them in results.
        return this.getClass().getSimpleName();
    }

    /**
     * Get current implementation version of the strategy.
     */
    String getStrategyVersion();
}
