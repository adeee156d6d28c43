// Stand-in for RxHttp's Kotlin coroutine API (not served): Await, toParser, tryAwait, toFlow (not in RxHttp
// itself; the app calls it in place of asFlow) and toDownload to a Uri with progress.
package rxhttp

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import rxhttp.wrapper.callback.UriFactory
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.parse.Parser
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/** A request not yet sent; await() sends it and gives the result or throws. */
interface Await<T> {
    suspend fun await(): T
}

/** Download progress in percent (0..100). */
class Progress(val progress: Int)

/** Sends the request on Dispatchers.IO and hands a 2xx response to the parser. */
fun <T> RxHttp<*>.toParser(parser: Parser<T>): Await<T> = object : Await<T> {
    /**
     * The blocking call keeps running if the coroutine is cancelled, while RxHttp's own await
     * cancels the OkHttp call on cancellation.
     */
    override suspend fun await(): T = withContext(Dispatchers.IO) { executeParser(parser) }
}

/** The result, or null when the request or the parsing fails. */
suspend fun <T> Await<T>.tryAwait(): T? = try {
    await()
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    null
}

/** A cold flow that sends the request on each collection and emits its one result. */
fun <T> Await<T>.toFlow(): Flow<T> = flow { emit(await()) }

/** Writes the response body to the Uri the factory gives, reporting the percent done; yields that Uri. */
fun RxHttp<*>.toDownload(factory: UriFactory, progress: suspend (Progress) -> Unit): Await<Uri> = object : Await<Uri> {
    override suspend fun await(): Uri = withContext(Dispatchers.IO) {
        newCall().execute().use { response ->
            if (!response.isSuccessful) throw HttpStatusCodeException(response)
            val body = response.body ?: throw IOException("response body is null")
            val uri = factory.insert(response)
            val out = factory.context.contentResolver.openOutputStream(uri) ?: throw IOException("cannot write $uri")
            val total = body.contentLength()
            var done = 0L
            var percent = -1
            out.use {
                body.byteStream().use { input ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        out.write(buffer, 0, n)
                        done += n
                        // Without a content length only the end is reported.
                        val now = if (total > 0) (done * 100 / total).toInt() else 0
                        if (now > percent && now < 100) {
                            percent = now
                            progress(Progress(now))
                        }
                    }
                }
            }
            progress(Progress(100))
            uri
        }
    }
}
