/*
 * Expands {{...}} placeholders in a string: random text from a named alphabet and length,
 * @variable references, the current instant, fake-data calls, and arithmetic that may itself
 * contain those pieces. performSubstitution scans with one combined regex and dispatches on which
 * named group matched. In the arithmetic case it first rewrites variables, random formats and fake
 * calls inside the expression, then passes the text to the JavascriptEvaluator singleton and
 * requires a numeric result. Variables come from a caller-supplied resolver. Unresolved variables,
 * unevaluable fake calls and non-numeric arithmetic raise MablscriptSymbolResolutionException.
 */
package com.fenverel.repackaged.com.mabl.mablscript.utils;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptSymbolResolutionException;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;

import java.time.Instant;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Random;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.text.RandomStringGenerator;

public class PatternUtils {

    public static final String ALPHANUMERIC_GENERATOR_NAME = "alnum";
    public static final String ALPHA_GENERATOR_NAME = "alpha";
    public static final String ALPHALOWER_GENERATOR_NAME = "alphaLower";
    public static final String ALPHAUPPER_GENERATOR_NAME = "alphaUpper";
    public static final String DIGIT_GENERATOR_NAME = "digit";
    private static final Random random = new Random();
    /**
     * Read-only after the static block, with the five names above as keys. The keys also form the
     * regex alternatives in ALPHABET_CHOICES, so a generator added here becomes usable in
     * placeholders.
     */
    private static final Map<String, RandomStringGenerator> NAME_TO_GENERATOR;
    static {
        Map<String, RandomStringGenerator> generators = new HashMap<>();
        generators.put(ALPHANUMERIC_GENERATOR_NAME, new RandomStringGenerator.Builder()
                .withinRange(new char[][]{{'a', 'z'}, {'A', 'Z'}, {'0', '9'}}).usingRandom(random::nextInt).build());
        generators.put(ALPHA_GENERATOR_NAME, new RandomStringGenerator.Builder()
                .withinRange(new char[][]{{'a', 'z'}, {'A', 'Z'}}).usingRandom(random::nextInt).build());
        generators.put(ALPHALOWER_GENERATOR_NAME, new RandomStringGenerator.Builder()
                .withinRange(new char[][]{{'a', 'z'}}).usingRandom(random::nextInt).build());
        generators.put(ALPHAUPPER_GENERATOR_NAME, new RandomStringGenerator.Builder()
                .withinRange(new char[][]{{'A', 'Z'}}).usingRandom(random::nextInt).build());
        generators.put(DIGIT_GENERATOR_NAME, new RandomStringGenerator.Builder()
                .withinRange('0','9').usingRandom(random::nextInt).build());
        NAME_TO_GENERATOR = Collections.unmodifiableMap(generators);
    }
    /**
     * Returns null for a name not in the map.
     */
    public static RandomStringGenerator getRandomStringGenerator(String name) { return NAME_TO_GENERATOR.get(name); }

    private static final String ALPHABET_GROUP_NAME = "alphabet";
    /**
     * HashMap key order is unspecified, so alpha may be tried before alphaLower. That is harmless
     * because the colon required after the name forces backtracking: alphaLower:3 fails on alpha
     * and then matches alphaLower.
     */
    private static final String ALPHABET_CHOICES = String.join("|", NAME_TO_GENERATOR.keySet().toArray(new String[0]));
    private static final String ALPHABET_GROUP = "(?<" + ALPHABET_GROUP_NAME + ">" + ALPHABET_CHOICES + ")";
    private static final String LENGTH_GROUP_NAME = "length";
    private static final String LENGTH_GROUP = "(?<" + LENGTH_GROUP_NAME + ">[\\p{Digit}]+)";
    private static final String RANDOM_FORMAT = ALPHABET_GROUP + ":" + LENGTH_GROUP;
    private static final Pattern RANDOM_FORMAT_IN_EXPRESSION_PATTERN = Pattern.compile(RANDOM_FORMAT);

    private static final String VARIABLE_GROUP_NAME = "variable";
    private static final String VARIABLE_NAME = "[a-zA-Z_][a-zA-Z_0-9]*";
    /**
     * Dotted path such as user.first_name; each segment must start with a letter or underscore.
     */
    private static final String DOTTED_VARIABLE_NAME = String.format("(%1$s)(\\.(%1$s))*", VARIABLE_NAME);
    private static final String VARIABLE_GROUP = "(?<" + VARIABLE_GROUP_NAME + ">" + DOTTED_VARIABLE_NAME + ")";
    private static final String VARIABLE_FORMAT = "@" + VARIABLE_GROUP;
    private static final Pattern VARIABLE_IN_EXPRESSION_PATTERN = Pattern.compile(VARIABLE_FORMAT);

    private static final String CURRENT_DATE_GROUP_NAME = "date";
    private static final String CURRENT_DATE_NAME_GROUP = "(?<"+ CURRENT_DATE_GROUP_NAME + ">" +
            CURRENT_DATE_GROUP_NAME + ")";
    // Only the iso date format is supported.
    private static final String CURRENT_DATE_FORMAT = CURRENT_DATE_NAME_GROUP +
            "(:iso)?";

    private static final String FAKER_GROUP_NAME = "faker";
    private static final String FAKE_NAMESPACE = "fake.";
    private static final String FAKER_EXPRESSION = "fake.[a-zA-Z]+\\.[a-zA-Z]+";
    private static final String FAKER_EXPRESSION_NAMED_GROUP = "(?<" + FAKER_GROUP_NAME + ">" + FAKER_EXPRESSION + ")";
    private static final String FAKER_FORMAT = FAKER_EXPRESSION_NAMED_GROUP;
    /**
     * Used only inside arithmetic expressions, where fake calls appear without braces.
     */
    private static final Pattern FAKER_IN_EXPRESSION_PATTERN = Pattern.compile(FAKER_EXPRESSION_NAMED_GROUP);

    private static final String PATTERN_GROUP_NAME = "pattern";
    private static final String PATTERN_GROUP = "(?<" + PATTERN_GROUP_NAME + ">[^\\{\\}]*)";

    /**
     * Alternatives are tried in order, and PATTERN_GROUP accepts any brace-free text, so it
     * catches whatever the earlier forms reject. For example, {{alnum:4 + 1}} fails the random
     * form at the closing braces and is treated as arithmetic. The braces make every match at
     * least four characters long, so the find loop always advances.
     */
    private static final Pattern VALID_FORMAT = Pattern.compile(
            String.format( "\\{\\{((%s)|(%s)|(%s)|(%s)|(%s))\\}\\}",
                    RANDOM_FORMAT, VARIABLE_FORMAT, CURRENT_DATE_FORMAT, FAKER_FORMAT, PATTERN_GROUP));

    public static String performSubstitution(final String value, final Function<String, Optional<MablscriptToken>> tokenResolver) {
        Matcher matcher = VALID_FORMAT.matcher(value);
        StringBuilder resultBuilder = new StringBuilder();
        int matchEnd;
        // find(int) resets the matcher and searches from matchEnd. Text between matches is copied
        // verbatim, and the tail after the last match is appended after the loop.
        for (matchEnd = 0; matcher.find(matchEnd); matchEnd = matcher.end()) {
            if (matchEnd < matcher.start()) {
                resultBuilder.append(value, matchEnd, matcher.start());
            }

            if (matcher.group(VARIABLE_GROUP_NAME) != null) {
                String variableName = matcher.group(VARIABLE_GROUP_NAME);
                // Example: {{@user.name}} passes user.name to the resolver.
                resultBuilder.append(getVariableValue(variableName, tokenResolver));
            } else if (matcher.group(ALPHABET_GROUP_NAME) != null) {
                String pattern = matcher.group(ALPHABET_GROUP_NAME);
                String lengthStr = matcher.group(LENGTH_GROUP_NAME);
                // {{digit:6}} yields six random digits; a length too large for int makes parseInt
                // throw NumberFormatException.
                resultBuilder.append(generateRandomPatternValue(pattern, Integer.parseInt(lengthStr)));
            } else if (matcher.group(CURRENT_DATE_GROUP_NAME) != null) {
                // Both {{date}} and {{date:iso}} land here and produce the ISO-8601 text of the
                // current instant.
                resultBuilder.append(Instant.now().toString());
            } else if (matcher.group(FAKER_GROUP_NAME) != null) {
                String fakerExpression = matcher.group(FAKER_GROUP_NAME);
                String result = attemptEvaluateAsFakerExpression(fakerExpression);
                // An unchanged result means the fake call could not be evaluated, so the whole
                // substitution fails rather than leaving the placeholder text in place.
                if (fakerExpression.equals(result)) {
                    throw new MablscriptSymbolResolutionException(value, String.format("Expression \"%s\" is not a valid faker expression", fakerExpression));
                }
                resultBuilder.append(result);
            } else if (matcher.group(PATTERN_GROUP_NAME) != null) {
                String patternName = matcher.group(PATTERN_GROUP_NAME);
                // Example: {{@a * 2}} with a resolving to 5 is rewritten to 5 * 2 before
                // evaluation.
                String result = attemptEvaluationAsMathExpression(patternName, tokenResolver);
                // mathEvaluate returns its input on failure, so this check also rejects an
                // expression the engine could not evaluate.
                if (!JavascriptEvaluator.getInstance().hasNumericValue(result)) {
                    throw new MablscriptSymbolResolutionException(value, String.format("Expression \"%s\" resolved to \"%s\" and is not a number.", patternName, result));
                }
                resultBuilder.append(result);
            }
        }
        resultBuilder.append(value.substring(matchEnd));

        return resultBuilder.toString();
    }

    private static String attemptEvaluateAsFakerExpression(final String fakerExpression) {
        // Removes every literal occurrence of the namespace prefix, then rewraps the rest in
        // double braces; fake.name.firstName becomes {{name.firstName}}.
        String trimmedFakerExpression = fakerExpression.replace(FAKE_NAMESPACE, "");
        trimmedFakerExpression = "{{" + trimmedFakerExpression + "}}";
        final String fakeResult = JavascriptEvaluator.getInstance().fakerEvaluate(trimmedFakerExpression);
        // Turns the evaluator's echo of the wrapped text back into the original expression, so
        // callers can compare the result against what they passed in.
        if (trimmedFakerExpression.equals(fakeResult)) {
            return fakerExpression;
        }
        return fakeResult;
    }

    private static String attemptEvaluationAsMathExpression(String expression, final Function<String, Optional<MablscriptToken>> tokenResolver) {
        // Variables are replaced first, so their values are in place before the random and fake
        // passes run. Random names and fake calls that appear inside a variable's value are
        // therefore expanded too.
        expression = replaceVariablesInExpression(expression, tokenResolver);
        expression = replaceRandomFormatInExpression(expression);
        expression = replaceFakerFormatInExpression(expression);
        return JavascriptEvaluator.getInstance().mathEvaluate(expression);
    }

    private static String replaceVariablesInExpression(final String value, final Function<String, Optional<MablscriptToken>> tokenResolver) {
        Matcher matcher = VARIABLE_IN_EXPRESSION_PATTERN.matcher(value);
        StringBuilder resultBuilder = new StringBuilder();
        int matchEnd;
        for (matchEnd = 0; matcher.find(matchEnd); matchEnd = matcher.end()) {
            if (matchEnd < matcher.start()) {
                resultBuilder.append(value, matchEnd, matcher.start());
            }

            if (matcher.group(VARIABLE_GROUP_NAME) != null) {
                String variableName = matcher.group(VARIABLE_GROUP_NAME);
                resultBuilder.append(getVariableValue(variableName, tokenResolver));
            }
        }
        resultBuilder.append(value.substring(matchEnd));
        return resultBuilder.toString();
    }

    /**
     * Replaces each bare alphabet:length pair with random characters; for example, in 1 + digit:3
     * the digit:3 becomes three random digits.
     */
    private static String replaceRandomFormatInExpression(final String value) {
        Matcher matcher = RANDOM_FORMAT_IN_EXPRESSION_PATTERN.matcher(value);
        StringBuilder resultBuilder = new StringBuilder();
        int matchEnd;
        for (matchEnd = 0; matcher.find(matchEnd); matchEnd = matcher.end()) {
            if (matchEnd < matcher.start()) {
                resultBuilder.append(value, matchEnd, matcher.start());
            }

            if (matcher.group(ALPHABET_GROUP_NAME) != null) {
                String pattern = matcher.group(ALPHABET_GROUP_NAME);
                String lengthStr = matcher.group(LENGTH_GROUP_NAME);
                resultBuilder.append(generateRandomPatternValue(pattern, Integer.parseInt(lengthStr)));
            }
        }
        resultBuilder.append(value.substring(matchEnd));
        return resultBuilder.toString();
    }

    /**
     * An unevaluable fake call is left as its original text here instead of being rejected; the
     * later numeric check in performSubstitution decides.
     */
    private static String replaceFakerFormatInExpression(final String value) {
        Matcher matcher = FAKER_IN_EXPRESSION_PATTERN.matcher(value);
        StringBuilder resultBuilder = new StringBuilder();
        int matchEnd;
        for (matchEnd = 0; matcher.find(matchEnd); matchEnd = matcher.end()) {
            if (matchEnd < matcher.start()) {
                resultBuilder.append(value, matchEnd, matcher.start());
            }

            if (matcher.group(FAKER_GROUP_NAME) != null) {
                String fakerExpression = matcher.group(FAKER_GROUP_NAME);
                resultBuilder.append(attemptEvaluateAsFakerExpression(fakerExpression));
            }
        }
        resultBuilder.append(value.substring(matchEnd));
        return resultBuilder.toString();
    }

    /**
     * Scalars are inserted unquoted, and arrays or objects as JSON. An empty resolver result
     * throws, naming the variable.
     */
    private static String getVariableValue(String variableName, final Function<String, Optional<MablscriptToken>> tokenResolver) {
        return tokenResolver.apply(variableName)
                .map(variableToken -> !variableToken.isArray() && !variableToken.isObject() ? variableToken.toUnquotedString() : variableToken.toJsonString())
                .orElseThrow(() -> new MablscriptSymbolResolutionException(variableName, String.format("Cannot resolve variable: [%s]", variableName)));
    }

    /**
     * Throws IllegalArgumentException for an unknown alphabet. Both callers pass only names
     * matched from the map's own keys.
     */
    private static String generateRandomPatternValue(final String pattern, final int length) {
        return Optional.ofNullable(NAME_TO_GENERATOR.get(pattern))
                .map(gen -> gen.generate(length))
                .orElseThrow(() -> new IllegalArgumentException(String.format("Unrecognized alphabet: [%s]", pattern)));
    }
}
