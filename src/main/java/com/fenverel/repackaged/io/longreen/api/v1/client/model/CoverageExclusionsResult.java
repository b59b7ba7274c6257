package com.fenverel.repackaged.io.longreen.api.v1.client.model;

/**
 * CoverageExclusionsResult
 *
 * Named by the services and models as a type only. The API schema that lists its fields is not in
 * this tree, so it declares none; JSON readers skip the members of such an object.
 */
public class CoverageExclusionsResult {
}
