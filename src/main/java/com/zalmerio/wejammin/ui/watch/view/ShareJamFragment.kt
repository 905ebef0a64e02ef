/*
 * Lets the user share or save a jam's watermarked video from a bottom sheet. The app buttons and
 * the "more" button create a temp .mp4 in the cache directory and run share on an IO coroutine.
 * The download button goes through onDownload, which asks for write permission below Android Q and
 * then does the same with isDownload set. share shows a ShareJamLoaderFragment, streams the video
 * through downloadWatermarkedJam while reporting to the loader's OnProgressListener, then opens a
 * send chooser or copies the file into Downloads. A 401 calls regenerate, and on "success" share
 * is retried with the same arguments.
 */
package com.zalmerio.wejammin.ui.watch.view

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.amazonaws.util.IOUtils
import com.zalmerio.wejammin.databinding.FragmentJamShareBinding
import com.zalmerio.wejammin.mvvm.Viewmodels
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.ui.watch.interfaces.OnCancelListener
import com.zalmerio.wejammin.ui.watch.interfaces.OnProgressListener
import com.zalmerio.wejammin.utiils.mixpanel
import com.zalmerio.wejammin.utiils.regenerate
import com.zalmerio.wejammin.utiils.ui.RoundedBottomSheetDialogFragment
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShareJamFragment : RoundedBottomSheetDialogFragment(), OnCancelListener {

    private lateinit var binding: FragmentJamShareBinding
    /**
     * Set in onAttach by casting the context, so a host that is not an AppCompatActivity throws
     * ClassCastException there; the other methods use it only after attach.
     */
    internal lateinit var activity: AppCompatActivity
    /**
     * These package names decide which buttons are shown, and they are also passed to setPackage
     * as share targets.
     */
    private val INSTA_PACKAGE = "com.instagram.android"
    private val WHATSAPP_PACKAGE = "com.whatsapp"
    private val FB_PACKAGE = "com.facebook.katana"
    private val SNAP_PACKAGE = "com.snapchat.android"
    private val TWITTER_PACKAGE = "com.twitter.android"

    internal val viewModel: Viewmodels by viewModel()

    /**
     * Stays empty unless the "jamId" argument is present; it feeds the temp file prefix, the
     * download URL and the shared link.
     */
    var jamId: String = ""
    /**
     * One loader instance serves every share call, including the 401 retry; each call shows it and
     * each outcome dismisses it.
     */
    val bottomSheetFragment: ShareJamLoaderFragment = ShareJamLoaderFragment()
    /**
     * Assigned in share before downloadWatermarkedJam reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var onProgressListener: OnProgressListener

    private fun isPackageInstalled(context: Context, packageName: String): Boolean {
        val packageManager = context.packageManager
        // With no launch intent the app counts as not installed. Otherwise the intent must also
        // resolve to at least one default activity.
        val intent = packageManager.getLaunchIntentForPackage(packageName) ?: return false
        val list: List<ResolveInfo> =
            packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        return list.isNotEmpty()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as AppCompatActivity
    }

    var fileName: String = ""
    var url: String = ""



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentJamShareBinding.inflate(inflater, container, false)
        arguments?.let {
            jamId = it.getString("jamId", "")
        }
        // A button becomes visible only when its app is found; otherwise it keeps the visibility
        // set in the layout.
        if (isPackageInstalled(activity, INSTA_PACKAGE)) binding.insta.visibility = View.VISIBLE
        if (isPackageInstalled(activity, FB_PACKAGE)) binding.fb.visibility = View.VISIBLE
        if (isPackageInstalled(activity, SNAP_PACKAGE)) binding.snap.visibility = View.VISIBLE
        if (isPackageInstalled(activity, WHATSAPP_PACKAGE)) binding.whatsapp.visibility = View.VISIBLE
        if (isPackageInstalled(activity, TWITTER_PACKAGE)) binding.twitter.visibility = View.VISIBLE

        binding.run {
            insta.setOnClickListener { onClickShare(INSTA_PACKAGE) }
            fb.setOnClickListener {  onClickShare(FB_PACKAGE) }
            snap.setOnClickListener {  onClickShare(SNAP_PACKAGE) }
            whatsapp.setOnClickListener {  onClickShare(WHATSAPP_PACKAGE) }
            twitter.setOnClickListener {  onClickShare(TWITTER_PACKAGE) }
            // The empty package name makes shareWithIntent skip setPackage, so the chooser lists
            // every app that accepts video/mp4.
            more.setOnClickListener { onClickShare("") }
            download.setOnClickListener {
                mixpanel(activity, "ShareJamFragment_download", "ShareJamFragment")
                url = "https://api.share-host.example/v1/jam/watermarkedjam/" + jamId
                fileName = "sharejam.mp4"
                onDownload()
            }
            link.setOnClickListener {
                mixpanel(activity, "ShareJamFragment_link", "ShareJamFragment")
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Listen on WeJammin`")
                // The link option shares only a text URL built from jamId and downloads nothing.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "https://links.share-host.example/jam/$jamId")
                startActivity(Intent.createChooser(sharingIntent, "Share Jam"))

            }
        }
        return binding.root
    }

    private fun onClickShare(packageName: String?){
        // packageName is asserted non-null, and an empty value selects the "more" event name
        // instead of the package name.
        if(packageName!!.isNotEmpty()){
            mixpanel(activity, packageName, "ShareJamFragment")
        } else {
            mixpanel(activity, "ShareJamFragment_more", "ShareJamFragment")
        }
        val cacheDir = activity.cacheDir
        // createTempFile adds a generated part to the jamId prefix and throws
        // IllegalArgumentException when the prefix has fewer than three characters.
        val outputFile = File.createTempFile(jamId, ".mp4", cacheDir)
        outputFile.deleteOnExit()
        // The coroutine is tied to the view's lifecycle, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            share(jamId,outputFile, packageName)
        }
    }

    internal suspend fun share(
        jamId: String,
        outputFile: File,
        packageName: String?,
        isDownload: Boolean = false
    ) {
        bottomSheetFragment.show(parentFragmentManager, bottomSheetFragment.tag)
        onProgressListener = bottomSheetFragment as OnProgressListener
        // Registering this fragment as the cancel listener means that cancelling the loader also
        // dismisses this sheet through onCancel.
        bottomSheetFragment.setOnCancelListener(this)
        // 200 and 401 are handled. Any other code closes the loader and shows an error.
        when (downloadWatermarkedJam(jamId, outputFile)) {
            200 -> {
                withContext(Dispatchers.Main) {
                    //dismiss dialog
                    bottomSheetFragment.dismiss()
                    if (isDownload) {
                        // The copy runs on a new IO coroutine because copyToDownloadDirectory does
                        // blocking stream I/O, and the toast switches back to Main afterwards.
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                            copyToDownloadDirectory(
                                "sharejam.mp4",
                                outputFile.path
                            )
                            withContext(Dispatchers.Main) {
                                bottomSheetFragment.dismiss()
                                onCancel()
                                Toast.makeText(
                                    activity,
                                    "Jam exported to device's download folder",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    } else {
                        // The finished file is handed to shareWithIntent on the main thread, since
                        // it starts an activity.
                        shareWithIntent(outputFile, packageName)
                    }

                }
            }
            401 -> {
                withContext(Dispatchers.Main) {
                    // The retry shows the loader again, so this one is closed first.
                    bottomSheetFragment.dismiss()
                    regenerate(activity, viewModel, activity) {
                        // Only "success" retries. The retry reuses outputFile, and
                        // FileOutputStream overwrites it from the start; any other result ends the
                        // flow with no message.
                        if (it == "success") viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                            share(jamId, outputFile, packageName, isDownload)
                        }
                    }
                }
            }
            else -> {
                withContext(Dispatchers.Main) {
                    bottomSheetFragment.dismiss()
                    Toast.makeText(
                        activity,
                        "Could not download the jam",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Returns 401 as soon as the server reports it, 404 for any IOException, and 200 otherwise.
     */
    private suspend fun downloadWatermarkedJam(jamId: String, outputFile: File): Int =

        withContext(Dispatchers.IO) {
            try {
                // Stays 200 for every response that is not 401 and that reads through without an
                // IOException. FileNotFoundException and other IOExceptions both map to 404, which
                // share reports as a failure.
                var responseCode = 200
                val url = URL("https://api.share-host.example/v1/jam/watermarkedjam/" + jamId)
                val con = url.openConnection() as HttpsURLConnection
                con.setRequestProperty(
                    "Authorization",
                    "Bearer " + PrefManager(activity).token
                )
                con.requestMethod = "GET"
                // Reading contentLength opens the connection, and it is -1 when the server sends
                // no length.
                val contentLength = con.contentLength
                if(con.responseCode==HttpURLConnection.HTTP_UNAUTHORIZED) return@withContext con.responseCode
                outputFile.createNewFile()
                try {
                    DataInputStream(con.inputStream).use { dis ->
                        DataOutputStream(FileOutputStream(outputFile)).use { fos ->
                            var current = 0
                            var readLen: Int
                            val data = ByteArray(4096)
                            // Copies the body in 4096-byte chunks until read returns -1 at end of
                            // stream.
                            while (dis.read(data).also { readLen = it } != -1) {
                                current += readLen
                                fos.write(data, 0, readLen)
                                withContext(Dispatchers.Main) {
                                    // Progress is scaled to 100000 at completion. For example,
                                    // 500,000 of 2,000,000 bytes gives 0.25 × 100000 = 25000. Each
                                    // chunk hops to Main to deliver it.
                                    onProgressListener.onDownloadProgressListener(((current.toDouble()) / contentLength * 100000).toInt())
                                }
                            }
                        }
                    }
                } finally {
                    // The disconnect happens even when the copy throws, and the exception then
                    // reaches the outer catch blocks.
                    con.disconnect()
                }
                responseCode
            } catch (e: FileNotFoundException) {
                404
            } catch (e: IOException) {
                // Every I/O failure, including the FileNotFoundException raised for error
                // responses, becomes 404, so share takes its error branch.
                404
            }
        }

    internal fun shareWithIntent(file: File, packageName: String?){
        if (file.exists()) {
            // From Android N on, the file is exposed through the FileProvider authority; earlier
            // versions use a file URI. If the file does not exist, nothing happens.
            val photoURI: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) FileProvider.getUriForFile(
                activity,
                "com.zalmerio.wejammin.provider",
                file
            ) else Uri.fromFile(file)
            val intent = Intent(Intent.ACTION_SEND)
            if(packageName!!.isNotEmpty()) intent.setPackage(packageName)
            intent.type = "video/mp4"
            intent.putExtra(Intent.EXTRA_STREAM, photoURI)
            startActivity(Intent.createChooser(intent, "Share to"))
        }
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    private val requestMultiplePermissions =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            if (result.values.any { !it }) {
                // Some permissions have been denied
                Toast.makeText(
                    activity,
                    "Permission to downlaod file denined",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // All permissions are granted
                downloadFile()
            }
        }

    /**
     * WRITE_EXTERNAL_STORAGE is the only permission requested, and only below Android Q.
     */
    private val lowSdkList = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )

    private fun getProperPermission(list: Array<String>) {
        requestMultiplePermissions.launch(list)
    }

    private fun getPermission() {
        getProperPermission(lowSdkList)
    }

    private fun onDownload() {
        // From Q on, no permission is needed, because copyToDownloadDirectory inserts the file
        // through MediaStore.Downloads.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            downloadFile()
        } else {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                getPermission()
            } else {
                downloadFile();
            }
        }
    }

    private fun downloadFile() {
        val cacheDir = activity.cacheDir
        // Creates a separate temp file, like onClickShare, and calls share with isDownload true
        // and an empty package name.
        val outputFile = File.createTempFile(jamId, ".mp4", cacheDir)
        outputFile.deleteOnExit()
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            share(jamId,outputFile,"",true)
        }
    }




    /*Function for downloadable*/
    @Throws(IOException::class)
    fun copyToDownloadDirectory(name: String?, source: String) {
        // Creates a destination URI, then copies the source into it through the content resolver.
        // From Q on, this is a new Downloads entry; below Q, it is a file in the app's external
        // Downloads directory.
        val resolver = activity.contentResolver
        val values = ContentValues()
        values.put(
            MediaStore.MediaColumns.DISPLAY_NAME,
            name
        )
        // A name containing "mp4" gets video/mp4 and any other name gets audio/flac, so
        // "sharejam.mp4" gives video/mp4.
        values.put(
            MediaStore.MediaColumns.MIME_TYPE,
            if (name!!.contains("mp4")) "video/mp4" else "audio/flac"
        )
        values.put(
            MediaStore.MediaColumns.RELATIVE_PATH,
            Environment.DIRECTORY_DOWNLOADS
        )
        // RELATIVE_PATH and MediaStore.Downloads exist only from Q on, and there insert must
        // return a URI or the !! throws.
        val uri: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            resolver.insert(
                MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                values
            )!!
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.let {
                FileProvider.getUriForFile(
                    activity,
                    "com.zalmerio.wejammin.provider",
                    File(it, name)
                )
            } else Uri.fromFile(File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name))
        }
        // Throws NullPointerException if no URI was produced or no output stream could be opened.
        // The exception leaves the IO coroutine and nothing is copied.
        val fc = uri?.let { resolver.openOutputStream(it, "w") }!!
        try {
            // The source is read back through the same FileProvider authority, so its path must
            // lie under the provider's configured paths, or getUriForFile throws
            // IllegalArgumentException.
            val fis = resolver.openInputStream(
                FileProvider.getUriForFile(
                    activity,
                    "com.zalmerio.wejammin.provider",
                    File(source)
                )
            )
            // A null input stream leaves the destination entry empty, and the output stream is
            // still closed below.
            if (fis != null) {
                try {
                    IOUtils.copy(fis, fc)
                } finally {
                    fis.close()
                }
            }
        } finally {
            // The destination stream is closed even when the copy fails.
            fc.close()
        }
    }

    /**
     * Called by the loader when it is cancelled and after a finished download; either way this
     * sheet is dismissed.
     */
    override fun onCancel() {
        dismiss()
    }
}
