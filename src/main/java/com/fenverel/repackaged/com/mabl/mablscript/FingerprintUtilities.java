package com.fenverel.repackaged.com.mabl.mablscript;

import com.fenverel.repackaged.com.google.common.collect.ImmutableList;
import com.fenverel.repackaged.com.google.common.hash.Hasher;
import com.fenverel.repackaged.com.google.common.hash.Hashing;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptOperation;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptStep;
import com.fenverel.repackaged.one.util.streamex.StreamEx;
import com.fenverel.repackaged.org.apache.commons.codec.binary.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * A collection of functions for computing step and operation fingerprints.
 * <p>
 * Operations whose action is unknown have no fingerprint and yield null.
 * <p>
 * A fingerprint is not guaranteed to be unique; the same fingerprint may be produced more than once.
 */
public class FingerprintUtilities {
    private static final Charset FINGERPRINT_HASH_CHARSET = StandardCharsets.UTF_8;
    /**
     * Stands in for null or empty values so they still occupy a slot in the joined string.
     */
    private static final String FINGERPRINT_NULL_SIGNIFIER = "MABL_NULL_VALUE";
    private static final String FINGERPRINT_DELIMITER = ":";

    /**
     * Values are mapped and joined in order, so reordering them changes the result; MD5 bytes are
     * then encoded as unpadded URL-safe Base64, 22 characters.
     */
    public static String hashFingerprintValues(List<String> values) {

        // Hash all fingerprint values together to generate the final fingerprint value
        Hasher hasher = Hashing.md5().newHasher();

        // Add one layer of delimiting to prevent value collisions between multi-action and single action fingerprints
        hasher.putString(StreamEx.of(values)
                        .map(value -> Optional
                                .ofNullable(value)
                                .filter(s -> !s.isEmpty())
                                .orElse(FINGERPRINT_NULL_SIGNIFIER)
                        )
                        .joining(FINGERPRINT_DELIMITER),
                FINGERPRINT_HASH_CHARSET);

        return Base64.encodeBase64URLSafeString(hasher.hash().asBytes());
    }

    public static String getOperationFingerprint(MablscriptOperation operation, Map<String, MablscriptAction> actionsBySymbol) {
        // Unknown symbols yield null rather than an exception; the action's own fingerprint may
        // also be null.
        return Optional.ofNullable(actionsBySymbol.get(operation.symbol()))
                .map(action -> action.getFingerprint(operation.arguments()))
                .orElse(null);
    }

    /**
     * Generates a very loose fingerprint based on the first and last operations of this step
     *
     * @param step A mablscript step
     * @param actionsBySymbol A map of MablscriptActions by their symbols
     * @return An Md5 hash of the fingerprints of the first and last operations of the provided step.
     */
    public static String getLegacyStepFingerprint(MablscriptStep step, Map<String, MablscriptAction> actionsBySymbol) {

        // Holds at most two entries: first and last operation fingerprints.
        List<String> actionFingerprints = new ArrayList<>();

        // Grab the first operation fingerprint
        StreamEx.of(step.operations())
                .findFirst()
                .map(operation -> getOperationFingerprint(operation, actionsBySymbol))
                .ifPresent(actionFingerprints::add);

        // Grab the last operation fingerprint if there are multiple operations
        if (step.operations().size() > 1) {
            // Reversing gives the last operation; skipped for single-operation steps so the same
            // operation is not counted twice.
            StreamEx.of(step.operations().reverse())
                    .findFirst()
                    .map(operation -> getOperationFingerprint(operation, actionsBySymbol))
                    .ifPresent(actionFingerprints::add);

            // If there are multiple actions and we haven't pulled 2 action fingerprints, then the step is unfingerprint-able.
            if (actionFingerprints.size() < 2) return null;
        }

        // Otherwise, a step with no operations is unfingerprint-able.
        if (actionFingerprints.isEmpty()) return null;

        // One or two values hashed; a null first fingerprint never enters the list because
        // Optional.map drops it.
        return hashFingerprintValues(actionFingerprints);
    }

    /**
     * Generates a full fingerprint based on all operations in a step.
     *
     * @param step A mablscript step
     * @param actionsBySymbol A map of MablscriptActions by their symbols
     * @return An Md5 hash of the fingerprints of all operations in this step
     */
    public static String getFullStepFingerprint(MablscriptStep step, Map<String, MablscriptAction> actionsBySymbol) {

        // Operations without a fingerprint are dropped, so a step where only some are known still
        // fingerprints on those alone.
        List<String> actionFingerprints = StreamEx.of(step.operations())
                .map(operation -> getOperationFingerprint(operation, actionsBySymbol))
                .nonNull()
                .toList();

        // A step with no operations is unfingerprint-able.
        if (actionFingerprints.isEmpty()) return null;

        return hashFingerprintValues(actionFingerprints);
    }

    public static Optional<String> getStepIdInFlow(MablscriptStep step, String flowInvariantId) {
        // Empty if the step has no fingerprint or no occurrence index; the index separates
        // repeated identical steps in one flow.
        return Optional.ofNullable(step.fingerprint()).flatMap(fingerprint ->
                Optional.ofNullable(step.fingerprintOccurrenceIndex()).map(occurrenceIndex ->
                        hashFingerprintValues(ImmutableList.of(
                                fingerprint,
                                occurrenceIndex.toString(),
                                flowInvariantId
                        ))
                )
        );
    }

    public static Optional<String> getStepIdInJourney(MablscriptStep step, String flowInvariantId, String journeyInvariantId, Long flowSourceIndexInJourney) {
        // Nests the flow-level id, so the journey id changes whenever the flow id does;
        // flowSourceIndexInJourney must not be null.
        return getStepIdInFlow(step, flowInvariantId).map(stepIdInFlow ->
                hashFingerprintValues(ImmutableList.of(
                        stepIdInFlow,
                        journeyInvariantId,
                        flowSourceIndexInJourney.toString()
                ))
        );
    }
}
