package com.fenverel.repackaged.com.mabl.mablscript;

import com.fenverel.repackaged.com.mabl.mablscript.actions.AllActions;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptOperation;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptStep;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * A script parsed against the symbols that AllActions registers.
 */
class MablscriptInterpreterTest {

  private MablscriptSymbols symbols;

  @BeforeEach
  void registerActions() {
    // The unqualified recorded names map to "web." symbols, while echo stays unprefixed.
    symbols = new AllActions(Optional.of("chrome"), Optional.empty()).getSymbols();
  }

  private List<MablscriptStep> parse(String script) {
    return new MablscriptInterpreter(symbols).parse(script).steps();
  }

  private static MablscriptOperation operation(String symbol, Object... arguments) {
    MablscriptOperation.Builder builder = MablscriptOperation.builder().symbol(symbol);
    for (Object argument : arguments) {
      // Each expected argument is wrapped as a token so that it compares equal to the parsed
      // arguments.
      builder.addArgument(MablscriptToken.of(argument));
    }
    return builder.build();
  }

  @Test
  void recordedFormsParseIntoOperations() {
    MablscriptToken target = MablscriptToken.fromMap(
        Map.of("tag_name", "button", "xpath", "//html[1]/body[1]/button[1]"));
    // Targets are embedded through their printed form, so these lines also check that printed
    // tokens parse back. Chained calls on one line become one step with several operations, in
    // order.
    String script = String.join("\n",
        "visit_url(\"http://127.0.0.1:8080/page?a=1\")",
        String.format("find_one([%s]).click()", target),
        String.format("find_one([%s]).enter_text(\"a \\\"quoted\\\" text\")", target),
        String.format("find_one([%s]).send_keys({ \"key\": \"Enter\", \"shiftKey\": true })", target),
        "set_viewport({ \"size\": { \"width\": 1024 } })",
        "echo(5, false, [])");

    assertEquals(List.of(
            List.of(operation("web.visit_url", "http://127.0.0.1:8080/page?a=1")),
            List.of(operation("web.find_one", List.of(target)), operation("web.click")),
            List.of(operation("web.find_one", List.of(target)), operation("web.enter_text", "a \"quoted\" text")),
            List.of(operation("web.find_one", List.of(target)),
                operation("web.send_keys", Map.of("key", "Enter", "shiftKey", true))),
            List.of(operation("web.set_viewport", Map.of("size", Map.of("width", 1024)))),
            List.of(operation("echo", 5, false, List.of()))),
        parse(script).stream().map(MablscriptStep::operations).collect(Collectors.toList()));
  }

  @Test
  void printedTokensParseBackWhateverTheLocale() {
    Locale locale = Locale.getDefault();
    // In the German locale the decimal separator is a comma. The 1.5 value and the quoted key must
    // still print in a form the parser reads back.
    Locale.setDefault(Locale.GERMANY);
    try {
      MablscriptToken target = MablscriptToken.fromMap(Map.of("tag_name", "a", "say \"hi\"", 1.5));
      assertEquals(List.of(operation("web.find_one", List.of(target))),
          parse(String.format("find_one([%s])", target)).get(0).operations());
    } finally {
      // The default locale is restored so that other tests are unaffected.
      Locale.setDefault(locale);
    }
  }

  @Test
  void commentedLineGivesDisabledStep() {
    // A "//" prefix marks the step disabled but still parses its operations.
    List<MablscriptStep> steps = parse("//visit_url(\"http://127.0.0.1/\")\nvisit_url(\"http://127.0.0.1/\")");

    assertEquals(List.of(true, false),
        steps.stream().map(MablscriptStep::disabled).collect(Collectors.toList()));
    assertEquals(steps.get(1).operations(), steps.get(0).operations());
  }

  @Test
  void userMembersResolveThroughSymbols() {
    symbols.registerSymbol("user.name", MablscriptToken.of("Ann"));

    // Dot and bracket member access both stay symbolic until resolved against the registered
    // symbols.
    List<MablscriptToken> arguments = parse("echo(user.name, user[\"name\"])").get(0).operations().get(0).arguments();

    assertEquals(List.of("Ann", "Ann"), arguments.stream()
        .map(argument -> argument.resolve(symbols.getAllSymbols()).asString())
        .collect(Collectors.toList()));
  }

  @Test
  void syntaxErrorKeepsRecoveredStepAndNullEndsParse() {
    // The extra closing parenthesis is a syntax error, but the step parsed before it is kept.
    assertEquals(List.of(operation("web.visit_url", "x")),
        parse("visit_url(\"x\"))").get(0).operations());
    // A null argument throws a termination exception and ends the parse instead of being
    // recovered.
    assertThrows(MablscriptTerminationException.class, () -> parse("echo(null)"));
  }
}
