package app.di

import android.app.Application
import android.content.Context
import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.config.AppConfig
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.repository.AppConfigProvider
import com.dalbetra.banksmart.android.core.endpoint.NabilEndpoint
import com.dalbetra.banksmart.android.core.helper.DeviceHelper
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import com.dalbetra.banksmart.android.core.router.RouteProvider
import com.dalbetra.banksmart.android.core.router.v6.RouteProviderV6
import com.dalbetra.banksmart.android.core.service.ApiInterceptorService
import com.google.gson.Gson
import okhttp3.Dispatcher
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The application's own singletons: preferences, configuration, session, and the network stack
 * (OkHttp with ApiInterceptorService, Retrofit behind Endpoint, RouteProviderV6 for the URLs).
 */
object AppModule {

    /** override lets the module replace definitions already loaded, for a reload. */
    @JvmStatic
    fun createAppModule(application: Application, override: Boolean = false): Module = module(override = override) {
        single { application.getSharedPreferences(ApplicationConfiguration.getPreferenceName(), Context.MODE_PRIVATE) }
        single { Gson() }
        single { ApplicationConfiguration }
        single { application as AppConfigProvider }
        single { LoginSession }
        single { DeviceHelper(application) }
        single { AppConfig() }
        single<RouteProvider> { RouteProviderV6() }
        single { Dispatcher() }
        single { ApiInterceptorService(application, get(), get(), get(), get()) }
        single { okHttpClient(get(), get()) }
        // One Retrofit proxy answers both interfaces; NabilEndpoint adds the bank's own calls.
        // Holders get a forwarder to the NabilEndpoint bound at each call: ActivationCheckUsernameVm
        // binds the store-review tester after the login screen's repositories already hold theirs.
        single<Endpoint> { get<NabilEndpoint>() }
        single<NabilEndpoint> { forwardingEndpoint(getKoin()) }
        single(BANK_API) {
            Retrofit.Builder()
                // Every call passes its full URL, so this base is never used for a request.
                .baseUrl(ApplicationConfiguration.banksmartUrl)
                .client(get())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(get()))
                .build()
                .create(NabilEndpoint::class.java)
        }
    }

    /**
     * The form Java callers write for the call with override left out: bit 2 of mask keeps the
     * default, as Kotlin's own default-argument bridge does.
     */
    @JvmStatic
    fun createAppModule(application: Application, override: Boolean, mask: Int, marker: Any?): Module =
        createAppModule(application, if (mask and 2 != 0) false else override)

    private val BANK_API = org.koin.core.qualifier.named("bankApi")

    /** Calls the NabilEndpoint bound now; while that is this forwarder itself, the bank's API. */
    private fun forwardingEndpoint(koin: org.koin.core.Koin): NabilEndpoint {
        var self: Any? = null
        val forwarder = java.lang.reflect.Proxy.newProxyInstance(
            NabilEndpoint::class.java.classLoader, arrayOf(NabilEndpoint::class.java)
        ) { _, method, args ->
            val bound = koin.get<NabilEndpoint>()
            val target: NabilEndpoint = if (bound === self) koin.get(BANK_API) else bound
            try {
                method.invoke(target, *(args ?: emptyArray()))
            } catch (e: java.lang.reflect.InvocationTargetException) {
                throw e.targetException
            }
        }
        self = forwarder
        return forwarder as NabilEndpoint
    }

    private fun okHttpClient(apiInterceptorService: ApiInterceptorService, dispatcher: Dispatcher): OkHttpClient {
        val builder = OkHttpClient.Builder().dispatcher(dispatcher).addInterceptor(apiInterceptorService)
        // -Dbank.server=http://127.0.0.1:PORT sends every call to a local stand-in of the bank's
        // server: scheme, host and port are swapped, the path stays. The interceptor above still
        // sees the real URLs.
        System.getProperty("bank.server")?.toHttpUrlOrNull()?.let { server ->
            builder.addInterceptor { chain ->
                val url = chain.request().url.newBuilder()
                    .scheme(server.scheme).host(server.host).port(server.port).build()
                chain.proceed(chain.request().newBuilder().url(url).build())
            }
        }
        return builder.build()
    }
}
