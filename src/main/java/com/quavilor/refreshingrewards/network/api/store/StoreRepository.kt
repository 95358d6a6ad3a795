/*
 * Requests nearby store locations through StoreApi and reports progress on the LiveData inherited
 * from BaseRepository. A call marks it LOADING, starts the request, and posts the success or error
 * Data when it completes; every call returns that same LiveData instance.
 */
package com.quavilor.refreshingrewards.network.api.store

import androidx.lifecycle.LiveData
import com.quavilor.refreshingrewards.network.enqueue
import com.quavilor.refreshingrewards.repo.BaseRepository
import com.quavilor.refreshingrewards.repo.Data
import com.quavilor.refreshingrewards.repo.Status

class StoreRepository(var storeApi: StoreApi) :
    BaseRepository<NearbyLocationsResponse>() {

    fun getNearbyLocations(
        latitude: Double,
        longitude: Double,
        maxDistance: Int,
        maxLocations: Int,
        storeNumber: Int,
        fuelTypeList: List<String>?,
        amenitiesList: List<String>?,
        refreshingConvenience: Boolean?
    ): LiveData<Data<NearbyLocationsResponse>> {
        // Assigning value directly rather than posting needs the main thread, and it makes
        // observers see LOADING before any result is posted.
        data.value = Data(Status.LOADING)
        storeApi.getNearbyLocations(
            latitude,
            longitude,
            maxDistance,
            maxLocations,
            storeNumber,
            fuelTypeList,
            amenitiesList,
            refreshingConvenience
        ).enqueue {
            onSuccess { data.postValue(it) }
            onError { data.postValue(it) }
        }
        return data
    }


}
