/*
 * Checks whether a store location is in a Remote Config JSON list of converted locations within a
 * set distance. It sets a one-second minimum fetch interval, then fetches, activates and parses
 * the "converted_locations" string with Gson into FirebaseLocation. Matches are reported through
 * FBResultCallback, which is only ever called with true, once for each matching entry. When
 * nothing matches or a fetch or activation fails, the callback is never called. The fetch listener
 * is bound to the activity, so it is removed when that activity stops.
 */
package com.quavilor.refreshingrewards.util

import android.app.Activity
import android.util.Log
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.quavilor.refreshingrewards.database.FirebaseLocation
import com.quavilor.refreshingrewards.network.api.store.ParcelableLocation

class FirebaseDatabaseHelper {
    companion object {
        fun checkIfLocationIsConverted(
            activity: Activity,
            location: ParcelableLocation,
            callback: FBResultCallback
        ){
            Firebase.firestore
            val remoteConfig = Firebase.remoteConfig
            val configSettings = remoteConfigSettings {
                minimumFetchIntervalInSeconds = 1
            }
            remoteConfig.setConfigSettingsAsync(configSettings)
            // The one-second cache expiration means almost every call fetches from the network
            // instead of reusing cached values.
            remoteConfig.fetch(1)
                .addOnCompleteListener(activity) { task ->
                    if (task.isSuccessful) {
                        remoteConfig.activate().addOnCompleteListener { activationTask ->
                            if (activationTask.isSuccessful) {
                                val convertedLocations = remoteConfig.getString("converted_locations")

                                val gson = Gson()
                                val firebaseLocation = gson.fromJson(convertedLocations, FirebaseLocation::class.java)
                                // A missing locations list is treated as empty, so no match is
                                // reported.
                                val locations = firebaseLocation.locations ?: emptyList()
                                for (loc in locations) {
                                    // A match needs an equal code and a location distance no
                                    // greater than distanceMiles. For example, with distanceMiles
                                    // 5.0, a distance of 3.2 matches and 6.0 does not. A null on
                                    // either side counts as 0.0, so a location with no distance
                                    // matches whenever distanceMiles is zero or more.
                                    if (loc.code == location.code &&
                                        ((firebaseLocation.distanceMiles ?: 0.0) >= (location.distance ?: 0.0))
                                    ) {
                                        callback.onResult(true)
                                    }
                                }
                            }
                        }
                    } else {
                        Log.w("Config", "Config update error with code: ")
                    }
                }
        }
    }
}
