/*
 * Carries three optional customer details (a country code, a state or region and a customer name)
 * as a mutable bean whose fields are null until set. Each field has a chained setter returning the
 * same instance, a getter and a setter, and the annotation pair on each field fixes the snake_case
 * key for Jackson and Gson. equals and hashCode compare all three fields, and toString prints each
 * on its own line.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.model;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonProperty;
import com.fenverel.repackaged.com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Details about the customer in stripe
 */
@ApiModel(description = "Details about the customer in stripe")
public class StripeCustomerDetails {
    /**
     * Any string is stored; nothing here checks the two-letter format that the getter's
     * description asks for.
     */
    @JsonProperty("stripe_country")
    @SerializedName("stripe_country")
    private String stripeCountry = null;

    @JsonProperty("stripe_state")
    @SerializedName("stripe_state")
    private String stripeState = null;

    @JsonProperty("customer_name")
    @SerializedName("customer_name")
    private String customerName = null;

    /**
     * Chained form: new StripeCustomerDetails().stripeCountry("US").customerName("A") sets two
     * fields on one instance and leaves stripeState null.
     */
    public StripeCustomerDetails stripeCountry(String stripeCountry) {
        this.stripeCountry = stripeCountry;
        return this;
    }

    /**
     * Two letter ISO 3166-1 country code
     * @return stripeCountry
     **/
    @ApiModelProperty(value = "Two letter ISO 3166-1 country code")
    public String getStripeCountry() {
        return stripeCountry;
    }

    public void setStripeCountry(String stripeCountry) {
        this.stripeCountry = stripeCountry;
    }

    public StripeCustomerDetails stripeState(String stripeState) {
        this.stripeState = stripeState;
        return this;
    }

    /**
     * State, county, province, or region.
     * @return stripeState
     **/
    @ApiModelProperty(value = "State, county, province, or region.")
    public String getStripeState() {
        return stripeState;
    }

    public void setStripeState(String stripeState) {
        this.stripeState = stripeState;
    }

    public StripeCustomerDetails customerName(String customerName) {
        this.customerName = customerName;
        return this;
    }

    /**
     * The name of the customer
     * @return customerName
     **/
    @ApiModelProperty(value = "The name of the customer")
    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means a subclass instance never equals an instance of this
        // class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StripeCustomerDetails stripeCustomerDetails = (StripeCustomerDetails) o;
        // Two instances with all three fields null are equal, since Objects.equals matches null
        // with null.
        return Objects.equals(this.stripeCountry, stripeCustomerDetails.stripeCountry) &&
                Objects.equals(this.stripeState, stripeCustomerDetails.stripeState) &&
                Objects.equals(this.customerName, stripeCustomerDetails.customerName);
    }

    @Override
    public int hashCode() {
        // Objects.hash over the same three fields keeps equal instances at equal hashes. When all
        // fields are null it still returns a fixed value rather than throwing.
        return Objects.hash(stripeCountry, stripeState, customerName);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class StripeCustomerDetails {\n");

        sb.append("    stripeCountry: ").append(toIndentedString(stripeCountry)).append("\n");
        sb.append("    stripeState: ").append(toIndentedString(stripeState)).append("\n");
        sb.append("    customerName: ").append(toIndentedString(customerName)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as null; plain strings without line breaks pass through unchanged.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
