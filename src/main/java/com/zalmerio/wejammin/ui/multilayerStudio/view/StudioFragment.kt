/*
 * Shows the jam's audio tracks in a wrapping, centered row list and keeps each track's progress in
 * step with the shared playback position. Once its view exists, the fragment registers with the
 * hosting CreateJamActivity. The activity then hands over the track list through shareList and the
 * position through updatePlaying. Both methods write into the adapter's modelArrayList and ask the
 * adapter to redraw. The remaining callbacks have empty bodies.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.zalmerio.wejammin.databinding.ActivityCreateJamBinding
import com.zalmerio.wejammin.databinding.FragmentStudioBinding
import com.zalmerio.wejammin.ui.multilayerStudio.adapter.AudiosAdapter
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.ProgressListener
import com.zalmerio.wejammin.ui.multilayerStudio.model.VideoListItem

class StudioFragment : Fragment(), ProgressListener,
    CreateJamActivity.OnRecordStartListener {

    private lateinit var binding: FragmentStudioBinding
    private lateinit var adapter: AudiosAdapter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStudioBinding.inflate(inflater, container, false)

        adapter = AudiosAdapter(
            requireContext(),
            this

        )
        // Stable ids let the RecyclerView match rows by the id the adapter reports, not by
        // position alone, across the full refresh in shareList.
        adapter.setHasStableIds(true)
        // A row-direction FlexboxLayoutManager wraps track views onto a new line when a line
        // fills, and CENTER centers each line.
        var layoutManager = FlexboxLayoutManager(requireContext(), FlexDirection.ROW)
        layoutManager.justifyContent = JustifyContent.CENTER
        binding.audiosList.layoutManager = layoutManager
        binding.audiosList.adapter = adapter
        return binding.root
    }



    /**
     * Registering here, after onCreateView, means the adapter already exists when the activity
     * starts calling shareList or updatePlaying.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as CreateJamActivity?)?.setDataListener(this)


    }

    override fun onDataReceived(
        videopath: String,
        path: String,
        activity: CreateJamActivity,
        list: List<VideoListItem>,
        binding: ActivityCreateJamBinding
    ) {

    }


    override fun onSingleClick(position: Int) {

    }

    override fun onLongPress(position: Int) {

    }

    override fun seektoPlaying(toInt: Float) {


    }

    override fun updatePlaying(seekbarposition: Float) {
        // Each track's progress is the position past its own offset, floored at zero. With offset
        // 2.5, position 4.0 gives 1.5, while 2.0 or exactly 2.5 gives 0.
        for (i in adapter.modelArrayList.indices){
            if(seekbarposition > adapter.modelArrayList[i].trackOffset) {
                adapter.modelArrayList[i].currentProgress = seekbarposition -
                        adapter.modelArrayList[i].trackOffset }
            else{
                adapter.modelArrayList[i].currentProgress = 0F
            }
            adapter.modelArrayList[i].startProgress =false
            adapter.notifyItemChanged(i)
        }

    }

    override fun onProgress(progress: Float, position: Int) {

    }

    override fun shareList(list: List<VideoListItem>) {
        // The cast keeps the same list object, so the items the caller holds are the ones
        // updatePlaying later changes.
        adapter.modelArrayList = list as ArrayList<VideoListItem>
        adapter.notifyDataSetChanged()
    }

    override fun cancelSolo() {

    }

    override fun prepareForRecord() {
    }

    override fun playVideo(seekbarPosition: Float) {
    }

    override fun pauseVideo(seekbarPosition: Float) {

    }

    override fun grantedPermissions() {

    }

    override fun startRecording() {

    }

    override fun stopRecording(isDiscard: Boolean) {

    }

}
