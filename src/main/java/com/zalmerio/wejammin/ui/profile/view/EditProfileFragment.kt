/*
 * Loads the signed-in user's profile into an editable form and sends name, Jam ID and bio updates
 * back through the Viewmodels instance. onResume asks for the profile, and the userInfoLiveData
 * observer fills the fields and attaches the text watchers. The Jam ID watcher schedules
 * availability checks whose answers arrive on jamid_livedata, and the publish button validates the
 * form before sending the update. Picking a picture goes from the PickImageFragment sheet through
 * the ImagePickType callback to a gallery or camera intent, then to PhotoCropFragment. A new crop
 * or a deletion triggers another profile load. Each request that fails with 401 calls regenerate
 * and retries once, using its own counter.
 */
package com.zalmerio.wejammin.ui.profile.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.app.Dialog
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.FragmentProfileEditBinding
import com.zalmerio.wejammin.databinding.PopupRoundBinding
import com.zalmerio.wejammin.mvvm.JamId
import com.zalmerio.wejammin.mvvm.RequestModel
import com.zalmerio.wejammin.mvvm.Resource
import com.zalmerio.wejammin.mvvm.Viewmodels
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.ui.profile.interfaces.ImagePickType
import com.zalmerio.wejammin.ui.studio.main.view.BottomNavigationActivity
import com.zalmerio.wejammin.utiils.AppImageUtils
import com.zalmerio.wejammin.utiils.CheckStoragePermission
import com.zalmerio.wejammin.utiils.RequestStoragePermission
import com.zalmerio.wejammin.utiils.customtoast
import com.zalmerio.wejammin.utiils.mixpanel
import com.zalmerio.wejammin.utiils.regenerate
import com.zalmerio.wejammin.utiils.successToast
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Screen must be hosted by BottomNavigationActivity, because the lifecycle callbacks cast the
 * activity to that type to hide and show its bottom navigation.
 */
class EditProfileFragment : Fragment(), ImagePickType {

    // Binding for UI
    internal lateinit var binding: FragmentProfileEditBinding

    /**
     * Fragment-scoped Viewmodels. It owns the profile, Jam ID check, user update and avatar update
     * streams observed in onCreateView.
     */
    val viewModel: Viewmodels by viewModel()

    // Profile values
    internal var user_name = "";
    /**
     * The three editable values follow the fields through the text watchers and are read by the
     * publish validation. The server_ values keep what the last profile load returned, so a typed
     * Jam ID can be compared with the one already saved.
     */
    internal var jamIds = "";
    internal var bio = "";
    internal var user_image = "";
    internal var server_name = "";
    internal var server_email = "";
    internal var server_jamid = "";

    /**
     * Not assigned in the code here. showDialog builds its own local dialog.
     */
    lateinit var dialog: Dialog;

    // image picker
    private var photoFile: File? = null
    /**
     * Content URI handed to the camera as EXTRA_OUTPUT. It is kept so the result callback can pass
     * it to the crop screen.
     */
    private var photoURI: Uri? = null
   /**
    * Records which picker launched resultLauncher: 101 for gallery, 102 for camera. The starting
    * value 100 matches neither branch, so a result arriving before any pick does nothing.
    */
   private var pickImage = 100

    // api call retry variables
    var count = 0;
    /**
     * Each counter is incremented before regenerate runs, and the retry fires only while it is
     * below 2. The first 401 takes it from 0 to 1 and retries; a second 401 takes it to 2 and the
     * retry is skipped.
     */
    var jamcount = 0;
    var userupdateCount = 0;
    var deletpictureecount = 0;

    /**
     * Wraps a plain string in a new Editable from the shared factory so it can be passed to
     * setText.
     */
    fun toEditable(text: String): Editable {
        return Editable.Factory.getInstance().newEditable(text)
    }

    /**
     * Activity-scoped Viewmodels, shared with other fragments of the same activity.
     * getCroppedImage listens on it for the crop screen's result.
     */
    private val sharedViewModel: Viewmodels by sharedViewModel()

    /**
     * Runs each time the screen becomes visible, including on return from the crop screen, so the
     * form is refilled from a fresh profile request.
     */
    override fun onResume() {
        super.onResume()
        (activity as BottomNavigationActivity).hideBottomNavigation()
        getprofileresult()
    }

    /**
     * Builds the view and wires every listener and observer. The observers use viewLifecycleOwner,
     * so they stop when this view is destroyed.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileEditBinding.inflate(inflater, container, false)
        // The fields' bound (empty) text goes in now, not on a later pass over the loaded profile.
        binding.executePendingBindings()

        binding.back.setOnClickListener {
            mixpanel(requireContext(), "EditProfile_back", "EditProfile")
            activity?.onBackPressed()
        }

        // Must run here, after the view lifecycle owner exists, because the observer it registers
        // is bound to that owner.
        getCroppedImage()

        binding.editProfileImage.setOnClickListener {
            mixpanel(requireContext(), "EditProfile_edit_picture", "EditProfile")
            showOptions()
        }

        //Set Statusbar
        val window: Window = requireActivity().window
        // The statusBarColor assignment only takes effect while the window draws the system bar
        // backgrounds, so the flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ResourcesCompat.getColor(resources, R.color.white, null)

        // Lets the multi-line bio field scroll its own text inside a scrolling parent. The parent
        // is stopped from taking the gesture until the finger lifts. Returning false leaves the
        // EditText to handle the touch normally.
        binding.etBio.setOnTouchListener { view, motionEvent ->
            if (view.id == R.id.etBio) {
                view.parent.requestDisallowInterceptTouchEvent(true)
                if (motionEvent.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }


        // Restricts Jam ID input to ASCII letters, digits, underscore and dot. Any other typed
        // character is dropped.
        binding.jamid.edittext.keyListener =
            DigitsKeyListener.getInstance("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890_.")
        // setRawInputType changes the keyboard type without replacing the key listener set just
        // above. setInputType would swap that listener out, so the order and the choice of call
        // both matter.
        binding.jamid.edittext.setRawInputType(InputType.TYPE_TEXT_VARIATION_PERSON_NAME)

        // Fills the form from a profile load. On a 401 it refreshes through regenerate and asks
        // again once.
        viewModel.userInfoLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {

                    // The watchers are attached inside this block after the fields are filled, so
                    // the first programmatic setText calls do not trigger them. Later loads run
                    // the block again while earlier watchers remain attached.
                    viewLifecycleOwner.lifecycleScope.launch {
                        val result = it.value
                        // Kotlin's toString on a null field gives the text "null", so the name,
                        // email and Jam ID fields are never empty after a load.
                        server_name = result.name.toString()
                        server_email = result.email.toString()
                        server_jamid = result.jamId.toString()
                        // A null avatar leaves user_image empty. SelectedType then ignores the
                        // delete option, because there is no picture to remove.
                        user_image = result.avatar?.toString() ?: ""

                        // A null or empty name leaves the name field as it was. user_name then
                        // keeps its earlier value, and publish may reject the form.
                        if (result.name != null) {
                            try {

                                if (result.name!!.isNotEmpty()) {
                                    user_name = result.name.toString()
                                    binding.name.edittext.setText(toEditable(result.name.toString()))

                                    removefocus()
                                }
                            } catch (e: Exception) {
                            }
                        }

                        // Glide shows the dark profile placeholder if the avatar URL fails to
                        // load.
                        if (result.avatar != null) {
                            val glide = Glide.with(requireContext()).load(result.avatar)
                            glide.error(R.drawable.ic_profile_dark).into(binding.userImage)
                        }
                        // A non-empty Jam ID also gets the at-sign drawable at the start of the
                        // field.
                        if (result.jamId != null && result.jamId!!.length > 0) {
                            jamIds = result.jamId.toString()
                            binding.jamid.edittext.setText(toEditable(result.jamId.toString()))
                            binding.jamid.edittext.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(
                                    requireContext(), R.drawable.ic_attherate
                                ), null, null, null
                            )
                            removefocus()
                        }
                        if (result.bio != null && result.bio.toString().isNotEmpty()) {
                            bio = result.bio.toString()
                            binding.etBio.setText(toEditable(result.bio.toString()))
                            // Moves the cursor to the end of the loaded bio so further typing
                            // appends to it.
                            binding.etBio.text?.length?.let { it1 ->
                                binding.etBio.setSelection(it1)
                            }
                            removefocus()
                        }

                        // Keeps user_name in step with the trimmed field text. It only clears the
                        // error once the text is longer than 3 characters; shorter names are
                        // flagged by the publish button. For example, "Ana  " trims to "Ana" (3
                        // characters) and the red border stays.
                        binding.name.edittext.addTextChangedListener(object : TextWatcher {
                            override fun onTextChanged(
                                s: CharSequence,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                                user_name = binding.name.edittext.text?.trim().toString()

                                if (user_name.length > 3) {
                                    binding.name.edittext.setBorderColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.light_blue
                                        )
                                    )
                                    binding.name.errorText.visibility = View.GONE

                                }
                            }

                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {

                            }

                            override fun afterTextChanged(s: Editable?) {

                            }

                        })

                        // Mirrors the typed Jam ID into jamIds and clears any earlier error. Once
                        // the text is longer than 3 characters and differs from the saved ID, an
                        // availability check is scheduled.
                        binding.jamid.edittext.addTextChangedListener(object : TextWatcher {
                            override fun onTextChanged(
                                s: CharSequence,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {

                                jamIds = binding.jamid.edittext.text.toString()

                                binding.jamid.edittext.setBorderColor(
                                    ContextCompat.getColor(requireContext(), R.color.light_blue)
                                )
                                binding.jamid.errorText.visibility = View.GONE
                                if (binding.jamid.edittext.text.toString().length > 3) {
                                    // Only the typed text is lowercased, not server_jamid. If the
                                    // saved ID is "drums_01", typing "Drums_01" counts as
                                    // unchanged: no request is sent and both indicators are
                                    // hidden.
                                    if (server_jamid != binding.jamid.edittext.text.toString()
                                            .lowercase(Locale.getDefault())
                                    ) {
                                        // Each keystroke posts its own delayed check. The runnable
                                        // reads jamIds and lowercases it when it runs, 200 ms
                                        // later, so every pending check sends the latest text.
                                        val handler = Handler(Looper.getMainLooper())
                                        handler.postDelayed({
                                            val jamId = JamId()
                                            jamId.jamId = jamIds.lowercase(Locale.getDefault())
                                            viewModel.checkJamIdResult(jamId)
                                        }, 200)
                                    } else {

                                        binding.jamid.available.visibility = View.GONE
                                        binding.jamid.successtext.visibility = View.GONE
                                        binding.jamid.edittext.setBorderColor(
                                            ContextCompat.getColor(
                                                requireContext(),
                                                R.color.light_blue
                                            )
                                        )

                                    }
                                } else {
                                    // At 3 characters or fewer no check is sent, and the
                                    // availability indicators from an earlier answer are hidden.
                                    binding.jamid.successtext.visibility = View.GONE
                                    binding.jamid.available.visibility = View.GONE
                                }
                            }

                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {
                            }

                            override fun afterTextChanged(s: Editable?) {
                            }
                        })
                    }
                }
                is Resource.Failure -> {
                    // Failures other than 401 are ignored, and the form keeps whatever it shows.
                    if (it.errorCode != null) {
                        if (it.errorCode == 401) {
                            count++;
                            context?.let { ctx ->
                                regenerate(ctx, viewModel, viewLifecycleOwner) {
                                    if (count < 2 && it == "success") {
                                        getprofileresult()
                                    }
                                }
                            }

                        }
                    }

                }
                else -> {

                }
            }
        }


        // Validates in order: name empty, name 3 characters or fewer, then Jam ID longer than 3
        // characters. Only the third case sends the update; otherwise the first failing field
        // turns red with a message. For example, name "Anna" with Jam ID "abc" gets past the name
        // checks but shows the Jam ID error.
        binding.publish.setOnClickListener {
            if (user_name.isEmpty()) {
                binding.name.edittext.setBorderColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.red
                    )
                )
                binding.name.errorText.visibility = View.VISIBLE
                binding.name.errorText.text = "Name should not be Empty"
            } else if (user_name.length <= 3) {
                binding.name.edittext.setBorderColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.red
                    )
                )
                binding.name.errorText.visibility = View.VISIBLE
                binding.name.errorText.text = "Name should be more than 3 letters"
            } else if (jamIds.length > 3) {
                // The request is built from the fields themselves, trimmed, rather than from the
                // mirrored values. The Jam ID is lowercased to match the form used by the
                // availability checks.
                viewModel.userinfoUpdateResult(
                    PrefManager(requireContext()).id.toString(), RequestModel().apply {
                        this.name = binding.name.edittext.text?.trim().toString()
                        this.jamId = binding.jamid.edittext.text?.trim().toString().lowercase()
                        this.bio = binding.etBio.text?.trim().toString()
                    })
            } else {
                binding.jamid.edittext.setBorderColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.red
                    )
                )
                binding.jamid.errorText.visibility = View.VISIBLE
                binding.jamid.errorText.text = "Jam ID should be more than 3 letters"
            }

        }

        // Handles answers to the Jam ID availability checks. A 401 refreshes through regenerate
        // and re-sends the check once with the current jamIds.
        viewModel.jamid_livedata.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Failure -> {
                    if (it.errorCode != null) {
                        if (it.errorCode == 401) {
                            jamcount++;
                            context?.let { ctx ->
                                regenerate(ctx, viewModel, viewLifecycleOwner)
                                {
                                    if (jamcount < 2 && it == "success") {
                                        val jamId = JamId()
                                        jamId.jamId = jamIds.lowercase(Locale.getDefault())
                                        viewModel.checkJamIdResult(jamId)
                                    }
                                }
                            }

                        }
                    }
                    binding.jamid.available.visibility = View.GONE
                }
                Resource.Empty -> {

                }
                Resource.Loading -> {

                }
                is Resource.Success -> {

                    // available true shows the success indicator with the server's message.
                    // available false shows the error only when jamIds differs exactly from
                    // server_jamid. This comparison is case-sensitive, unlike the lowercased one
                    // in the watcher.
                    if (it.value.available == true) {
                        binding.jamid.available.visibility = View.VISIBLE
                        binding.jamid.successtext.visibility = View.VISIBLE
                        binding.jamid.errorText.visibility = View.GONE
                        binding.jamid.successtext.text = it.value.message
                    } else if (it.value.available == false && server_jamid != jamIds) {
                        binding.jamid.edittext.setBorderColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.red
                            )
                        )
                        binding.jamid.available.visibility = View.GONE
                        binding.jamid.successtext.visibility = View.GONE
                        binding.jamid.errorText.visibility = View.VISIBLE
                        binding.jamid.errorText.text = it.value.message
                    }
                }
            }
        }

        // The update result is collected as a flow, not observed. collectLatest drops the handling
        // of an earlier value once a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.userUpdateInfoLiveData.collectLatest {
                when (it) {
                    is Resource.Failure -> {
                        if (it.errorCode != null) {
                            if (it.errorCode == 401) {
                                userupdateCount++
                                context?.let { ctx ->
                                    regenerate(ctx, viewModel, viewLifecycleOwner) {
                                        if (userupdateCount < 2 && it == "success") {
                                            // A retry re-clicks publish. This runs the validation
                                            // again and sends the current field contents, not the
                                            // request that failed.
                                            binding.publish.performClick()
                                        }
                                    }
                                }

                            }
                        }
                    }
                    Resource.Empty -> {

                    }
                    Resource.Loading -> {

                    }
                    is Resource.Success -> {
                        successToast(requireContext(), "Updated Successfully")
                        // Sets the isFirstTime preference to true before leaving the screen.
                        PrefManager(requireContext()).isFirstTime = true
                        activity?.onBackPressed()
                        // Resets userUpdateInfo to Loading after leaving the screen, so the
                        // handled Success is no longer the current value.
                        viewModel.userUpdateInfo.value = Resource.Loading
                    }
                }
            }

        }

        // Handles avatar update results. This screen only sends these from deletePicture, so a 401
        // retry repeats the delete.
        viewModel.userAvatarUpdateLiveData.observe(viewLifecycleOwner) {
            when (it) {
                Resource.Empty -> {

                }
                Resource.Loading -> {

                }
                is Resource.Failure -> {
                    // Unlike the other observers, a null error code also goes to the else branch
                    // and shows the failure toast.
                    if (it.errorCode == 401) {
                        deletpictureecount++
                        context?.let { ctx ->
                            regenerate(ctx, viewModel, viewLifecycleOwner) {
                                if (deletpictureecount < 2 && it == "success") {
                                    deletePicture()
                                }
                            }
                        }
                    } else {
                        customtoast(context, "Something Went Wrong", false)
                    }
                }
                is Resource.Success -> {
                    customtoast(context, "Profile Picture Changed Successfully", true)
                    // Reloads the profile so the picture and user_image reflect the change.
                    getprofileresult()
                }
            }
        }

        return binding.root
    }

    /**
     * Opens the picture options sheet. The sheet reports the choice back through SelectedType,
     * because this fragment is passed in as its ImagePickType.
     */
    private fun showOptions() {
        val bottomSheetFragment = PickImageFragment(this)
        bottomSheetFragment.show(
            requireActivity().supportFragmentManager, "")

    }

    /**
     * Registered in a property initializer, so it is in place before the fragment starts, which
     * registerForActivityResult requires. Cancelled picks return without RESULT_OK and are
     * ignored.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                when (pickImage) {
                    101 -> {
                        // Gallery picks go to the crop screen with orientation 0.
                        getimage(data?.data.toString(), 0)
                    }
                    102 -> {
                        // The camera wrote the full-size photo into photoFile. Its EXIF
                        // orientation tag is read from that file, with 0 when the tag is missing,
                        // so the crop screen can rotate the picture.
                        val path = photoFile?.let { ExifInterface(it) }
                        getimage(
                            photoURI.toString(),
                            path!!.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
                        )
                    }
                }
            }
        }

    private fun pickImageFromGallery() {
        pickImage = 101
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        // EXTRA_MIME_TYPES limits the chooser to JPEG and PNG, while the broader type lets the
        // picker accept the request at all.
        val mimeTypes = arrayOf("image/jpeg", "image/png")
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        intent.type = "image/*"
        resultLauncher.launch(intent)
    }

    /**
     * Starts the camera only if some activity can handle the capture intent and an image file
     * could be created. Otherwise nothing happens, and pickImage is left at 102.
     */
    private fun pickImageFromCamera() {
        pickImage = 102

        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(
                requireActivity().packageManager) != null) {
            // Create the File where the photo should go
            val photoFile: File? = try {
                // An IOException from creating the file is turned into null, which skips the
                // launch below.
                AppImageUtils.createImageFile(requireContext())
            } catch (ex: IOException) {
                // Error occurred while creating the File
                null
            }
            // Stored in the property so the result callback can read the same file's EXIF data.
            this.photoFile = photoFile
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority must equal a FileProvider declared in the manifest as the package
                // name plus ".provider", or getUriForFile throws.
                val photoURI: Uri = FileProvider.getUriForFile(
                    requireContext(),
                    requireContext().packageName.toString() + ".provider",
                    photoFile
                )
                this.photoURI = photoURI
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1)
                resultLauncher.launch(takePictureIntent)
            }
        }
    }

    /**
     * Opens PhotoCropFragment for the chosen image. The data argument is a URI string and path is
     * an EXIF orientation value; both are passed as arguments along with the profile picture
     * purpose.
     */
    private fun getimage(data: String, path: Int) {
        val fragment: Fragment = PhotoCropFragment()
        val bundle = Bundle()
        bundle.putString("PURPOSE", "profilepicture")
        bundle.putString("ORIGINAL_IMAGE", data)
        bundle.putInt("ORIGINAL_ORIENTATION", path)
        fragment.arguments = bundle

        val transaction =
            requireActivity().supportFragmentManager.beginTransaction()

        transaction.setCustomAnimations(
            R.anim.enter_from_right,R.anim.exit_to_left,R.anim.enter_from_left,
            R.anim.exit_to_right
        )
        // replace swaps out the container's current fragment. addToBackStack lets back return to
        // this form, and the four animations cover entering, leaving and the reverse pop.
        transaction.replace(R.id.bottom_viewpager, fragment).addToBackStack(null)
            .commit()
    }

    /**
     * Requests the profile for the stored user id. The !! throws if no id has been saved.
     */
    fun getprofileresult() {
        viewModel.userinfoResult(PrefManager(requireContext()).id!!)
    }

    /**
     * Puts both the name and Jam ID fields back to a white border and primary label colour. It is
     * called after each programmatic fill, so loaded values do not look highlighted.
     */
    fun removefocus() {
        binding.name.edittext.setBorderColor(
            ContextCompat.getColor(
                requireContext(), R.color.white
            )
        )
        binding.name.lableTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.textPrimary))
        binding.jamid.edittext.setBorderColor(
            ContextCompat.getColor(
                requireContext(), R.color.white
            )
        )
        binding.jamid.lableTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.textPrimary))
    }

    /**
     * Receives the choice made in the picture options sheet. When permission is missing, only the
     * request is made, and the user has to choose the option again afterwards.
     */
    override fun SelectedType(type: String?) {
        when (type){
            "pick" -> {
                if (CheckStoragePermission(requireContext())){
                    pickImageFromGallery()
                } else{
                    RequestStoragePermission(requireActivity())
                }
            }
            "camera" ->  {
                // The camera path needs both the storage check and the CAMERA permission. If
                // either is missing, RequestStoragePermission is called.
                if (CheckStoragePermission(requireContext()) && ContextCompat.checkSelfPermission(requireContext(),Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED){
                    pickImageFromCamera()
                } else {
                    RequestStoragePermission(requireActivity())
                }
            }
            "delete" -> {
                if (user_image.isNotEmpty()) {
                    showDialog()
                }
            }
        }
    }

    /**
     * Asks for confirmation before removing the profile picture. Only the Yes button calls
     * deletePicture; Cancel and tapping outside just dismiss.
     */
    private fun showDialog() {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.popup_round)
        dialog.setCancelable(true)
        // A transparent window background lets the popup layout's own shape show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.attributes?.windowAnimations = R.style.Theme_AppCompat_Translucent
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT
        )
        val binding = PopupRoundBinding.inflate(LayoutInflater.from(requireContext()))
        // The inflated binding's root becomes the dialog content, so the data-bound texts and
        // listeners below apply to what is shown.
        dialog.setContentView(binding.root)
        binding.heading = "Delete Profile Picture"
        binding.subtitle = "Are you sure?"
        binding.primaryButton = "Yes"
        binding.secondaryButton = "Cancel"
        binding.isSecondaryVisible = true
        binding.iconimg = R.drawable.ic_deletepic_popup
        binding.primaryBtn.setOnClickListener {
            mixpanel(requireContext(), "Delete_picture_popup_delete", "Delete_picture_popup")
            deletePicture()
            dialog.dismiss()
        }
        binding.secondaryBtn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Clears the picture by sending the user id with an empty avatar argument. The result arrives
     * on userAvatarUpdateLiveData.
     */
    fun deletePicture() {
        viewModel.userAvatarUpdateResult(PrefManager(requireContext()).id!!, "")
    }

    /**
     * Restores the host's bottom navigation when this fragment leaves, undoing the hide done in
     * onAttach and onResume.
     */
    override fun onDetach() {
        (activity as BottomNavigationActivity).showBottomNavigation()
        super.onDetach()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as BottomNavigationActivity).hideBottomNavigation()
    }

    /**
     * The crop screen posts to the shared croppedBitmap. The value itself is not used: any new
     * value triggers a profile reload to show the uploaded picture.
     */
    private fun getCroppedImage(){
        sharedViewModel.croppedBitmap.observe(viewLifecycleOwner){
            getprofileresult()
        }
    }
}
