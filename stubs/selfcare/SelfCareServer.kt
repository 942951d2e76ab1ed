// Stand-in for the operator's servers (self-care API, payment host, SSO sign-in, booster, campus):
// one in-process HTTP proxy on 127.0.0.1 that answers every host the app names.
package selfcare

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.nio.file.Files
import java.nio.file.FileAlreadyExistsException
import java.security.KeyStore
import java.util.Collections
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import kotlin.concurrent.thread

/**
 * Plain requests (absolute form) and CONNECT tunnels arrive on [port]; a tunnel is ended in TLS with
 * a key the JVM trusts through javax.net.ssl.trustStore, then both go to one HttpServer. The JVM
 * reaches it through the standard proxy properties, so no app code changes:
 * -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=P -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=P
 * -Djavax.net.ssl.trustStore=<keyStore> -Djavax.net.ssl.trustStorePassword=selfcare
 */
class SelfCareServer private constructor(val store: Store, port: Int, val keyStore: File) {
    private val loopback = InetAddress.getLoopbackAddress()
    private val http = HttpServer.create(InetSocketAddress(loopback, 0), 0)
    private val front = ServerSocket(port, 50, loopback)
    private val tls: SSLContext = sslContext(keyStore)
    private val api = SelfCareApi(store)

    /** Every request served, in order: tests read what the app sent (signature included). */
    val requests: MutableList<Request> = Collections.synchronizedList(mutableListOf())
    /** Answers held back, by request name, for so many milliseconds, as a slow network holds them; [reset] ends it. */
    val delays: MutableMap<String, Long> = java.util.concurrent.ConcurrentHashMap()
    val port: Int get() = front.localPort

    init {
        http.createContext("/") { exchange -> serve(exchange) }
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "selfcare-http").apply { isDaemon = true } }
        http.start()
        thread(isDaemon = true, name = "selfcare-proxy") {
            while (!front.isClosed) {
                val socket = try { front.accept() } catch (e: Exception) { break }
                thread(isDaemon = true) { tunnel(socket) }
            }
        }
    }

    /** The tokens the SSO sign-in page gives for [msisdn] and [password] (access_token, refresh_token), or null. */
    fun signIn(msisdn: String, password: String): Map<String, Any>? = api.other.signIn(msisdn, password)

    /** Puts the seed data back, forgets the requests served and makes payments unpaid again. */
    fun reset() {
        store.reset()
        requests.clear()
        delays.clear()
        OtherHosts.paid = false
    }

    fun stop() {
        front.close()
        http.stop(0)
    }

    /** The system properties that point this JVM at the stand-in. */
    fun properties(): Map<String, String> = mapOf(
        "http.proxyHost" to "127.0.0.1", "http.proxyPort" to "$port",
        "https.proxyHost" to "127.0.0.1", "https.proxyPort" to "$port",
        "javax.net.ssl.trustStore" to keyStore.absolutePath,
        "javax.net.ssl.trustStorePassword" to PASSWORD, "javax.net.ssl.trustStoreType" to "PKCS12"
    )

    private fun tunnel(client: Socket) = client.use {
        val input = client.getInputStream()
        val head = readHead(input) ?: return
        val parts = head.substringBefore("\r\n").split(" ")
        val backend = Socket(loopback, http.address.port)
        if (parts[0] == "CONNECT") {
            val host = parts.getOrElse(1) { "" }.substringBeforeLast(':')
            if (!served(host)) {
                client.getOutputStream().write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".toByteArray())
                backend.close()
                return
            }
            client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".toByteArray())
            val ssl = tls.socketFactory.createSocket(client, host, client.port, false) as SSLSocket
            ssl.useClientMode = false
            pipe(ssl.inputStream, ssl.outputStream, backend)
        } else {
            backend.getOutputStream().write(head.toByteArray(Charsets.ISO_8859_1))
            pipe(input, client.getOutputStream(), backend)
        }
    }

    private fun pipe(input: InputStream, output: OutputStream, backend: Socket) = backend.use {
        val up = thread(isDaemon = true) { copy(input, backend.getOutputStream()) }
        copy(backend.getInputStream(), output)
        up.join(1000)
    }

    private fun copy(from: InputStream, to: OutputStream) {
        try {
            val buffer = ByteArray(16384)
            while (true) {
                val n = from.read(buffer)
                if (n < 0) break
                to.write(buffer, 0, n)
                to.flush()
            }
        } catch (e: Exception) {
        }
        try { to.close() } catch (e: Exception) { }
    }

    /** Reads the request head byte by byte, so nothing after it (a TLS hello) is consumed. */
    private fun readHead(input: InputStream): String? {
        val sb = StringBuilder()
        while (!sb.endsWith("\r\n\r\n")) {
            val b = input.read()
            if (b < 0) return null
            sb.append(b.toChar())
        }
        return sb.toString()
    }

    private fun serve(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val host = (exchange.requestHeaders.getFirst("Host") ?: uri.host ?: "").substringBefore(':')
        val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to (it.value.firstOrNull() ?: "") }
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val query = LinkedHashMap<String, String>()
        (uri.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.forEach {
            query[decode(it.substringBefore('='))] = decode(it.substringAfter('=', ""))
        }
        val request = Request(exchange.requestMethod, host, uri.path, query, headers, body)
        requests += request
        delays[request.name]?.let(Thread::sleep)
        val reply = if (served(host)) {
            try { api.answer(request) } catch (e: Exception) {
                e.printStackTrace()
                Reply(500, "text/plain", e.toString())
            }
        } else Reply(403, "text/plain", "not served: $host")
        reply.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        val bytes = reply.body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", reply.contentType + "; charset=utf-8")
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        const val PASSWORD = "selfcare"
        private val HOSTS = listOf("carrier.example", "operator.example", "mobile-operator.example", "telecom.example", "example")
        private var shared: SelfCareServer? = null

        fun served(host: String) = HOSTS.any { host == it || host.endsWith(".$it") }

        private fun decode(s: String) = URLDecoder.decode(s.replace("+", "%2B"), "UTF-8")

        /**
         * Starts a stand-in on a free loopback port (or [port]) with a fresh store from the seed file,
         * and points this JVM's proxy and trust-store properties at it.
         */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0, seed: File = seedFile()): SelfCareServer {
            val keyStore = File(System.getProperty("javax.net.ssl.trustStore")
                ?: File(System.getProperty("java.io.tmpdir"), "selfcare-standin.p12").path)
            val server = SelfCareServer(Store.load(seed), port, keyStore)
            server.properties().forEach { (k, v) -> System.setProperty(k, v) }
            return server
        }

        /**
         * One stand-in a JVM, started on first use; [reset] puts the seed back between tests. Robolectric loads
         * this class again in each of its sandboxes (another graphics mode), each with its own stand-in: each
         * call points the JVM's proxy at this one again.
         */
        @JvmStatic
        @Synchronized
        fun shared(): SelfCareServer = (shared ?: start().also { shared = it })
            .also { server -> server.properties().forEach { (k, v) -> System.setProperty(k, v) } }

        @JvmStatic
        fun seedFile(): File = File(System.getProperty("selfcare.seed") ?: "stubs/selfcare/seed.json")

        /** Loads the key and certificate at [file], making them first with the JDK's keytool. */
        private fun sslContext(file: File): SSLContext {
            synchronized(SelfCareServer::class.java) {
                if (!file.exists()) makeKeyStore(file)
            }
            val ks = KeyStore.getInstance("PKCS12")
            file.inputStream().use { ks.load(it, PASSWORD.toCharArray()) }
            val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            kmf.init(ks, PASSWORD.toCharArray())
            // The first provider's TLS: under Robolectric that is Conscrypt, whose EC parameters the
            // JDK's own TLS can't start with in the same JVM.
            return SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }
        }

        private fun makeKeyStore(file: File) {
            file.absoluteFile.parentFile.mkdirs()
            val tmp = File(file.absoluteFile.parentFile, file.name + ".${ProcessHandle.current().pid()}")
            val san = HOSTS.joinToString(",") { "dns:$it,dns:*.$it" } + ",dns:localhost,ip:127.0.0.1"
            val keytool = File(System.getProperty("java.home"), "bin/keytool").path
            val p = ProcessBuilder(keytool, "-genkeypair", "-keystore", tmp.path, "-storetype", "PKCS12",
                "-storepass", PASSWORD, "-keypass", PASSWORD, "-alias", "selfcare", "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "3650", "-dname", "CN=carrier.example", "-ext", "SAN=$san")
                .redirectErrorStream(true).start()
            val out = p.inputStream.readBytes().toString(Charsets.UTF_8)
            check(p.waitFor() == 0) { "keytool failed: $out" }
            // The certificate also goes in as a trusted entry, so the file serves as the trust store.
            val ks = KeyStore.getInstance("PKCS12")
            tmp.inputStream().use { ks.load(it, PASSWORD.toCharArray()) }
            ks.setCertificateEntry("selfcare-trusted", ks.getCertificate("selfcare"))
            tmp.outputStream().use { ks.store(it, PASSWORD.toCharArray()) }
            // A link fails if another JVM made the file first; then both use that one.
            try { Files.createLink(file.toPath(), tmp.toPath()) } catch (e: FileAlreadyExistsException) { }
            tmp.delete()
        }

        /**
         * Runs the stand-in as its own process: `main [port] [seed.json]` (port 8090 unless given),
         * printing the JVM options that point an app process at it.
         */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.getOrNull(0)?.toInt() ?: 8090, args.getOrNull(1)?.let(::File) ?: seedFile())
            println("Self-care stand-in on 127.0.0.1:${server.port}; point a JVM at it with:")
            println(server.properties().entries.joinToString(" ") { "-D${it.key}=${it.value}" })
            Thread.currentThread().join()
        }
    }
}

/** One request as the stand-in received it; [param] reads the query, then the headers, then a form body. */
class Request(
    val method: String, val host: String, val path: String,
    val query: Map<String, String>, val headers: Map<String, String>, val body: String
) {
    val name: String get() = path.trimEnd('/').substringAfterLast('/')
    private val form: Map<String, String> by lazy {
        if (headers["content-type"]?.startsWith("application/x-www-form-urlencoded") != true) emptyMap()
        else body.split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
    }

    fun param(key: String): String? = query[key] ?: headers[key.lowercase()] ?: form[key]

    override fun toString() = "$method $host$path $query"
}

class Reply(val status: Int, val contentType: String, val body: String, val headers: Map<String, String> = emptyMap())
