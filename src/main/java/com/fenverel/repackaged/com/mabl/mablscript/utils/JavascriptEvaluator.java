/*
 * Runs JavaScript snippets for arithmetic, numeric checks and fake-data generation through one
 * lazily created singleton. The constructor loads the graal.js engine and evaluates a bundled
 * script resource into it, storing the engine in a static field that the three public methods
 * read. Each public method wraps the escaped input in a one-line script and evaluates it. When the
 * engine is absent or evaluation throws, it falls back to the input itself (or false), so callers
 * detect failure by comparing the result with what they passed in.
 */
package com.fenverel.repackaged.com.mabl.mablscript.utils;

import com.fenverel.repackaged.org.slf4j.Logger;
import com.fenverel.repackaged.org.slf4j.LoggerFactory;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Optional;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineFactory;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;

public class JavascriptEvaluator {
    private static final Logger logger = LoggerFactory.getLogger(JavascriptEvaluator.class);
    /**
     * Resolved once through the class loader and null when the resource is absent. In that case
     * openStream in the constructor throws NullPointerException, which is caught below.
     */
    protected static URL JAVASCRIPT_EVAL_PATH = JavascriptEvaluator.class.getClassLoader().getResource("javascript/javascriptEvaluator.js");
    private static ScriptEngine scriptEngine;

    /**
     * Holder idiom: INSTANCE is built the first time getInstance touches this class, and class
     * initialization runs the constructor exactly once.
     */
    private static class JavascriptEvaluatorHolder {
        public static final JavascriptEvaluator INSTANCE = new JavascriptEvaluator();
    }

    public static JavascriptEvaluator getInstance() {
        return JavascriptEvaluatorHolder.INSTANCE;
    }

    /**
     * Leaves scriptEngine null on any load failure, and each public method checks for null and
     * returns its fallback instead of throwing.
     */
    private JavascriptEvaluator() {
        ScriptEngineManager scriptEngineManager = new ScriptEngineManager();
        try {
            scriptEngine = scriptEngineManager.getEngineByName("graal.js");
            if (scriptEngine == null){
                logger.error("Unable to load the script engine.");
                return;
            }
            long startTime = System.currentTimeMillis();
            scriptEngine.eval(
                    new InputStreamReader(JAVASCRIPT_EVAL_PATH.openStream(),
                            StandardCharsets.UTF_8));
            long endTime = System.currentTimeMillis();
            ScriptEngineFactory factory = scriptEngine.getFactory();
            logger.debug("Loading JavascriptEvaluator using ScriptEngine: `" +
                    factory.getEngineName() + "` duration: " + (endTime - startTime) / 1000 + " seconds.");
        } catch (IOException | NullPointerException | ScriptException e) {
            logger.error("Unable to load math library.", e);
            scriptEngine = null;
        }
    }

    // Escapes the value so it stays inside a single-quoted JavaScript string literal.
    private static String escapeForJsString(final String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so that the backslashes added for quotes and line breaks
        // are not doubled again; for example it's becomes it\'s. A null input returns null, which
        // the callers' string concatenation turns into the literal text null.
        return value.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    public String mathEvaluate(final String expression) {
        final String expressionScript = "mabl_eval.math.evaluate('" + escapeForJsString(expression) + "').toString();";
        return Optional.ofNullable(scriptEngine).map(engine -> {
            try {
                // Cast relies on the script ending in toString(); on ScriptException the original
                // expression comes back unchanged.
                return (String)engine.eval(expressionScript);
            } catch (ScriptException e) {
                logger.warn("Error evaluating math expression \"{}\".", expression, e);
                return expression;
            }
        }).orElse(expression);
    }

    public Boolean hasNumericValue(final String expression) {
        final String expressionScript = "mabl_eval.math.hasNumericValue('" + escapeForJsString(expression) + "');";
        return Optional.ofNullable(scriptEngine).map(engine -> {
            try {
                // Any evaluation failure counts as not numeric.
                return (Boolean) engine.eval(expressionScript);
            } catch (ScriptException e) {
                logger.warn("Error check if expression \"{}\" is numerical.", expression, e);
                return false;
            }
        }).orElse(false);
    }

    public String fakerEvaluate(final String expression) {
        final String expressionScript = "mabl_eval.faker.fake('" + escapeForJsString(expression) + "');";
        return Optional.ofNullable(scriptEngine).map(engine -> {
            try {
                // Returning the input unchanged is the failure signal that
                // PatternUtils.attemptEvaluateAsFakerExpression checks by string equality.
                return (String)engine.eval(expressionScript);
            } catch (ScriptException e) {
                logger.warn("Error evaluating faker expression \"{}\".", expression, e);
                return expression;
            }
        }).orElse(expression);
    }
}
