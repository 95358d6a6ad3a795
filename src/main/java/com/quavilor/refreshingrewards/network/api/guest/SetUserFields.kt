/*
 * Describes a guest-profile update as a JSON body, where each SerializedName gives the key Gson
 * writes. Text fields are stored as lists of strings. Each set method wraps one value in a
 * one-element list. Each with method either calls the matching setter or assigns its Boolean or
 * store value directly, then returns this same object so calls can chain. Fields left null stay
 * null, while style holds "typed" unless another value is passed to the constructor.
 */
package com.quavilor.refreshingrewards.network.api.guest

import com.google.gson.annotations.SerializedName

/**
 * Only style is read-only; every other field is a var so the set and with methods can fill it in
 * after construction.
 */
data class SetUserFields(

    @SerializedName("style")
    val style: String = "typed",

    @SerializedName("optIn")
    var optIn: Boolean? = null,

    @SerializedName("firstName")
    var firstName: List<String>? = null,

    @SerializedName("lastName")
    var lastName: List<String>? = null,

    @SerializedName("email")
    var email: List<String>? = null,

    @SerializedName("postalCode")
    var postalCode: List<String>? = null,

    @SerializedName("mobilePhone")
    var mobilePhone: List<String>? = null,

    @SerializedName("dateOfBirth")
    var dateOfBirth: List<String>? = null,

    @SerializedName("custom1")
    var custom1: List<String>? = null,

    @SerializedName("custom2")
    var custom2: List<String>? = null,

    @SerializedName("custom3")
    var custom3: List<String>? = null,

    @SerializedName("custom4")
    var custom4: List<String>? = null,

    @SerializedName("custom5")
    var custom5: List<String>? = null,

    @SerializedName("custom6")
    var custom6: List<String>? = null,

    @SerializedName("username")
    var username: List<String>? = null,

    @SerializedName("password")
    var password: List<String>? = null,

    @SerializedName("juvenile")
    var juvenile: Boolean? = null,

    @SerializedName("favoriteStore")
    var favoriteStore: FavoriteStoreRequest? = null,

    ) {

    /**
     * Stores the argument as given, so passing null clears a value set earlier.
     */
    fun withOptIn(optIn: Boolean?) = apply { this.optIn = optIn }

    /**
     * Replaces the list rather than appending: setFirstName("Ana") and then setFirstName("Bo")
     * leaves ["Bo"].
     */
    fun setFirstName(firstName: String) {
        this.firstName = listOf(firstName)
    }

    /**
     * Delegates to setFirstName, so the chained form and the plain setter store the same
     * one-element list.
     */
    fun withFirstName(firstName: String) = apply { setFirstName(firstName) }

    fun setLastName(lastName: String) {
        this.lastName = listOf(lastName)
    }

    fun withLastName(lastName: String) = apply { setLastName(lastName) }

    fun setEmail(email: String) {
        this.email = listOf(email)
    }

    fun withEmail(email: String) = apply { setEmail(email) }

    fun setPostalCode(postalCode: String) {
        this.postalCode = listOf(postalCode)
    }

    fun withPostalCode(postalCode: String) = apply { setPostalCode(postalCode) }

    fun setMobilePhone(mobilePhone: String) {
        this.mobilePhone = listOf(mobilePhone)
    }

    fun withMobilePhone(mobilePhone: String) = apply { setMobilePhone(mobilePhone) }

    fun setDateOfBirth(dateOfBirth: String) {
        this.dateOfBirth = listOf(dateOfBirth)
    }

    fun withDateOfBirth(dateOfBirth: String) = apply { setDateOfBirth(dateOfBirth) }

    /**
     * The six custom setters follow the same pattern, each keeping exactly one string per field.
     */
    fun setCustom1(custom1: String) {
        this.custom1 = listOf(custom1)
    }

    fun withCustom1(custom1: String) = apply { setCustom1(custom1) }

    fun setCustom2(custom2: String) {
        this.custom2 = listOf(custom2)
    }

    fun withCustom2(custom2: String) = apply { setCustom2(custom2) }

    fun setCustom3(custom3: String) {
        this.custom3 = listOf(custom3)
    }

    fun withCustom3(custom3: String) = apply { setCustom3(custom3) }

    fun setCustom4(custom4: String) {
        this.custom4 = listOf(custom4)
    }

    fun withCustom4(custom4: String) = apply { setCustom4(custom4) }

    fun setCustom5(custom5: String) {
        this.custom5 = listOf(custom5)
    }

    fun withCustom5(custom5: String) = apply { setCustom5(custom5) }

    fun setCustom6(custom6: String) {
        this.custom6 = listOf(custom6)
    }

    fun withCustom6(custom6: String) = apply { setCustom6(custom6) }

    fun setUsername(username: String) {
        this.username = listOf(username)
    }

    fun withUsername(username: String) = apply { setUsername(username) }

    /**
     * Stores the value unchanged in a one-element list, with no trimming or checks here.
     */
    fun setPassword(password: String) {
        this.password = listOf(password)
    }

    fun withPassword(password: String) = apply { setPassword(password) }

    /**
     * Like withOptIn, a null argument clears the flag.
     */
    fun withJuvenile(juvenile: Boolean?) = apply { this.juvenile = juvenile }

    /**
     * Holds the FavoriteStoreRequest object as given rather than a list, and null clears it.
     */
    fun withFavoriteStore(favoriteStore: FavoriteStoreRequest?) = apply { this.favoriteStore = favoriteStore }
}
