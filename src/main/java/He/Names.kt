package He

// Short names of Retrofit's annotations (app/network/api/ApiService.kt).
typealias f_2 = retrofit2.http.GET
typealias o_2 = retrofit2.http.POST
typealias b_2 = retrofit2.http.DELETE
typealias h_2 = retrofit2.http.HTTP
typealias k_2 = retrofit2.http.Headers
typealias s_2 = retrofit2.http.Path
typealias t = retrofit2.http.Query
typealias a_2 = retrofit2.http.Body
typealias y_2 = retrofit2.http.Url
