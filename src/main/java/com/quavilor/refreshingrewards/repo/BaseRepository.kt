/*
 * Caches one observable result; shouldFetch stays true until a payload arrives, and clear resets
 * it.
 */
package com.quavilor.refreshingrewards.repo

import androidx.lifecycle.MutableLiveData

abstract class BaseRepository<Response> {

    var data: MutableLiveData<Data<Response>> = MutableLiveData()

    fun shouldFetch() = data.value?.data == null

    fun clear() {
        data.value = null
    }
}
