/*
 * Lets the user edit one beat's metadata in a full-screen bottom sheet, preview its audio and save
 * the changes to the server. When the view is created, a MediaPlayer is built and prepared on an
 * IO coroutine from the beat's url and then started. From then on, a handler polls its position
 * once a second into a 0–100 seek bar, and completion restarts it so playback loops. Spinner picks
 * write straight into beatDetails, and the save click snapshots the form into updateBeats. Save
 * either sends that snapshot directly or, when an image was picked through onImageSelected, first
 * uploads the cover via uploadBeatCover and sends the snapshot from the upload's success branch.
 * Results arrive through the viewmodel's beatUpdateRes flow, and a 401 there or on upload triggers
 * token regeneration and at most one retry, both counted by the shared count field.
 */
package com.zalmerio.wejammin.ui.beats.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.SeekBar

import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import com.zalmerio.audioapp.mvvm.UploadAvatar
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.FragmentBeatEditBinding
import com.zalmerio.wejammin.mvvm.Resource
import com.zalmerio.wejammin.mvvm.Viewmodels
import com.zalmerio.wejammin.mvvm.res.ResultsItems
import com.zalmerio.wejammin.mvvm.res.UpdateBeats
import com.zalmerio.wejammin.ui.beats.adapter.BeatsAdapter
import com.zalmerio.wejammin.ui.profile.interfaces.ImagePickerListener
import com.zalmerio.wejammin.ui.profile.interfaces.ImageSelectedListener
import com.zalmerio.wejammin.utiils.errorToast
import com.zalmerio.wejammin.utiils.mixpanel
import com.zalmerio.wejammin.utiils.regenerate
import com.zalmerio.wejammin.utiils.successToast

import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.ArrayList

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * beatDetails is edited in place (key, genre, bpm, name, coverUrl), so the caller's object
 * reflects what was saved; adapter and position let the caller's list row be refreshed on success,
 * and onImageClick is asked to open a picker with the tag "beat".
 */
class EditBeatsFragment(var beatDetails: ResultsItems = ResultsItems(), private val onImageClick: ImagePickerListener? = null, val adapter: BeatsAdapter? = null,
                        val position: Int = 0
)
    : BottomSheetDialogFragment(),
    ImageSelectedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener,
    MediaPlayer.OnInfoListener, CoroutineScope {

    lateinit var binding: FragmentBeatEditBinding
    private var mediaPlayer: MediaPlayer? = null
    var isPlayingFile: Boolean = false
    /**
     * Duration in milliseconds, set by prepare; it is zero until a prepare succeeds and is the
     * divisor for every percent conversion.
     */
    private var lengthOfAudio = 0
    /**
     * Result of the last prepare call; when false, the play button resets the player and prepares
     * it again instead of just resuming.
     */
    var flag = false
    var prepared = false
    private var job: Job = Job()
    /**
     * Entries matching the beat's interests are removed by setMoodChips.
     */
    private val moodsArr: ArrayList<String> = arrayListOf("Love", "Happy", "Romantic", "Anger", "Energetic")
    private val genresArr: ArrayList<String> = arrayListOf(
        "Acapella", "Acoustic", "Afrobeats", "Ambient", "Beatbox", "Country",
        "Dance & EDM", "Dance Hall", "Deep House", "Disco", "Drum n Bass",
        "Dubstep", "Electronic", "Folk", "Hip-hop & Rap", "House", "Jazz", "Latin",
        "Other", "Piano", "Pop", "R&B & Soul", "Reggae", "Reggaeton", "Rock", "Techno",
        "Trance", "Trap", "Triphop", "World"
    )

    /**
     * A beat's stored key must equal one of these strings exactly for the spinner to preselect it,
     * since the lookup is by indexOf.
     */
    private val keysArr: ArrayList<String> = arrayListOf(
        "A major", "A♭ major", "A# minor", "A minor", "A♭ minor", "B major", "Bb major", "B minor",
        "B♭ minor", "C# major", "C major", "C♭ major", "C# minor", "C minor", "D major", "D♭ major", "D# minor",
        "D minor", "E major", "E♭ major", "E minor", "E♭ minor", "F# major", "F major", "F# minor", "F minor",
        "G major", "G♭ major", "G# minor", "G minor"
    )

    var toUploadImage: Uri? = null
    private val viewmodel: Viewmodels by viewModel()
    /**
     * Bound to the looper of the thread that constructs the fragment, which must have one; it runs
     * the seek-bar polling Runnable.
     */
    private val handler = Handler(Looper.myLooper()!!)
    /**
     * Holds the payload of the latest save so that a 401 retry and the post-upload update resend
     * the same values.
     */
    private var updateBeats = UpdateBeats()
    /**
     * Decoded from the picked image; the upload reads this bitmap, not the picked uri.
     */
    var bitmap: Bitmap? = null
    /**
     * Retry counter shared by the cover upload and beat update 401 paths, reset to zero on every
     * save click.
     */
    var count = 0

    /**
     * Coroutines started with launch on the fragment itself run on the main thread under job, so
     * onDestroy cancels them all at once.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onDestroy() {
        super.onDestroy()
        // Stops and releases the player and cancels coroutines started through this fragment's own scope.
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        job.cancel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Once shown, the sheet's peek height is set to the full screen height and it is expanded
        // with dragging disabled, so it opens at full size and cannot be swiped.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheetInternal =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheetInternal!!)
            behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = false
        }
        return dialog
    }

    /**
     * Makes the growing view at least 50 px taller than the display height reported by the
     * activity's window manager.
     */
    private fun setminHeight() {
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(
            displayMetrics
        )
        val height = displayMetrics.heightPixels
        binding.viewToGrow.minHeight = height + 50
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system (a rotation, a restored process), the sheet has lost what its
        // opener handed it, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBeatEditBinding.inflate(inflater, container, false)
        setminHeight()
        // Starts collecting update results before any listener below can trigger a save.
        updateBeatResponse()
        binding.apply {
            binding.beat = beatDetails
            // On first creation mediaPlayer is still null, so the controller starts in the
            // not-playing state.
            controller.isPLaying = mediaPlayer?.isPlaying ?: false

            // Rewinds to the start and clears the bar without changing whether audio is playing.
            binding.controller.replay.setOnClickListener {
                requireContext().mixpanel("EditBeats_replay", "EditBeats")
                if (mediaPlayer != null) {
                    mediaPlayer?.seekTo(0)
                }
                binding.controller.seeker.progress = 0
            }

            // A playing player is paused; a stopped one is either prepared again on an IO
            // coroutine, when the last prepare failed, or simply resumed.
            binding.controller.play.setOnClickListener {
                if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                    binding.controller.isPLaying = true
                    requireContext().mixpanel("EditBeats_play", "EditBeats")

                    pauseAudio()
                } else {
                    binding.controller.isPLaying = false
                    requireContext().mixpanel("EditBeats_pause", "EditBeats")

                    if (!flag && mediaPlayer != null) {
                        launch(Dispatchers.IO) {
                            // reset returns the player to the idle state, the only state in which
                            // MediaPlayer accepts setDataSource, which prepare calls next.
                            mediaPlayer?.reset()
                            flag = prepare()
                            playAudio()
                        }
                    } else if (mediaPlayer != null) {
                        playAudio()
                    }
                }
            }

            // With no picked image the stored cover URL is loaded; a picked image is shown by
            // onSelectFromGalleryResult instead.
            if (toUploadImage == null) {
                if (beatDetails.coverUrl?.isNotEmpty() == true)
                    Glide.with(context!!).load(beatDetails.coverUrl).into(binding.ivIcon)
            }
            setMoodChips()
            setMoodAdapter()
            setGenreAdapter()
            setKeysAdapter()
            // indexOf yields -1 when the beat's key or genre is not in the lists above.
            binding.key.setSelection(keysArr.indexOf(beatDetails.key))
            binding.genre.setSelection(genresArr.indexOf(beatDetails.genre.toString()))

            ivUpload.setOnClickListener {
                requireContext().mixpanel("EditBeats_pick_image", "EditBeats")

                // Playback is paused through the same play handler before the picker opens.
                if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                    binding.controller.play.performClick()
                }
                onImageClick?.onClick("beat")
            }

            back.setOnClickListener {
                requireContext().mixpanel("EditBeats_back", "EditBeats")
                dismiss()
            }

            save.setOnClickListener {
                requireContext().mixpanel("EditBeats_save", "EditBeats")
                // For example "120" gives 120, while "", "12.5" or "abc" give null and stop the
                // save with a toast.
                val bpmValue = binding.bpm.text.toString().toIntOrNull()
                if (bpmValue == null) {
                    requireContext().errorToast("Use an integer in the BPM field")
                    return@setOnClickListener
                }
                // Key and genre are taken from beatDetails, which the spinners update on
                // selection, while name and bpm come from the text fields.
                val beats = UpdateBeats().apply {
                    metadata = beatDetails.metadata
                    // The bpm field must hold an integer; empty or non-numeric text is rejected
                    // above.
                    bpm = bpmValue
                    name = binding.name.text.toString()
                    duration = beatDetails.duration
                    coverUrl = beatDetails.coverUrl
                    this.genre = beatDetails.genre
                    scale = beatDetails.scale
                    key = beatDetails.key
                    id = beatDetails.id
                    interests = beatDetails.interests
                    url = beatDetails.url
                    tags = beatDetails.tags
                }
                updateBeats = beats
                // With a new image picked, the cover is uploaded first and the update is sent from
                // the upload's success branch, carrying the returned cover URL; otherwise the
                // update goes out directly. Each save starts with a fresh retry count.
                count = 0
                if (toUploadImage != null) {
                    // Launched in a coroutine because uploadBeatCover suspends while compressing
                    // the image.
                    viewLifecycleOwner.lifecycleScope.launch {
                        toUploadImage?.let { it1 ->
                            uploadBeatCover(it1)
                        }
                    }
                } else {
                    beatDetails._id?.let { it2 -> viewmodel.updateBeat(it2, updateBeats) }
                }
            }

            // Progress is a percent of the track, and only drags by the user seek.
            binding.controller.seeker.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (fromUser) {
                        if (mediaPlayer!!.isPlaying == true) {
                            // Integer division makes each step a whole number of milliseconds:
                            // with lengthOfAudio 185437, one percent is 1854 ms, so progress 50
                            // seeks to 92700 ms.
                            mediaPlayer!!.seekTo(((lengthOfAudio / 100) * progress))
                        } else {
                            mediaPlayer!!.seekTo(((lengthOfAudio / 100) * progress))
                        }
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })

            // Preparing blocks until the source is ready, so player creation and prepare run on an
            // IO coroutine tied to the view lifecycle, and playback starts right after.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                mediaPlayer = MediaPlayer().apply {
                    setOnBufferingUpdateListener(this@EditBeatsFragment)
                    setOnCompletionListener(this@EditBeatsFragment)
                    setOnInfoListener(this@EditBeatsFragment)
                }

                flag = prepare()
                playAudio()
            }
        }
        return binding.root
    }

    /**
     * The selected position indexes keysArr, the same list the adapter shows, and the chosen
     * string is written into beatDetails.key.
     */
    fun setKeysAdapter() {
        val arrayAdapter =
            ArrayAdapter<String>(requireActivity(), R.layout.item_spinner, keysArr)
        arrayAdapter.setDropDownViewResource(R.layout.item_spinner)
        binding.key.adapter = arrayAdapter
        binding.key.setOnItemSelectedListener { adapterView, view, i, l ->
            beatDetails.key = keysArr[i]
        }
    }

    /**
     * Sets the beat's url as the source and prepares synchronously, then records the duration. Any
     * of the four caught exceptions leaves prepared false and returns false, so callers must run
     * it off the main thread and check the result.
     */
    suspend fun prepare(): Boolean {
        return try {
            mediaPlayer?.setDataSource(beatDetails.url)
            mediaPlayer!!.prepare()
            lengthOfAudio = mediaPlayer!!.duration
            prepared = true
            true
        } catch (e: IllegalArgumentException) {
            prepared = false
            e.printStackTrace()
            false
        } catch (e: SecurityException) {
            prepared = false
            e.printStackTrace()
            false
        } catch (e: IllegalStateException) {
            prepared = false
            e.printStackTrace()
            false
        } catch (e: IOException) {
            prepared = false
            e.printStackTrace()
            false
        }
    }

    private fun setMoodAdapter() {
        val arrayAdapter =
            ArrayAdapter<String>(requireActivity(), R.layout.item_spinner, moodsArr)
        arrayAdapter.setDropDownViewResource(R.layout.item_spinner)
    }

    /**
     * Same scheme as setKeysAdapter: a selection writes genresArr at that position into
     * beatDetails.genre.
     */
    private fun setGenreAdapter() {
        val arrayAdapter =
            ArrayAdapter<String>(requireActivity(), R.layout.item_spinner, genresArr)
        arrayAdapter.setDropDownViewResource(R.layout.item_spinner)
        binding.genre.adapter = arrayAdapter
        binding.genre.setOnItemSelectedListener { adapterView, view, i, l ->
            beatDetails.genre = genresArr[i]
        }
    }

    /**
     * Builds one chip per existing interest and drops that interest from moodsArr. The close icon
     * removes the interest at the index captured when the chip was built.
     */
    private fun setMoodChips() {
        beatDetails.interests?.forEachIndexed { index, s ->
            val chip = layoutInflater.inflate(R.layout.item_category, null, false) as Chip
            chip.text = s
            moodsArr.remove(s)
            chip.setOnCloseIconClickListener {
                beatDetails.interests?.removeAt(index)
                if (moodsArr.contains(s) && s != null) {
                    moodsArr.add(s)
                }
            }
        }
    }

    /**
     * Collects update results while the view lifecycle is at least created. Loading blanks the
     * save button and shows the progress bar, and success copies bpm and name into beatDetails,
     * refreshes the caller's row, toasts and dismisses.
     */
    @SuppressLint("SetTextI18n")
    private fun updateBeatResponse() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewmodel.beatUpdateRes.collect { mEvent ->
                when (mEvent) {
                    is Resource.Failure -> {
                        if (mEvent.errorCode != null) {
                            // On 401 the token is regenerated and the callback bumps count. Only
                            // the first callback that reports "success" resends updateBeats: from
                            // count 0 it goes to 1 and retries, and a second 401 makes it 2 with
                            // no retry. Because count is shared, a 401 during the cover upload
                            // already uses up that single retry.
                            if (mEvent.errorCode == 401) {
                                // Token expired: regenerate it and retry the update once
                                context?.let {
                                    regenerate(it, viewmodel,
                                        viewLifecycleOwner) { result ->
                                        count++
                                        if (count == 1 && result == "success") {
                                            beatDetails._id?.let { it1 -> viewmodel.updateBeat(it1, updateBeats) }
                                        }
                                    }
                                }
                            } else {
                                // Every other failure restores the button label and hides the
                                // progress bar.
                                binding.save.text = "Save"
                                binding.progressBar.visibility = View.GONE
                                requireContext().errorToast("Something Went Wrong")
                            }
                        } else {
                            binding.save.text = "Save"
                            binding.progressBar.visibility = View.GONE
                            requireContext().errorToast("Something Went Wrong")
                        }
                    }
                    Resource.Loading -> {
                        binding.save.text = ""
                        binding.progressBar.visibility = View.VISIBLE
                    }
                    is Resource.Success -> {
                        binding.progressBar.visibility = View.GONE
                        // Reads the same bpm text the save click checked with toIntOrNull.
                        beatDetails.bpm = binding.bpm.text.toString().toInt()
                        beatDetails.name = binding.name.text.toString()
                        adapter?.notifyItemChanged(position)
                        requireContext().successToast(resources.getString(R.string.beat_saved))
                        dismiss()
                    }
                    Resource.Empty -> {

                    }
                }
            }
        }
    }

    /**
     * Writes the bitmap as a JPEG named after name into the app's private files directory. On any
     * exception the partial file is deleted, but the File is still returned, so callers must check
     * exists().
     */
    private fun persistImage(bitmap: Bitmap, name: String): File {
        val filesDir: File = requireContext().filesDir
        val imageFile = File(filesDir, "$name.jpg")
        try {
            val os: OutputStream = FileOutputStream(imageFile)
            os.use {
                // Written at full quality since it is compressed again before upload; compress
                // swallows write errors and returns false, so false counts as failed.
                check(bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os))
                os.flush()
            }
        } catch (e: Exception) {
            imageFile.delete()
        }
        return imageFile
    }

    /**
     * Persists the picked bitmap under a timestamp name, then compresses it and sends it as the
     * multipart part "cover". The uri argument is only passed on when the upload is retried after
     * a 401.
     */
    suspend fun uploadBeatCover(uri: Uri) {
        val oriPath: String?
        val compressedImageFile: File?

        val imageFile = bitmap?.let { persistImage(it, System.currentTimeMillis().toString()) }
            ?.takeIf { it.exists() }
        oriPath = imageFile?.absolutePath

        compressedImageFile = if (imageFile == null) {
            null
        } else {
            // Compressor.compress suspends, which is why this function suspends; the copy is
            // limited to 1280 by 720 and re-encoded as JPEG at quality 50.
            Compressor.compress(requireContext(), imageFile) {
                resolution(1280, 720)
                quality(50)
                format(Bitmap.CompressFormat.JPEG)
            }
        }
        var fbody: RequestBody? = null
        if (compressedImageFile != null) {
            fbody = compressedImageFile.asRequestBody("*/*".toMediaTypeOrNull())
        }
        var body: MultipartBody.Part? = null
        if (fbody != null) {
            // The part's filename is the absolute path of the uncompressed file, while its body is
            // the compressed copy.
            body = MultipartBody.Part.createFormData("cover", oriPath, fbody)
        }

        // Observers from earlier saves or retries are removed before one is attached below, so
        // each result is handled by a single observer.
        viewmodel.uploadBeatCoverLiveData.removeObservers(viewLifecycleOwner)

        // No request is sent when no bitmap was decoded or written, but the observer below is
        // still attached.
        if (body != null) {
            viewmodel.uploadBeatCover(body)
        } else {
            requireContext().errorToast("Something Went Wrong")
        }

        viewmodel.uploadBeatCoverLiveData.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Failure -> {
                    if (it.errorCode != null) {
                        // count is bumped before regenerating, so only the first 401 retries: 0
                        // becomes 1, which passes count < 2, and a second 401 makes it 2.
                        if (it.errorCode == 401) {
                            // Token expired: regenerate it and retry the upload
                            count++
                            context?.let { it1 ->
                                regenerate(it1, viewmodel,
                                    viewLifecycleOwner) { result ->
                                    if (count < 2 && result == "success") {
                                        viewLifecycleOwner.lifecycleScope.launch {
                                            uploadBeatCover(uri)
                                        }
                                    }
                                }
                            }
                        } else {
                            requireContext().errorToast("Something Went Wrong")
                        }
                    } else {
                        requireContext().errorToast("Something Went Wrong")
                    }
                }
                Resource.Loading -> {

                }
                is Resource.Success -> {
                    // A non-empty returned URL is written into both the pending payload and
                    // beatDetails before the update is sent, so beatUpdateRes then drives the
                    // loading and success UI.
                    val mResult = it.value as UploadAvatar
                    if (mResult.url.isNotEmpty()) {
                        viewLifecycleOwner.lifecycleScope.launch {
                            updateBeats.coverUrl = mResult.url
                            beatDetails.coverUrl = mResult.url
                            beatDetails._id?.let { it1 -> viewmodel.updateBeat(it1, updateBeats) }
                        }
                    }
                }
                Resource.Empty -> {

                }
            }
        })
    }

    /**
     * Called by the picker's host. Storing the uri switches the next save to the upload path, and
     * the image itself is decoded from the intent.
     */
    override fun onImageSelected(uri: Uri?, path: String?, data: Intent?) {
        toUploadImage = uri
        onSelectFromGalleryResult(data)
    }

    private fun onSelectFromGalleryResult(data: Intent?) {
        // The intent must be non-null. If the stream cannot be decoded, bitmap ends up null, and a
        // later upload sends nothing and shows an error toast.
        val selectedImage = data!!.data
        bitmap = selectedImage?.let { requireContext().contentResolver.openInputStream(it) }?.use { BitmapFactory.decodeStream(it) }
        binding.ivIcon.setImageBitmap(bitmap)
    }

    /**
     * Clearing the bar and starting again makes the preview loop.
     */
    override fun onCompletion(p0: MediaPlayer?) {
        binding.controller.seeker.progress = 0
        playAudio()
    }

    override fun onBufferingUpdate(p0: MediaPlayer?, p1: Int) {
        // The buffering percent uses the same 0–100 scale as the main progress.
        binding.controller.seeker.secondaryProgress = p1
    }

    /**
     * Shows the controller's spinner between buffering start and end, and returns true to mark the
     * event handled.
     */
    override fun onInfo(p0: MediaPlayer?, what: Int, p2: Int): Boolean {
        when (what) {
            MediaPlayer.MEDIA_INFO_BUFFERING_START -> binding.controller.progressBar.visibility = View.VISIBLE
            MediaPlayer.MEDIA_INFO_BUFFERING_END -> binding.controller.progressBar.visibility = View.GONE
        }
        return true
    }

    /**
     * Starts playback and begins the once-a-second seek-bar polling.
     */
    fun playAudio() {
        if (mediaPlayer != null) {
            mediaPlayer!!.start()
            updateSeekProgress()
        }
    }

    /**
     * The percent is the position over the duration: 46000 ms of 184000 ms gives 25. A new tick is
     * posted only while playing, so pausing ends the loop and playAudio starts it again.
     */
    private fun updateSeekProgress() {
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            val progress = (mediaPlayer!!.currentPosition.toFloat() / lengthOfAudio.toFloat() * 100).toInt()
            binding.controller.seeker.progress = progress
            handler.postDelayed(r, 1000)
        }
    }

    /**
     * Pausing keeps the position, so the next playAudio resumes from the same point.
     */
    private fun pauseAudio() {
        if (mediaPlayer != null) {
            mediaPlayer!!.pause()
        }
    }

    // Refreshes the seek bar once a second while playing
    private val r = Runnable { updateSeekProgress() }
}
