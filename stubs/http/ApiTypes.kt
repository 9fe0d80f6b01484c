// Retrofit's call, response and callback under the names AdCallbackHub uses.
package http

typealias ApiCall = retrofit2.Call<Any?>
typealias ApiResponse = retrofit2.Response<Any?>
typealias ResponseCallback = retrofit2.Callback<Any?>
