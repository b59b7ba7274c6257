/*
 * Builds composable Selenium ExpectedCondition objects for locating web elements. Static factories
 * wrap an inner condition in private classes that pick from its results, intersect, merge, filter
 * or constrain them, or tag raw elements with the locator that found them. Each wrapper calls its
 * inner condition through applyCondition or applyListCondition, which turn a WebDriverException
 * into null or an empty list, so a failed lookup reads as nothing found. Null is the value a
 * Selenium wait treats as not yet satisfied, so several wrappers return null for an empty result
 * to keep the wait polling. ExpectedConditionStableResults keeps state between calls, so its
 * answer depends on earlier calls to the same instance.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.google.common.base.Preconditions;
import com.fenverel.repackaged.com.google.common.base.Stopwatch;
import com.fenverel.repackaged.com.google.common.collect.Lists;
import com.fenverel.repackaged.com.google.common.collect.Sets;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find.WebElementFound;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find.WebElementLocator;
import com.fenverel.repackaged.one.util.streamex.MoreCollectors;
import com.fenverel.repackaged.one.util.streamex.StreamEx;
import com.fenverel.repackaged.org.slf4j.Logger;
import com.fenverel.repackaged.org.slf4j.LoggerFactory;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiPredicate;
import java.util.function.BinaryOperator;
import java.util.function.Function;
import java.util.function.Predicate;

import org.openqa.selenium.By;
import org.openqa.selenium.SearchContext;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebDriverException;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.ExpectedCondition;

public class MablExpectedConditions {

  private static final Logger logger = LoggerFactory.getLogger(MablExpectedConditions.class);

  /**
   * Four shared conditions that always return null, one for each result shape; foundBy compares by
   * identity against expectNullList, so only this exact instance maps to expectNullListLocated.
   */
  public static ExpectedCondition<WebElement> expectNull = new ExpectedConditionNull<>();
  public static ExpectedCondition<List<WebElement>> expectNullList = new ExpectedConditionNull<>();
  public static ExpectedCondition<WebElementFound> expectNullLocated = new ExpectedConditionNull<>();
  public static ExpectedCondition<List<WebElementFound>> expectNullListLocated = new ExpectedConditionNull<>();

  @SafeVarargs
  public static <T> ExpectedCondition<T> firstNonEmpty(ExpectedCondition<T>... conditions) {
    return firstNonEmpty(Arrays.asList(conditions));
  }

  /**
   * Returns the first inner result, in list order, that is non-null and, if it is a Collection,
   * non-empty; later conditions are not evaluated once one matches, and null comes back when none
   * does.
   */
  public static <T> ExpectedCondition<T> firstNonEmpty(List<ExpectedCondition<T>> conditions) {
    return new ExpectedConditionDisjunction<>(conditions);
  }

  @SafeVarargs
  public static <T> ExpectedCondition<List<T>> and(ExpectedCondition<List<T>>... conditions) {
    return and(Arrays.asList(conditions));
  }
  
  /**
   * Intersects the inner lists as sets, so duplicates and order are lost; a null or failing inner
   * result counts as empty and empties the whole intersection, and an empty condition list also
   * gives an empty list, never null.
   */
  public static <T> ExpectedCondition<List<T>> and(List<ExpectedCondition<List<T>>> conditions) {
    return new ExpectedConditionIntersection<>(conditions);
  }
  
  @SafeVarargs
  public static ExpectedCondition<List<WebElementFound>> flattenDistinct(ExpectedCondition<List<WebElementFound>>... conditions) {
    return flattenDistinct(Arrays.asList(conditions));
  }

  /**
   * Sorting by hashCode puts equal elements next to each other, because equal objects share a hash
   * code, and mergeEquivalentFound then combines each adjacent equal pair into one entry; the
   * output order follows hash codes, not the inner lists.
   */
  public static ExpectedCondition<List<WebElementFound>> flattenDistinct(List<ExpectedCondition<List<WebElementFound>>> conditions) {
    return new ExpectedConditionFlattenDistinct<>(conditions, WebElementFound::hashCode, WebElementFound::equals, WebElementFound::mergeEquivalentFound); 
  }
  
  /**
   * A null or failing inner result becomes an empty list, and an output with no matches is
   * returned as an empty list, not null.
   */
  public static <T> ExpectedCondition<List<T>> filter(ExpectedCondition<List<T>> condition, Predicate<T> filterBy) {
    return new ExpectedConditionFiltered<>(condition, filterBy);
  }

  public static <T> ExpectedCondition<T> constrain(ExpectedCondition<T> condition, Predicate<T> constraint) {
    return new ExpectedConditionConstrained<>(condition, constraint);
  }
  
  /**
   * Returns the inner result when constraint accepts it, otherwise failedValue (null in the
   * two-argument form); the predicate receives null unchanged when the inner condition returns
   * null or throws, so it must handle null.
   */
  public static <T> ExpectedCondition<T> constrain(ExpectedCondition<T> condition, Predicate<T> constraint, T failedValue) {
    return new ExpectedConditionConstrained<>(condition, constraint, failedValue);
  }

  public static <T> ExpectedCondition<T> chooseFirst(ExpectedCondition<List<T>> condition) {
    return new ExpectedConditionFirst<>(condition);
  }
  
  /**
   * With maxLength 1, [a] passes and [a, b] is replaced by an empty list; a null inner result also
   * becomes an empty list, and an empty list passes because its size 0 is within any non-negative
   * limit.
   */
  public static <T> ExpectedCondition<List<T>> withMaxLength(ExpectedCondition<List<T>> condition, int maxLength) {
    return MablExpectedConditions.constrain(condition, results -> results != null && results.size() <= maxLength, Collections.emptyList());
  }
  
  /**
   * Tags each raw element with locator, the lookup's hit count and contextElement; the shared null
   * condition is swapped for its located counterpart instead of being wrapped.
   */
  public static ExpectedCondition<List<WebElementFound>> foundBy(ExpectedCondition<List<WebElement>> condition, 
                                                                 WebElementLocator locator, 
                                                                 WebElement contextElement) {
    return condition == expectNullList ? 
      expectNullListLocated : 
      new ExpectedConditionListLocated(
        condition,
        locator,
        contextElement
      );
  }

  /**
   * Returns null rather than an empty list when nothing matches, so a wait keeps polling;
   * exceptions from findElements are left to the caller.
   */
  public static ExpectedCondition<List<WebElement>> presenceOfAllElementsLocatedBy(final By locator, final SearchContext context) {
    return new ExpectedCondition<List<WebElement>>() {
      @Override
      public List<WebElement> apply(WebDriver driver) {
        final List<WebElement> elements = context.findElements(locator);
        return !elements.isEmpty() ? elements : null;
      }

      @Override
      public String toString() {
        return "presence of any elements located by " + locator + " in context of " + context;
      }
    };
  }
  
  /**
   * isDisplayed makes a driver call for each element, and it runs outside applyListCondition, so a
   * WebDriverException it throws leaves apply instead of becoming an empty list.
   */
  public static ExpectedCondition<List<WebElementFound>> filterVisibleElements(ExpectedCondition<List<WebElementFound>> condition) {
    return MablExpectedConditions.filter(condition, WebElement::isDisplayed);
  }

  public static ExpectedCondition<List<WebElementFound>> allElementsStable(ExpectedCondition<List<WebElementFound>> condition, Duration minimumDuration) {
    return new ExpectedConditionStableResults(condition, minimumDuration);
  }
  
  public static ExpectedCondition<List<WebElementFound>> foundByAll(ExpectedCondition<List<WebElementFound>> condition, int expectedLocatorsMatched) {
    return new ExpectedConditionFoundByAll(condition, expectedLocatorsMatched);
  }
  

  private static class ExpectedConditionListLocated implements ExpectedCondition<List<WebElementFound>> {
      
    private final ExpectedCondition<List<WebElement>> condition;
    private final WebElementLocator locator;
    private final WebElement contextElement;

    ExpectedConditionListLocated(ExpectedCondition<List<WebElement>> condition, WebElementLocator locator, WebElement contextElement) {
      this.condition = condition;
      this.locator = locator;
      this.contextElement = contextElement;
    }

    @Override
    public List<WebElementFound> apply(WebDriver input) {
      Optional<List<WebElement>> maybeResult = Optional.ofNullable(applyCondition(this.condition, input));
      // The count is the size of the whole inner result, so every element from one lookup records
      // the same number; a locator matching three elements tags each with 3.
      int resultCount = maybeResult.map(List::size).orElse(0);
      // Each element is wrapped with the driver and then passed through setLocatorFound and
      // setContextElement, and their return values are what get collected; a null or failing inner
      // result yields an empty list.
      return maybeResult.map(result -> StreamEx.of(result)
          .map(element -> new WebElementFound(element, input))
          .<WebElementFound>map(element -> element.setLocatorFound(locator, resultCount))
          .map(element -> element.setContextElement(contextElement))
          .toList()
      ).orElseGet(Collections::emptyList);
    }

    @Override
    public String toString() {
        return String.format("wrapper to record locator %s usage for elements found by %s", locator.getLocatorId(), condition);
    }
  }
  
  private static class ExpectedConditionDisjunction<T> implements ExpectedCondition<T> {

    private final List<ExpectedCondition<T>> conditions;
    
    ExpectedConditionDisjunction(List<ExpectedCondition<T>> conditions) {
      this.conditions = conditions;
    }
    
    @Override
    public T apply(WebDriver input) {
      for (ExpectedCondition<T> condition: this.conditions) {
        Optional<T> maybeResult = Optional.ofNullable(applyCondition(condition, input));
        if (maybeResult.isPresent()) {
          T result = maybeResult.get();
          // Empty collections are skipped like null so a later condition can supply results; a
          // non-null value that is not a Collection, including Boolean false, is returned as is.
          if (result instanceof Collection) {
            if (!((Collection<?>) result).isEmpty()) {
              return result;
            }
          } else {
            return result;
          }
        }
      }
      return null;
    }
    
    @Override
    public String toString() {
      return "disjunction of all elements located by " + conditions;
    }
    
  }
  
  private static class ExpectedConditionIntersection<T> implements ExpectedCondition<List<T>> {

    private final List<ExpectedCondition<List<T>>> conditions;
    
    ExpectedConditionIntersection(List<ExpectedCondition<List<T>>> conditions) {
      this.conditions = conditions;
    }
    
    @Override
    public List<T> apply(WebDriver input) {
      // Each result becomes a HashSet and the sets are folded with Sets.intersection; one
      // condition gives its own set, and with none the reduce is empty and the empty set is used.
      Set<T> intersection = StreamEx.of(conditions)
          .map(condition -> applyCondition(condition, input))
          .map(result -> Objects.isNull(result) ? Collections.<T>emptyList() : result)
          .<Set<T>>map(list -> Sets.newHashSet(list))
          .reduce(Sets::intersection)
          .orElse(Collections.emptySet());
      // Sets.intersection returns a view over its inputs; newArrayList copies the members into a
      // new list.
      return Lists.newArrayList(intersection);
    }
    
    @Override
    public String toString() {
      return "intersection of all elements located by " + conditions;
    }
    
  }

  private static class ExpectedConditionFlattenDistinct<T> implements ExpectedCondition<List<T>> {

    private final List<ExpectedCondition<List<T>>> conditions;
    
    /**
     * True only for the four-argument constructor; the three function fields below are set and
     * read only when it is true, and the other constructor uses equals-based distinct instead.
     */
    private final boolean doMerge;
    
    private Function<T, Comparable> sortKeyFunction;
    
    private BiPredicate<T, T> mergePredicate;
    
    private BinaryOperator<T> mergeFunction;
    
    ExpectedConditionFlattenDistinct(List<ExpectedCondition<List<T>>> conditions) {
      this.conditions = conditions;
      this.doMerge = false;
    }
    
    ExpectedConditionFlattenDistinct(List<ExpectedCondition<List<T>>> conditions, 
        Function<T, Comparable> sortKeyFunction,
        BiPredicate<T, T> mergePredicate,
        BinaryOperator<T> mergeFunction) {
      this.conditions = conditions;
      this.doMerge = true;
      this.sortKeyFunction = sortKeyFunction;
      this.mergePredicate = mergePredicate;
      this.mergeFunction = mergeFunction;
    }
    
    @Override
    public List<T> apply(WebDriver input) {
      // Inner results are concatenated in condition order; a null or failing inner result
      // contributes nothing.
      StreamEx<T> resultStream = StreamEx.of(conditions)
          .map(condition -> applyListCondition(condition, input))
          .flatCollection(Function.identity());
      final List<T> results;
      if (doMerge) {
        // collapse merges only neighbouring items accepted by mergePredicate, which is why sorting
        // comes first: A(hash 5), B(hash 3), A2(hash 5, equal to A) sort to B, A, A2, and A and A2
        // merge into one entry.
        results = resultStream
            .sortedBy(sortKeyFunction)
            .collapse(mergePredicate, mergeFunction)
            .toList();
      } else {
        // distinct keeps the first of each equal group in encounter order.
        results = resultStream
            .distinct()
            .toList();
      }
      // An empty union is reported as null so a wait keeps polling.
      return results.isEmpty() ? null : results;
    }
    
    @Override
    public String toString() {
      return "disjunction of all elements located by " + conditions;
    }
    
  }
  
  private static class ExpectedConditionFiltered<T> implements ExpectedCondition<List<T>> {
      
    private final ExpectedCondition<List<T>> condition;
    private final Predicate<T> filterBy;

    ExpectedConditionFiltered(ExpectedCondition<List<T>> condition, Predicate<T> filterBy) {
      this.condition = condition;
      this.filterBy = filterBy;
    }

    @Override
    public List<T> apply(WebDriver input) {
      return StreamEx.of(applyListCondition(condition, input))
          .filter(filterBy)
          .toList();
    }

    @Override
    public String toString() {
        return String.format("filtered result list for list condition %s", condition);
    }
  }
  
  private static class ExpectedConditionConstrained<T> implements ExpectedCondition<T> {
      
    private final ExpectedCondition<T> condition;
    private final Predicate<T> constraint;
    private final T failureResult;

    ExpectedConditionConstrained(ExpectedCondition<T> condition, Predicate<T> constraint) {
      this(condition, constraint, null);
    }
    
    ExpectedConditionConstrained(ExpectedCondition<T> condition, Predicate<T> constraint, T failureResult) {
      this.condition = condition;
      this.constraint = constraint;
      this.failureResult = failureResult;
    }

    @Override
    public T apply(WebDriver input) {
      T result = applyCondition(condition, input);
      return constraint.test(result) ? result : failureResult;
    }

    @Override
    public String toString() {
        return String.format("constrained result for condition %s", condition);
    }
  }

  /**
   * Returns the inner list only once the same non-empty set of elements has been seen across polls
   * for at least minimumDuration; any change restarts the timer.
   */
  private static class ExpectedConditionStableResults implements ExpectedCondition<List<WebElementFound>> {
    
    private final ExpectedCondition<List<WebElementFound>> condition;
    private Set<WebElementFound> lastElements;
    private Stopwatch stopwatch;
    private Duration minimumDuration;

    ExpectedConditionStableResults(ExpectedCondition<List<WebElementFound>> condition, Duration minimumDuration) {
      this.condition = condition;
      this.lastElements = Collections.emptySet();
      this.stopwatch = Stopwatch.createUnstarted();
      this.minimumDuration = minimumDuration;
    }

    @Override
    public List<WebElementFound> apply(WebDriver input) {
      // A zero duration makes the condition return null on every call without evaluating the inner
      // condition.
      if (this.minimumDuration.equals(Duration.ZERO)) {
        return null;
      }
      
      final List<WebElementFound> elements = applyListCondition(condition, input);
      Set<WebElementFound> results = Sets.newHashSet(elements);
      // Sets are compared, so reordering or duplicates count as unchanged. With 500 ms: a poll at
      // 0 ms sees {a}, which differs from the empty start set, so reset starts the timer; at 300
      // ms {a} matches but 300 < 500 gives null; at 600 ms {a} matches and the list is returned.
      if (!results.isEmpty() && lastElements.equals(results)) {
        final Duration elapsedTime = stopwatch.isRunning() ? stopwatch.elapsed() : Duration.ZERO;
        return elapsedTime.compareTo(this.minimumDuration) >= 0 ? elements : null;
      }
      reset(results);
      return null;
    }

    /**
     * reset runs before start because Guava's Stopwatch.start throws if the watch is already
     * running; an empty result leaves the watch stopped, so the next non-empty result differs from
     * the stored empty set and starts timing again.
     */
    private void reset(Set<WebElementFound> results) {
      this.lastElements = results;
      this.stopwatch.reset();
      if (!results.isEmpty()) {
        this.stopwatch.start();
      }
    }
    
    @Override
    public String toString() {
      return String.format("unchanged results for at least %s on list condition %s", this.minimumDuration, condition);
    }
    
  }

  /**
   * Keeps elements whose locator map has exactly expectedLocatorsMatched keys; with 2, an element
   * found by locators X and Y passes and one found only by X does not, and null is returned when
   * none pass.
   */
  private static class ExpectedConditionFoundByAll implements ExpectedCondition<List<WebElementFound>> {

    private final ExpectedCondition<List<WebElementFound>> condition;
    private final int expectedLocatorsMatched;

    ExpectedConditionFoundByAll(ExpectedCondition<List<WebElementFound>> condition, int expectedLocatorsMatched) {
      this.condition = Preconditions.checkNotNull(condition);
      this.expectedLocatorsMatched = expectedLocatorsMatched;
      // Rejects zero or negative counts with IllegalArgumentException; a null condition is
      // rejected with NullPointerException on the line above.
      Preconditions.checkArgument(expectedLocatorsMatched > 0, "At least one locator match must be expected");
    }

    @Override
    public List<WebElementFound> apply(WebDriver input) {
      final List<WebElementFound> elementsFoundByAll = StreamEx.of(applyListCondition(condition, input))
          .filter(webElementFound -> webElementFound.getLocatorFoundCount().keySet().size() == expectedLocatorsMatched)
          .toList();
      return elementsFoundByAll.isEmpty() ? null : elementsFoundByAll;
    }

    @Override
    public String toString() {
      return String.format("at least one element matches all %d locators in list condition %s", expectedLocatorsMatched, condition);
    }

  }

  private static class ExpectedConditionNull<T> implements ExpectedCondition<T> {

    @Override
    public T apply(WebDriver input) {
      return null;
    }
    
    @Override
    public String toString() {
      return "expect null";
    }
    
  }

  private static class ExpectedConditionFirst<T> implements ExpectedCondition<T> {

    private final ExpectedCondition<List<T>> condition;

    ExpectedConditionFirst(ExpectedCondition<List<T>> condition) {
      this.condition = condition;
    }

    @Override
    public T apply(WebDriver input) {
      // results is never null, because applyListCondition substitutes an empty list, so size() is
      // safe here.
      List<T> results = applyListCondition(condition, input);
      if (logger.isDebugEnabled() && results.size() > 1) {
        logger.debug(String.format("Getting first result of [%d] results", results.size()));
      }
      // The first element is returned, or null when the list is empty so a wait keeps polling;
      // extra results are only reported at debug level.
      return StreamEx.of(results).collect(MoreCollectors.<T>first()).orElse(null);
    }

    @Override
    public String toString() {
        return String.format("first result for list condition %s", condition);
    }
  }

  private static <T> T applyCondition(ExpectedCondition<T> condition, WebDriver input) {
    // Driver exceptions are dropped and treated as no result
    try {
      // Only WebDriverException is caught; other runtime exceptions propagate to the caller.
      return condition.apply(input);
    } catch (WebDriverException e) {
      return null;
    }
  }

  /**
   * Unlike applyCondition, this also maps a null result to an empty list, so list wrappers can
   * stream the result without null checks.
   */
  private static <T> List<T> applyListCondition(ExpectedCondition<List<T>> condition, WebDriver input) {
    try {
      return Optional.ofNullable(condition.apply(input)).orElse(Collections.emptyList());
    } catch (WebDriverException e) {
      return Collections.emptyList();
    }
  }

}
