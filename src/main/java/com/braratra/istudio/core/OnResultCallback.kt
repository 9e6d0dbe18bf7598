package com.braratra.istudio.core

/**
 * Callback interface for handling operation results.
 * @param T The type of data returned in the result callback.
 */
interface OnResultCallback<T> {

    /**
     * Called when the operation is successful.
     * @param data The data of type T returned by the operation (optional).
     */
    fun onResult(data: T? = null)

    /**
     * Called when the operation fails.
     * @param errorMessage The error message indicating the cause of the failure.
     */
    fun onFailure(errorMessage: String, t: Throwable?)
}
