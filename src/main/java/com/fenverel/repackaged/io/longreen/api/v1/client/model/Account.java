/*
 * A mutable data model for a billing account. It holds identity, customer links, plan and
 * subscription period, run allocations, feature lists and audit fields, and both Jackson and Gson
 * annotations map each field to a snake_case JSON key. Callers fill it through fluent methods that
 * return the same instance for chaining, or through plain void setters, and getters hand back the
 * stored reference as is. Two nested enums translate between constants and wire strings through
 * getValue and fromValue, each with its own Gson TypeAdapter. equals, hashCode and toString all
 * walk the same twenty-three fields, so a new field must be added to all three to keep them
 * consistent.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonCreator;
import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonValue;
import com.fenverel.repackaged.com.google.gson.TypeAdapter;
import com.fenverel.repackaged.com.google.gson.annotations.JsonAdapter;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;
import com.fenverel.repackaged.com.google.gson.stream.JsonReader;
import com.fenverel.repackaged.com.google.gson.stream.JsonWriter;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A billing account
 */
@ApiModel(description = "A billing account")

public class Account {
  /**
   * Every field starts as null, so a value never set and a JSON null look the same to getters,
   * equals, hashCode and toString; the paired annotations make Jackson and Gson use the same key.
   */
  @JsonProperty("id")
  @SerializedName("id")
  private String id = null;

  @JsonProperty("name")
  @SerializedName("name")
  private String name = null;

  /**
   * Holds a nested model object, so it is read and written as a nested JSON object under this key
   * rather than as a string.
   */
  @JsonProperty("stripe_customer_details")
  @SerializedName("stripe_customer_details")
  private StripeCustomerDetails stripeCustomerDetails = null;

  @JsonProperty("stripe_customer_id")
  @SerializedName("stripe_customer_id")
  private String stripeCustomerId = null;

  @JsonProperty("company_id")
  @SerializedName("company_id")
  private String companyId = null;

  @JsonProperty("customer_name")
  @SerializedName("customer_name")
  private String customerName = null;

  /**
   * Stays null until a list is assigned or the first addStripeSubscriptionsItem call creates one,
   * so callers must handle null as well as an empty list.
   */
  @JsonProperty("stripe_subscriptions")
  @SerializedName("stripe_subscriptions")
  private List<Subscription> stripeSubscriptions = null;

  /**
   * Boxed Long rather than long so an absent time stays null instead of defaulting to 0.
   */
  @JsonProperty("free_trial_start_time")
  @SerializedName("free_trial_start_time")
  private Long freeTrialStartTime = null;

  @JsonProperty("free_trial_end_time")
  @SerializedName("free_trial_end_time")
  private Long freeTrialEndTime = null;

  @JsonProperty("subscription_start_time")
  @SerializedName("subscription_start_time")
  private Long subscriptionStartTime = null;

  @JsonProperty("subscription_end_time")
  @SerializedName("subscription_end_time")
  private Long subscriptionEndTime = null;

  /**
   * The plan type this user is currently subscribed to
   */
  @JsonAdapter(MablPlanTypeEnum.Adapter.class)
public enum MablPlanTypeEnum {
    /**
     * Each constant carries its exact lowercase wire string; reading compares against these
     * strings and writing emits them, so renaming a string changes what is accepted and produced.
     */
    ENTERPRISE("enterprise"),
    ENTERPRISE_5000("enterprise_5000"),
    ENTERPRISE_10000("enterprise_10000"),
    ENTERPRISE_20000("enterprise_20000"),
    ENTERPRISE_50000("enterprise_50000"),
    ESSENTIALS("essentials"),

    GROWTH("growth"),
    PAY_AS_YOU_GO("pay_as_you_go"),
    PRO("pro"),
    SEED("seed"),
    STARTUP("startup"),
    TRIAL("trial");

    /**
     * Set once per constant by the constructor from a literal, so it is never null for any
     * constant.
     */
    private String value;

    MablPlanTypeEnum(String value) {
      this.value = value;
    }

    /**
     * Jackson writes the constant as the string this returns, e.g. ENTERPRISE_5000 is written as
     * "enterprise_5000" and not as its constant name.
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Gives the wire string rather than the constant name, so string concatenation and logging
      // show "pay_as_you_go" rather than PAY_AS_YOU_GO.
      return String.valueOf(value);
    }

    /**
     * Jackson calls this to turn an incoming string into a constant, so the same lookup serves
     * both Jackson and the Gson adapter below.
     */
    @JsonCreator
    public static MablPlanTypeEnum fromValue(String text) {
      // Linear scan over all twelve constants with an exact, case-sensitive match: "pro" gives
      // PRO, while "Pro" or " pro" match nothing.
      for (MablPlanTypeEnum b : MablPlanTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // An unknown string or a null text ends here, so reading yields a null field instead of an
      // exception; code reading mablPlanType must expect null even when the JSON had a value.
      return null;
    }

    public static class Adapter extends TypeAdapter<MablPlanTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final MablPlanTypeEnum enumeration) throws IOException {
        // Emits the same string that getValue gives Jackson, keeping both libraries' output
        // identical.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public MablPlanTypeEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the current token as a string; Gson's nextString also accepts a number token and
        // returns its text.
        String value = jsonReader.nextString();
        // Delegates to fromValue, so an unrecognised string becomes null rather than failing the
        // whole read.
        return MablPlanTypeEnum.fromValue(String.valueOf(value));
      }
    }
  }

  @JsonProperty("mabl_plan_type")
  @SerializedName("mabl_plan_type")
  private MablPlanTypeEnum mablPlanType = null;

  /**
   * The period of the subscription
   */
  @JsonAdapter(MablSubscriptionPeriodEnum.Adapter.class)
public enum MablSubscriptionPeriodEnum {
    /**
     * Same pattern as the plan type enum: each constant stores its exact lowercase wire string.
     */
    MONTHLY("monthly"),
    QUARTERLY("quarterly"),
    YEARLY("yearly");

    private String value;

    MablSubscriptionPeriodEnum(String value) {
      this.value = value;
    }

    /**
     * Jackson writes the constant as this string, e.g. YEARLY as "yearly".
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Jackson's entry point for reading; the Gson adapter uses the same method.
     */
    @JsonCreator
    public static MablSubscriptionPeriodEnum fromValue(String text) {
      // Case-sensitive scan over the three constants: "monthly" gives MONTHLY, "Monthly" matches
      // nothing.
      for (MablSubscriptionPeriodEnum b : MablSubscriptionPeriodEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Unknown or null text yields null, so the period field is left empty rather than the read
      // failing.
      return null;
    }

    public static class Adapter extends TypeAdapter<MablSubscriptionPeriodEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final MablSubscriptionPeriodEnum enumeration) throws IOException {
        // Writes the wire string, matching Jackson's output through getValue.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public MablSubscriptionPeriodEnum read(final JsonReader jsonReader) throws IOException {
        // Reads a string token and looks it up, returning null for a string no constant carries.
        String value = jsonReader.nextString();
        return MablSubscriptionPeriodEnum.fromValue(String.valueOf(value));
      }
    }
  }

  @JsonProperty("mabl_subscription_period")
  @SerializedName("mabl_subscription_period")
  private MablSubscriptionPeriodEnum mablSubscriptionPeriod = null;

  /**
   * Boxed Integer so a missing allocation stays null, distinct from an explicit 0.
   */
  @JsonProperty("allocated_test_runs")
  @SerializedName("allocated_test_runs")
  private Integer allocatedTestRuns = null;

  @JsonProperty("allocated_api_runs")
  @SerializedName("allocated_api_runs")
  private Integer allocatedApiRuns = null;

  /**
   * Boxed Boolean with three states: true, false, or null when the key was absent.
   */
  @JsonProperty("api_steps_billable")
  @SerializedName("api_steps_billable")
  private Boolean apiStepsBillable = null;

  /**
   * Has no fluent method or setter in this class; the annotated field is the path a JSON reader
   * uses to fill it.
   */
  @JsonProperty("effective_features")
  @SerializedName("effective_features")
  private List<String> effectiveFeatures = null;

  /**
   * Like the other lists, this is a List, so order is kept and duplicates are allowed.
   */
  @JsonProperty("granted_features")
  @SerializedName("granted_features")
  private List<String> grantedFeatures = null;

  @JsonProperty("excluded_features")
  @SerializedName("excluded_features")
  private List<String> excludedFeatures = null;

  @JsonProperty("created_time")
  @SerializedName("created_time")
  private Long createdTime = null;

  @JsonProperty("created_by_id")
  @SerializedName("created_by_id")
  private String createdById = null;

  @JsonProperty("last_updated_time")
  @SerializedName("last_updated_time")
  private Long lastUpdatedTime = null;

  @JsonProperty("last_updated_by_id")
  @SerializedName("last_updated_by_id")
  private String lastUpdatedById = null;


  /**
   * Fluent form of setId: it returns this, so calls chain, e.g. new
   * Account().id("a1").name("Team") leaves both fields set on one object.
   */
  public Account id(String id) {
    this.id = id;
    return this;
  }

   /**
   * The ID of the DailyExecutionUsage
   * @return id
  **/
  @ApiModelProperty(value = "The ID of the DailyExecutionUsage")
  public String getId() {
    return id;
  }

  /**
   * Same assignment as the fluent id method but returns nothing, for code that expects bean-style
   * setters.
   */
  public void setId(String id) {
    this.id = id;
  }

  public Account name(String name) {
    this.name = name;
    return this;
  }

   /**
   * The name of the account
   * @return name
  **/
  @ApiModelProperty(value = "The name of the account")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Account stripeCustomerDetails(StripeCustomerDetails stripeCustomerDetails) {
    this.stripeCustomerDetails = stripeCustomerDetails;
    return this;
  }

   /**
   * Details about the customer account stored in stripe
   * @return stripeCustomerDetails
  **/
  @ApiModelProperty(value = "Details about the customer account stored in stripe")
  public StripeCustomerDetails getStripeCustomerDetails() {
    return stripeCustomerDetails;
  }

  public void setStripeCustomerDetails(StripeCustomerDetails stripeCustomerDetails) {
    this.stripeCustomerDetails = stripeCustomerDetails;
  }

  public Account stripeCustomerId(String stripeCustomerId) {
    this.stripeCustomerId = stripeCustomerId;
    return this;
  }

   /**
   * The ID of customer in stripe
   * @return stripeCustomerId
  **/
  @ApiModelProperty(value = "The ID of customer in stripe")
  public String getStripeCustomerId() {
    return stripeCustomerId;
  }

  public void setStripeCustomerId(String stripeCustomerId) {
    this.stripeCustomerId = stripeCustomerId;
  }

  public Account companyId(String companyId) {
    this.companyId = companyId;
    return this;
  }

   /**
   * The id of the company that owns the account
   * @return companyId
  **/
  @ApiModelProperty(value = "The id of the company that owns the account")
  public String getCompanyId() {
    return companyId;
  }

  public void setCompanyId(String companyId) {
    this.companyId = companyId;
  }

  public Account customerName(String customerName) {
    this.customerName = customerName;
    return this;
  }

   /**
   * DEPRECATED - The name of the customer
   * @return customerName
  **/
  @ApiModelProperty(value = "DEPRECATED - The name of the customer")
  public String getCustomerName() {
    return customerName;
  }

  public void setCustomerName(String customerName) {
    this.customerName = customerName;
  }

  /**
   * Stores the caller's list reference itself, so later changes to that list show up in this
   * account.
   */
  public Account stripeSubscriptions(List<Subscription> stripeSubscriptions) {
    this.stripeSubscriptions = stripeSubscriptions;
    return this;
  }

  /**
   * Creates an ArrayList on first use, so after stripeSubscriptions(null) one call gives a
   * one-element list. If an unmodifiable list was assigned earlier, add throws
   * UnsupportedOperationException.
   */
  public Account addStripeSubscriptionsItem(Subscription stripeSubscriptionsItem) {
    if (this.stripeSubscriptions == null) {
      this.stripeSubscriptions = new ArrayList<Subscription>();
    }
    this.stripeSubscriptions.add(stripeSubscriptionsItem);
    return this;
  }

   /**
   * The plans that a customer is subscribed to
   * @return stripeSubscriptions
  **/
  @ApiModelProperty(value = "The plans that a customer is subscribed to")
  public List<Subscription> getStripeSubscriptions() {
    // Returns the live list, not a copy; editing it edits this account and changes its equals and
    // hashCode results.
    return stripeSubscriptions;
  }

  public void setStripeSubscriptions(List<Subscription> stripeSubscriptions) {
    this.stripeSubscriptions = stripeSubscriptions;
  }

  public Account freeTrialStartTime(Long freeTrialStartTime) {
    this.freeTrialStartTime = freeTrialStartTime;
    return this;
  }

   /**
   * time free trial started in epoch time
   * @return freeTrialStartTime
  **/
  @ApiModelProperty(value = "time free trial started in epoch time")
  public Long getFreeTrialStartTime() {
    return freeTrialStartTime;
  }

  public void setFreeTrialStartTime(Long freeTrialStartTime) {
    this.freeTrialStartTime = freeTrialStartTime;
  }

  public Account freeTrialEndTime(Long freeTrialEndTime) {
    this.freeTrialEndTime = freeTrialEndTime;
    return this;
  }

   /**
   * time free trial ends in epoch time
   * @return freeTrialEndTime
  **/
  @ApiModelProperty(value = "time free trial ends in epoch time")
  public Long getFreeTrialEndTime() {
    return freeTrialEndTime;
  }

  public void setFreeTrialEndTime(Long freeTrialEndTime) {
    this.freeTrialEndTime = freeTrialEndTime;
  }

  public Account subscriptionStartTime(Long subscriptionStartTime) {
    this.subscriptionStartTime = subscriptionStartTime;
    return this;
  }

   /**
   * time the user first subscribed
   * @return subscriptionStartTime
  **/
  @ApiModelProperty(value = "time the user first subscribed")
  public Long getSubscriptionStartTime() {
    return subscriptionStartTime;
  }

  public void setSubscriptionStartTime(Long subscriptionStartTime) {
    this.subscriptionStartTime = subscriptionStartTime;
  }

  public Account subscriptionEndTime(Long subscriptionEndTime) {
    this.subscriptionEndTime = subscriptionEndTime;
    return this;
  }

   /**
   * time the user&#39;s subscription ends
   * @return subscriptionEndTime
  **/
  @ApiModelProperty(value = "time the user's subscription ends")
  public Long getSubscriptionEndTime() {
    return subscriptionEndTime;
  }

  public void setSubscriptionEndTime(Long subscriptionEndTime) {
    this.subscriptionEndTime = subscriptionEndTime;
  }

  /**
   * Accepts null, which clears the plan type, and is written out as a JSON null or omitted
   * depending on the serializer settings.
   */
  public Account mablPlanType(MablPlanTypeEnum mablPlanType) {
    this.mablPlanType = mablPlanType;
    return this;
  }

   /**
   * The plan type this user is currently subscribed to
   * @return mablPlanType
  **/
  @ApiModelProperty(value = "The plan type this user is currently subscribed to")
  public MablPlanTypeEnum getMablPlanType() {
    return mablPlanType;
  }

  public void setMablPlanType(MablPlanTypeEnum mablPlanType) {
    this.mablPlanType = mablPlanType;
  }

  public Account mablSubscriptionPeriod(MablSubscriptionPeriodEnum mablSubscriptionPeriod) {
    this.mablSubscriptionPeriod = mablSubscriptionPeriod;
    return this;
  }

   /**
   * The period of the subscription
   * @return mablSubscriptionPeriod
  **/
  @ApiModelProperty(value = "The period of the subscription")
  public MablSubscriptionPeriodEnum getMablSubscriptionPeriod() {
    return mablSubscriptionPeriod;
  }

  public void setMablSubscriptionPeriod(MablSubscriptionPeriodEnum mablSubscriptionPeriod) {
    this.mablSubscriptionPeriod = mablSubscriptionPeriod;
  }

  public Account allocatedTestRuns(Integer allocatedTestRuns) {
    this.allocatedTestRuns = allocatedTestRuns;
    return this;
  }

   /**
   * The number of browser test runs allocated to this account by their subscription
   * @return allocatedTestRuns
  **/
  @ApiModelProperty(value = "The number of browser test runs allocated to this account by their subscription")
  public Integer getAllocatedTestRuns() {
    return allocatedTestRuns;
  }

  public void setAllocatedTestRuns(Integer allocatedTestRuns) {
    this.allocatedTestRuns = allocatedTestRuns;
  }

  public Account allocatedApiRuns(Integer allocatedApiRuns) {
    this.allocatedApiRuns = allocatedApiRuns;
    return this;
  }

   /**
   * The number of API test runs allocated to this account by their subscription
   * @return allocatedApiRuns
  **/
  @ApiModelProperty(value = "The number of API test runs allocated to this account by their subscription")
  public Integer getAllocatedApiRuns() {
    return allocatedApiRuns;
  }

  public void setAllocatedApiRuns(Integer allocatedApiRuns) {
    this.allocatedApiRuns = allocatedApiRuns;
  }

  public Account apiStepsBillable(Boolean apiStepsBillable) {
    this.apiStepsBillable = apiStepsBillable;
    return this;
  }

   /**
   * If true, API steps in browser tests will count toward API overages; otherwise only API test requests will be counted
   * @return apiStepsBillable
  **/
  @ApiModelProperty(value = "If true, API steps in browser tests will count toward API overages; otherwise only API test requests will be counted")
  public Boolean isApiStepsBillable() {
    // Returns the boxed value, which may be null; assigning it straight to a primitive boolean
    // would throw NullPointerException on unboxing.
    return apiStepsBillable;
  }

  public void setApiStepsBillable(Boolean apiStepsBillable) {
    this.apiStepsBillable = apiStepsBillable;
  }

  /**
   * Computed set of all features that this account has access to
   * @return effectiveFeatures
  **/
  @ApiModelProperty(value = "Computed set of all features that this account has access to")
  public List<String> getEffectiveFeatures() {
    // Read-only here: the class has no setter or fluent method for this list, and it returns the
    // stored reference unchanged.
    return effectiveFeatures;
  }

  public Account grantedFeatures(List<String> grantedFeatures) {
    this.grantedFeatures = grantedFeatures;
    return this;
  }

  /**
   * Appends even if the value is already present, so adding "x" twice gives two entries, and
   * equals then sees ["x","x"] and ["x"] as different.
   */
  public Account addGrantedFeaturesItem(String grantedFeaturesItem) {
    if (this.grantedFeatures == null) {
      this.grantedFeatures = new ArrayList<String>();
    }
    this.grantedFeatures.add(grantedFeaturesItem);
    return this;
  }

   /**
   * Set of additional features that should be included in &#39;effective_features&#39; regardless of plan type
   * @return grantedFeatures
  **/
  @ApiModelProperty(value = "Set of additional features that should be included in 'effective_features' regardless of plan type")
  public List<String> getGrantedFeatures() {
    return grantedFeatures;
  }

  public void setGrantedFeatures(List<String> grantedFeatures) {
    this.grantedFeatures = grantedFeatures;
  }

  public Account excludedFeatures(List<String> excludedFeatures) {
    this.excludedFeatures = excludedFeatures;
    return this;
  }

  /**
   * Lazily creates the list like the other item adders; duplicates are kept and order matters for
   * equality.
   */
  public Account addExcludedFeaturesItem(String excludedFeaturesItem) {
    if (this.excludedFeatures == null) {
      this.excludedFeatures = new ArrayList<String>();
    }
    this.excludedFeatures.add(excludedFeaturesItem);
    return this;
  }

   /**
   * Set of features that should be excluded from &#39;effective_features&#39; regardless of plan type; overrides granted_features.
   * @return excludedFeatures
  **/
  @ApiModelProperty(value = "Set of features that should be excluded from 'effective_features' regardless of plan type; overrides granted_features.")
  public List<String> getExcludedFeatures() {
    return excludedFeatures;
  }

  public void setExcludedFeatures(List<String> excludedFeatures) {
    this.excludedFeatures = excludedFeatures;
  }

  /**
   * Time at which the account was created
   * @return createdTime
  **/
  @ApiModelProperty(value = "Time at which the account was created")
  public Long getCreatedTime() {
    // Getter only; like createdTime's sibling lastUpdatedTime, this field has no setter in this
    // class.
    return createdTime;
  }


  public Account createdById(String createdById) {
    this.createdById = createdById;
    return this;
  }

   /**
   * The ID of the user who created this account
   * @return createdById
  **/
  @ApiModelProperty(value = "The ID of the user who created this account")
  public String getCreatedById() {
    return createdById;
  }

  public void setCreatedById(String createdById) {
    this.createdById = createdById;
  }

  /**
   * Time at which the account was last updated
   * @return lastUpdatedTime
  **/
  @ApiModelProperty(value = "Time at which the account was last updated")
  public Long getLastUpdatedTime() {
    // Getter only; the value comes through the annotated field during deserialization.
    return lastUpdatedTime;
  }


  public Account lastUpdatedById(String lastUpdatedById) {
    this.lastUpdatedById = lastUpdatedById;
    return this;
  }

   /**
   * The ID of the user who last updated this account
   * @return lastUpdatedById
  **/
  @ApiModelProperty(value = "The ID of the user who last updated this account")
  public String getLastUpdatedById() {
    return lastUpdatedById;
  }

  public void setLastUpdatedById(String lastUpdatedById) {
    this.lastUpdatedById = lastUpdatedById;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut: an object always equals itself without comparing fields.
    if (this == o) {
      return true;
    }
    // Exact class comparison rather than instanceof, so an instance of any subclass never equals
    // an Account, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Account account = (Account) o;
    // Objects.equals treats two nulls as equal, so two fresh accounts are equal; list fields
    // compare element by element in order, and nested models rely on their own equals.
    return Objects.equals(this.id, account.id) &&
        Objects.equals(this.name, account.name) &&
        Objects.equals(this.stripeCustomerDetails, account.stripeCustomerDetails) &&
        Objects.equals(this.stripeCustomerId, account.stripeCustomerId) &&
        Objects.equals(this.companyId, account.companyId) &&
        Objects.equals(this.customerName, account.customerName) &&
        Objects.equals(this.stripeSubscriptions, account.stripeSubscriptions) &&
        Objects.equals(this.freeTrialStartTime, account.freeTrialStartTime) &&
        Objects.equals(this.freeTrialEndTime, account.freeTrialEndTime) &&
        Objects.equals(this.subscriptionStartTime, account.subscriptionStartTime) &&
        Objects.equals(this.subscriptionEndTime, account.subscriptionEndTime) &&
        Objects.equals(this.mablPlanType, account.mablPlanType) &&
        Objects.equals(this.mablSubscriptionPeriod, account.mablSubscriptionPeriod) &&
        Objects.equals(this.allocatedTestRuns, account.allocatedTestRuns) &&
        Objects.equals(this.allocatedApiRuns, account.allocatedApiRuns) &&
        Objects.equals(this.apiStepsBillable, account.apiStepsBillable) &&
        Objects.equals(this.effectiveFeatures, account.effectiveFeatures) &&
        Objects.equals(this.grantedFeatures, account.grantedFeatures) &&
        Objects.equals(this.excludedFeatures, account.excludedFeatures) &&
        Objects.equals(this.createdTime, account.createdTime) &&
        Objects.equals(this.createdById, account.createdById) &&
        Objects.equals(this.lastUpdatedTime, account.lastUpdatedTime) &&
        Objects.equals(this.lastUpdatedById, account.lastUpdatedById);
  }

  @Override
  public int hashCode() {
    // Hashes the same twenty-three fields that equals compares, in the same order, so equal
    // accounts always share a hash; changing a field after the account is placed in a HashSet or
    // HashMap key breaks lookups.
    return Objects.hash(id, name, stripeCustomerDetails, stripeCustomerId, companyId, customerName, stripeSubscriptions, freeTrialStartTime, freeTrialEndTime, subscriptionStartTime, subscriptionEndTime, mablPlanType, mablSubscriptionPeriod, allocatedTestRuns, allocatedApiRuns, apiStepsBillable, effectiveFeatures, grantedFeatures, excludedFeatures, createdTime, createdById, lastUpdatedTime, lastUpdatedById);
  }

  @Override
  public java.lang.String toString()  {
    java.lang.StringBuilder sb = new java.lang.StringBuilder();
    // The output starts with a header line and lists one field per line, indented four spaces,
    // closing with a lone brace.
    sb.append("class Account {\n");
    
    // Each value goes through toIndentedString so a nested object's multi-line text stays indented
    // beneath its field name.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    stripeCustomerDetails: ").append(toIndentedString(stripeCustomerDetails)).append("\n");
    sb.append("    stripeCustomerId: ").append(toIndentedString(stripeCustomerId)).append("\n");
    sb.append("    companyId: ").append(toIndentedString(companyId)).append("\n");
    sb.append("    customerName: ").append(toIndentedString(customerName)).append("\n");
    sb.append("    stripeSubscriptions: ").append(toIndentedString(stripeSubscriptions)).append("\n");
    sb.append("    freeTrialStartTime: ").append(toIndentedString(freeTrialStartTime)).append("\n");
    sb.append("    freeTrialEndTime: ").append(toIndentedString(freeTrialEndTime)).append("\n");
    sb.append("    subscriptionStartTime: ").append(toIndentedString(subscriptionStartTime)).append("\n");
    sb.append("    subscriptionEndTime: ").append(toIndentedString(subscriptionEndTime)).append("\n");
    // Enum values print through their toString, so the wire string appears, e.g. "mablPlanType:
    // growth".
    sb.append("    mablPlanType: ").append(toIndentedString(mablPlanType)).append("\n");
    sb.append("    mablSubscriptionPeriod: ").append(toIndentedString(mablSubscriptionPeriod)).append("\n");
    sb.append("    allocatedTestRuns: ").append(toIndentedString(allocatedTestRuns)).append("\n");
    sb.append("    allocatedApiRuns: ").append(toIndentedString(allocatedApiRuns)).append("\n");
    sb.append("    apiStepsBillable: ").append(toIndentedString(apiStepsBillable)).append("\n");
    sb.append("    effectiveFeatures: ").append(toIndentedString(effectiveFeatures)).append("\n");
    sb.append("    grantedFeatures: ").append(toIndentedString(grantedFeatures)).append("\n");
    sb.append("    excludedFeatures: ").append(toIndentedString(excludedFeatures)).append("\n");
    sb.append("    createdTime: ").append(toIndentedString(createdTime)).append("\n");
    sb.append("    createdById: ").append(toIndentedString(createdById)).append("\n");
    sb.append("    lastUpdatedTime: ").append(toIndentedString(lastUpdatedTime)).append("\n");
    sb.append("    lastUpdatedById: ").append(toIndentedString(lastUpdatedById)).append("\n");
    // No trailing newline after the closing brace, so a caller nesting this output adds its own
    // line break.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private java.lang.String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null rather than throwing, matching how unset fields appear
    // in the output.
    if (o == null) {
      return "null";
    }
    // Pushes every following line of a nested value four spaces right: "class X {\n  a: 1\n}"
    // becomes "class X {\n      a: 1\n    }", so the first line stays in place after the field
    // label.
    return o.toString().replace("\n", "\n    ");
  }
}
