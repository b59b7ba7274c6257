/*
 * Holds one record describing how an element was located: the ids of the run, step and
 * environment, matcher counts and similarities, match counts, timings and a score. It is a mutable
 * bean that JSON libraries can read and write. Each field carries a Jackson annotation and a Gson
 * annotation with the same snake_case key, so either library maps the same wire names onto it.
 * Callers fill it through void setters or through same-named fluent methods that return this for
 * chaining, and the list and map fields can also be grown one entry at a time. Nothing here
 * validates or derives values, and equals, hashCode and toString each walk all 33 fields, so all
 * three must change together when a field is added.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * This resource represents the summarized information around how an element was found.
 */
public class FindSummary {
	/**
	 * Every field starts null rather than an empty string or zero, so an unset value stays
	 * distinguishable from a real one. By default Jackson writes such nulls as JSON null while
	 * Gson leaves them out, so the two libraries can produce different JSON for the same unset
	 * field.
	 */
	@JsonProperty("id")
	@SerializedName("id")
	private String id = null;

	/**
	 * The getter's Swagger metadata marks this as required, as it does for environmentId and
	 * createdTime, but that is only documentation metadata. Nothing in this class enforces it, so
	 * a new object holds null here until a setter or a deserializer fills it.
	 */
	@JsonProperty("selector_id")
	@SerializedName("selector_id")
	private String selectorId = null;

	@JsonProperty("environment_id")
	@SerializedName("environment_id")
	private String environmentId = null;

	@JsonProperty("deployment_id")
	@SerializedName("deployment_id")
	private String deploymentId = null;

	@JsonProperty("journey_id")
	@SerializedName("journey_id")
	private String journeyId = null;

	@JsonProperty("journey_invariant_id")
	@SerializedName("journey_invariant_id")
	private String journeyInvariantId = null;

	@JsonProperty("journey_run_id")
	@SerializedName("journey_run_id")
	private String journeyRunId = null;

	@JsonProperty("step_id_in_journey")
	@SerializedName("step_id_in_journey")
	private String stepIdInJourney = null;

	@JsonProperty("step_id_in_flow")
	@SerializedName("step_id_in_flow")
	private String stepIdInFlow = null;

	@JsonProperty("step_run_id")
	@SerializedName("step_run_id")
	private String stepRunId = null;

	/**
	 * Boxed like every time field here, so unboxing it into a primitive long throws
	 * NullPointerException while it is unset.
	 */
	@JsonProperty("created_time")
	@SerializedName("created_time")
	private Long createdTime = null;

	@JsonProperty("organization_id")
	@SerializedName("organization_id")
	private String organizationId = null;

	@JsonProperty("find_strategy_id")
	@SerializedName("find_strategy_id")
	private String findStrategyId = null;

	/**
	 * Null until it is assigned or the first item is added; a null list and an empty list are
	 * treated as different values by equals.
	 */
	@JsonProperty("located_with_properties")
	@SerializedName("located_with_properties")
	private List<String> locatedWithProperties = null;

	/**
	 * Keys are strings and values are boxed counts; HashMap allows a null key and null values, so
	 * neither is rejected when entries are put.
	 */
	@JsonProperty("locators_candidate_count")
	@SerializedName("locators_candidate_count")
	private Map<String, Long> locatorsCandidateCount = null;

	@JsonProperty("found_selector")
	@SerializedName("found_selector")
	private String foundSelector = null;

	@JsonProperty("matcher_mismatches")
	@SerializedName("matcher_mismatches")
	private List<String> matcherMismatches = null;

	@JsonProperty("matcher_candidate_count")
	@SerializedName("matcher_candidate_count")
	private Map<String, Long> matcherCandidateCount = null;

	/**
	 * Typed as Object, so its runtime shape is whatever the deserializing library builds for
	 * untyped JSON. Callers must check the type before casting, and equals and hashCode depend on
	 * that type's own implementations.
	 */
	@JsonProperty("matcher_similarity")
	@SerializedName("matcher_similarity")
	private Object matcherSimilarity = null;

	/**
	 * Three states: true, false, or null when never set.
	 */
	@JsonProperty("hypothesis_requires_confirmation")
	@SerializedName("hypothesis_requires_confirmation")
	private Boolean hypothesisRequiresConfirmation = null;

	@JsonProperty("browser")
	@SerializedName("browser")
	private String browser = null;

	@JsonProperty("emulation_mode")
	@SerializedName("emulation_mode")
	private String emulationMode = null;

	@JsonProperty("device_emulation_id")
	@SerializedName("device_emulation_id")
	private String deviceEmulationId = null;

	@JsonProperty("device_emulation_preset_type")
	@SerializedName("device_emulation_preset_type")
	private String deviceEmulationPresetType = null;

	@JsonProperty("selector_type")
	@SerializedName("selector_type")
	private String selectorType = null;

	@JsonProperty("find_type")
	@SerializedName("find_type")
	private String findType = null;

	/**
	 * Nothing ties this to validMatches; the class accepts a validMatches larger than
	 * candidateMatches, or a negative count, without complaint.
	 */
	@JsonProperty("candidate_matches")
	@SerializedName("candidate_matches")
	private Integer candidateMatches = null;

	@JsonProperty("valid_matches")
	@SerializedName("valid_matches")
	private Integer validMatches = null;

	@JsonProperty("find_start_time")
	@SerializedName("find_start_time")
	private Long findStartTime = null;

	@JsonProperty("final_strategy_start_time")
	@SerializedName("final_strategy_start_time")
	private Long finalStrategyStartTime = null;

	@JsonProperty("first_found_time")
	@SerializedName("first_found_time")
	private Long firstFoundTime = null;

	/**
	 * Stored independently of findStartTime and firstFoundTime. With findStartTime 1000 and
	 * firstFoundTime 1250 this field would not become 250 on its own; whoever fills the object
	 * must set it explicitly.
	 */
	@JsonProperty("first_found_time_from_start_ms")
	@SerializedName("first_found_time_from_start_ms")
	private Long firstFoundTimeFromStartMs = null;

	/**
	 * Boxed Double, so equals uses Double.equals: two NaN scores compare equal, while 0.0 and -0.0
	 * compare unequal.
	 */
	@JsonProperty("found_score")
	@SerializedName("found_score")
	private Double foundScore = null;

	/**
	 * Fluent twin of setId: it assigns the value and returns this, so calls chain as in new
	 * FindSummary().id(a).selectorId(b). Every other field follows the same pair pattern.
	 */
	public FindSummary id(String id) {
		this.id = id;
		return this;
	}

	/**
	 * The ID of the FindSummary matching it's BQ id. This is the same as the
	 * selector override's selector_variant_id.
	 *
	 * @return id
	 **/

	@ApiModelProperty(value = "The ID of the FindSummary matching it's BQ id. This is the same as the selector override's selector_variant_id.")
	public String getId() {
		return id;
	}

	/**
	 * Void bean-style setter, the form that property-based mappers look for; it writes the same
	 * field as the fluent method above, and the last call wins.
	 */
	public void setId(String id) {
		this.id = id;
	}

	public FindSummary selectorId(String selectorId) {
		this.selectorId = selectorId;
		return this;
	}

	/**
	 * The ID of the FindSummary's selector id
	 *
	 * @return selectorId
	 **/

	@ApiModelProperty(required = true, value = "The ID of the FindSummary's selector id")
	public String getSelectorId() {
		return selectorId;
	}

	public void setSelectorId(String selectorId) {
		this.selectorId = selectorId;
	}

	public FindSummary environmentId(String environmentId) {
		this.environmentId = environmentId;
		return this;
	}

	/**
	 * The environment id that the find strategy ran under
	 *
	 * @return environmentId
	 **/

	@ApiModelProperty(required = true, value = "The environment id that the find strategy ran under")
	public String getEnvironmentId() {
		return environmentId;
	}

	public void setEnvironmentId(String environmentId) {
		this.environmentId = environmentId;
	}

	public FindSummary deploymentId(String deploymentId) {
		this.deploymentId = deploymentId;
		return this;
	}

	/**
	 * The deployment id that the find strategy ran under
	 *
	 * @return deploymentId
	 **/

	@ApiModelProperty(value = "The deployment id that the find strategy ran under")
	public String getDeploymentId() {
		return deploymentId;
	}

	public void setDeploymentId(String deploymentId) {
		this.deploymentId = deploymentId;
	}

	public FindSummary journeyId(String journeyId) {
		this.journeyId = journeyId;
		return this;
	}

	/**
	 * The journey id that the find strategy ran under
	 *
	 * @return journeyId
	 **/

	@ApiModelProperty(value = "The journey id that the find strategy ran under")
	public String getJourneyId() {
		return journeyId;
	}

	public void setJourneyId(String journeyId) {
		this.journeyId = journeyId;
	}

	public FindSummary journeyInvariantId(String journeyInvariantId) {
		this.journeyInvariantId = journeyInvariantId;
		return this;
	}

	/**
	 * The journey invariant id that the find strategy ran under
	 *
	 * @return journeyInvariantId
	 **/

	@ApiModelProperty(value = "The journey invariant id that the find strategy ran under")
	public String getJourneyInvariantId() {
		return journeyInvariantId;
	}

	public void setJourneyInvariantId(String journeyInvariantId) {
		this.journeyInvariantId = journeyInvariantId;
	}

	public FindSummary journeyRunId(String journeyRunId) {
		this.journeyRunId = journeyRunId;
		return this;
	}

	/**
	 * The id of the journey run that generated the find summary
	 *
	 * @return journeyRunId
	 **/

	@ApiModelProperty(value = "The id of the journey run that generated the find summary")
	public String getJourneyRunId() {
		return journeyRunId;
	}

	public void setJourneyRunId(String journeyRunId) {
		this.journeyRunId = journeyRunId;
	}

	public FindSummary stepIdInJourney(String stepIdInJourney) {
		this.stepIdInJourney = stepIdInJourney;
		return this;
	}

	/**
	 * Step id relative to journey
	 *
	 * @return stepIdInJourney
	 **/

	@ApiModelProperty(value = "Step id relative to journey")
	public String getStepIdInJourney() {
		return stepIdInJourney;
	}

	public void setStepIdInJourney(String stepIdInJourney) {
		this.stepIdInJourney = stepIdInJourney;
	}

	public FindSummary stepIdInFlow(String stepIdInFlow) {
		this.stepIdInFlow = stepIdInFlow;
		return this;
	}

	/**
	 * Step id relative to flow
	 *
	 * @return stepIdInFlow
	 **/

	@ApiModelProperty(value = "Step id relative to flow")
	public String getStepIdInFlow() {
		return stepIdInFlow;
	}

	public void setStepIdInFlow(String stepIdInFlow) {
		this.stepIdInFlow = stepIdInFlow;
	}

	public FindSummary stepRunId(String stepRunId) {
		this.stepRunId = stepRunId;
		return this;
	}

	/**
	 * The unique id for each time the step is run
	 *
	 * @return stepRunId
	 **/

	@ApiModelProperty(value = "The unique id for each time the step is run")
	public String getStepRunId() {
		return stepRunId;
	}

	public void setStepRunId(String stepRunId) {
		this.stepRunId = stepRunId;
	}

	public FindSummary createdTime(Long createdTime) {
		this.createdTime = createdTime;
		return this;
	}

	/**
	 * Time at which the FindSummary was created
	 *
	 * @return createdTime
	 **/

	@ApiModelProperty(required = true, value = "Time at which the FindSummary was created")
	public Long getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Long createdTime) {
		this.createdTime = createdTime;
	}

	public FindSummary organizationId(String organizationId) {
		this.organizationId = organizationId;
		return this;
	}

	/**
	 * The ID of the organization associated with this FindSummary
	 *
	 * @return organizationId
	 **/

	@ApiModelProperty(value = "The ID of the organization associated with this FindSummary")
	public String getOrganizationId() {
		return organizationId;
	}

	public void setOrganizationId(String organizationId) {
		this.organizationId = organizationId;
	}

	public FindSummary findStrategyId(String findStrategyId) {
		this.findStrategyId = findStrategyId;
		return this;
	}

	/**
	 * The find strategy used
	 *
	 * @return findStrategyId
	 **/

	@ApiModelProperty(value = "The find strategy used")
	public String getFindStrategyId() {
		return findStrategyId;
	}

	public void setFindStrategyId(String findStrategyId) {
		this.findStrategyId = findStrategyId;
	}

	/**
	 * Stores the caller's list by reference without copying it, so later changes the caller makes
	 * to that list show up here and alter equals and hashCode.
	 */
	public FindSummary locatedWithProperties(List<String> locatedWithProperties) {
		this.locatedWithProperties = locatedWithProperties;
		return this;
	}

	/**
	 * Creates an ArrayList on first use, so adding works even when nothing was set. On a new
	 * object, adding "x" then "y" yields [x, y]. Duplicates and nulls are kept in insertion order.
	 * If a list was stored earlier, the item is appended to that same list, and any exception its
	 * add method throws reaches the caller.
	 */
	public FindSummary addLocatedWithPropertiesItem(String locatedWithPropertiesItem) {
		if (this.locatedWithProperties == null) {
			this.locatedWithProperties = new ArrayList<String>();
		}
		this.locatedWithProperties.add(locatedWithPropertiesItem);
		return this;
	}

	/**
	 * The list of properties the element was located with
	 *
	 * @return locatedWithProperties
	 **/

	@ApiModelProperty(value = "The list of properties the element was located with")
	public List<String> getLocatedWithProperties() {
		// Returns the live list, or null if none was ever set or added, so callers should
		// null-check it; editing the result edits this object.
		return locatedWithProperties;
	}

	public void setLocatedWithProperties(List<String> locatedWithProperties) {
		this.locatedWithProperties = locatedWithProperties;
	}

	/**
	 * Replaces the whole map reference; entries put earlier through putLocatorsCandidateCountItem
	 * belong to the old map and are no longer reachable from here.
	 */
	public FindSummary locatorsCandidateCount(Map<String, Long> locatorsCandidateCount) {
		this.locatorsCandidateCount = locatorsCandidateCount;
		return this;
	}

	/**
	 * Creates a HashMap on first use, then puts the entry. Putting the same key again replaces its
	 * count rather than adding to it: put("css", 3) then put("css", 5) leaves {css=5}. Iteration
	 * order follows HashMap, not insertion order.
	 */
	public FindSummary putLocatorsCandidateCountItem(String key, Long locatorsCandidateCountItem) {
		if (this.locatorsCandidateCount == null) {
			this.locatorsCandidateCount = new HashMap<String, Long>();
		}
		this.locatorsCandidateCount.put(key, locatorsCandidateCountItem);
		return this;
	}

	/**
	 * The locator candidates and their counts which are expected to match for a
	 * correct identification of the element
	 *
	 * @return locatorsCandidateCount
	 **/

	@ApiModelProperty(value = "The locator candidates and their counts which are expected to match for a correct identification of the element")
	public Map<String, Long> getLocatorsCandidateCount() {
		// Returns the live map or null; a caller that puts into it changes this object's state
		// directly.
		return locatorsCandidateCount;
	}

	public void setLocatorsCandidateCount(Map<String, Long> locatorsCandidateCount) {
		this.locatorsCandidateCount = locatorsCandidateCount;
	}

	public FindSummary foundSelector(String foundSelector) {
		this.foundSelector = foundSelector;
		return this;
	}

	/**
	 * The selector of the element found using this strategy
	 *
	 * @return foundSelector
	 **/

	@ApiModelProperty(value = "The selector of the element found using this strategy")
	public String getFoundSelector() {
		return foundSelector;
	}

	public void setFoundSelector(String foundSelector) {
		this.foundSelector = foundSelector;
	}

	/**
	 * Stores the given list by reference, so a later addMatcherMismatchesItem appends into the
	 * caller's own list.
	 */
	public FindSummary matcherMismatches(List<String> matcherMismatches) {
		this.matcherMismatches = matcherMismatches;
		return this;
	}

	/**
	 * Same lazy ArrayList creation as addLocatedWithPropertiesItem; order and duplicates are
	 * preserved as added.
	 */
	public FindSummary addMatcherMismatchesItem(String matcherMismatchesItem) {
		if (this.matcherMismatches == null) {
			this.matcherMismatches = new ArrayList<String>();
		}
		this.matcherMismatches.add(matcherMismatchesItem);
		return this;
	}

	/**
	 * The selector matchers (string id) that did not match between selector used and
	 * the element found/chosen, if successful
	 *
	 * @return matcherMismatches
	 **/

	@ApiModelProperty(value = "The selector matchers (string id) that did not match between selector used and the element found/chosen, if successful")
	public List<String> getMatcherMismatches() {
		return matcherMismatches;
	}

	public void setMatcherMismatches(List<String> matcherMismatches) {
		this.matcherMismatches = matcherMismatches;
	}

	/**
	 * Replaces the whole map; it may receive null, which puts the field back in its initial state.
	 */
	public FindSummary matcherCandidateCount(Map<String, Long> matcherCandidateCount) {
		this.matcherCandidateCount = matcherCandidateCount;
		return this;
	}

	/**
	 * Lazy HashMap creation as with the locator counts; a repeated key overwrites its earlier
	 * count.
	 */
	public FindSummary putMatcherCandidateCountItem(String key, Long matcherCandidateCountItem) {
		if (this.matcherCandidateCount == null) {
			this.matcherCandidateCount = new HashMap<String, Long>();
		}
		this.matcherCandidateCount.put(key, matcherCandidateCountItem);
		return this;
	}

	/**
	 * Map from selector matchers (string id) used to number of candidate elements
	 * that matched
	 *
	 * @return matcherCandidateCount
	 **/

	@ApiModelProperty(value = "Map from selector matchers (string id) used to number of candidate elements that matched")
	public Map<String, Long> getMatcherCandidateCount() {
		return matcherCandidateCount;
	}

	public void setMatcherCandidateCount(Map<String, Long> matcherCandidateCount) {
		this.matcherCandidateCount = matcherCandidateCount;
	}

	/**
	 * Because the field is a plain Object there is no per-entry put helper; callers build the
	 * value themselves and hand it over whole.
	 */
	public FindSummary matcherSimilarity(Object matcherSimilarity) {
		this.matcherSimilarity = matcherSimilarity;
		return this;
	}

	/**
	 * Map from selector matchers (string id) used to similarity value (float)
	 * between selector used and element found, if successful
	 *
	 * @return matcherSimilarity
	 **/

	@ApiModelProperty(value = "Map from selector matchers (string id) used to similarity value (float) between selector used and element found, if successful")
	public Object getMatcherSimilarity() {
		return matcherSimilarity;
	}

	public void setMatcherSimilarity(Object matcherSimilarity) {
		this.matcherSimilarity = matcherSimilarity;
	}

	public FindSummary hypothesisRequiresConfirmation(Boolean hypothesisRequiresConfirmation) {
		this.hypothesisRequiresConfirmation = hypothesisRequiresConfirmation;
		return this;
	}

	/**
	 * Whether the element found is a hypothesis requiring confirmation (auto-heal)
	 *
	 * @return hypothesisRequiresConfirmation
	 **/

	@ApiModelProperty(value = "Whether the element found is a hypothesis requiring confirmation (auto-heal)")
	public Boolean isHypothesisRequiresConfirmation() {
		// Returns the boxed Boolean as stored, so null comes back when it was never set, and
		// unboxing it in a condition throws NullPointerException.
		return hypothesisRequiresConfirmation;
	}

	public void setHypothesisRequiresConfirmation(Boolean hypothesisRequiresConfirmation) {
		this.hypothesisRequiresConfirmation = hypothesisRequiresConfirmation;
	}

	public FindSummary browser(String browser) {
		this.browser = browser;
		return this;
	}

	/**
	 * The browser of the find strategy ran in
	 *
	 * @return browser
	 **/

	@ApiModelProperty(value = "The browser of the find strategy ran in")
	public String getBrowser() {
		return browser;
	}

	public void setBrowser(String browser) {
		this.browser = browser;
	}

	public FindSummary emulationMode(String emulationMode) {
		this.emulationMode = emulationMode;
		return this;
	}

	/**
	 * Desktop or mobile web emulation under which the find strategy ran
	 *
	 * @return emulationMode
	 **/

	@ApiModelProperty(value = "Desktop or mobile web emulation under which the find strategy ran")
	public String getEmulationMode() {
		return emulationMode;
	}

	public void setEmulationMode(String emulationMode) {
		this.emulationMode = emulationMode;
	}

	public FindSummary deviceEmulationId(String deviceEmulationId) {
		this.deviceEmulationId = deviceEmulationId;
		return this;
	}

	/**
	 * Device ID with which the find strategy ran
	 *
	 * @return deviceEmulationId
	 **/

	@ApiModelProperty(value = "Device ID with which the find strategy ran")
	public String getDeviceEmulationId() {
		return deviceEmulationId;
	}

	public void setDeviceEmulationId(String deviceEmulationId) {
		this.deviceEmulationId = deviceEmulationId;
	}

	public FindSummary deviceEmulationPresetType(String deviceEmulationPresetType) {
		this.deviceEmulationPresetType = deviceEmulationPresetType;
		return this;
	}

	/**
	 * Device preset type with which the find strategy ran
	 *
	 * @return deviceEmulationPresetType
	 **/

	@ApiModelProperty(value = "Device preset type with which the find strategy ran")
	public String getDeviceEmulationPresetType() {
		return deviceEmulationPresetType;
	}

	public void setDeviceEmulationPresetType(String deviceEmulationPresetType) {
		this.deviceEmulationPresetType = deviceEmulationPresetType;
	}

	public FindSummary selectorType(String selectorType) {
		this.selectorType = selectorType;
		return this;
	}

	@ApiModelProperty(value = "")
	public String getSelectorType() {
		return selectorType;
	}

	public void setSelectorType(String selectorType) {
		this.selectorType = selectorType;
	}

	public FindSummary findType(String findType) {
		this.findType = findType;
		return this;
	}

	@ApiModelProperty(value = "")
	public String getFindType() {
		return findType;
	}

	public void setFindType(String findType) {
		this.findType = findType;
	}

	/**
	 * Accepts any Integer, including null or a negative value; no range is checked.
	 */
	public FindSummary candidateMatches(Integer candidateMatches) {
		this.candidateMatches = candidateMatches;
		return this;
	}

	/**
	 * The number of candidate matches to the selector found by the final find
	 * strategy
	 *
	 * @return candidateMatches
	 **/

	@ApiModelProperty(value = "The number of candidate matches to the selector found by the final find strategy")
	public Integer getCandidateMatches() {
		return candidateMatches;
	}

	public void setCandidateMatches(Integer candidateMatches) {
		this.candidateMatches = candidateMatches;
	}

	public FindSummary validMatches(Integer validMatches) {
		this.validMatches = validMatches;
		return this;
	}

	/**
	 * The number of candidate matches to the selector that were deemed valid by the
	 * final find strategy
	 *
	 * @return validMatches
	 **/

	@ApiModelProperty(value = "The number of candidate matches to the selector that were deemed valid by the final find strategy")
	public Integer getValidMatches() {
		return validMatches;
	}

	public void setValidMatches(Integer validMatches) {
		this.validMatches = validMatches;
	}

	/**
	 * Plain assignment; setting this value does not recompute firstFoundTimeFromStartMs.
	 */
	public FindSummary findStartTime(Long findStartTime) {
		this.findStartTime = findStartTime;
		return this;
	}

	/**
	 * The time when the find action began
	 *
	 * @return findStartTime
	 **/

	@ApiModelProperty(value = "The time when the find action began")
	public Long getFindStartTime() {
		return findStartTime;
	}

	public void setFindStartTime(Long findStartTime) {
		this.findStartTime = findStartTime;
	}

	public FindSummary finalStrategyStartTime(Long finalStrategyStartTime) {
		this.finalStrategyStartTime = finalStrategyStartTime;
		return this;
	}

	/**
	 * The time when the find strategy that generated the result began
	 *
	 * @return finalStrategyStartTime
	 **/

	@ApiModelProperty(value = "The time when the find strategy that generated the result began")
	public Long getFinalStrategyStartTime() {
		return finalStrategyStartTime;
	}

	public void setFinalStrategyStartTime(Long finalStrategyStartTime) {
		this.finalStrategyStartTime = finalStrategyStartTime;
	}

	public FindSummary firstFoundTime(Long firstFoundTime) {
		this.firstFoundTime = firstFoundTime;
		return this;
	}

	/**
	 * The time when the found element was first located
	 *
	 * @return firstFoundTime
	 **/

	@ApiModelProperty(value = "The time when the found element was first located")
	public Long getFirstFoundTime() {
		return firstFoundTime;
	}

	public void setFirstFoundTime(Long firstFoundTime) {
		this.firstFoundTime = firstFoundTime;
	}

	public FindSummary firstFoundTimeFromStartMs(Long firstFoundTimeFromStartMs) {
		this.firstFoundTimeFromStartMs = firstFoundTimeFromStartMs;
		return this;
	}

	/**
	 * Milliseconds since the start of the find action when the found element was
	 * first located
	 *
	 * @return firstFoundTimeFromStartMs
	 **/

	@ApiModelProperty(value = "Milliseconds since the start of the find action when the found element was first located")
	public Long getFirstFoundTimeFromStartMs() {
		return firstFoundTimeFromStartMs;
	}

	public void setFirstFoundTimeFromStartMs(Long firstFoundTimeFromStartMs) {
		this.firstFoundTimeFromStartMs = firstFoundTimeFromStartMs;
	}

	public FindSummary foundScore(Double foundScore) {
		this.foundScore = foundScore;
		return this;
	}

	/**
	 * The score given to the found element by the successful find strategy
	 *
	 * @return foundScore
	 **/

	@ApiModelProperty(value = "The score given to the found element by the successful find strategy")
	public Double getFoundScore() {
		return foundScore;
	}

	public void setFoundScore(Double foundScore) {
		this.foundScore = foundScore;
	}

	/**
	 * Value equality over all 33 fields, matching the set that hashCode hashes, so equal objects
	 * always produce equal hash codes.
	 */
	@Override
	public boolean equals(Object o) {
		// Identity shortcut: an object is equal to itself without comparing any fields.
		if (this == o) {
			return true;
		}
		// Compares exact runtime classes rather than using instanceof, so an instance of a
		// subclass is never equal to a plain FindSummary even when every field matches, and the
		// relation stays symmetric.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		FindSummary findSummary = (FindSummary) o;
		// Objects.equals is null-safe, so two fresh objects with all fields null are equal. Lists
		// compare element by element in order, so [a, b] differs from [b, a]. Maps compare by
		// entries regardless of implementation. A null list differs from an empty one.
		return Objects.equals(this.id, findSummary.id) && Objects.equals(this.selectorId, findSummary.selectorId)
				&& Objects.equals(this.environmentId, findSummary.environmentId)
				&& Objects.equals(this.deploymentId, findSummary.deploymentId)
				&& Objects.equals(this.journeyId, findSummary.journeyId)
				&& Objects.equals(this.journeyInvariantId, findSummary.journeyInvariantId)
				&& Objects.equals(this.journeyRunId, findSummary.journeyRunId)
				&& Objects.equals(this.stepIdInJourney, findSummary.stepIdInJourney)
				&& Objects.equals(this.stepIdInFlow, findSummary.stepIdInFlow)
				&& Objects.equals(this.stepRunId, findSummary.stepRunId)
				&& Objects.equals(this.createdTime, findSummary.createdTime)
				&& Objects.equals(this.organizationId, findSummary.organizationId)
				&& Objects.equals(this.findStrategyId, findSummary.findStrategyId)
				&& Objects.equals(this.locatedWithProperties, findSummary.locatedWithProperties)
				&& Objects.equals(this.locatorsCandidateCount, findSummary.locatorsCandidateCount)
				&& Objects.equals(this.foundSelector, findSummary.foundSelector)
				&& Objects.equals(this.matcherMismatches, findSummary.matcherMismatches)
				&& Objects.equals(this.matcherCandidateCount, findSummary.matcherCandidateCount)
				&& Objects.equals(this.matcherSimilarity, findSummary.matcherSimilarity)
				&& Objects.equals(this.hypothesisRequiresConfirmation, findSummary.hypothesisRequiresConfirmation)
				&& Objects.equals(this.browser, findSummary.browser)
				&& Objects.equals(this.emulationMode, findSummary.emulationMode)
				&& Objects.equals(this.deviceEmulationId, findSummary.deviceEmulationId)
				&& Objects.equals(this.deviceEmulationPresetType, findSummary.deviceEmulationPresetType)
				&& Objects.equals(this.selectorType, findSummary.selectorType)
				&& Objects.equals(this.findType, findSummary.findType)
				&& Objects.equals(this.candidateMatches, findSummary.candidateMatches)
				&& Objects.equals(this.validMatches, findSummary.validMatches)
				&& Objects.equals(this.findStartTime, findSummary.findStartTime)
				&& Objects.equals(this.finalStrategyStartTime, findSummary.finalStrategyStartTime)
				&& Objects.equals(this.firstFoundTime, findSummary.firstFoundTime)
				&& Objects.equals(this.firstFoundTimeFromStartMs, findSummary.firstFoundTimeFromStartMs)
				&& Objects.equals(this.foundScore, findSummary.foundScore);
	}

	/**
	 * Because the hash is computed from mutable fields, changing any field after the object is
	 * placed in a HashSet or used as a HashMap key leaves it in the wrong bucket, and lookups then
	 * fail.
	 */
	@Override
	public int hashCode() {
		// Objects.hash wraps the fields in an array and applies Arrays.hashCode, which counts each
		// null field as 0, so an all-null object still hashes to a fixed value. The field order
		// here must stay consistent with equals only in content, not in sequence.
		return Objects.hash(id, selectorId, environmentId, deploymentId, journeyId, journeyInvariantId, journeyRunId,
				stepIdInJourney, stepIdInFlow, stepRunId, createdTime, organizationId, findStrategyId,
				locatedWithProperties, locatorsCandidateCount, foundSelector, matcherMismatches, matcherCandidateCount,
				matcherSimilarity, hypothesisRequiresConfirmation, browser, emulationMode, deviceEmulationId,
				deviceEmulationPresetType, selectorType, findType, candidateMatches, validMatches, findStartTime,
				finalStrategyStartTime, firstFoundTime, firstFoundTimeFromStartMs, foundScore);
	}

	@Override
	public String toString() {
		// Builds a multi-line dump with a header line, one indented "name: value" line for each
		// field in declaration order, and a closing brace.
		StringBuilder sb = new StringBuilder();
		sb.append("class FindSummary {\n");

		// Each value goes through toIndentedString, so null prints as the word null and nested
		// multi-line output stays aligned under its field.
		sb.append("    id: ").append(toIndentedString(id)).append("\n");
		sb.append("    selectorId: ").append(toIndentedString(selectorId)).append("\n");
		sb.append("    environmentId: ").append(toIndentedString(environmentId)).append("\n");
		sb.append("    deploymentId: ").append(toIndentedString(deploymentId)).append("\n");
		sb.append("    journeyId: ").append(toIndentedString(journeyId)).append("\n");
		sb.append("    journeyInvariantId: ").append(toIndentedString(journeyInvariantId)).append("\n");
		sb.append("    journeyRunId: ").append(toIndentedString(journeyRunId)).append("\n");
		sb.append("    stepIdInJourney: ").append(toIndentedString(stepIdInJourney)).append("\n");
		sb.append("    stepIdInFlow: ").append(toIndentedString(stepIdInFlow)).append("\n");
		sb.append("    stepRunId: ").append(toIndentedString(stepRunId)).append("\n");
		sb.append("    createdTime: ").append(toIndentedString(createdTime)).append("\n");
		sb.append("    organizationId: ").append(toIndentedString(organizationId)).append("\n");
		sb.append("    findStrategyId: ").append(toIndentedString(findStrategyId)).append("\n");
		sb.append("    locatedWithProperties: ").append(toIndentedString(locatedWithProperties)).append("\n");
		sb.append("    locatorsCandidateCount: ").append(toIndentedString(locatorsCandidateCount)).append("\n");
		sb.append("    foundSelector: ").append(toIndentedString(foundSelector)).append("\n");
		sb.append("    matcherMismatches: ").append(toIndentedString(matcherMismatches)).append("\n");
		sb.append("    matcherCandidateCount: ").append(toIndentedString(matcherCandidateCount)).append("\n");
		sb.append("    matcherSimilarity: ").append(toIndentedString(matcherSimilarity)).append("\n");
		// Wrapped only because of line length; it produces the same one-line entry as every other
		// field.
		sb.append("    hypothesisRequiresConfirmation: ").append(toIndentedString(hypothesisRequiresConfirmation))
				.append("\n");
		sb.append("    browser: ").append(toIndentedString(browser)).append("\n");
		sb.append("    emulationMode: ").append(toIndentedString(emulationMode)).append("\n");
		sb.append("    deviceEmulationId: ").append(toIndentedString(deviceEmulationId)).append("\n");
		sb.append("    deviceEmulationPresetType: ").append(toIndentedString(deviceEmulationPresetType)).append("\n");
		sb.append("    selectorType: ").append(toIndentedString(selectorType)).append("\n");
		sb.append("    findType: ").append(toIndentedString(findType)).append("\n");
		sb.append("    candidateMatches: ").append(toIndentedString(candidateMatches)).append("\n");
		sb.append("    validMatches: ").append(toIndentedString(validMatches)).append("\n");
		sb.append("    findStartTime: ").append(toIndentedString(findStartTime)).append("\n");
		sb.append("    finalStrategyStartTime: ").append(toIndentedString(finalStrategyStartTime)).append("\n");
		sb.append("    firstFoundTime: ").append(toIndentedString(firstFoundTime)).append("\n");
		sb.append("    firstFoundTimeFromStartMs: ").append(toIndentedString(firstFoundTimeFromStartMs)).append("\n");
		sb.append("    foundScore: ").append(toIndentedString(foundScore)).append("\n");
		// The closing brace gets no trailing newline, so the dump can be embedded in an outer
		// toString whose own indentation is applied by the same helper.
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(Object o) {
		// Null is handled first because calling toString on null would throw; the text "null" is
		// printed instead.
		if (o == null) {
			return "null";
		}
		// Indents every line after the first by four spaces. An inner value whose toString is
		// "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }", so the nested block
		// sits one level deeper. Only "\n" is matched, so a lone carriage return is left as it is.
		return o.toString().replace("\n", "\n    ");
	}
}
