/*
 * Retrofit interface for the nearby store search. The numeric arguments are primitives, so they
 * are always sent. Each list element becomes a repeated fuelType[] or amenities[] parameter, and a
 * null list or a null refreshingConvenience is left out.
 */
package com.quavilor.refreshingrewards.network.api.store;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface StoreApi {
    @GET("store/nearbyLocations.json")
    Call<NearbyLocationsResponse> getNearbyLocations(@Query("latitude") double latitude, @Query("longitude") double longitude, @Query("maxDistance") int maxDistance, @Query("maxLocations") int maxLocations, @Query("storeNumber") int storeNumber, @Query("fuelType[]") List<String> fuelTypes, @Query("amenities[]") List<String> amenitiesTypes, @Query("refreshingConvenience") Boolean refreshingConvenience);

}
