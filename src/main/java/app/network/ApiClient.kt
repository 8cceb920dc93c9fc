package app.network

import android.content.Context
import app.provider.ActivityProvider
import com.bririzo.com.R
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type

/**
 * The two services over the one server: with the saved token (Authorization: Bearer) and without.
 * Requests go out under their snake_case names; answers are read under the names of their classes.
 */
object ApiClient {
    /** The server address; null = the base_url resource. Read when the services are first built. */
    @JvmStatic var baseUrl: String? = null

    private var tokenService: ApiEndpoints? = null
    private var plainService: ApiEndpoints? = null

    @JvmStatic @Synchronized fun authService(): ApiEndpoints =
        tokenService ?: build(true).also { tokenService = it }

    @JvmStatic @Synchronized fun defaultService(): ApiEndpoints =
        plainService ?: build(false).also { plainService = it }

    /** Drops the built services; the next call builds them again (on baseUrl). */
    @JvmStatic @Synchronized fun reset() {
        tokenService = null
        plainService = null
    }

    private fun build(withToken: Boolean): ApiEndpoints {
        val context = ActivityProvider.appContext()
        val client = OkHttpClient.Builder()
        if (withToken) {
            client.addInterceptor { chain ->
                val token = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)
                    .getString("user_token", "")
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
            }
        }
        return Retrofit.Builder()
            .baseUrl(baseUrl ?: context.getString(R.string.base_url))
            .client(client.build())
            .addConverterFactory(SnakeCaseRequests)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiEndpoints::class.java)
    }

    /** Writes request bodies with snake_case field names (the names their toString shows). */
    private object SnakeCaseRequests : Converter.Factory() {
        private val gson = GsonConverterFactory.create(
            GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
        )

        override fun requestBodyConverter(
            type: Type, parameterAnnotations: Array<out Annotation>,
            methodAnnotations: Array<out Annotation>, retrofit: Retrofit
        ): Converter<*, RequestBody>? = gson.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
    }
}
