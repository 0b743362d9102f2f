package ee

// Short name of OkHttp's ResponseBody (app/network/api/ApiService.kt).
typealias S_2 = okhttp3.ResponseBody
