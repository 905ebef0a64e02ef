/*
 * Shows a picked image in a crop overlay and, on save, either hands the cropped bitmap back
 * through the activity-shared view model or uploads it as the user's avatar. onCreateView reads
 * the image URI, EXIF orientation and purpose from the arguments, loads and rotates the bitmap,
 * and wires the buttons. The avatar path runs uploadavatar, which writes the crop to MediaStore,
 * compresses it and posts it, then updateAvatar, which stores the returned URL on the user's
 * profile. Both steps observe view model LiveData, regenerate the session on a 401 and keep their
 * own retry counters on the fragment.
 */
package com.zalmerio.wejammin.ui.profile.view

import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.FragmentPhotoCropBinding
import com.zalmerio.wejammin.mvvm.Resource
import com.zalmerio.wejammin.mvvm.Viewmodels
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.ui.profile.Utils.ImagePathUtil
import com.zalmerio.wejammin.utiils.errorToast
import com.zalmerio.wejammin.utiils.mixpanel
import com.zalmerio.wejammin.utiils.regenerate
import com.zalmerio.wejammin.utiils.successToast
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class PhotoCropFragment : Fragment() {
    /**
     * Set in onAttach by casting the context, so the host must be an AppCompatActivity or
     * attaching throws ClassCastException.
     */
    private lateinit var mActivity: AppCompatActivity
    lateinit var binding: FragmentPhotoCropBinding
    var scaleSize : Int = 1024

    private val viewModel: Viewmodels by viewModel()
    /**
     * Scoped to the activity, so a cropped bitmap posted here reaches whichever screen opened this
     * fragment and shares that view model.
     */
    internal val sharedViewModel: com.zalmerio.wejammin.mvvm.Viewmodels by sharedViewModel()
    private lateinit var uri: Uri
    private var orientation: Int = 0
    /**
     * Counts 401 responses from the profile update in updateAvatar; kept apart from retryCount so
     * each step has its own retry budget.
     */
    var count = 0
    /**
     * Counts 401 responses from the image upload in uploadavatar.
     */
    var retryCount = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {
        binding = FragmentPhotoCropBinding.inflate(inflater, container, false)

        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for the window to paint statusBarColor,
        // which here is black behind the crop screen.
        requireActivity().window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ResourcesCompat.getColor(resources, R.color.black, null)
        }

        val args = arguments

        uri = Uri.parse(args?.getString("ORIGINAL_IMAGE", ""))
        // The arguments are required: args!! throws NullPointerException if the fragment was
        // created without a Bundle.
        orientation = args!!.getInt("ORIGINAL_ORIENTATION")

        var bitmap = MediaStore.Images.Media.getBitmap(mActivity.getContentResolver(), uri)

        binding.cropOverlay.setBitmap(rotateImage(bitmap,-90F)!!)

        // The "createvideo" purpose switches the overlay to shape 1 and the light theme; any other
        // purpose, including a missing one, gets the dark theme and the avatar upload on save.
        if(args!!.getString("PURPOSE","") == "createvideo")
        {
            binding.cropOverlay.applyOverlayShape(1)
            binding.isDark = false
        }
        else
        {
            binding.isDark = true
        }

        // Every branch sets the overlay bitmap, so the image shown is the one chosen here from the
        // EXIF orientation, e.g. ORIENTATION_ROTATE_90 turns the loaded bitmap 90 degrees before
        // display.
        when (orientation) {
            ExifInterface.ORIENTATION_NORMAL -> {

                    binding.cropOverlay.setBitmap(bitmap)
                }

            ExifInterface.ORIENTATION_ROTATE_180 ->  binding.cropOverlay.setBitmap(TransformationUtils.rotateImage(bitmap, 180))

            ExifInterface.ORIENTATION_ROTATE_90 -> binding.cropOverlay.setBitmap(TransformationUtils.rotateImage(bitmap, 90))

            ExifInterface.ORIENTATION_ROTATE_270 -> binding.cropOverlay.setBitmap(TransformationUtils.rotateImage(bitmap, 270))

            else -> binding.cropOverlay.setBitmap(bitmap)
        }
        binding.saveImage.setOnClickListener {
            mixpanel(requireContext(),"CropImage_saveimage","CropImage")
            // Launched in the view's lifecycle scope because uploadavatar suspends while
            // compressing; the coroutine is cancelled if the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch{
                // Same purpose check as in setup: video crops skip the network and only pass the
                // bitmap back before closing.
                if(args!!.getString("PURPOSE","") == "createvideo")
                {
                    sharedViewModel.croppedBitmap(binding.cropOverlay.croppedBitmap!!)
                    activity?.onBackPressed()
                }
                else
                {
                    // The label is cleared while the progress bar shows. It is restored to "Save"
                    // when the save fails.
                    binding.saveImage.text = ""
                    uploadavatar(binding.cropOverlay.croppedBitmap!!)
                }
            }

        }
        binding.close.setOnClickListener {
            mixpanel(requireContext(),"CropImage_close","CropImage")
            activity?.onBackPressed()
        }

        return binding.root
    }


    /**
     * Inserts the bitmap into the shared MediaStore, titled with the current time in milliseconds,
     * and returns the new entry's URI so a file path can be resolved from it.
     */
    private fun getImageUri(inContext: Context, inImage: Bitmap): Uri? {
        val path = MediaStore.Images.Media.insertImage(
            inContext.contentResolver,
            inImage,
            System.currentTimeMillis().toString(),
            null
        )
        return Uri.parse(path)
    }

    /**
     * Rotates about the origin; createBitmap fits the output to the rotated bounds, so a 90-degree
     * turn of a 400x300 bitmap gives 300x400, and the true flag asks for filtered sampling.
     */
    fun rotateImage(source: Bitmap, angle: Float): Bitmap? {
        val matrix = Matrix()
        matrix.postRotate(angle)

        return Bitmap.createBitmap(
            source, 0, 0, source.width, source.height,
            matrix, true
        )
    }

    private suspend fun uploadavatar(croppedImage: Bitmap){

        // The crop exists only in memory, so it is first written to MediaStore to get a real file
        // that Compressor can read.
        val imageUri = getImageUri(requireContext(),croppedImage)!!
        val path =  ImagePathUtil.getRealPath(requireContext(), imageUri)

        val actualImage = File(path)
        // Compressor.compress suspends while it writes a separate compressed copy, limited to
        // 1280x720, at JPEG quality 50.
        val compressedLocalImageFile =
            Compressor.compress(requireContext(), actualImage) {
                resolution(1280, 720)
                quality(50)
                format(Bitmap.CompressFormat.JPEG)
            }
        // Once the compressed copy exists, the temporary MediaStore entry is deleted so the crop
        // is not left in the user's gallery.
        requireContext().contentResolver.delete(imageUri, null, null)

        val someTypedRequestBody: RequestBody = compressedLocalImageFile.asRequestBody("*/*".toMediaTypeOrNull())

        // Sent as form field "avatar", with the resolved path used as the part's filename.
        val someMultiPartBody: MultipartBody.Part = MultipartBody.Part.createFormData("avatar",path,someTypedRequestBody)

        // Removing old observers before observing again keeps a retried upload from stacking a
        // second observer on the same LiveData and handling each result twice.
        viewModel.uploadAvatarLiveData.removeObservers(viewLifecycleOwner)
        viewModel.uploadAvatarResult(someMultiPartBody)
        viewModel.uploadAvatarLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Success -> {

                    val imageUrl = it.value.url
                    // Only a non-empty URL from the upload moves on to the profile update.
                    if(imageUrl.length > 0){
                        viewLifecycleOwner.lifecycleScope.launch {
                            updateAvatar(imageUrl)
                        }
                    }

                }
                is Resource.Failure -> {
                    when (it.errorCode) {
                        // Unauthorized: regenerate the session and retry the upload at most twice
                        401 -> {
                            // The counter goes up before the check and is never reset. Only the
                            // first 401 on this fragment instance retries the upload; later 401s
                            // just regenerate the session and restore the save label.
                            ++retryCount
                            context?.let { context ->
                                regenerate(context,viewModel,viewLifecycleOwner){
                                    if(retryCount < 2 && it == "success")
                                    {
                                        // regenerate calls back without a coroutine, so the
                                        // suspending upload is restarted in a new launch on the
                                        // view's lifecycle scope.
                                        viewLifecycleOwner.lifecycleScope.launch{ uploadavatar(croppedImage) }
                                    }
                                    else
                                    {
                                        context.errorToast("Something Went Wrong")
                                        binding.saveImage.text = "Save"
                                        binding.progressBar.visibility = View.GONE
                                    }
                                }
                            }
                        }
                        else -> {
                            requireContext().errorToast("Something Went Wrong")
                            binding.saveImage.text = "Save"
                            binding.progressBar.visibility = View.GONE
                        }
                    }
                }
                is Resource.Loading -> {

                    // Loading hides the label and shows the progress bar; the failure branches
                    // undo both.
                    binding.saveImage.text = ""
                    binding.progressBar.visibility = View.VISIBLE
                }
                Resource.Empty -> {
                }
            }

        })
    }

    /**
     * Runs after a successful upload and records the returned image URL against the user id stored
     * in PrefManager, which must be present or id!! throws.
     */
    private fun updateAvatar(imageUrl : String){
        // Cleared for the same reason as the upload observer: a retry calls updateAvatar again and
        // would otherwise register a second observer.
        viewModel.userAvatarUpdateLiveData.removeObservers(viewLifecycleOwner)
        viewModel.userAvatarUpdateResult(PrefManager(requireContext()).id!!,imageUrl)
        viewModel.userAvatarUpdateLiveData.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            when (it) {
                is Resource.Success -> {
                    requireContext().successToast("Profile Picture Changed Successfully")
                    // The bitmap goes to the shared view model only after the server accepts the
                    // new avatar, so the calling screen shows the picture only once it is saved.
                    sharedViewModel.croppedBitmap(binding.cropOverlay.croppedBitmap!!)
                    activity?.onBackPressed()
                }
                is Resource.Failure -> {
                    when (it.errorCode) {
                        // Unauthorized: regenerate the session and retry the update at most twice
                        401 -> {
                            // Same counting as the upload. Only the first 401 for this fragment
                            // retries the profile update; later 401s restore the save label.
                            ++count
                            context?.let { context ->
                                regenerate(context,viewModel,viewLifecycleOwner){
                                    if(count < 2 && it == "success")
                                    {
                                        // updateAvatar does not suspend, so the retry calls it
                                        // directly from the regenerate callback.
                                        updateAvatar(imageUrl)
                                    }
                                    else
                                    {
                                        context.errorToast("Something Went Wrong")
                                        binding.saveImage.text = "Save"
                                        binding.progressBar.visibility = View.GONE
                                    }
                                }
                            }
                        }
                        else -> {
                            requireContext().errorToast("Something Went Wrong")
                            binding.saveImage.text = "Save"
                            binding.progressBar.visibility = View.GONE
                        }
                    }
                }
                is Resource.Loading -> {
                }
                Resource.Empty -> {
                }
            }

        })
    }
}
