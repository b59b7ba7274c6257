/*
 * Jackson deserializer that reads the current JSON value into a generic string-to-object map and
 * wraps that map with MablscriptToken.fromMap.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import com.fenverel.repackaged.com.fasterxml.jackson.core.JsonParser;
import com.fenverel.repackaged.com.fasterxml.jackson.core.type.TypeReference;
import com.fenverel.repackaged.com.fasterxml.jackson.databind.DeserializationContext;
import com.fenverel.repackaged.com.fasterxml.jackson.databind.DeserializationFeature;
import com.fenverel.repackaged.com.fasterxml.jackson.databind.ObjectMapper;
import com.fenverel.repackaged.com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;

import java.io.IOException;
import java.util.Map;

public class MablscriptSelectorTokenDeserializer extends StdDeserializer<MablscriptToken> {
  /**
   * A single static mapper shared by every instance. It reads an empty JSON string as a null
   * object, so an empty-string value yields null instead of failing to read as a map.
   */
  public static final ObjectMapper mapper =
      new ObjectMapper().enable(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT);
  public MablscriptSelectorTokenDeserializer() {
    this(null);
  }

  public MablscriptSelectorTokenDeserializer(Class<?> vc) {
    super(vc);
  }

  @Override
  public MablscriptToken deserialize(JsonParser jp, DeserializationContext ctxt)
      throws IOException {
    // Parsing uses this class's own mapper, not the passed context, so its empty-string setting
    // applies here.
    Map<String, Object> tokenMap =
        mapper.readValue(jp, new TypeReference<Map<String, Object>>() {
        });
    return MablscriptToken.fromMap(tokenMap);
  }
}
