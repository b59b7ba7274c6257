/*
 * An immutable node holding a required name and value, plus an optional link to a parent node.
 * withChild builds chains of these nodes, and the chain gives a dotted canonical name. The static
 * of factories create only root nodes with no parent.
 */
package com.fenverel.repackaged.com.mabl.mablscript;

import com.fenverel.repackaged.com.google.common.base.Preconditions;
import com.fenverel.repackaged.org.apache.commons.lang3.StringUtils;

import java.util.Optional;

public class MablscriptInterpreterToken {

  private final MablscriptInterpreterToken previous;
  private final String name;
  private final MablscriptToken value;

  private MablscriptInterpreterToken(
      MablscriptInterpreterToken previous, String nodeName, MablscriptToken value) {
    this.previous = previous;
    // Name and value must not be null; of(value) uses the empty name.
    this.name = Preconditions.checkNotNull(nodeName);
    this.value = Preconditions.checkNotNull(value);
  }

  public static MablscriptInterpreterToken of(String name, MablscriptToken value) {
    return new MablscriptInterpreterToken(null, name, value);
  }

  public static MablscriptInterpreterToken of(MablscriptToken value) {
    return new MablscriptInterpreterToken(null, "", value);
  }

  public Optional<MablscriptInterpreterToken> getPrevious() {
    return Optional.ofNullable(previous);
  }

  public String getName() {
    return name;
  }

  /**
   * The parent's name is added recursively, and blank parent names add no dot. Trace: root "" →
   * child "user" → child "name" gives "user.name".
   */
  public String getCanonicalName() {
    return getPrevious()
            .map(MablscriptInterpreterToken::getCanonicalName)
            .filter(StringUtils::isNotBlank)
            .map(prev -> prev + ".")
            .orElse("")
        + name;
  }

  public MablscriptToken getValue() {
    return value;
  }

  /**
   * The parent node is linked, not copied.
   */
  public MablscriptInterpreterToken withChild(String childName, MablscriptToken childValue) {
    return new MablscriptInterpreterToken(this, childName, childValue);
  }

  @Override
  public String toString() {
    // The output includes the whole chain, for example "{  => … }.{ user => … }".
    String parentString = previous == null ? "" : previous.toString() + ".";
    return String.format("%s{ %s => %s }", parentString, name, value);
  }
}
