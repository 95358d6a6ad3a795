/*
 * Holds the pending rewards Gson reads from the "rewards" key; the list is null when that key is
 * absent.
 */
package com.quavilor.refreshingrewards.network.api.pending_rewards

import com.google.gson.annotations.SerializedName
import com.quavilor.refreshingrewards.database.Reward
import com.quavilor.refreshingrewards.network.api.AbstractApiError

data class PendingEventRewards(
    @SerializedName("rewards")
    val rewards: List<Reward>?
) : AbstractApiError()
