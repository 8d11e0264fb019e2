// Stand-in for the Dynamix server-driven page library (com.dynamix.modsign), which no registry
// serves: the adapter of a page's list. Each item of the page's JSON is one row showing its
// "title" and "description"; the fragment is told of every bound row. Only the members the app
// calls are present.
package com.dynamix.modsign.core.components.recyclerview

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject

class RvAdapter(
    private val items: List<JsonObject>,
    private val onBind: (android.view.View, Any) -> Unit
) : RecyclerView.Adapter<RvAdapter.Row>() {

    class Row(val view: LinearLayout, val title: TextView, val description: TextView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
        val context = parent.context
        val view = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val title = TextView(context)
        val description = TextView(context)
        view.addView(title)
        view.addView(description)
        return Row(view, title, description)
    }

    override fun onBindViewHolder(holder: Row, position: Int) {
        val item = items[position]
        holder.title.text = item.get("title")?.asString.orEmpty()
        holder.description.text = item.get("description")?.asString.orEmpty()
        onBind(holder.view, item)
    }

    override fun getItemCount(): Int = items.size
}
