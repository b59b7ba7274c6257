package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import com.fenverel.repackaged.com.google.common.base.Preconditions;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.WebElementSelector;

import java.time.Duration;
import java.time.Instant;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.openqa.selenium.By;
import org.openqa.selenium.Dimension;
import org.openqa.selenium.OutputType;
import org.openqa.selenium.Point;
import org.openqa.selenium.Rectangle;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.WrapsElement;
import org.openqa.selenium.interactions.Coordinates;
import org.openqa.selenium.interactions.Locatable;

/**
 * An element that a locator found, with which locators found it (and how many results each
 * gave), when it was first and last found, and the context and target of the find. It behaves as
 * the element it wraps, and equals it.
 */
public class WebElementFound implements WebElement, WrapsElement, Locatable {
  private final WebElement element;
  private final WebDriver webDriver;
  /**
   * One entry per locator. A later find by the same locator replaces its count.
   */
  private final Map<WebElementLocator, Integer> locatorFoundCount = new HashMap<>();
  private Instant firstFound;
  private Instant lastFound;
  private WebElement contextElement;
  private MablscriptToken targetToken;
  private WebElementSelector elementSelector;

  public WebElementFound(WebElement element, WebDriver webDriver) {
    this.element = Preconditions.checkNotNull(element);
    this.webDriver = webDriver;
    // First and last found start out equal. Only a merge moves them apart.
    this.firstFound = Instant.now();
    this.lastFound = firstFound;
  }

  /**
   * Records that the locator found this element among resultCount results; a null locator (an
   * element found by other means) records nothing.
   */
  public WebElementFound setLocatorFound(WebElementLocator locator, int resultCount) {
    if (locator != null) {
      locatorFoundCount.put(locator, resultCount);
    }
    return this;
  }

  public WebElementFound setContextElement(WebElement contextElement) {
    this.contextElement = contextElement;
    return this;
  }

  public WebElementFound setTargetToken(MablscriptToken targetToken) {
    this.targetToken = targetToken;
    return this;
  }

  public Map<WebElementLocator, Integer> getLocatorFoundCount() {
    // This is the live map, not a copy, so changes made by the caller show in this find.
    return locatorFoundCount;
  }

  /**
   * A selector over this element, made once: its properties are read on first use.
   */
  public WebElementSelector getElementSelector() {
    if (elementSelector == null) {
      // The selector wraps this find, not the raw element, so its extractWebElement returns the
      // find with its data.
      elementSelector = new WebElementSelector(webDriver, this);
    }
    return elementSelector;
  }

  /**
   * The summary fields this element knows: its xpath and when it was first and last found.
   */
  public CandidateFindSummary.Builder getBaseCandidateFindSummary(Instant findStart) {
    // Offsets count from findStart. A find started at epoch 1000 ms and first found at 1250 ms
    // gives 250. An element found before findStart gives a negative offset.
    return CandidateFindSummary.builder()
        .xpath(getElementSelector().getXpath())
        .firstFoundEpochMs(firstFound.toEpochMilli())
        .firstFoundTimeFromStartMs(Duration.between(findStart, firstFound).toMillis())
        .lastFoundEpochMs(lastFound.toEpochMilli())
        .lastFoundTimeFromStartMs(Duration.between(findStart, lastFound).toMillis());
  }

  /**
   * Joins two finds of the same element: every locator of either (the larger count where both
   * have one), the earlier first find and the later last find.
   */
  public WebElementFound mergeEquivalentFound(WebElementFound other) {
    // The merge builds a new object and changes neither input. Context and target come from this
    // find when set, otherwise from the other.
    WebElementFound merged = new WebElementFound(element, webDriver)
        .setContextElement(contextElement != null ? contextElement : other.contextElement)
        .setTargetToken(targetToken != null ? targetToken : other.targetToken);
    merged.locatorFoundCount.putAll(locatorFoundCount);
    // Where both finds hold a locator, the larger count wins: 3 here and 5 there give 5.
    other.locatorFoundCount.forEach((locator, count) -> merged.locatorFoundCount.merge(locator, count, Math::max));
    merged.firstFound = firstFound.isBefore(other.firstFound) ? firstFound : other.firstFound;
    merged.lastFound = lastFound.isAfter(other.lastFound) ? lastFound : other.lastFound;
    // The merged find has no cached selector, so its first use reads the page again.
    return merged;
  }

  @Override
  public WebElement getWrappedElement() {
    return element;
  }

  @Override
  public Coordinates getCoordinates() {
    // This throws ClassCastException when the wrapped element is not Locatable.
    return ((Locatable) element).getCoordinates();
  }

  @Override
  public boolean equals(Object other) {
    // A wrapper on the other side is unwrapped, so a find equals its raw element and any other
    // wrapper of it.
    return this == other
        || element.equals(other instanceof WrapsElement ? ((WrapsElement) other).getWrappedElement() : other);
  }

  @Override
  public int hashCode() {
    // The hash must match the wrapped element's, because equals treats the two as equal.
    return element.hashCode();
  }

  @Override
  public String toString() {
    return element.toString();
  }

  @Override
  public void click() {
    element.click();
  }

  @Override
  public void submit() {
    element.submit();
  }

  @Override
  public void sendKeys(CharSequence... keysToSend) {
    element.sendKeys(keysToSend);
  }

  @Override
  public void clear() {
    element.clear();
  }

  @Override
  public String getTagName() {
    return element.getTagName();
  }

  @Override
  public String getAttribute(String name) {
    return element.getAttribute(name);
  }

  @Override
  public boolean isSelected() {
    return element.isSelected();
  }

  @Override
  public boolean isEnabled() {
    return element.isEnabled();
  }

  @Override
  public String getText() {
    return element.getText();
  }

  @Override
  public List<WebElement> findElements(By by) {
    return element.findElements(by);
  }

  @Override
  public WebElement findElement(By by) {
    return element.findElement(by);
  }

  @Override
  public boolean isDisplayed() {
    return element.isDisplayed();
  }

  @Override
  public Point getLocation() {
    return element.getLocation();
  }

  @Override
  public Dimension getSize() {
    return element.getSize();
  }

  @Override
  public Rectangle getRect() {
    return element.getRect();
  }

  @Override
  public String getCssValue(String propertyName) {
    return element.getCssValue(propertyName);
  }

  @Override
  public <X> X getScreenshotAs(OutputType<X> target) {
    return element.getScreenshotAs(target);
  }
}
