// Stand-in for the Giphy SDK (com.giphy.sdk), not served by any registry here: a grid of GIFs.
// Setting `content` runs the search as an HTTP GET of
// https://api.giphy.com/v1/gifs/search?api_key=<key from Giphy.configure>&q=<query> on a
// background thread; the JSON's data[].images.downsized_medium.url / downsized_small.mp4 fill the
// grid on the main thread (only the latest search counts). Tapping a cell calls didSelectMedia.
package com.giphy.sdk.ui.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.giphy.sdk.core.models.Image
import com.giphy.sdk.core.models.Images
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.Giphy
import com.giphy.sdk.ui.GiphyLoadingProvider
import com.giphy.sdk.ui.pagination.GPHContent
import org.json.JSONObject
import java.net.URL

/**
 * The search URL carries only api_key and q, so one page of results in the API's default count is
 * loaded and scrolling never fetches more, unlike the Giphy SDK grid, which pages in further
 * results as the list is scrolled.
 */
class GiphyGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val handler = Handler(Looper.getMainLooper())
    private val layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
    private val results = ArrayList<Media>()
    private var loadingProvider: GiphyLoadingProvider? = null
    private var searchNumber = 0

    var direction = RecyclerView.VERTICAL
        set(value) {
            field = value
            layoutManager.orientation = value
        }
    var spanCount = 2
        set(value) {
            field = value
            layoutManager.spanCount = value
        }
    var cellPadding = 0
    var fixedSizeCells = false
    var showCheckeredBackground = false
    var callback: GPHGridCallback? = null
    var searchCallback: GPHSearchGridCallback? = null

    var content: GPHContent? = null
        set(value) {
            field = value
            if (value != null) search(value)
        }

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = results.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val cell = GifView(parent.context)
            val size = if (fixedSizeCells) parent.width / spanCount else LayoutParams.WRAP_CONTENT
            cell.layoutParams = RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, size)
            cell.setPadding(cellPadding / 2, cellPadding / 2, cellPadding / 2, cellPadding / 2)
            return object : RecyclerView.ViewHolder(cell) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val cell = holder.itemView as GifView
            val media = results[position]
            // showCheckeredBackground gives a plain light-gray fill in this stub, not a checkered
            // pattern.
            cell.background = loadingProvider?.getLoadingDrawable(position)
                ?: if (showCheckeredBackground) ColorDrawable(Color.LTGRAY) else null
            cell.loadAsset(media.images.downsizedMedium?.gifUrl)
            cell.setOnClickListener { callback?.didSelectMedia(media) }
            cell.setOnLongClickListener {
                searchCallback?.didLongPressCell(cell)
                true
            }
        }
    }

    init {
        addView(RecyclerView(context).also {
            it.layoutManager = layoutManager
            it.adapter = adapter
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    searchCallback?.didScroll(dx, dy)
                }
            })
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setGiphyLoadingProvider(provider: GiphyLoadingProvider) {
        loadingProvider = provider
    }

    private fun search(content: GPHContent) {
        val number = ++searchNumber
        val url = Uri.parse("https://api.giphy.com/v1/${content.mediaType.path}/search").buildUpon()
            .appendQueryParameter("api_key", Giphy.apiKey)
            .appendQueryParameter("q", content.query)
            .build().toString()
        Thread {
            val found = try {
                val data = JSONObject(URL(url).readText()).getJSONArray("data")
                (0 until data.length()).map { i ->
                    val item = data.getJSONObject(i)
                    val images = item.getJSONObject("images")
                    Media(
                        Images(
                            images.optJSONObject("downsized_medium")?.let { Image(it.optString("url"), null) },
                            images.optJSONObject("downsized_small")?.let { Image(null, it.optString("mp4")) },
                        )
                    )
                }
            } catch (e: Exception) {
                emptyList()
            }
            handler.post {
                if (number != searchNumber) return@post
                results.clear()
                results.addAll(found)
                adapter.notifyDataSetChanged()
                callback?.contentDidUpdate(found.size)
            }
        }.start()
    }
}
