/*
 * Holds the request body for changing a customer's subscription and converts it to and from JSON
 * with either Jackson or Gson, both bound to the same snake_case keys through paired annotations.
 * Each field has a chaining method that returns this, a bean getter and a void setter, so a caller
 * can build an instance fluently or through bean tools, and both styles write the same field. The
 * nested enum is the only value conversion: Jackson maps its wire strings through getValue and
 * fromValue, and Gson through its Adapter. equals, hashCode and toString all cover the same eight
 * fields.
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

@ApiModel(description = "The details for updating a customers subscription")
public class SubscriptionUpdate {
  /**
   * Every field starts as null, meaning not set; only rolloverTimingOptions has a non-null
   * default.
   */
  @JsonProperty("customer_id")
  @SerializedName("customer_id")
  private String customerId = null;

  /**
   * A Boolean rather than boolean so "not set" can be told apart from false; unboxing the getter's
   * result while it is null throws NullPointerException.
   */
  @JsonProperty("charge_automatically")
  @SerializedName("charge_automatically")
  private Boolean chargeAutomatically = null;

  /**
   * Nothing in this class links this value to chargeAutomatically, so the pairing the getter's
   * description requires is up to the code that fills the request.
   */
  @JsonProperty("days_until_due")
  @SerializedName("days_until_due")
  private Integer daysUntilDue = null;

  @JsonProperty("coupon_code")
  @SerializedName("coupon_code")
  private String couponCode = null;

  @JsonProperty("mabl_plan_type")
  @SerializedName("mabl_plan_type")
  private String mablPlanType = null;

  @JsonProperty("mabl_subscription_period")
  @SerializedName("mabl_subscription_period")
  private String mablSubscriptionPeriod = null;

  /**
   * The list is stored as given, not copied, so the caller that passed it and this object share
   * one list.
   */
  @JsonProperty("pricing_plans")
  @SerializedName("pricing_plans")
  private List<SubscriptionUpdatePricingPlans> pricingPlans = null;

  @JsonAdapter(RolloverTimingOptionsEnum.Adapter.class)
  public enum RolloverTimingOptionsEnum {
    BACK_DATE("back_date"),
    IMMEDIATE("immediate"),
    PERIOD_END("period_end");

    private String value;

    RolloverTimingOptionsEnum(String value) {
      this.value = value;
    }
    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Scans the constants in declaration order and returns the one whose wire string equals text
     * exactly; matching is case-sensitive, so "immediate" gives IMMEDIATE while "IMMEDIATE" or
     * "Immediate" fall through.
     */
    @JsonCreator
    public static RolloverTimingOptionsEnum fromValue(String text) {
      for (RolloverTimingOptionsEnum b : RolloverTimingOptionsEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Unknown or null text yields null instead of an exception, so an unrecognised value from
      // the wire leaves the field null rather than failing the parse.
      return null;
    }

    public static class Adapter extends TypeAdapter<RolloverTimingOptionsEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final RolloverTimingOptionsEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public RolloverTimingOptionsEnum read(final JsonReader jsonReader) throws IOException {
        // Accepts a string token, or a number in its string form; any other token type makes
        // nextString throw IllegalStateException.
        String value =  jsonReader.nextString();
        return RolloverTimingOptionsEnum.fromValue(String.valueOf(value));
      }
    }
  }
  /**
   * Defaults to PERIOD_END, so a new instance carries period_end unless a caller picks another
   * option; passing null clears it like any other field.
   */
  @JsonProperty("rollover_timing_options")
  @SerializedName("rollover_timing_options")
  private RolloverTimingOptionsEnum rolloverTimingOptions = RolloverTimingOptionsEnum.PERIOD_END;

  /**
   * Assigns and returns this so calls chain, e.g. new
   * SubscriptionUpdate().customerId(id).chargeAutomatically(false).daysUntilDue(30).
   */
  public SubscriptionUpdate customerId(String customerId) {
    this.customerId = customerId;
    return this;
  }

   /**
   * The billing system customer id.  Customer must already exist in stripe
   * @return customerId
  **/
  @ApiModelProperty("The billing system customer id.  Customer must already exist in stripe")
  public String getCustomerId() {
    return customerId;
  }

  public void setCustomerId(String customerId) {
    this.customerId = customerId;
  }

  public SubscriptionUpdate chargeAutomatically(Boolean chargeAutomatically) {
    this.chargeAutomatically = chargeAutomatically;
    return this;
  }

   /**
   * Should we charge the customer automatically or just send an invoice
   * @return chargeAutomatically
  **/
  @ApiModelProperty("Should we charge the customer automatically or just send an invoice")
  public Boolean isChargeAutomatically() {
    return chargeAutomatically;
  }

  public void setChargeAutomatically(Boolean chargeAutomatically) {
    this.chargeAutomatically = chargeAutomatically;
  }

  public SubscriptionUpdate daysUntilDue(Integer daysUntilDue) {
    this.daysUntilDue = daysUntilDue;
    return this;
  }

   /**
   * days until the invoice is due.  Required if charge automatically is false.
   * @return daysUntilDue
  **/
  @ApiModelProperty("days until the invoice is due.  Required if charge automatically is false.")
  public Integer getDaysUntilDue() {
    return daysUntilDue;
  }

  public void setDaysUntilDue(Integer daysUntilDue) {
    this.daysUntilDue = daysUntilDue;
  }

  public SubscriptionUpdate couponCode(String couponCode) {
    this.couponCode = couponCode;
    return this;
  }

   /**
   * A coupon code to apply to this subscription
   * @return couponCode
  **/
  @ApiModelProperty("A coupon code to apply to this subscription")
  public String getCouponCode() {
    return couponCode;
  }

  public void setCouponCode(String couponCode) {
    this.couponCode = couponCode;
  }

  public SubscriptionUpdate mablPlanType(String mablPlanType) {
    this.mablPlanType = mablPlanType;
    return this;
  }

   /**
   * The plan type this user is currently subscribed to
   * @return mablPlanType
  **/
  @ApiModelProperty("The plan type this user is currently subscribed to")
  public String getMablPlanType() {
    return mablPlanType;
  }

  public void setMablPlanType(String mablPlanType) {
    this.mablPlanType = mablPlanType;
  }

  public SubscriptionUpdate mablSubscriptionPeriod(String mablSubscriptionPeriod) {
    this.mablSubscriptionPeriod = mablSubscriptionPeriod;
    return this;
  }

   /**
   * The period of the subscription
   * @return mablSubscriptionPeriod
  **/
  @ApiModelProperty("The period of the subscription")
  public String getMablSubscriptionPeriod() {
    return mablSubscriptionPeriod;
  }

  public void setMablSubscriptionPeriod(String mablSubscriptionPeriod) {
    this.mablSubscriptionPeriod = mablSubscriptionPeriod;
  }

  public SubscriptionUpdate pricingPlans(List<SubscriptionUpdatePricingPlans> pricingPlans) {
    this.pricingPlans = pricingPlans;
    return this;
  }

  /**
   * Creates the list on first use, so one call on a fresh object leaves a one-element ArrayList;
   * if pricingPlans or setPricingPlans supplied the list earlier, the item is appended to that
   * caller-owned list, and an unmodifiable list makes add throw UnsupportedOperationException.
   */
  public SubscriptionUpdate addPricingPlansItem(SubscriptionUpdatePricingPlans pricingPlansItem) {
    if (this.pricingPlans == null) {
      this.pricingPlans = new ArrayList<>();
    }
    this.pricingPlans.add(pricingPlansItem);
    return this;
  }

   /**
   * The pricing plans to update the customers subscription to.  These should be a complete set of all the pricing plans the customer should be subscribed to
   * @return pricingPlans
  **/
  @ApiModelProperty("The pricing plans to update the customers subscription to.  These should be a complete set of all the pricing plans the customer should be subscribed to")
  public List<SubscriptionUpdatePricingPlans> getPricingPlans() {
    // Returns the stored list itself, so edits made through it change this object; it is null
    // until a list is set or an item added.
    return pricingPlans;
  }

  public void setPricingPlans(List<SubscriptionUpdatePricingPlans> pricingPlans) {
    this.pricingPlans = pricingPlans;
  }

  public SubscriptionUpdate rolloverTimingOptions(RolloverTimingOptionsEnum rolloverTimingOptions) {
    this.rolloverTimingOptions = rolloverTimingOptions;
    return this;
  }

   /**
   * Options for when to change billing to the new plan
   * @return rolloverTimingOptions
  **/
  @ApiModelProperty("Options for when to change billing to the new plan")
  public RolloverTimingOptionsEnum getRolloverTimingOptions() {
    return rolloverTimingOptions;
  }

  public void setRolloverTimingOptions(RolloverTimingOptionsEnum rolloverTimingOptions) {
    this.rolloverTimingOptions = rolloverTimingOptions;
  }


  /**
   * Two instances are equal only when they are the exact same class and all eight fields match
   * under Objects.equals, which treats two nulls as equal and compares the pricing plan lists
   * element by element in order.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SubscriptionUpdate subscriptionUpdate = (SubscriptionUpdate) o;
    return Objects.equals(this.customerId, subscriptionUpdate.customerId) &&
        Objects.equals(this.chargeAutomatically, subscriptionUpdate.chargeAutomatically) &&
        Objects.equals(this.daysUntilDue, subscriptionUpdate.daysUntilDue) &&
        Objects.equals(this.couponCode, subscriptionUpdate.couponCode) &&
        Objects.equals(this.mablPlanType, subscriptionUpdate.mablPlanType) &&
        Objects.equals(this.mablSubscriptionPeriod, subscriptionUpdate.mablSubscriptionPeriod) &&
        Objects.equals(this.pricingPlans, subscriptionUpdate.pricingPlans) &&
        Objects.equals(this.rolloverTimingOptions, subscriptionUpdate.rolloverTimingOptions);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields equals compares, so equal objects get equal hash codes; changing any
    // field, or the shared list, after the object is put in a hash-based collection changes its
    // hash and can make it unfindable there.
    return Objects.hash(customerId, chargeAutomatically, daysUntilDue, couponCode, mablPlanType, mablSubscriptionPeriod, pricingPlans, rolloverTimingOptions);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SubscriptionUpdate {\n");

    // Each value passes through toIndentedString so a nested object's multi-line toString stays
    // indented under its field name.
    sb.append("    customerId: ").append(toIndentedString(customerId)).append("\n");
    sb.append("    chargeAutomatically: ").append(toIndentedString(chargeAutomatically)).append("\n");
    sb.append("    daysUntilDue: ").append(toIndentedString(daysUntilDue)).append("\n");
    sb.append("    couponCode: ").append(toIndentedString(couponCode)).append("\n");
    sb.append("    mablPlanType: ").append(toIndentedString(mablPlanType)).append("\n");
    sb.append("    mablSubscriptionPeriod: ").append(toIndentedString(mablSubscriptionPeriod)).append("\n");
    sb.append("    pricingPlans: ").append(toIndentedString(pricingPlans)).append("\n");
    sb.append("    rolloverTimingOptions: ").append(toIndentedString(rolloverTimingOptions)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Converts the given object to a string, indenting every line after the first by 4 spaces.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Pushes every line after the first right by four spaces, so "a\nb" becomes "a\n    b"; a null
    // argument prints as the word null.
    return o.toString().replace("\n", "\n    ");
  }

}
