/*
 * Lets the block register handlers on a fresh CallBackKt before Retrofit enqueues it.
 */
package com.quavilor.refreshingrewards.network

import retrofit2.Call

infix fun <T> Call<T>.enqueue(callback: CallBackKt<T>.() -> Unit) {
    val kt = CallBackKt<T>()
    callback.invoke(kt)
    enqueue(kt)
}
