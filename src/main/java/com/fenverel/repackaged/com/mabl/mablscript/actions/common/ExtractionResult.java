/*
 * Gives results that read an attribute a summary phrase that names the attribute, which the
 * condition check puts in front of its comparison text.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.common;

public abstract class ExtractionResult extends ActionResult<String> {

  private static final String EVALUATION_SUMMARY_TEMPLATE = "%s has attribute \"%s\" with a value";

  private final String attributeName;

  public ExtractionResult(String attributeName, String extractedValue) {
    super(extractedValue);
    this.attributeName = attributeName;
  }

  public String getAttributeName() {
    return this.attributeName;
  }

  @Override
  public String generateSummaryForEvaluation() {
    // For attribute "href" this gives "<description> has attribute "href" with a value".
    return String.format(
        EVALUATION_SUMMARY_TEMPLATE,
        this.generateDescription(),
        this.getAttributeName()
    );
  }
}
