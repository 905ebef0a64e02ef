/*
 * Shows a bottom sheet where the user browses GIPHY GIFs in a grid and picks one. The grid first
 * shows results for the fixed query "music". Whenever the search text changes or is submitted,
 * that text becomes the new query, and clearing the field goes back to "music". Tapping a GIF
 * passes two URLs to the listener and closes the sheet. The listener must be set before any tap.
 * The close button, search-field taps and selections each call mixpanel with their own event name.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.res.ResourcesCompat
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.core.models.enums.MediaType
import com.giphy.sdk.ui.GiphyLoadingProvider
import com.giphy.sdk.ui.pagination.GPHContent
import com.giphy.sdk.ui.views.GPHGridCallback
import com.giphy.sdk.ui.views.GPHSearchGridCallback
import com.giphy.sdk.ui.views.GifView
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.FragmentGifsBinding
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnGifSelectListener
import com.zalmerio.wejammin.utiils.mixpanel
import com.zalmerio.wejammin.utiils.ui.RoundedBottomSheetDialogFragment

class GifSearchFragment : RoundedBottomSheetDialogFragment() {

    private lateinit var binding: FragmentGifsBinding
    /**
     * didSelectMedia reads this without a check, so it must be assigned before the user taps a
     * GIF, or the lateinit access throws.
     */
    lateinit var listener: OnGifSelectListener
    private val loadingProviderClient = LoadingProviderClient()
    fun setGifListener(listener: OnGifSelectListener){
        this.listener = listener
    }
    /**
     * Reads the real display height, system bars included, and makes the root at least 50 pixels
     * taller than that. If there is no activity, the metrics stay at zero and the minimum height
     * is just 50.
     */
    private fun setminHeight(){

        val displayMetrix = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getRealMetrics(displayMetrix)
        val height = displayMetrix.heightPixels
        binding.root.setMinHeight(height + 50)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = FragmentGifsBinding.inflate(inflater, container, false)
        val window = requireActivity().window

        // This colours the status bar of the host activity's window, not the dialog's own window.
        window.statusBarColor = ResourcesCompat.getColor(resources, R.color.black, null)

        setminHeight()


        binding.gifsGridView.direction = 1
        // Lays the results out in two columns, with cells whose sizes vary.
        binding.gifsGridView.spanCount = 2

        binding.gifsGridView.cellPadding = 20
        binding.gifsGridView.fixedSizeCells = false
        binding.gifsGridView.showCheckeredBackground = true

        // The grid is filled before any input, using the same query as an empty search field.
        setTrendingQuery()

        binding.close.setOnClickListener {
            mixpanel(requireContext(), "GifSearchBottomSheet_back", "GifSearchBottomSheet")
            dismiss()
        }


        binding.gifsGridView.callback = object : GPHGridCallback {

            override fun contentDidUpdate(resultCount: Int) {
                Log.e("contentDidUpdate $resultCount", "track")
            }

            override fun didSelectMedia(media: Media) {
                // your user tapped on a GIF!
                mixpanel(requireContext(), "GifSearchBottomSheet_gifselect", "GifSearchBottomSheet")
                // Either URL is null when that rendition is missing, and it is passed on
                // unchanged.
                listener.onGifSelected(media.images.downsizedMedium?.gifUrl, media.images.downsizedSmall?.mp4Url)
                dismiss()
            }
        }

        binding.gifsGridView.searchCallback = object : GPHSearchGridCallback {

            override fun didTapUsername(username: String) {
                Log.e("didTapUsername $username", "giphy")
            }

            override fun didLongPressCell(cell: GifView) {
                Log.e("giphy", "didLongPressCell")
            }

            override fun didScroll(dx: Int, dy: Int) {
                Log.e("giphy", "didScroll")
            }
        }



        // Searches can start from three places: tapping the field, an IME action, or any text
        // change.
        binding.searchInput.setOnClickListener {
            mixpanel(requireContext(), "GifSearchBottomSheet_search", "GifSearchBottomSheet")
            performCustomSearch()
        }

        binding.gifsGridView.setGiphyLoadingProvider(loadingProviderClient)

        binding.searchInput.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // UNSPECIFIED is included so that keyboards which send no specific action still
                // run the search. Returning true consumes the action.
                EditorInfo.IME_ACTION_UNSPECIFIED, EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_SEARCH -> {
                    dismissKeyboard()
                    performCustomSearch()
                    true
                }
                else -> false
            }
        }

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This runs on every edit, so each character typed replaces the grid content with
                // a new query.
                performCustomSearch()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        return binding.root
    }

    /**
     * An empty or null field restores the default query. Any other text is sent in full as a GIF
     * search. For example, typing "drum" sets searchQuery("drum", MediaType.gif).
     */
    private fun performCustomSearch() {
        if (binding.searchInput.text.isNullOrEmpty()) {
            setTrendingQuery()
        } else {
            binding.gifsGridView.content = GPHContent.searchQuery(binding.searchInput.text.toString(), MediaType.gif)
        }
    }

    private fun dismissKeyboard() {
        (requireActivity().getSystemService(
            Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            binding.searchInput.windowToken,
            0
        )
    }

    /**
     * Despite its name, this runs a fixed search for "music", not a trending feed.
     */
    private fun setTrendingQuery() {
        binding.gifsGridView.content = GPHContent.searchQuery("music", MediaType.gif)
    }

    private class LoadingProviderClient : GiphyLoadingProvider {
        override fun getLoadingDrawable(position: Int): Drawable {
            // Placeholders alternate by cell position. Position 0 gets a rectangle, 1 a circle, 2
            // a rectangle, and so on.
            return LoadingDrawable(if (position % 2 == 0) LoadingDrawable.Shape.Rect else LoadingDrawable.Shape.Circle)
        }
    }
}
