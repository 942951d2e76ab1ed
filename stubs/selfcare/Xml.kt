// Stand-in for the operator's reply formats: the XML `<response method=…><responseCode>…` and JSON
// bodies the app's SimpleXML and Gson models read.
package selfcare

import com.google.gson.GsonBuilder

/** A small XML tree: `el("tariff", "order_no" to "1") { "code" text "X" }`. */
class El(val name: String, private val attrs: List<Pair<String, Any?>> = emptyList()) {
    private val children = mutableListOf<Any>()

    fun el(name: String, vararg attrs: Pair<String, Any?>, body: El.() -> Unit = {}): El =
        El(name, attrs.toList()).apply(body).also { children += it }

    infix fun String.text(value: Any?) { el(this) { children += (value ?: "").toString() } }

    fun text(value: Any?) { children += (value ?: "").toString() }

    fun render(sb: StringBuilder) {
        sb.append('<').append(name)
        attrs.filter { it.second != null }.forEach { sb.append(' ').append(it.first).append("=\"").append(esc(it.second.toString())).append('"') }
        if (children.isEmpty()) { sb.append("/>"); return }
        sb.append('>')
        children.forEach { if (it is El) it.render(sb) else sb.append(esc(it as String)) }
        sb.append("</").append(name).append('>')
    }

    companion object {
        fun esc(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
    }
}

private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

/** The XML reply every self-care call gives: code 0 unless told, then the body's elements. */
fun xml(method: String, code: Int = 0, text: String = "", body: El.() -> Unit = {}): Reply {
    val root = El("response", listOf("method" to method))
    root.apply {
        "responseCode" text code
        if (text.isNotEmpty()) "resultText" text text
        body()
    }
    val sb = StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>")
    root.render(sb)
    return Reply(200, "application/xml", sb.toString())
}

/** The JSON reply: responseCode, resultText and method, then [fields]. */
fun json(method: String, code: Int = 0, text: String = "", fields: Map<String, Any?> = emptyMap()): Reply {
    val map = linkedMapOf<String, Any?>("responseCode" to code, "resultText" to text, "method" to method)
    map.putAll(fields)
    return Reply(200, "application/json", gson.toJson(map))
}

/** A JSON body as is (payment host, SSO, booster, campus directory). */
fun rawJson(value: Any?, status: Int = 200): Reply = Reply(status, "application/json", gson.toJson(value))
