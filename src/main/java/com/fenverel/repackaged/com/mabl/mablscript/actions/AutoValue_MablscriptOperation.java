/*
 * Immutable pairing of a symbol string with an ordered, immutable list of token arguments, created
 * only through the nested Builder. The symbol is required and is never null in a built instance,
 * and arguments default to an empty list, which is why equals and hashCode skip null checks on
 * both fields.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions;

import com.fenverel.repackaged.com.google.common.collect.ImmutableList;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;

final class AutoValue_MablscriptOperation extends MablscriptOperation {

  private final ImmutableList<MablscriptToken> arguments;

  private final String symbol;

  private AutoValue_MablscriptOperation(
      ImmutableList<MablscriptToken> arguments,
      String symbol) {
    this.arguments = arguments;
    this.symbol = symbol;
  }

  @Override
  public ImmutableList<MablscriptToken> arguments() {
    return arguments;
  }

  @Override
  public String symbol() {
    return symbol;
  }

  @Override
  public String toString() {
    return "MablscriptOperation{"
        + "arguments=" + arguments + ", "
        + "symbol=" + symbol
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MablscriptOperation) {
      MablscriptOperation that = (MablscriptOperation) o;
      return this.arguments.equals(that.arguments())
           && this.symbol.equals(that.symbol());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= arguments.hashCode();
    h$ *= 1000003;
    h$ ^= symbol.hashCode();
    return h$;
  }

  @Override
  public MablscriptOperation.Builder toBuilder() {
    return new AutoValue_MablscriptOperation.Builder(this);
  }

  static final class Builder extends MablscriptOperation.Builder {
    /**
     * Only one of argumentsBuilder$ and arguments holds the list at a time: once the list builder
     * exists, arguments is null and the list builder becomes the source of truth.
     */
    private ImmutableList.Builder<MablscriptToken> argumentsBuilder$;
    private ImmutableList<MablscriptToken> arguments;
    private String symbol;
    Builder() {
    }
    private Builder(MablscriptOperation source) {
      this.arguments = source.arguments();
      this.symbol = source.symbol();
    }
    /**
     * Created on first use; if the builder was seeded by toBuilder, the existing arguments are
     * copied in and the field is cleared, so later additions extend the list rather than replace
     * it. Repeated calls return the same list builder.
     */
    @Override
    ImmutableList.Builder<MablscriptToken> argumentsBuilder() {
      if (argumentsBuilder$ == null) {
        if (arguments == null) {
          argumentsBuilder$ = ImmutableList.builder();
        } else {
          argumentsBuilder$ = ImmutableList.builder();
          argumentsBuilder$.addAll(arguments);
          arguments = null;
        }
      }
      return argumentsBuilder$;
    }
    @Override
    public MablscriptOperation.Builder symbol(String symbol) {
      // Rejects null at once, so a missing symbol at build time can only come from never calling
      // this setter.
      if (symbol == null) {
        throw new NullPointerException("Null symbol");
      }
      this.symbol = symbol;
      return this;
    }
    @Override
    public MablscriptOperation build() {
      // With no argument ever added and no source list, arguments become an empty list rather than
      // null.
      if (argumentsBuilder$ != null) {
        this.arguments = argumentsBuilder$.build();
      } else if (this.arguments == null) {
        this.arguments = ImmutableList.of();
      }
      // Collects the names of unset required properties; with symbol unset the message reads
      // Missing required properties: symbol.
      String missing = "";
      if (this.symbol == null) {
        missing += " symbol";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MablscriptOperation(
          this.arguments,
          this.symbol);
    }
  }

}
