package com.quavilor.refreshingrewards.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.quavilor.refreshingrewards.repo.Data
import com.quavilor.refreshingrewards.repo.Status

/**
 * Extension function for [LiveData] to access [observeOnce]
 * @param observer [lifecycleOwner] is [LifecycleOwner] and [observer] functional kotlin object of [Data]
 */
fun <T> LiveData<Data<T>>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<Data<T>>) {
    observe(lifecycleOwner, object : Observer<Data<T>> {
        override fun onChanged(t: Data<T>) {
            // LOADING emissions are skipped, so the observer receives only the first finished
            // result.
            if (t.responseType != Status.LOADING) {
                observer.onChanged(t)
                // Removes this wrapper, not the caller's observer, after one delivery.
                removeObserver(this)
            }
        }
    })
}
