/*
 * Holds a server error, either parsed by Gson from the response's error object or filled in by
 * hand when parsing fails. A plain description takes priority. Otherwise the per-field messages in
 * errors are read, either all joined for display or one key at a time. The companion helpers
 * accept a null error and fall back to the generic app message or to zero.
 */
package com.quavilor.refreshingrewards.network

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quavilor.refreshingrewards.R
import com.quavilor.refreshingrewards.RewardsApplication
import com.quavilor.refreshingrewards.util.ExceptionHandler

import org.json.JSONObject

/**
 * Object to hold the parsed error response
 */
class APIError {
    @SerializedName("status")
    @Expose
    var status: Int? = null

    @SerializedName("description")
    @Expose
    var description: String? = null
    var errors: JsonObject? = null
    var title: String? = null
    var jsonString = ""

    /**
     * Extracts the description of type string from the error
     */
    val errorString: String
        get() {
            // With no description, every value in errors is joined with <br> between entries, so
            // {a:"x", b:"y"} gives "x<br>y". Null errors give an empty string.
            return if (description != null) description!! else {
                val errorString = StringBuilder("")
                if (errors != null) {
                    val errorObj = errors
                    val errorObjectSize = errorObj!!.size()
                    var i = 0
                    for ((_, value) in errorObj!!.entrySet()) {
                        errorString.append(value.asString)
                        i += 1
                        if (i < errorObjectSize) {
                            errorString.append("<br>")
                        }
                    }
                }
                errorString.toString()
            }
        }

    fun getErrorString(key: String): CharSequence? {
        // Returns null when errors is missing or empty, or when the key is absent.
        return if (errors != null && errors!!.size() > 0) {
            errors!![key]?.asString
        } else {
            null
        }
    }

    companion object {
        /**
         * Falls back to the generic message when the error, its errors or the key is absent. A
         * present key must hold an object whose values member is returned, or an empty string if
         * that member is missing.
         */
        fun getValueForKey(error: APIError?, key: String): String {
            return if (error == null || error.errors == null || !error.errors!!.has(key)) {
                RewardsApplication.getAppResources().getString(R.string.error_app_generic)
            } else
                error.errors!![key]?.asJsonObject?.get("values")?.asString ?: ""
        }

        fun getStatusCodeFromJson(error: APIError?): Int {
            // Yields zero when there is no error or when jsonString does not parse to an object
            // with a numeric status.
            return try {
                val json = error?.let { JSONObject(it.jsonString) }
                json?.getString("status")?.toInt() ?: 0
            } catch (e: Exception) {
                ExceptionHandler.handle(e)
                0
            }
        }
    }
}
