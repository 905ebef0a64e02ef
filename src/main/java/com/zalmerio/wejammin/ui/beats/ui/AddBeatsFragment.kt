/*
 * Shows a form for publishing a beat. The user picks an audio file and an optional cover image,
 * enters a name and BPM, chooses a genre and key from spinners, and ticks the terms box, after
 * which the upload button is enabled. Pressing upload copies the picked audio to a temp file and
 * posts it as multipart. The response collectors then chain the cover upload, when a cropped cover
 * arrived through the shared view model, and the final AddBeat request that addBeatReq builds.
 * Both pickers share one launcher, so pickType must be set before each launch to route the
 * returned Uri.
 */
package com.zalmerio.wejammin.ui.beats.ui

import android.app.Activity
import android.app.Dialog
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.FragmentAddBeatsBinding
import com.zalmerio.wejammin.databinding.PopupRoundBinding
import com.zalmerio.wejammin.mvvm.Resource
import com.zalmerio.wejammin.mvvm.Viewmodels
import com.zalmerio.wejammin.mvvm.req.AddBeat
import com.zalmerio.wejammin.mvvm.req.Metadata
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.ui.profile.view.PhotoCropFragment
import com.zalmerio.wejammin.ui.webView.WebViewActivity
import com.zalmerio.wejammin.utiils.CheckStoragePermission
import com.zalmerio.wejammin.utiils.RequestStoragePermission
import com.zalmerio.wejammin.utiils.Utils
import com.zalmerio.wejammin.utiils.errorToast
import com.zalmerio.wejammin.utiils.mixpanel
import com.zalmerio.wejammin.utiils.regenerate
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddBeatsFragment : Fragment() {

    /*================================================== Variables======================================================================*/

    lateinit var binding: FragmentAddBeatsBinding
    /**
     * Holds the current spinner choices. onCreateView sets them to the first entries, so a request
     * can be built even if the user never touches a spinner.
     */
    private var key: String? = null
    private var genre: String? = null
    /**
     * Mirrors the terms checkbox, and enableButton reads this field instead of the view.
     */
    private var isChecked = false

    private val moodsArr = arrayListOf(
        "Love",
        "Happy",
        "Romantic",
        "Anger",
        "Energetic"
    )
    /**
     * Shown in the genre spinner, and the selected entry is sent unchanged as AddBeat.genre.
     */
    private val genresArr = arrayListOf(
        "Acapella",
        "Acoustic",
        "Afrobeats",
        "Ambient",
        "Beatbox",
        "Country",
        "Dance & EDM",
        "Dance Hall",
        "Deep House",
        "Disco",
        "Drum n Bass",
        "Dubstep",
        "Electronic",
        "Folk",
        "Hip-hop & Rap",
        "House",
        "Jazz",
        "Latin",
        "Other",
        "Piano",
        "Pop",
        "R&B & Soul",
        "Reggae",
        "Reggaeton",
        "Rock",
        "Techno",
        "Trance",
        "Trap",
        "Triphop",
        "World"
    )
    /**
     * Shown in the key spinner in this order, and the selected string is sent unchanged as
     * AddBeat.key.
     */
    private val keysArr = arrayListOf(
        "A major",
        "A\u266D major",
        "A# minor",
        "A minor",
        "A\u266D minor",
        "B major",
        "Bb major",
        "B minor",
        "B\u266D minor",
        "C# major",
        "C major",
        "C\u266D major",
        "C# minor",
        "C minor",
        "D major",
        "D\u266D major",
        "D# minor",
        "D minor",
        "E major",
        "E\u266D major",
        "E minor",
        "E\u266D minor",
        "F# major",
        "F major",
        "F# minor",
        "F minor",
        "G major",
        "G\u266D major",
        "G# minor",
        "G minor"
    )

    // 101: cover image pick, 102: audio pick
    private var pickType = 100

    /**
     * viewModel is scoped to this fragment and carries the upload and add-beat calls.
     * sharedViewModel is Koin's activity-scoped instance, through which the crop screen passes
     * back its bitmap.
     */
    internal val viewModel: Viewmodels by viewModel()
    private val sharedViewModel: Viewmodels by sharedViewModel()
    private var addBeat: AddBeat = AddBeat()
    private var metadata: Metadata = Metadata()

    /**
     * Set only when a picked file passes both the duration check and the extension check; the
     * delete-music button clears it.
     */
    private var isAudioAdded: Boolean = false
    private var coverUrl: String? = null
    private var bitmap: Bitmap? = null
    /**
     * True once a cropped bitmap arrives. It decides whether a successful audio upload goes on to
     * uploadBeatCover or straight to addBeatReq.
     */
    internal var isCoverAvailable: Boolean = false
    var audioUri: Uri? = null
    /**
     * Filled from the audio upload response and copied into AddBeat.url.
     */
    internal var audioUrl: String? = null
    /**
     * tempFile and tempPath name the local copy of the audio that is uploaded, and
     * AudioResponseCollector deletes that copy on success.
     */
    internal var tempFile: File? = null
    internal var tempPath: String? = null
    /**
     * 401 retry counters for the audio upload, the cover upload and the add-beat request. A retry
     * is made only while the raised counter is below 2.
     */
    internal var audioCount = 0
    internal var count = 0
    internal var addBeatcount = 0

    /**
     * A cancelled pick, where the result is not RESULT_OK, changes nothing.
     */
    var resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            when (pickType) {
                101 -> {
                    // The image goes to PhotoCropFragment with orientation 0. The cropped bitmap
                    // returns later through sharedViewModel.croppedBitmap (see getCroppedImage).
                    getimage(data?.data.toString(), 0)
                    binding.cover.setText(data?.data?.let { getFileNameFromUri(requireContext(), it) })
                }

                102 -> {
                    audioUri = data?.data
                    // Duration is in milliseconds, so 60000 is one minute. A 45-second track reads
                    // 45000 and shows the dialog instead of being accepted.
                    if (getDuration() < 60000) {
                        showDialog(
                            "Oops! The beat selected is less than 1 Minute longer",
                            "Please upload a beat with atleast 1 Minute duration."
                        )
                    } else {
                        // The extension is derived from the content's MIME type, not from the file
                        // name; for example, audio/mpeg maps to mp3.
                        if (ifAudioExtension(audioUri)) {
                            binding.isMusicAvailable = true
                            isAudioAdded = true
                            binding.music.setText(
                                audioUri?.let {
                                    getFileNameFromUri(
                                        requireContext(),
                                        it
                                    )
                                })
                            enableButton()
                        } else {
                            showDialog(
                                "Oops! The beat selected should be a .wav or .mp3",
                                "Please upload a beat with the supported file type."
                            )
                        }
                    }
                }

            }
        }
    }

    /**
     * An unknown type comes back from extensionFromMime as the text "null", which contains neither
     * mp3 nor wav, so it returns false. A null Uri also gives false.
     */
    private fun ifAudioExtension(audioUri: Uri?): Boolean {
        val audioUriExtension = audioUri?.let { extensionFromMime(requireContext(), it) }
        if (audioUriExtension != null) {
            return audioUriExtension.contains("mp3") || audioUriExtension.contains("wav")
        }
        return false
    }

    /*================================================== OnCreateView Method ======================================================================*/

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before the adapters and listeners below are attached to its
        // views.
        binding = FragmentAddBeatsBinding.inflate(inflater, container, false)
        setGenreAdapter()
        setKeysAdapter()
        // Launches the audio picker, or asks for storage permission, as soon as the view is built.
        pickAudio()
        getCroppedImage()
        val getTncText = HtmlCompat.fromHtml(
            "<font color=#1C262C> I declare that I either or have been granted the rights to this beat/recording. And it\u2019s composition can be used on WeJammin.\nAlso, it complies these  </font> <font color=#3CA0FC>Terms and condition</font> <font color=#647689> and </font> <font color=#3CA0FC>Copyright.</font> \"",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        binding.termsAccept.text = getTncText
        val clickableTextUpload = HtmlCompat.fromHtml(
            "<font color=#3CA0FC>Upload </font> <font color=#647689>your Beat here. </font>",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        binding.tvUpload.text = clickableTextUpload
        val clickableTextUploadCover = HtmlCompat.fromHtml(
            "<font color=#3CA0FC>Upload </font> <font color=#647689>your Cover art here. </font>",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        binding.tvCoverUpload.text = clickableTextUploadCover
        val clickableTitle = HtmlCompat.fromHtml(
            "<font color=#1C262C>Upload the Beat</font> <font color=#DC3545>*</font>",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        binding.tvTitle.text = clickableTitle
        // privacyPolicy calls termsAndConditions again and adds its own span to that result, so
        // after both calls the text carries both links.
        termsAndConditions()
        privacyPolicy()
        // These defaults match the spinners' initial position 0.
        key = keysArr[0]
        genre = genresArr[0]
        binding.ivBg.setOnClickListener {
            pickAudio()
        }
        binding.ivCoverBg.setOnClickListener {
            pickImage()
        }
        // Unchecking the terms box fires its listener, which disables the upload button until the
        // user accepts again.
        binding.btnDeleteIcon.setOnClickListener {
            binding.isImageAvailable = false
            isCoverAvailable = false
            binding.checkboxTermsAccept.isChecked = false
        }
        binding.btnDeleteMusic.setOnClickListener {
            binding.isMusicAvailable = false
            isAudioAdded = false
            binding.checkboxTermsAccept.isChecked = false
        }

        // Every change to the box rechecks the whole form through enableButton.
        binding.checkboxTermsAccept.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.isCheckBoxClicked = true
                this.isChecked = true
                enableButton()
            } else if (!isChecked) {
                binding.isCheckBoxClicked = false
                this.isChecked = false
                enableButton()

            }
        }
        binding.back.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.btnUpload.setOnClickListener {
            uploadFile()
        }

        // The name and BPM watchers run enableButton on every edit, so the button tracks whether
        // these fields are empty.
        binding.name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                enableButton()
            }
        })

        binding.bpm.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                enableButton()
            }
        })
        // Starts collecting the upload and add-beat flows, and their collectors drive the rest of
        // the upload chain.
        getAudioResponse()
        getAddBeatResponse()
        return binding.root
    }

    /*================================================== Init Method ======================================================================*/

    private fun pickAudio() {
        // pickType is set before the permission check, so it is 102 even when only permission is
        // requested.
        pickType = 102
        val permission = CheckStoragePermission(requireContext())
        if (permission) {
            val intent = Intent()
            intent.type = "audio/*"
            // ACTION_OPEN_DOCUMENT returns a document Uri that is read later through the content
            // resolver for the duration, the name and the copy.
            intent.action = Intent.ACTION_OPEN_DOCUMENT
            resultLauncher.launch(intent)
        } else {
            RequestStoragePermission(requireActivity())
        }
    }


    private fun pickImage() {
        val permission = CheckStoragePermission(requireContext())
        if (permission) {
            pickImageFromGallery()
        } else {
            RequestStoragePermission(requireActivity())
        }
    }

    private fun pickImageFromGallery() {
        // pickType is set here, after the permission check in pickImage, so a denied permission
        // leaves the previous value.
        pickType = 101
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.putExtra(
            Intent.EXTRA_MIME_TYPES,
            arrayOf("image/jpeg", "image/png")
        )
        intent.type = "image/*"
        resultLauncher.launch(intent)
    }

    /**
     * Shown when a picked track is rejected. The primary button reopens the audio picker so the
     * user can choose another file.
     */
    private fun showDialog(heading: String, subtitle: String) {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.popup_round)
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.attributes?.windowAnimations = R.style.Theme_AppCompat_Translucent
        // Full width, with the height fitted to the content.
        dialog.window!!.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        val view = PopupRoundBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.setContentView(view.root)

        view.heading = heading
        view.subtitle = subtitle
        view.primaryButton = "Add Beat"
        view.secondaryButton = "Cancel"
        view.isSecondaryVisible = true
        view.iconimg = R.drawable.icon_average_alert
        view.primaryBtn.setOnClickListener {
            pickAudio()
            dialog.dismiss()
        }
        view.secondaryBtn.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Reads METADATA_KEY_DURATION, in milliseconds, for audioUri. The retriever is released in
     * finally even when reading throws. A file with no duration metadata makes the !! throw.
     */
    private fun getDuration(): Int {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        try {
            mediaMetadataRetriever.setDataSource(requireContext(), audioUri)
            val duration =
                mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            return duration!!.toInt()
        } finally {
            mediaMetadataRetriever.release()
        }
    }

    /**
     * Adds PhotoCropFragment over this one in R.id.fragment_frame and puts it on the back stack,
     * so back returns here. The crop result arrives through the shared view model, not as a return
     * value.
     */
    private fun getimage(data: String, orientation: Int) {
        val activity = this.context as AppCompatActivity
        val fragment = PhotoCropFragment()
        val bundle = Bundle()
        bundle.putString("PURPOSE", "createvideo")
        bundle.putString("ORIGINAL_IMAGE", data)
        bundle.putInt("ORIGINAL_ORIENTATION", orientation)
        fragment.arguments = bundle
        activity.supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
            .add(R.id.fragment_frame, fragment)
            .addToBackStack(null)
            .commit()
    }

    private fun setGenreAdapter() {
        val moodsAdapter = ArrayAdapter(requireActivity(), R.layout.item_spinner_light, genresArr)
        moodsAdapter.setDropDownViewResource(R.layout.item_spinner_light)
        binding.genre.adapter = moodsAdapter
        // The position indexes genresArr directly because the adapter is built from that same
        // list.
        binding.genre.setOnItemSelectedListener { parent, view, position, id ->
            enableButton()
            genre = genresArr[position]
        }
    }

    private fun getCroppedImage() {
        // Observes with viewLifecycleOwner, so a crop result marks the cover as present and stores
        // the bitmap for uploadBeatCover. LiveData gives a new observer its last value, so a cover
        // cropped earlier is applied again when the view is rebuilt.
        sharedViewModel.croppedBitmap.observe(viewLifecycleOwner) { cropBitmap ->
            binding.isImageAvailable = true
            isCoverAvailable = true
            bitmap = cropBitmap
            enableButton()
        }
    }

    fun setKeysAdapter() {
        val keysAdapter = ArrayAdapter(requireActivity(), R.layout.item_spinner_light, keysArr)
        keysAdapter.setDropDownViewResource(R.layout.item_spinner_light)
        binding.key.adapter = keysAdapter
        binding.key.setOnItemSelectedListener { parent, view, position, id ->
            key = keysArr[position]
            enableButton()
        }
    }

    /**
     * Finds the phrase with indexOf and turns it into a link that opens WebViewActivity with the
     * terms URL. The finished SpannableString is also returned so that privacyPolicy can extend
     * it.
     */
    private fun termsAndConditions(): SpannableString {
        val ss = SpannableString(binding.termsAccept.text.toString())
        val termClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                mixpanel(requireContext(), "signup_terms_of_service", "Signup")
                startActivity(
                    Intent(requireActivity(), WebViewActivity::class.java).apply {
                        putExtra("LOAD_URL", resources.getString(R.string.terms_ofuse))
                        putExtra("WEB_TITLE", "TERMS OF SERVICE")
                    }
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(
                    requireActivity(),
                    R.color.brand_secondary
                )
            }
        }
        val text = "Terms and condition"
        // The end is the start plus the phrase length. For example, a start of 150 gives the range
        // 150 to 169 for this 19-character phrase, with the end exclusive.
        val startEnd = binding.termsAccept.text.toString().indexOf(text)
        ss.setSpan(
            termClickableSpan,
            startEnd,
            startEnd + text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.termsAccept.text = ss
        // LinkMovementMethod is what lets taps on the ClickableSpan reach onClick.
        binding.termsAccept.movementMethod = LinkMovementMethod.getInstance()
        return ss
    }

    private fun privacyPolicy() {
        // Builds on the text that already has the terms link, so both spans end up in the same
        // SpannableString.
        val ss = SpannableString(termsAndConditions())
        val privacyClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                mixpanel(requireContext(), "signup_privacy_policy", "Signup")
                startActivity(
                    Intent(
                        requireActivity(),
                        WebViewActivity::class.java
                    ).apply {
                        putExtra("LOAD_URL", resources.getString(R.string.copyright))
                        putExtra("WEB_TITLE", "PRIVACY POLICY")
                    }
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(
                    requireActivity(),
                    R.color.brand_secondary
                )
            }
        }

        val text = "Copyright"
        val startEnd = binding.termsAccept.text.toString().indexOf(text)
        ss.setSpan(
            privacyClickableSpan,
            startEnd,
            startEnd + text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.termsAccept.text = ss
        binding.termsAccept.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Turns a float android:layout_height into pixels by truncation; for example, 48.7 becomes 48.
     */
    @BindingAdapter("android:layout_height")
    fun setLayoutHeight(view: View, height: Float) {
        val layoutParams = view.layoutParams
        layoutParams.height = height.toInt()
        view.layoutParams = layoutParams
    }

    /**
     * The single gate for the upload button. It requires accepted audio, a non-empty name and BPM,
     * a ticked terms box, and both spinners showing at least one child view. Cover art is not
     * required.
     */
    fun enableButton() {
        if (isAudioAdded && binding.name.text.isNotEmpty() &&
            binding.bpm.text.isNotEmpty() &&
            isChecked &&
            binding.key.childCount != 0 &&
            binding.genre.childCount != 0
        ) {
            binding.enableButton = true
            binding.btnUpload.isEnabled = true
        } else {
            binding.enableButton = false
            binding.btnUpload.isEnabled = false
            // The disabled state also restores the label that the Loading handler blanks during an
            // upload.
            binding.btnUpload.text = resources.getString(R.string.label_add_beat)
        }
    }

    /**
     * A failed upload gives the button back, so the user can try again.
     */
    internal fun uploadFailed() {
        binding.progressBar.visibility = View.GONE
        binding.btnUpload.text = resources.getString(R.string.label_add_beat)
        enableButton()
    }

    /**
     * Starts the upload chain by sending only the audio. The cover upload and the beat record
     * follow from AudioResponseCollector, which also calls this method again on a 401 retry.
     */
    internal fun uploadFile() {
        val audioExtension = audioUri?.let { extensionFromMime(requireContext(), it) }
        tempPath =
            Utils().getTempAudioPath(
                requireContext(),
                audioExtension
            )

        // The type is checked again at upload time, and a rejected type only shows a toast.
        if (audioExtension != null && (audioExtension.contains("mp3") || audioExtension.contains(
                "wav"
            ))
        ) {
            // Copy errors are printed and not thrown. A failed copy returns false, and no upload
            // is made.
            if (copyFileFromUri(audioUri, tempPath, requireContext()) && !tempPath.isNullOrEmpty()) {
                val file = tempPath?.let { File(it) }
                tempFile = file
                val requestBody = file?.asRequestBody("*/*".toMediaTypeOrNull())
                val body =
                    requestBody?.let { MultipartBody.Part.createFormData("track", tempPath, it) }
                if (body != null) {
                    viewModel.uploadBeatResult(body)
                }
            }
        } else {
            errorToast(
                requireContext(),
                "Please use only .mp3 and .wav format"
            )
        }
    }

    /**
     * For content Uris the extension comes from the resolver's MIME type; otherwise it comes from
     * the Uri text. toString() turns a failed lookup into the string "null", so callers never
     * receive a null.
     */
    private fun extensionFromMime(context: Context, uri: Uri): String {
        val contentResolver = context.contentResolver
        val mimeTypeMap = MimeTypeMap.getSingleton()
        return (if (ContentResolver.SCHEME_CONTENT == uri.scheme) mimeTypeMap.getExtensionFromMimeType(
            contentResolver.getType(uri)
        ) else MimeTypeMap.getFileExtensionFromUrl(uri.toString())).toString()
    }

    /**
     * Reads DISPLAY_NAME from the first row of the provider query, and a null cursor gives a null
     * name.
     */
    private fun getFileNameFromUri(context: Context, uri: Uri): String? {
        var fileName: String? = null
        val cursor: Cursor? = context.contentResolver.query(uri, null, null, null, null)
        cursor?.moveToFirst()
        fileName = cursor?.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
        cursor?.close()
        return fileName
    }

    /**
     * Streams the Uri's content into filePath in 1000-byte chunks. Any exception, including the
     * one the !! throws on a null uri, is printed and reported as false.
     */
    fun copyFileFromUri(uri: Uri?, filePath: String?, context: Context): Boolean {
        try {
            val inputStream: InputStream? = context.contentResolver.openInputStream(uri!!)
            inputStream.use {
                val outputStream = FileOutputStream(filePath)
                outputStream.use {
                    val buffer = ByteArray(1000) // Adjust the buffer size as needed
                    var bytesRead: Int
                    // read returns -1 at the end of the stream, which ends the loop. Each write
                    // copies only bytesRead bytes, so a short final chunk is not padded.
                    while (inputStream!!.read(buffer, 0, buffer.size).also { bytesRead = it } >= 0) {
                        outputStream.write(buffer, 0, bytesRead)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return true
    }

    private fun getAudioResponse() {
        // launchWhenCreated on viewLifecycleOwner's scope ties the collection to the view's
        // lifetime.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.uploadBeat.collect(AudioResponseCollector(this@AddBeatsFragment))
        }
    }

    /**
     * Builds the AddBeat request from the form fields, audioUrl, and coverUrl when a cover exists.
     * It runs after the uploads succeed and again on a 401 retry.
     */
    internal fun addBeatReq() {
        val metadata = Metadata()
        metadata.artist = PrefManager(requireContext()).getJamId()
        this.metadata = metadata
        val beat = AddBeat()
        beat.metadata = this.metadata
        // toIntOrNull returns null for an empty field or for values such as "120.5"; the request
        // is then not sent and only a toast appears.
        beat.bpm = binding.bpm.text.toString().toIntOrNull()
        if (beat.bpm == null) {
            errorToast(
                requireContext(),
                "Use an integer in the BPM field"
            )
            return
        }
        beat.name = binding.name.text.toString()
        // The duration is read again from audioUri, in milliseconds.
        beat.duration = getDuration()
        if (isCoverAvailable) {
            beat.coverUrl = coverUrl
        }
        beat.userId = PrefManager(requireContext()).getId()
        beat.genre = genre
        beat.key = key
        beat.url = audioUrl
        beat.type = "Beat"
        addBeat = beat
        viewModel.addBeatResult(addBeat)
    }

    /**
     * Saves the cropped bitmap to filesDir, compresses it and uploads it as the "cover" part, then
     * observes the result. A success stores coverUrl and continues with addBeatReq.
     */
    internal suspend fun uploadBeatCover() {
        val localFile = bitmap?.let { persistImage(it, System.currentTimeMillis().toString()) }
            ?.takeIf { it.exists() }
        val mFileName = localFile?.absolutePath
        val cfile = localFile?.let {
            // Compressor.compress suspends, which is why this function is suspend. Its limits here
            // are 1280x720 at quality 50, written as JPEG.
            Compressor.compress(requireContext(), it) {
                resolution(1280, 720)
                quality(50)
                format(Bitmap.CompressFormat.JPEG)
            }
        }
        val requestBody = cfile?.asRequestBody("*/*".toMediaTypeOrNull())
        var body: MultipartBody.Part? = null
        if (requestBody != null) {
            body = MultipartBody.Part.createFormData("cover", mFileName, requestBody)
        }
        // Old observers are removed before observing again, so a retry through this method does
        // not leave two observers that would each call addBeatReq.
        viewModel.uploadBeatCoverLiveData.removeObservers(viewLifecycleOwner)
        if (body != null) {
            viewModel.uploadBeatCover(body)
        } else {
            errorToast(requireContext(), "Something Went Wrong")
        }
        viewModel.uploadBeatCoverLiveData.observe(viewLifecycleOwner) { event ->

            when (event) {
                is Resource.Success -> {
                    val out = event.value
                    // An empty URL leads to no further request.
                    if (out.url.isNotEmpty()) {
                        val coverUrl = out.url
                        this.coverUrl = coverUrl
                        addBeatReq()
                    }
                }

                is Resource.Failure -> {
                    when (event.errorCode) {
                        401 -> {
                            // The same one-retry rule applies here: a count of 1 retries after a
                            // "success" callback, and a count of 2 does not.
                            count++
                            context?.let {
                                regenerate(it, viewModel, viewLifecycleOwner, combine =
                                {
                                    if (count < 2 && it == "success") {
                                        this@AddBeatsFragment.viewLifecycleOwner.lifecycleScope.launch {
                                            uploadBeatCover()
                                        }
                                    }
                                })
                            }
                        }

                        else -> {
                            errorToast(
                                requireContext(),
                                "Something Went Wrong"
                            )
                        }
                    }
                }

                is Resource.Loading -> {
                }
                is Resource.Empty -> {}
                else -> {
                }

            }
        }
    }

    /**
     * The name is a timestamp to avoid clashes in filesDir. If writing fails, the file is deleted
     * before the File is returned.
     */
    private fun persistImage(bitmap: Bitmap, name: String): File {
        val filesDir: File = requireContext().filesDir
        val imageFile = File(filesDir, "$name.jpg")
        try {
            val os: OutputStream = FileOutputStream(imageFile)
            // use closes the stream even when check throws, and that exception then reaches the
            // catch below.
            os.use {
                // compress swallows write errors and returns false, so false counts as failed.
                check(bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os))
                os.flush()
            }
        } catch (e: Exception) {
            imageFile.delete()
        }
        return imageFile
    }

    /**
     * Hands the add-beat results to AddBeatResponseCollector for as long as the view lives.
     */
    private fun getAddBeatResponse() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.addBeat.collect(AddBeatResponseCollector(this@AddBeatsFragment))
        }
    }


}
