package com.alrivel.zhst.stubs

import android.app.Application
import android.net.Uri
import com.alrivel.zhst.http.Url
import com.alrivel.zhst.http.parser.ResponseParser
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rxhttp.RxHttpPlugins
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rxhttp.RxHttp
import rxhttp.toDownload
import rxhttp.toFlow
import rxhttp.toParser
import rxhttp.tryAwait
import rxhttp.wrapper.callback.UriFactory
import java.io.ByteArrayOutputStream
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/** The Kotlin side of the rxhttp replacement: toParser/await, tryAwait, toFlow and toDownload. */
@OptIn(ExperimentalStdlibApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RxHttpKotlinTest {

    /**
     * A new server is made for each test instance, started in setUp and shut down in tearDown.
     */
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        // Points the app's base URL at the mock server, so relative paths such as Basic/Names
        // resolve to it.
        Url.baseUrl = server.url("/").toString()
        // a plain client: an earlier test class may have left the app's, with its re-login
        RxHttpPlugins.init(OkHttpClient())
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * Queues one reply; the server answers requests in the order they were queued.
     */
    private fun answer(json: String) = server.enqueue(MockResponse().setBody(json))

    /**
     * typeOf gives the full generic type List<String>, so the parser can build the list from Data.
     */
    private fun names() = RxHttp.postJson("Basic/Names").add("PageIndex", 1)
        .toParser(ResponseParser<List<String>>(typeOf<List<String>>().javaType))

    @Test
    fun awaitGivesTheParsedData() {
        answer("""{"Suc":true,"ErrCode":0,"Info":"","Data":["甲","乙"]}""")
        assertEquals(listOf("甲", "乙"), runBlocking { names().await() })
        val request = server.takeRequest()
        assertEquals("/Basic/Names", request.path)
        // postJson sends the added parameters as a JSON object body.
        assertEquals("""{"PageIndex":1}""", request.body.readUtf8())
    }

    @Test
    fun tryAwaitGivesNullOnFailure() {
        // Suc false makes the call fail; tryAwait returns null where await would throw.
        answer("""{"Suc":false,"ErrCode":0,"Info":"查询失败"}""")
        assertNull(runBlocking { names().tryAwait() })
    }

    @Test
    fun toFlowEmitsTheResult() {
        answer("""{"Suc":true,"ErrCode":0,"Info":"","Data":["甲"]}""")
        // The flow emits the single parsed result and then completes, so toList holds one element.
        assertEquals(listOf(listOf("甲")), runBlocking { names().toFlow().toList() })
    }

    @Test
    fun toDownloadWritesTheBodyToTheFactoryUri() {
        val context = RuntimeEnvironment.getApplication()
        val target = Uri.parse("content://downloads/public_downloads/app.apk")
        val written = ByteArrayOutputStream()
        // The shadow content resolver writes anything opened for this URI into the byte stream the
        // test reads.
        shadowOf(context.contentResolver).registerOutputStream(target, written)
        // insert decides where the download goes; returning the fixed URI routes the body to the
        // stream above.
        val factory = object : UriFactory(context) {
            override fun insert(response: Response): Uri = target
        }
        // 100000 bytes cycling through the byte values, large enough to produce several progress
        // updates.
        val body = ByteArray(100_000) { it.toByte() }
        server.enqueue(MockResponse().setBody(Buffer().write(body)))
        val percents = mutableListOf<Int>()
        val uri = runBlocking { RxHttp.get("app.apk").toDownload(factory) { percents.add(it.progress) }.await() }
        assertEquals(target, uri)
        assertArrayEquals(body, written.toByteArray())
        // The last progress is 100, and the values never go down, since sorting them leaves their
        // order unchanged.
        assertEquals(100, percents.last())
        assertEquals(percents.sorted(), percents)
    }
}
