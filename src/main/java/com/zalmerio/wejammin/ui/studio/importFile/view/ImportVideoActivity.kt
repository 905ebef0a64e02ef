/*
 * Lets the user browse the device's videos by folder. onCreate inflates the layout, sets up a
 * four-column grid and fills the folder spinner. setUpFolderSpinner gets the video bucket names
 * from FileSearch, preselects a bucket whose name contains "camera", and loads it. Each later
 * spinner pick calls setGridView, which feeds that bucket's video Uris into the one shared
 * GalleryVideoAdapter. Taps on thumbnails come back through onVideoFileSelected.
 */
package com.zalmerio.wejammin.ui.studio.importFile.view

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.rey.material.widget.Spinner
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.FragmentImportVideoBinding
import com.zalmerio.wejammin.ui.studio.importFile.adapter.GalleryVideoAdapter
import com.zalmerio.wejammin.utiils.FileSearch
import java.util.Locale

class ImportVideoActivity : AppCompatActivity(), GalleryVideoAdapter.VideoSelectedInterface {

    private lateinit var binding: FragmentImportVideoBinding
    private var foldeSpinner: Spinner? = null
    /**
     * Built once, on first use, and reused for every folder, so setGridView only swaps its data.
     */
    private val galleryVideoAdapter: GalleryVideoAdapter by lazy {
        GalleryVideoAdapter(this, this)
    }
    private val paths: List<String> = ArrayList()
    private var covers: List<Bitmap> = ArrayList()
    private val append = "file://"

    private var directories: ArrayList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentImportVideoBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        binding.rvVideoList.layoutManager = GridLayoutManager(this, 4)
        binding.rvVideoList.setHasFixedSize(true)
        setUpFolderSpinner()
        binding.close.setOnClickListener {
            finish()
        }
    }

    private fun setUpFolderSpinner() {
        // Stays 0, the first bucket, when no name matches. With several matches the last one wins:
        // for example, ["Movies", "Camera", "camera2"] gives 2.
        var selectedDirectoryIndex=0
        directories = FileSearch.getVideoBuckets(this)
        for(each in directories){
            if(each.lowercase(Locale.getDefault()).contains("camera")){
                 selectedDirectoryIndex=directories.indexOf(each)
            }
        }
        val arrayAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, directories)
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        foldeSpinner = findViewById(R.id.folderSpinner)
        foldeSpinner!!.setSelection(selectedDirectoryIndex)
        // With no buckets, directories[selectedDirectoryIndex] would throw, so the spinner gets no
        // adapter and the grid stays empty.
        if (directories.size > 0) {
            foldeSpinner!!.adapter = arrayAdapter
            foldeSpinner!!.setOnItemSelectedListener { spinner, view, position, l ->
                (directories[position]).let { setGridView(it) }
            }
            directories[selectedDirectoryIndex].let { setGridView(it) }
        }
    }

    private fun setGridView(selectedDir: String) {
        val files: ArrayList<Uri> = FileSearch.getVideosByBucket(this, selectedDir)
        // An empty list is passed, so the adapter holds no bitmaps and Glide loads each thumbnail
        // from its Uri.
        covers = ArrayList()
        galleryVideoAdapter.setFiles(files, covers)
        binding.rvVideoList.adapter = galleryVideoAdapter
    }

    override fun onVideoFileSelected(path: Uri) {
        TODO("Not yet implemented")
    }
}
