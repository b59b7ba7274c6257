package com.fenverel.model;

import java.util.Optional;

import static com.fenverel.repackaged.com.google.common.base.Preconditions.checkNotNull;

/**
 * An object along with the version (ETag) the server sent with it, when it sent one.
 */
public class VersionedObject<T> {

  private final T object;
  private final Optional<String> eTag;

  public VersionedObject(T object, Optional<String> eTag) {
    // Both are required. A missing ETag is Optional.empty(), never null; a null throws
    // NullPointerException.
    this.object = checkNotNull(object);
    this.eTag = checkNotNull(eTag);
  }

  public T getObject() {
    return object;
  }

  public Optional<String> getETag() {
    return eTag;
  }

}
