package Ee

// Short name of Retrofit's Response (app/network/api/ApiService.kt).
typealias O_2<T> = retrofit2.Response<T>
