/*
 * Declares a public class with no fields or methods.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

public class ClickAndHoldSimulationResult {
}
