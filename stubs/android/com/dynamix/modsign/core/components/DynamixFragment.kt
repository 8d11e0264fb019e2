// Stand-in for the Dynamix server-driven page library (com.dynamix.modsign), which no registry
// serves. A page is a JSON document at a URL (the "layoutUrl" argument, or getLayoutUrl of a
// subclass) whose "items" are listed one row each (RvAdapter). Subclasses are told when the
// adapter is set and of each bound row. Only the members the app calls are present.
package com.dynamix.modsign.core.components

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dynamix.modsign.core.components.recyclerview.RvAdapter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request

open class DynamixFragment : Fragment() {

    companion object {
        fun getInstance(layoutUrl: String) = DynamixFragment().apply {
            arguments = Bundle().apply { putString("layoutUrl", layoutUrl) }
        }
    }

    open fun getLayoutUrl(): String = arguments?.getString("layoutUrl").orEmpty()

    open fun onAdapterSet(adapter: RvAdapter) {}

    open fun onBindViewHolder(itemView: View, data: Any) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(inflater.context) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val url = getLayoutUrl()
        val main = Handler(Looper.getMainLooper())
        // The page is read off the main thread; a page that cannot be read shows no rows.
        Thread {
            val items = runCatching { fetch(url) }.getOrDefault(emptyList())
            main.post {
                if (view.parent == null && !isAdded) return@post
                val adapter = RvAdapter(items) { row, data -> onBindViewHolder(row, data) }
                (view as RecyclerView).adapter = adapter
                onAdapterSet(adapter)
            }
        }.start()
    }

    private fun fetch(url: String): List<JsonObject> =
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { reply ->
            val page = JsonParser.parseString(reply.body?.string().orEmpty()).asJsonObject
            page.getAsJsonArray("items")?.map { it.asJsonObject }.orEmpty()
        }
}
