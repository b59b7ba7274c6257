/*
 * Declares an empty class that has no members and no behavior.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.select;

public class ElementLocatorStrategies {
}
