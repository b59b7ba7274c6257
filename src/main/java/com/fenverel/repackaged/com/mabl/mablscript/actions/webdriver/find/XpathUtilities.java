/*
 * Builds and compares absolute and relative XPath strings for live elements and for selector
 * tokens. computeXpath climbs from an element through getParentElementAndTagName, writing each
 * step as its tag plus its 1-based position among same-tag siblings until it reaches html, e.g.
 * //html[1]/body[1]/div[2]. getRelativeXpath strips an ancestor's absolute path from a target's to
 * give a path starting with ".", and addRelativeXpath joins the two back together. isAncestor and
 * matchesAncestorXpath use that join with the relative xpath recorded on a target's selector to
 * decide whether another token is its ancestor.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptTokenSelector;
import com.fenverel.repackaged.com.mabl.mablscript.actions.Selector;
import com.fenverel.repackaged.org.apache.commons.lang3.StringUtils;
import com.fenverel.repackaged.org.apache.commons.lang3.tuple.Pair;
import com.fenverel.repackaged.org.slf4j.Logger;
import com.fenverel.repackaged.org.slf4j.LoggerFactory;

import java.util.List;
import java.util.Optional;

import org.openqa.selenium.By;
import org.openqa.selenium.NoSuchElementException;
import org.openqa.selenium.StaleElementReferenceException;
import org.openqa.selenium.WebDriverException;
import org.openqa.selenium.WebElement;

public class XpathUtilities {

  static final Logger logger = LoggerFactory.getLogger(XpathUtilities.class);

  /**
   * Used when the children lookup throws; a zero index makes computeXpath write the step as a bare
   * tag with no bracketed position.
   */
  private static final int NOT_FOUND_INDEX = 0;

  /**
   * When the target has a non-empty relative xpath and no findable ancestor UUID, only the xpath
   * match decides. Otherwise it needs a matching ancestor UUID or an xpath match.
   */
  public static boolean isAncestor(MablscriptToken target, MablscriptToken potentialAncestor) {
    MablscriptTokenSelector targetSelector = new MablscriptTokenSelector(target);
    MablscriptTokenSelector ancestorSelector = new MablscriptTokenSelector(potentialAncestor);
    // The xpath-only branch applies when the relative xpath is present, non-empty, and no findable
    // ancestor UUID is set; e.g. relative './div[1]' with no UUID goes straight to the xpath
    // comparison.
    if (Optional.ofNullable(
            targetSelector.getExternalProperty(Selector.PropertyKey.ANCESTOR_RELATIVE_XPATH))
        // Only do this whole thing if we have computed relative xpaths
        .filter(
            relativeXpath ->
                !relativeXpath.isEmpty())
        .filter(
            relativeXpath ->
                // Ignore xpath for selectors that have ancestor UUID's
                targetSelector.getExternalProperty(Selector.PropertyKey.FINDABLE_ANCESTOR_UUID)
                    == null)
        .isPresent()) {
      return matchesAncestorXpath(targetSelector, ancestorSelector);
    } else {
      // A UUID equal to the ancestor's UUID is enough on its own; otherwise the xpath comparison
      // still runs, and it gives false when the target has no relative xpath.
      return Optional.ofNullable(
              targetSelector.getExternalProperty(Selector.PropertyKey.FINDABLE_ANCESTOR_UUID))
          .map(ancestorUuid -> ancestorUuid.equals(ancestorSelector.getUuid()))
          .orElse(false)
          || matchesAncestorXpath(targetSelector, ancestorSelector);
    }
  }

  /**
   * Appends the target's stored relative xpath to the ancestor's absolute xpath and compares the
   * result case-insensitively with the target's own xpath; e.g. ancestor //html[1]/body[1] plus
   * ./div[2] must equal //html[1]/body[1]/div[2]. Any null piece gives false.
   */
  public static boolean matchesAncestorXpath(
      MablscriptTokenSelector targetSelector, MablscriptTokenSelector ancestorSelector) {
    return Optional.ofNullable(targetSelector.getByKey(Selector.PropertyKey.ANCESTOR_RELATIVE_XPATH))
        .flatMap(
            relativeXpath ->
                Optional.ofNullable(targetSelector.getXpath())
                    .flatMap(
                        targetXpath ->
                            Optional.ofNullable(ancestorSelector.getXpath())
                                .map(
                                    ancestorXpath ->
                                        equalXpaths(
                                            targetXpath,
                                            addRelativeXpath(
                                                ancestorXpath, relativeXpath)))))
        .orElse(false);
  }

  /**
   * Drops a single leading dot, so './div[1]' and '/div[1]' both append as '/div[1]'. A null
   * relativeXpath throws NullPointerException.
   */
  public static String addRelativeXpath(String baseXpath, String relativeXpath) {
    return baseXpath
        + (relativeXpath.startsWith(".") ? relativeXpath.substring(1) : relativeXpath);
  }

  /**
   * Needs the target path to begin with the base path and returns "." plus the rest; e.g. base
   * //html[1]/body[1] and target //html[1]/body[1]/div[2] give ./div[2], and equal paths give ".".
   */
  public static String getRelativeXpath(String baseXpath, String targetXpath) {
    // A target ending in html[1] is what computeXpath returns when its walk stops at the root, so
    // it is reported as stale instead of being compared.
    if (targetXpath.endsWith("html[1]")) {
      throw new StaleElementReferenceException(
          String.format(
              "Couldn't get relative xpath. "
                  + "Default XPath found for target element. BasePath: [%s], TargetPath: [%s]",
              baseXpath, targetXpath));
    }
    // A null base with a non-null target fails this null-safe check and raises
    // IllegalArgumentException, which both wrapping overloads turn into an empty result.
    if (!StringUtils.startsWith(targetXpath, baseXpath)) {
      throw new IllegalArgumentException(
          String.format(
              "Relative target xpath requested with incompatible base xpath, "
                  + "BasePath: [%s], TargetPath: [%s]",
              baseXpath, targetXpath));
    }
    try {
      return "." + targetXpath.substring(baseXpath.length());
    } catch (StringIndexOutOfBoundsException e) {
      logger.warn(
          String.format(
              "Couldn't get relative xpath. BasePath: [%s], TargetPath: [%s]",
              baseXpath, targetXpath));
      throw e;
    }
  }

  /**
   * Works on xpaths already stored on the tokens. StaleElementReferenceException is not caught
   * here, so the html[1] case reaches the caller.
   */
  public static Optional<String> getRelativeXpath(
      MablscriptToken ancestorSelectorToken, MablscriptToken targetSelectorToken) {
    try {
      return Optional.of(
          getRelativeXpath(
              new MablscriptTokenSelector(ancestorSelectorToken).getXpath(),
              new MablscriptTokenSelector(targetSelectorToken).getXpath()));
    } catch (IllegalArgumentException exception) {
      logger.error("Invalid comparison for computing relative xpath", exception);
      return Optional.empty();
    }
  }

  /**
   * Computes both absolute xpaths live from the DOM. StaleElementReferenceException is a
   * WebDriverException, so the html[1] case is logged and gives empty here.
   */
  public static Optional<String> getRelativeXpath(
      WebElement ancestorElement, WebElement targetElement) {
    try {
      return Optional.of(getRelativeXpath(computeXpath(ancestorElement), computeXpath(targetElement)));
    } catch (IllegalArgumentException exception) {
      logger.error("Invalid comparison for computing relative xpath", exception);
    } catch (WebDriverException exception) {
      logger.error("Exception thrown while computing relative xpath", exception);
    }
    return Optional.empty();
  }

  /**
   * Returns the stored value unchecked; null maps to empty, but an empty string stays present.
   */
  public static Optional<String> getRelativeXpathFromSelectorToken(MablscriptToken selectorToken) {
    return Optional.ofNullable(new MablscriptTokenSelector(selectorToken).getExternalProperty(Selector.PropertyKey.ANCESTOR_RELATIVE_XPATH));
  }

  /**
   * Ignores case, and a null first argument is never equal, not even to another null.
   */
  public static boolean equalXpaths(String xpathA, String xpathB) {
    return (xpathA != null && xpathA.equalsIgnoreCase(xpathB));
  }

  /**
   * Steps up one level with the '..' xpath and lowercases the parent's tag. Returns null when the
   * driver throws or the parent has no tag, and computeXpath treats that as the top of the DOM.
   */
  public static Pair<WebElement, String> getParentElementAndTagName(WebElement element) {
    try {
      WebElement foundElement = element.findElement(By.xpath(".."));
      if (foundElement == null || foundElement.getTagName() == null) {
          return null;
      }
      String tagName = foundElement.getTagName().toLowerCase();

      return Pair.of(foundElement, tagName);

    } catch (WebDriverException exception) {
      logger.info("[NOTE: This exception will not cause failures for the test execution] "+
          "WebDriverException thrown finding parent element - "+
          "it will be ignored and treated as reaching the root of the DOM. "+
          "Exception message: {}", exception.getMessage());
      return null;
    }
  }

  /**
   * Counts same-tag siblings up to and including the element, giving XPath's 1-based position;
   * e.g. children [div, p, div] with the element as the second div gives 2. Tag names are compared
   * ignoring case.
   */
  private static int childElementIndex(WebElement element, List<WebElement> children) {
    int found = 0;
    String elementName = element.getTagName().toLowerCase();
    for (WebElement child : children) {
      if (child.getTagName().toLowerCase().equals(elementName)) {
        found++;
        if (child.equals(element)) {
          return found;
        }
      }
    }
    return found;
  }

  /**
   * Prepends this element's step to the suffix and recurses on the parent. A second div under body
   * builds '/div[2]', then '/body[1]/div[2]', and ends as '//html[1]/body[1]/div[2]'.
   */
  private static String computeXpath(WebElement element, String suffix) {
    Pair<WebElement, String> parentResult = getParentElementAndTagName(element);
    // Stops at an html element or when no parent is found, and anchors the path at //html[1]
    // either way.
    if (parentResult == null || "html".equalsIgnoreCase(element.getTagName())) {
      // Reached root, return value accumulated so far
      return String.format("//html[1]%s", suffix);
    }

    WebElement parentElement = parentResult.getLeft();

    String nodeName = element.getTagName().toLowerCase();
    int childIndex;
    try {
      List<WebElement> children = parentElement.findElements(By.xpath("./*"));
      childIndex = childElementIndex(element, children);
    } catch (StaleElementReferenceException | NoSuchElementException e) {
      childIndex = NOT_FOUND_INDEX;
    }

    // With no position, the step is a bare tag name, which matches every sibling with that tag.
    if (childIndex != NOT_FOUND_INDEX) {
      return computeXpath(parentElement, String.format("/%s[%d]%s", nodeName, childIndex, suffix));
    } else {
      return computeXpath(parentElement, String.format("/%s%s", nodeName, suffix));
    }
  }

  /**
   * Any runtime failure during the walk gives an empty string instead of an exception, so callers
   * can receive "".
   */
  public static String computeXpath(WebElement element) {
    // Generates absolute xpath by recursively traversing ancestors until we reach html.
    try {
      return computeXpath(element, "");
    } catch (RuntimeException exception) {
      logger.error("Exception occurred while computing xpath", exception);
      return "";
    }
  }
}
