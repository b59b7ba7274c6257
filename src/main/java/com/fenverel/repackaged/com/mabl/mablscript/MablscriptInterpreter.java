/*
 * Turns a script into a sequence of steps. The script is split into lines, and each line is parsed
 * on its own with the ECMAScript grammar. A per-line visitor walks the tree and records one
 * operation for each function call into the current step. Each expression statement that records
 * at least one operation is appended to a step sequence builder. That builder belongs to the
 * interpreter and is never reset, so a second call to parse returns the earlier steps as well as
 * the new ones. Lines beginning with "//" are still parsed, but their steps are marked disabled.
 */
package com.fenverel.repackaged.com.mabl.mablscript;

import com.fenverel.repackaged.com.google.common.base.Preconditions;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptOperation;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptStep;
import com.fenverel.repackaged.one.util.streamex.StreamEx;
import com.fenverel.repackaged.org.slf4j.Logger;
import com.fenverel.repackaged.org.slf4j.LoggerFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.antlr.v4.runtime.CharStream;
import org.antlr.v4.runtime.CharStreams;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.tree.ParseTree;
import org.antlr.v4.runtime.tree.TerminalNode;
import org.apache.commons.text.StringEscapeUtils;

public class MablscriptInterpreter {

  static final Logger logger = LoggerFactory.getLogger(MablscriptInterpreter.class);

  /**
   * \R matches any line break, and treats \r\n as a single break, so "a()\r\nb()" splits into two
   * step tokens.
   */
  private static final String STEP_DELIMITER_REGEX = "\\R";
  /**
   * Anchored at the start, so only a "//" in the very first column disables a step; "  //a()" does
   * not.
   */
  private static final String DISABLED_STEP_REGEX = "^//";

  private final MablscriptSymbols symbols;
  /**
   * Shared by every visitor created in parseStep, so it collects the steps from all lines in
   * script order.
   */
  private MablscriptStepSequence.Builder stepSequenceBuilder;

  public MablscriptInterpreter(MablscriptSymbols symbols) {
    this(symbols, MablscriptStepSequence.builder());
  }

  /**
   * New steps are appended after the steps already in stepSequence.
   */
  public MablscriptInterpreter(
      MablscriptSymbols symbols, MablscriptStepSequence stepSequence) {
    this(symbols, stepSequence.toBuilder());
  }

  private MablscriptInterpreter(
      MablscriptSymbols symbols, MablscriptStepSequence.Builder stepSequenceBuilder) {
    // The symbols object is used as given, so registering "user" below changes the caller's
    // instance.
    this.symbols = Preconditions.checkNotNull(symbols);
    this.stepSequenceBuilder = stepSequenceBuilder;

    // registers the user namespace, if it hasn't already been registered yet. This has to be set in
    // order to allow access using the user dot syntax.
    Optional<MablscriptInterpreterToken> userNamespace = this.symbols.lookupSymbol("user");
    if (!userNamespace.isPresent()) {
      this.symbols.registerSymbol("user", MablscriptToken.of(new HashMap<>()));
    }
  }

  /**
   * Lines are parsed in order, and the result holds every step added to this interpreter so far.
   */
  public MablscriptStepSequence parse(String script) {
    String[] stepTokens = toStepTokens(script);
    StreamEx.of(stepTokens).forEach(this::parseStep);
    return getStepSequence();
  }

  private String[] toStepTokens(String script) {
    // String.split drops trailing empty strings, and an empty script yields a single empty token.
    return script.split(STEP_DELIMITER_REGEX);
  }

  private boolean isDisabledStep(String stepToken) {
    return Pattern.compile(DISABLED_STEP_REGEX).matcher(stepToken).find();
  }

  /**
   * Every line gets a fresh lexer, parser and visitor, so only the shared step sequence builder
   * and the symbols carry over between lines.
   */
  private void parseStep(String stepToken) {
    boolean disabled = isDisabledStep(stepToken);
    // Only the first leading "//" is removed, so "//go()" is parsed as "go()".
    String stepScript = stepToken.replaceFirst(DISABLED_STEP_REGEX, "");
    CharStream input = CharStreams.fromString(stepScript);
    ECMAScriptLexer lexer = new ECMAScriptLexer(input);
    CommonTokenStream tokens = new CommonTokenStream(lexer);
    ECMAScriptParser parser = new ECMAScriptParser(tokens);
    ParseTree tree = parser.sourceElements();
    // Syntax errors are only logged, and the visitor still walks whatever tree the parser
    // produced.
    if (parser.getNumberOfSyntaxErrors() > 0) {
      logger.error("syntax errors parsing mablscript");
    }
    MablscriptVisitor visitor = new MablscriptVisitor(disabled);
    visitor.visit(tree);
  }

  private MablscriptStepSequence getStepSequence() {
    return stepSequenceBuilder.build();
  }

  /**
   * Each visit returns a token that wraps a value: a string, number, boolean, list, map or
   * reference. Calls are recorded as operations in stepBuilder when their arguments have been
   * visited. Nested calls are therefore recorded first: "foo(bar(1))" yields the operations [bar,
   * foo].
   */
  private class MablscriptVisitor extends ECMAScriptBaseVisitor<MablscriptInterpreterToken> {

    /**
     * Replaced after each expression statement, so "a(); b()" on one line yields two steps.
     */
    private MablscriptStep.Builder stepBuilder = MablscriptStep.builder();
    private final boolean disabled;

    public MablscriptVisitor(boolean disabled) {
      this.disabled = disabled;
    }

    @Override
    public MablscriptInterpreterToken visitExpressionStatement(
        ECMAScriptParser.ExpressionStatementContext ctx) {
      // Visited before the step is built, so every operation from this statement is already in
      // stepBuilder.
      MablscriptInterpreterToken expressionToken =
          visit(ctx.expressionSequence());
      visit(ctx.eos()); // throws away eos
      stepBuilder.disabled(disabled);

      // build the step
      MablscriptStep completedStep = stepBuilder.build();
      // A statement with no call, such as a bare literal 5, records no operation and is dropped.
      if (completedStep.operations().size() > 0) {
        stepSequenceBuilder.addStep(completedStep);
      } else {
        logger.warn(String.format("Empty step found, Skipping.  %s", ctx.getText()));
      }

      // start a new step builder
      stepBuilder = MablscriptStep.builder();
      return expressionToken;
    }

    @Override
    public MablscriptInterpreterToken visitExpressionSequence(
        ECMAScriptParser.ExpressionSequenceContext ctx) {
      // Only the first expression of a comma sequence is visited, so in "a(), b()" only a records
      // an operation.
      return visit(ctx.singleExpression(0));
    }

    @Override
    public MablscriptInterpreterToken visitMemberDotExpression(
        ECMAScriptParser.MemberDotExpressionContext ctx) {
      // The property name is visited before the parent, and the parent must yield a reference
      // value; "user.name" becomes reference user with child name.
      String propertyName =
          visit(ctx.identifierName()).getValue().asString();
      MablscriptInterpreterToken parent =
          visit(ctx.singleExpression());
      MablScriptReference parentReference = parent.getValue().asReference();
      MablScriptReference childReference = parentReference.withChildReference(propertyName);
      return MablscriptInterpreterToken.of(new MablscriptToken(childReference));
    }

    @Override
    public MablscriptInterpreterToken visitMemberIndexExpression(
        ECMAScriptParser.MemberIndexExpressionContext ctx) {
      MablscriptInterpreterToken expressionSequenceToken =
          visit(ctx.expressionSequence());
      // the value of the index expression is used as the property name
      String propertyName = expressionSequenceToken.getValue().asString();
      MablscriptInterpreterToken parent =
          visit(ctx.singleExpression());
      MablScriptReference parentReference = parent.getValue().asReference();
      MablScriptReference childReference = parentReference.withChildReference(propertyName);
      return MablscriptInterpreterToken.of(new MablscriptToken(childReference));
    }

    @Override
    public MablscriptInterpreterToken visitArgumentsExpression(
        ECMAScriptParser.ArgumentsExpressionContext ctx) {
      // The callee is visited first, so for "a().b()" the parent a() records its own operation
      // before b's.
      MablscriptInterpreterToken functionIdentifier =
          visit(ctx.singleExpression());
      MablscriptInterpreterToken arguments = visit(ctx.arguments());
      // The arguments become the operation's argument list. The callee reference is resolved
      // against every registered symbol to get the operation's symbol string.
      MablscriptOperation operation =
          MablscriptOperation.builder()
              .addAllArguments(arguments.getValue().asArray())
              .symbol(functionIdentifier.getValue().resolve(symbols.getAllSymbols()).asString())
              .build();

      stepBuilder.addOperation(operation);
      // The callee token is returned rather than a result, so in "a().b()" the member b is taken
      // from reference a, giving a.b.
      return functionIdentifier;
    }

    @Override
    public MablscriptInterpreterToken visitArgumentList(ECMAScriptParser.ArgumentListContext ctx) {
      // Argument values keep their source order.
      List<MablscriptToken> tokenList =
          ctx.singleExpression().stream()
              .map(singleExpressionContext -> visit(singleExpressionContext))
              .map(MablscriptInterpreterToken::getValue)
              .collect(Collectors.toList());
      return MablscriptInterpreterToken.of(MablscriptToken.of(tokenList));
    }

    @Override
    public MablscriptInterpreterToken visitArguments(ECMAScriptParser.ArgumentsContext ctx) {
      ECMAScriptParser.ArgumentListContext arguments = ctx.argumentList();
      if (arguments == null) {
        // "f()" has no argument list, so an empty list is returned and the operation has no
        // arguments.
        return MablscriptInterpreterToken.of(MablscriptToken.of(Collections.emptyList()));
      }
      return visit(arguments);
    }

    @Override
    public MablscriptInterpreterToken visitLiteral(ECMAScriptParser.LiteralContext ctx) {
      if (ctx.StringLiteral() != null) {
        return stringLiteralToToken(ctx.StringLiteral());
      } else if (ctx.numericLiteral() != null) {
        return visit(ctx.numericLiteral());
      } else if (ctx.BooleanLiteral() != null) {
        // Boolean.valueOf is true only for the text "true", ignoring case, so "false" maps to
        // false.
        return MablscriptInterpreterToken.of(
            MablscriptToken.of(Boolean.valueOf(ctx.BooleanLiteral().toString())));
      } else {
        // This exception is not caught here, so it ends the whole parse call.
        throw new MablscriptTerminationException(
            "Literal must be a string, numeric, or boolean");
      }
    }

    private MablscriptInterpreterToken stringLiteralToToken(TerminalNode stringLiteral) {
      // The raw token text still contains its quotes, which extractAndUnescapeString removes.
      final String literal = stringLiteral.getSymbol().getText();
      String value = extractAndUnescapeString(literal);
      return MablscriptInterpreterToken.of(new MablscriptToken(value));
    }

    @Override
    public MablscriptInterpreterToken visitNumericLiteral(
        ECMAScriptParser.NumericLiteralContext ctx) {
      // Only the decimal literal's text is read, and every number becomes a Double, so 3 becomes
      // 3.0.
      return MablscriptInterpreterToken.of(
          new MablscriptToken(Double.valueOf(Double.parseDouble(ctx.DecimalLiteral().getSymbol().getText()))));
    }

    @Override
    public MablscriptInterpreterToken visitArrayLiteral(
        ECMAScriptParser.ArrayLiteralContext ctx) {
      ECMAScriptParser.ElementListContext elementList = ctx.elementList();
      if (elementList == null) {
        // "[]" yields an empty list token.
        return MablscriptInterpreterToken.of(new MablscriptToken(Collections.emptyList()));
      }
      return visit(elementList);
    }

    @Override
    public MablscriptInterpreterToken visitElementList(ECMAScriptParser.ElementListContext ctx) {
      // Elements are visited in order, and each value becomes one entry of the list.
      List<ECMAScriptParser.SingleExpressionContext> singleExpressionList = ctx.singleExpression();
      return MablscriptInterpreterToken.of(
          MablscriptToken.of(
              singleExpressionList.stream()
                  .map(
                      singleExpressionContext -> visit(singleExpressionContext))
                  .map(MablscriptInterpreterToken::getValue)
                  .filter(Objects::nonNull)
                  .collect(Collectors.toList())));
    }

    @Override
    public MablscriptInterpreterToken visitObjectLiteral(ECMAScriptParser.ObjectLiteralContext ctx) {
      ECMAScriptParser.PropertyNameAndValueListContext propertyNameAndValueList = ctx.propertyNameAndValueList();
      if (propertyNameAndValueList == null) {
        // "{}" is built with the no-argument token constructor, not by the list visitor below.
        return MablscriptInterpreterToken.of(new MablscriptToken());
      }
      return visit(propertyNameAndValueList);
    }

    @Override
    public MablscriptInterpreterToken visitIdentifierName(ECMAScriptParser.IdentifierNameContext ctx) {
      // A reserved word can be a property name, as in "obj.default"; then Identifier() is null and
      // the reserved word's text is used.
      String tokenText = Optional.ofNullable(ctx.Identifier())
          .map(terminalNode -> terminalNode.getSymbol().getText())
          .orElseGet(() -> ctx.reservedWord().getText());
      return MablscriptInterpreterToken.of(new MablscriptToken(tokenText));
    }

    @Override
    public MablscriptInterpreterToken visitPropertyName(ECMAScriptParser.PropertyNameContext ctx) {
      // Only identifier names and quoted strings are accepted as keys, so a numeric key such as
      // {1: x} ends the parse with an exception.
      if (ctx.identifierName() != null) {
        return visit(ctx.identifierName());
      } else if (ctx.StringLiteral() != null) {
        return stringLiteralToToken(ctx.StringLiteral());
      } else{
        throw new MablscriptTerminationException("Property name in an object must be an identifier name or a string");
      }
    }

    @Override
    public MablscriptInterpreterToken visitPropertyExpressionAssignment(ECMAScriptParser.PropertyExpressionAssignmentContext ctx) {
      String identifier =
          visit(ctx.propertyName()).getValue().asString();
      MablscriptToken value = visit(ctx.singleExpression()).getValue();
      // Each assignment yields a one-entry map, and visitPropertyNameAndValueList merges these
      // maps.
      Map<String, MablscriptToken> assignment = Collections.singletonMap(identifier, value);
      return MablscriptInterpreterToken.of(new MablscriptToken(assignment));
    }

    @Override
    public MablscriptInterpreterToken visitIdentifierExpression(ECMAScriptParser.IdentifierExpressionContext ctx) {
      String identifier = ctx.Identifier().getSymbol().getText();
      // A bare identifier stays an unresolved reference; it is resolved only when it is used as a
      // callee.
      return MablscriptInterpreterToken.of(MablscriptToken.of(new MablScriptReference(identifier)));
    }

    @Override
    public MablscriptInterpreterToken visitPropertyNameAndValueList(ECMAScriptParser.PropertyNameAndValueListContext ctx) {
      Map<String, MablscriptToken> javascriptObject = new HashMap<>();
      // Comma separators are leaf nodes with no children, so they are skipped. The one-entry maps
      // are merged in order, so {a: 1, a: 2} keeps a = 2.0.
      ctx.children.forEach(parseTree -> {
        if(parseTree.getChildCount() == 0) {
          return;
        }
        javascriptObject.putAll(visit(parseTree).getValue().asObject());
      });
      return MablscriptInterpreterToken.of(new MablscriptToken(javascriptObject));
    }
  }

  /**
   * Strips the leading and trailing quotes from the string literal and unescapes the literal
   */
  public static String extractAndUnescapeString(String literal) {
    // The literal must include both quotes: "'a\tb'" loses its quotes, and the escape \t becomes a
    // real tab.
    String noQuotes = literal.substring(1, (literal.length() - 1));
    return StringEscapeUtils.unescapeEcmaScript(noQuotes);
  }
}
