/*
 * Records an extracted attribute value with a selector built from the driver and the target
 * element; the description is computed once, when the object is built, while getTargetElement
 * extracts the element again from the selector on each call.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.actions.common.ExtractionResult;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

public class WebElementExtractionResult extends ExtractionResult {
    private final WebElementSelector targetSelector;
    private final String targetDescription;
    private final WebDriver webDriver;

    public WebElementExtractionResult(String attributeName, String extractedValue, WebDriver webDriver, WebElement targetElement) {
        super(attributeName, extractedValue);
        this.webDriver = webDriver;
        this.targetSelector = new WebElementSelector(webDriver, targetElement);
        this.targetDescription = HumanizeElements.generateDescription(targetSelector);
    }

    public WebElement getTargetElement() {
        return targetSelector.extractWebElement();
    }

    @Override
    public String generateDescription() {
        return targetDescription;
    }
}
