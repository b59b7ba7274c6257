/*
 * Writes a selector token to JSON as a plain map from each key of the token's object form to that
 * value's string form. When the token is null or not an object, it writes JSON null instead. The
 * no-argument constructor passes a null handled type to the Jackson base class.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import com.fenverel.repackaged.com.fasterxml.jackson.core.JsonGenerator;
import com.fenverel.repackaged.com.fasterxml.jackson.databind.SerializerProvider;
import com.fenverel.repackaged.com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.one.util.streamex.EntryStream;

import java.io.IOException;
import java.util.Map;

/**
 * Serializes a selector {@link MablscriptToken} as a flat string-valued map instead of delegating to the core
 * Jackson support for a {@link MablscriptToken}.
 */
public class MablscriptSelectorTokenSerializer extends StdSerializer<MablscriptToken> {

  public MablscriptSelectorTokenSerializer() {
    this(null);
  }

  public MablscriptSelectorTokenSerializer(Class<MablscriptToken> clazz) {
    super(clazz);
  }

  @Override
  public void serialize(
      MablscriptToken token,
      JsonGenerator jsonGenerator,
      SerializerProvider serializerProvider
  ) throws IOException {
    // A null token and any non-object token both produce JSON null rather than an error.
    if (token == null || !token.isObject()) {
      jsonGenerator.writeObject(null);
      return;
    }
    Map<String, String> result = EntryStream.of(token.asObject())
        .mapValues(MablscriptToken::asString)
        .toMap();
    jsonGenerator.writeObject(result);
  }
}
