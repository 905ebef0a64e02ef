/*
 * Adds an Authorization header to each outgoing OkHttp request, built as "Bearer " plus the token
 * read from PrefManager on every call. A request that carries the opt-out header gets no
 * Authorization header.
 */
package unnamed

import com.facebook.FacebookSdk
import com.zalmerio.wejammin.network.local.PrefManager
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class AddAuthKeyInterceptor @Inject constructor() : okhttp3.Interceptor {
    private var authToken: String? = null


    /**
     * Only the presence of this header is checked, not its value, and it stays on the request when
     * it is forwarded.
     */
    val NO_AUTH_HEADER_KEY = "AUTH_NOT_NEEDED"


    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val original = chain.request()

        authToken = "Bearer ${PrefManager(FacebookSdk.getApplicationContext()).getToken()}"
        val builder = original.newBuilder()

        if (original.header(NO_AUTH_HEADER_KEY) == null) {
            val token = authToken

                ?: throw RuntimeException("Auth token should be defined for auth apis")
            builder.addHeader("Authorization", token)
        }

        return chain.proceed(builder.build())
    }
}
