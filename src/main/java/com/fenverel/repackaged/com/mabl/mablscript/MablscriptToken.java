/*
 * Wraps one script value (a string, double, boolean, action, null marker, reference, list of
 * tokens or string-keyed map of tokens) and offers type checks, strict casts that throw
 * ClassCastException, and lenient coercions that return Optional. Plain Java values enter through
 * the constructors or `of`, which turns nested maps and lists into nested tokens, and `toMap`
 * converts an object token back into plain values. `resolve` rebuilds a token tree against a
 * SymbolTable, and `resolveProperty` follows dotted and bracketed paths through nested objects and
 * arrays. `toString` quotes strings as JSON, `toUnquotedString` does not, and `toJsonString`
 * renders without spaces.
 */
package com.fenverel.repackaged.com.mabl.mablscript;

import com.fenverel.repackaged.com.fasterxml.jackson.core.JsonProcessingException;
import com.fenverel.repackaged.com.fasterxml.jackson.databind.ObjectMapper;
import com.fenverel.repackaged.com.google.common.collect.Maps;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptAction;
import com.fenverel.repackaged.com.mabl.mablscript.utils.PatternUtils;
import com.fenverel.repackaged.one.util.streamex.EntryStream;
import com.fenverel.repackaged.one.util.streamex.StreamEx;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class MablscriptToken {
  /**
   * At most six fractional digits, with trailing zeros dropped: 3.0 renders as "3" and 1.23456789
   * renders as "1.234568".
   */
  private static final String NUMERIC_FORMAT = "#.######";

  private static final String NON_INDEX_EXPRESSION = "[^\\[\\]]+";
  private static final String INDEX_EXPRESSION = "\\[([^\\[\\]]+)\\]";
  private static final Pattern indexExpressionPattern = Pattern.compile(INDEX_EXPRESSION);
  /**
   * Matches a name followed by one or more bracketed indexes and nothing after them. For
   * "items[0][1]", group 1 is "items" and group 2 is "[0][1]"; brackets cannot nest.
   */
  private static final Pattern memberIndexExpressionPattern =
      Pattern.compile(
          String.format("^(%s)((?:%s)+)$", NON_INDEX_EXPRESSION, INDEX_EXPRESSION));
  /**
   * Matches a whole non-empty string wrapped in single or double quotes; group 1 holds
   * single-quoted contents and group 2 double-quoted contents, and the other group is null.
   */
  private static final Pattern quotedIdentifier =
      Pattern.compile("^(?:[']([^']+)[']|[\"]([^\"]+)[\"])$");

  private final Object value;
  /**
   * True only for tokens built from a String, Boolean or Double, which decides how coerceAsString,
   * toString and toJsonString treat the value.
   */
  private final boolean isPrimitive;
  /**
   * The only mutable field. It is null until invalidate is called and is ignored by equals and
   * hashCode.
   */
  private String invalidTokenReason;

  /**
   * Creates an empty, mutable HashMap object; TokenSymbolTable adds and removes entries directly
   * in such maps.
   */
  public MablscriptToken() {
    this(new HashMap<>());
  }

  public MablscriptToken(Boolean value) {
    this(value, true);
  }

  public MablscriptToken(String value) {
    this(value, true);
  }

  public MablscriptToken(Double value) {
    this(value, true);
  }

  public MablscriptToken(MablscriptAction value) {
    this(value, false);
  }

  public MablscriptToken(MablScriptNull value) {
    this(value, false);
  }

  public MablscriptToken(Map<String, MablscriptToken> value) {
    this(value, false);
  }

  /**
   * Each element goes through `of`, so the stored list holds only tokens, which is what asArray's
   * cast relies on.
   */
  public MablscriptToken(List<Object> value) {
    this(value.stream().map(MablscriptToken::of).collect(Collectors.toList()), false);
  }

  private MablscriptToken(Object value, boolean isPrimitive) {
    this.value = value;
    this.isPrimitive = isPrimitive;
    this.invalidTokenReason = null;
  }

  public MablscriptToken(MablScriptReference value) {
    this.value = value;
    this.isPrimitive = false;
    this.invalidTokenReason = null;
  }

  /**
   * Entries with null values are skipped, so their keys are absent from the result rather than
   * mapped to the null marker. Nested maps recurse here, and every other value goes through `of`.
   */
  public static MablscriptToken fromMap(Map<String, Object> inMap) {
    Map<String, MablscriptToken> outMap = Maps.newHashMap();
    for (Map.Entry<String, Object> entry : inMap.entrySet()) {
      Object targetValue = entry.getValue();
      if (targetValue == null) continue;
      MablscriptToken value =
          (targetValue instanceof Map)
              ? fromMap((Map<String, Object>) targetValue)
              : of(targetValue);
      outMap.put(entry.getKey(), value);
    }
    return new MablscriptToken(outMap);
  }

  /**
   * Requires an object token, because asObject throws otherwise. Strings, numbers, actions and
   * booleans are unwrapped. Arrays become a list of each element's raw stored value, so elements
   * that are objects stay as maps of tokens. Any other entry is converted recursively as a nested
   * object, which requires it to be one.
   */
  public static Map<String, Object> toMap(final MablscriptToken token) {
    Map<String, Object> map = Maps.newHashMap();
    EntryStream.of(token.asObject())
        .forEach(
            entry -> {
              String key = entry.getKey();
              MablscriptToken value = entry.getValue();
              if (value.isString()) {
                map.put(key, value.asString());
              } else if (value.isNumeric()) {
                map.put(key, value.asNumeric());
              } else if (value.isFunction()) {
                map.put(key, value.asAction());
              } else if (value.isArray()) {
                map.put(
                    key,
                    StreamEx.of(value.asArray())
                        .map(element -> element.value)
                        .collect(Collectors.toList()));
              } else if (value.isBoolean()) {
                map.put(key, value.asBoolean());
              } else {
                map.put(key, toMap(value));
              }
            });
    return map;
  }

  /**
   * The Double test comes before Number so Doubles are wrapped directly, while other numbers are
   * widened (Integer 5 becomes 5.0). An existing token is returned as the same instance.
   * Unsupported types throw IllegalArgumentException.
   */
  public static MablscriptToken of(Object value) {
    if (value == null) return new MablscriptToken(MablScriptNull.INSTANCE);
    if (value instanceof MablscriptToken) return (MablscriptToken) value;
    if (value instanceof String) return new MablscriptToken((String) value);
    if (value instanceof Double) return new MablscriptToken((Double) value);
    if (value instanceof Number) return new MablscriptToken(((Number) value).doubleValue());
    if (value instanceof Boolean) return new MablscriptToken((Boolean) value);
    if (value instanceof Map) return fromMap((Map<String, Object>) value);
    if (value instanceof List) return new MablscriptToken((List<Object>) value);
    if (value instanceof MablscriptAction) return new MablscriptToken((MablscriptAction) value);
    if (value instanceof MablScriptReference)
      return new MablscriptToken((MablScriptReference) value);

    throw new IllegalArgumentException(
        String.format("Cannot convert value to MablscriptToken: [%s]", value));
  }

  /**
   * Arrays and objects are rebuilt as new tokens with each child resolved, leaving this token
   * unchanged. Strings get symbol substitution through PatternUtils, with resolveSymbol as the
   * lookup. Numbers, booleans and actions are returned as this same instance. A null token throws.
   */
  public MablscriptToken resolve(SymbolTable symbols) {
    if (isNull()) throw new NullPointerException("Attempted to resolve a null variable");
    if (isReference()) {
      return asReference().resolve(symbols);
    } else if (isArray()) {
      return MablscriptToken.of(
          StreamEx.of(asArray()).map(item -> item.resolve(symbols)).toList());
    } else if (isObject()) {
      return MablscriptToken.of(EntryStream.of(asObject()).mapValues((item) -> item.resolve(symbols)).toMap());
    } else if (isString()) {
      // The substituted string becomes a new token, so any invalidTokenReason is not carried over.
      return new MablscriptToken(PatternUtils.performSubstitution(asString(), symbols::resolveSymbol));
    } else {
      return this;
    }
  }

  public boolean isPrimitive() {
    return isPrimitive;
  }

  public boolean isArray() {
    return value instanceof List;
  }

  public List<MablscriptToken> asArray() {
    if (!isArray()) throw new ClassCastException("Token cannot be converted to list: " + value);
    return (List<MablscriptToken>) value;
  }

  public boolean isString() {
    return value instanceof String;
  }

  public String asString() {
    if (!isString()) throw new ClassCastException("Token cannot be converted to string: " + value);
    return (String) value;
  }

  /**
   * Only primitives coerce: strings come back without quotes, numbers in NUMERIC_FORMAT (2.50
   * becomes "2.5"), and booleans as "true" or "false". Objects, arrays, actions, references and
   * null give empty.
   */
  public Optional<String> coerceAsString() {
    if (!isPrimitive) return Optional.empty();
    return Optional.of(toUnquotedString());
  }

  public boolean isNumeric() {
    return value instanceof Double;
  }

  public Double asNumeric() {
    if (!isNumeric()) throw new ClassCastException("Token cannot be converted to numeric: " + value);
    return (Double) value;
  }

  /**
   * Strings are parsed with Double.parseDouble, so "2.5" yields 2.5 and "abc" yields empty through
   * the caught exception. Non-numeric, non-string tokens give empty.
   */
  public Optional<Double> coerceAsNumeric() {
    try {
      if (this.isNumeric()) return Optional.ofNullable(this.asNumeric());
      if (this.isString()) return Optional.of(Double.parseDouble(this.asString()));
    } catch (NumberFormatException ignored) {
    }
    return Optional.empty();
  }

  public boolean isFunction() {
    return value instanceof MablscriptAction;
  }

  /**
   * Records a reason without changing the value or the token's equality.
   */
  public void invalidate(String reason) {
    this.invalidTokenReason = reason;
  }

  public String getInvalidTokenReason() {
    return this.invalidTokenReason;
  }

  public MablscriptAction asAction() {
    if (!isFunction()) throw new ClassCastException("Token cannot be converted to function: " + value);
    return (MablscriptAction) value;
  }

  public boolean isObject() {
    return value instanceof Map;
  }

  public Map<String, MablscriptToken> asObject() {
    if (!isObject()) throw new ClassCastException("Token cannot be converted to object: " + value);
    return (Map<String, MablscriptToken>) value;
  }

  /**
   * Dots always separate path segments, even inside brackets. "a.b[0]" becomes the segments "a"
   * and "b[0]". Calling this on anything but an object or array throws IllegalArgumentException.
   */
  public Optional<MablscriptToken> resolveProperty(String canonicalName) {
    if (!isObject() && !isArray()) {
      throw new IllegalArgumentException("Cannot resolve property " + canonicalName + " on token " + this);
    }
    return resolveSymbol(this, new LinkedList<>(Arrays.asList(canonicalName.split("\\."))));
  }

  /**
   * Consumes segments from the front of the deque and pushes split-off index parts back onto the
   * front. Trace for "items[0][1]": the first call resolves "items" and pushes "[0][1]"; the next
   * call takes key "0" and pushes "[1]"; the last call takes key "1".
   */
  private static Optional<MablscriptToken> resolveSymbol(
      final MablscriptToken parent, final Deque<String> objectPath) {
    String name = objectPath.poll();
    final Matcher memberIndexExpressionMatcher = memberIndexExpressionPattern.matcher(name);
    if (memberIndexExpressionMatcher.matches()) {
      // "member[index]...": resolve the member first, then its index chain
      name = memberIndexExpressionMatcher.group(1);
      final String indexComponent = memberIndexExpressionMatcher.group(2);
      objectPath.addFirst(indexComponent);
    } else {
      Matcher indexMatcher = indexExpressionPattern.matcher(name);
      // find locates the first bracketed group in the segment. Its contents, with one pair of
      // surrounding quotes removed (['a b'] gives a b), become the key, and any text after the
      // bracket is pushed back as the next segment.
      if (indexMatcher.find()) {
        String indexContents = indexMatcher.group(1);
        final Matcher quoteMatcher = quotedIdentifier.matcher(indexContents);
        if (quoteMatcher.matches()) {
          indexContents =
              Optional.ofNullable(quoteMatcher.group(1)).orElseGet(() -> quoteMatcher.group(2));
        }

        if (indexMatcher.end() < name.length()) {
          final String remaining = name.substring(indexMatcher.end());
          objectPath.addFirst(remaining);
        }
        name = indexContents;
      }
    }

    Optional<MablscriptToken> value;
    // Objects use getProperty with its quoted-key fallback. Arrays need a numeric key:
    // Integer.parseInt throws on text, an index at or past the size gives empty, and a negative
    // index reaches List.get and throws.
    if (parent.isObject()) {
      value = parent.getProperty(name);
    } else if (parent.isArray()) {
      int arrayIndex = Integer.parseInt(name);
      final List<MablscriptToken> array = parent.asArray();
      if (array.size() <= arrayIndex) {
        return Optional.empty();
      }
      value = Optional.ofNullable(array.get(arrayIndex));
    } else {
      return Optional.empty();
    }
    // Recursion continues only while segments remain and a value was found. If an intermediate
    // value is neither an object nor an array, the next call returns empty.
    if (objectPath.peek() != null && value.isPresent()) {
      return resolveSymbol(value.get(), objectPath);
    }
    return value;
  }

  /**
   * Requires an object token. It tries the exact key, then the key wrapped in double quotes, then
   * in single quotes, so property a also finds a stored key written as "a" with its quotes.
   */
  public Optional<MablscriptToken> getProperty(String property) {
    Map<String, MablscriptToken> properties = this.asObject();
    Optional<MablscriptToken> rawProperty = Optional.ofNullable(properties.get(property));
    if (rawProperty.isPresent()) return rawProperty;

    Optional<MablscriptToken> doubleQuotedProperty =
        Optional.ofNullable(properties.get("\"" + property + "\""));
    if (doubleQuotedProperty.isPresent()) return doubleQuotedProperty;

    Optional<MablscriptToken> singleQuotedProperty =
        Optional.ofNullable(properties.get("'" + property + "'"));
    if (singleQuotedProperty.isPresent()) return singleQuotedProperty;

    return Optional.empty();
  }

  /**
   * An absent property gives empty, but a present property of another kind throws
   * ClassCastException from the cast.
   */
  public Optional<Double> getNumericProperty(String property) {
    return this.getProperty(property).map(MablscriptToken::asNumeric);
  }

  public Optional<Boolean> getBooleanProperty(String property) {
    return this.getProperty(property).map(MablscriptToken::asBoolean);
  }

  public Optional<String> getStringProperty(String property) {
    return this.getProperty(property).map(MablscriptToken::asString);
  }

  public boolean isBoolean() {
    return value instanceof Boolean;
  }

  public Boolean asBoolean() {
    if (!isBoolean()) throw new ClassCastException("Token cannot be converted to boolean: " + value);
    return (Boolean) value;
  }

  public boolean isReference() {
    return value instanceof MablScriptReference;
  }

  public boolean isNull() {
    return value instanceof MablScriptNull;
  }

  public MablScriptReference asReference() {
    if (!isReference())
      throw new ClassCastException("Token cannot be converted to reference: " + value);
    return (MablScriptReference) value;
  }

  /**
   * A null token throws NullPointerException. Strings are JSON-encoded by Jackson, which adds
   * surrounding quotes and escapes. Numbers use Locale.ROOT, so the decimal separator is always a
   * dot. Objects list their entries sorted by key, with quoted keys and each value rendered
   * recursively.
   */
  @Override
  public String toString() {
    if (isNull()) throw new NullPointerException("Attempted to call toString() on a null valued MablscriptToken");
    if (value instanceof String) {
      try {
        return new ObjectMapper().writeValueAsString(value);
      } catch (JsonProcessingException e) {
        throw new RuntimeException("Error processing string value \"" + value + "\"", e);
      }
    } else if (isNumeric()) {
      return new DecimalFormat(NUMERIC_FORMAT, DecimalFormatSymbols.getInstance(Locale.ROOT))
          .format(value);
    } else if (isPrimitive() || isFunction() || isReference()) {
      return value.toString();
    } else if (isObject()) {
      List<String> entries = new TreeMap<>(asObject()).entrySet().stream()
          .map(kv -> String.format("%s: %s", new MablscriptToken(kv.getKey()).toString(),
              kv.getValue().toString()))
          .collect(Collectors.toList());
      return String.format("{ %s }", String.join(", ", entries));
    } else if (isArray()) {
      List<String> entries = asArray().stream().map(MablscriptToken::toString)
          .collect(Collectors.toList());
      return String.format("[ %s ]", String.join(", ", entries));
    }
    return value.toString();
  }

  public String toUnquotedString() {
    return isString() ? asString() : toString();
  }

  /**
   * Same rules as toString but without spaces around separators, and nested values recurse through
   * toJsonString. References and the null marker fall through to toString, so a null token still
   * throws.
   */
  public String toJsonString() {
    if (isPrimitive() || isFunction()) {
      return toString();
    } else if (isObject()) {
      List<String> entries = new TreeMap<>(asObject()).entrySet().stream()
          .map(kv -> String.format("%s:%s", new MablscriptToken(kv.getKey()).toString(),
              kv.getValue().toJsonString()))
          .collect(Collectors.toList());
      return String.format("{%s}", String.join(",", entries));
    } else if (isArray()) {
      List<String> entries = asArray().stream().map(MablscriptToken::toJsonString)
          .collect(Collectors.toList());
      return String.format("[%s]", String.join(",", entries));
    }
    return toString();
  }

  /**
   * Hashes the same two fields equals compares; 1231 and 1237 are the constants Boolean.hashCode
   * uses. For object and array tokens, the hash follows the current contents of the map or list.
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + (isPrimitive ? 1231 : 1237);
    result = prime * result + ((value == null) ? 0 : value.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null) return false;
    if (this.getClass() != obj.getClass()) return false;
    MablscriptToken other = (MablscriptToken) obj;
    if (isPrimitive != other.isPrimitive) return false;
    if (value == null) {
      if (other.value != null) return false;
    } else if (!value.equals(other.value)) return false;
    return true;
  }
}
