/*
 * Callback base for a Retrofit Call<T>. Every hook is an empty default, so a subclass overrides
 * only the ones it needs.
 */
package com.quavilor.refreshingrewards.network.service;

import retrofit2.Call;
import retrofit2.Response;

public abstract class AbstractServiceRequestHandler<T> {
    public void onSuccess(Call<T> call, T response) {}
    public void onError(Call<T> call, Response<T> unprocessabeEntityResponse) {}
    public void onFailure(Call<T> call, Throwable t) {}
    public void onComplete() {}
}
