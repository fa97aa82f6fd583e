package network

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The one setting for every URL the app calls: when the system property "app.baseUrl" holds a base
 * such as http://127.0.0.1:8080, a URL keeps its path and query but goes to that server instead of
 * the host it names. Runs and tests on this machine set it; without it the named hosts are used.
 */
object ServerUrl {
    const val PROPERTY = "app.baseUrl"

    @JvmStatic
    fun of(url: String): String {
        val server = System.getProperty(PROPERTY)?.toHttpUrlOrNull() ?: return url
        return url.toHttpUrl().newBuilder().scheme(server.scheme).host(server.host).port(server.port).build().toString()
    }
}
