/*
 * Runs the onboarding pager. The adapter supplies the pages, and this activity listens for page
 * changes: on each selected page it records an event, changes the background and shows or hides
 * the skip and next controls. The last page, index 3, reveals the sign-up container, which
 * onCreate fills with a SocialSignupFragment up front. Next, back and skip only move the pager's
 * current item, so every visual change goes through onPageSelected. At creation the activity also
 * builds a fixed list of GIF assets and starts a coroutine that downloads them one at a time to
 * local files, replacing any earlier copies.
 */
package com.zalmerio.wejammin.ui.onboarding.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.OnboardingActivityBinding
import com.zalmerio.wejammin.ui.auth.loginsignupflow.view.SocialSignupFragment
import com.zalmerio.wejammin.ui.onboarding.adapter.OnboardingPagerAdapter
import com.zalmerio.wejammin.ui.onboarding.dataclass.GifList
import com.zalmerio.wejammin.utiils.Utils
import com.zalmerio.wejammin.utiils.mixpanel
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OnboardingActivity : AppCompatActivity(), ViewPager.OnPageChangeListener {

    /**
     * Assigned in onCreate before any listener is registered, because every listener reads it.
     */
    private lateinit var binding: OnboardingActivityBinding
    /**
     * Pairs each GIF source with its local file name. It is filled on every onCreate, so
     * recreating the activity rebuilds the list and starts the downloads again.
     */
    private val gifList = mutableListOf<GifList>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.onboarding_activity)
        binding.next.button.setOnClickListener { goToNext() }
        val adapter = OnboardingPagerAdapter(supportFragmentManager, this)
        binding.onboardingPager.adapter = adapter
        binding.onboardingPager.addOnPageChangeListener(this)
        binding.back.setOnClickListener { goToPrevious() }
        binding.skip.isEnabled = true
        binding.skip.setOnClickListener {
            mixpanel(this,"Onboarding_Skip_Login","Onboarding")
            // Index 3 is the sign-up page. Setting it fires onPageSelected, which shows the login
            // layout and hides skip and next.
            binding.onboardingPager.currentItem = 3 }


        // The sign-up fragment is committed now with empty arguments, but only onPageSelected on
        // page 3 makes its container visible.
        val t = supportFragmentManager.beginTransaction()
        val fragment = SocialSignupFragment()
        fragment.arguments = Bundle()
        t.replace(R.id.login_layout, fragment)
        t.commit()

        gifList.add(GifList("https://assets.example/gifs/Create+-+Beat+list..gif", "Beatlist"))
        gifList.add(GifList("https://assets.example/gifs/Create+-+Beats.gif", "Beats"))
        gifList.add(GifList("https://assets.example/gifs/Create+-+Play+button.gif", "PlayButton"))
        gifList.add(GifList("https://assets.example/gifs/GIF.gif", "Gifs"))
        gifList.add(GifList("https://assets.example/gifs/Home+-+Plus.gif", "plus"))
        gifList.add(GifList("https://assets.example/gifs/Jam+Description.gif", "JamDescription"))
        gifList.add(GifList("https://assets.example/gifs/Mixer.gif", "Mixer"))
        gifList.add(GifList("https://assets.example/gifs/Nav+bar+-+GIF.gif", "GifList"))
        gifList.add(GifList("https://assets.example/gifs/Next.gif", "Next"))
        gifList.add(GifList("https://assets.example/gifs/Publish.gif", "Publish"))
        gifList.add(GifList("https://assets.example/gifs/Record+(1).gif", "Record"))
        gifList.add(GifList("https://assets.example/gifs/Record+button.gif", "RecordButton"))
        gifList.add(GifList("https://assets.example/gifs/Save+it+privately.gif", "SavePrivate"))
        gifList.add(GifList("https://assets.example/gifs/Time+shift.gif", "TimeShift"))
        gifList.add(GifList("https://assets.example/gifs/Voice+Fx.gif", "VoiceFx"))

        // Launched on GlobalScope, so the downloads are not tied to this activity's lifecycle and
        // nothing waits for them.
        GlobalScope.launch {
            downloadAllFiles(gifList)
        }
    }


    /**
     * Downloads in order: each downloadFile suspends until its copy ends, so a slow GIF delays the
     * rest. Entries with a null gif are skipped, and each Boolean result is ignored.
     */
    private suspend fun downloadAllFiles(gifList: List<GifList>) {
        for (i in gifList) {
            val downloadFile = File(Utils().getGifFilePath(this,i.pathName))
           i.gif?.let { downloadFile(it, downloadFile) }
        }
    }


    /**
     * Returns true once the whole response body is copied. Returns false if creating the file,
     * opening the connection, reading or writing throws. Any earlier file is deleted first, so a
     * failed download leaves either no file or a partial one.
     */
    private suspend fun downloadFile(url: String, outputFile: File): Boolean {
        if (outputFile.exists()) {
            outputFile.delete()
        }
        // Moves the blocking network and file work onto the IO dispatcher.
        return withContext(Dispatchers.IO) {
            try {
                outputFile.createNewFile()
                val urlConnection = URL(url).openConnection()
                DataInputStream(urlConnection.getInputStream()).use { input ->
                    DataOutputStream(FileOutputStream(outputFile)).use { output ->
                        val data = ByteArray(4096)
                        // read fills up to 4096 bytes and returns -1 at end of stream. Only the
                        // first count bytes are written, so a final read of 1000 bytes writes 1000
                        // bytes, not 4096.
                        var count = input.read(data)
                        while (count != -1) {
                            output.write(data, 0, count)
                            count = input.read(data)
                        }
                    }
                }
                true
            } catch (e: FileNotFoundException) {
                // FileNotFoundException is a subclass of IOException, so it has to be caught
                // first; both cases return false.
                false
            } catch (e: IOException) {
                false
            }
        }
    }

    /**
     * ViewPager clamps the new index to the adapter's range, so pressing back on page 0 stays on
     * page 0.
     */
    private fun goToPrevious() {
        binding.onboardingPager.currentItem = binding.onboardingPager.currentItem - 1
    }

    /**
     * Moves one page forward; from page 2 this lands on the sign-up page.
     */
    private fun goToNext() {
        binding.onboardingPager.currentItem = binding.onboardingPager.currentItem + 1
    }

    /**
     * Required by the listener interface; scroll offsets and scroll state are not used.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Passes the index to the binding's page variable. For indices 0 to 3 it also logs a page
     * event, sets the background color and switches between the skip and next controls and the
     * sign-up layout. Any other index only updates the variable.
     */
    override fun onPageSelected(position: Int) {
        val binding = this.binding
        binding.setPage(position)
        when (position) {
            0 -> {
                mixpanel(this,"onboarding_one","Onboarding")
                binding.loginLayout.visibility = View.GONE
                binding.skip.visibility = View.VISIBLE
                binding.next.root.visibility = View.VISIBLE
                binding.rootView.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.onboarding_1
                    )
                )
            }
            1 -> {
                mixpanel(this,"onboarding_two","Onboarding")

                binding.loginLayout.visibility = View.GONE
                binding.next.root.visibility = View.VISIBLE
                binding.skip.visibility = View.VISIBLE
                binding.rootView.setBackgroundColor(ContextCompat.getColor(this, R.color.brand12))
            }
            2 -> {
                mixpanel(this,"onboarding_three","Onboarding")

                binding.loginLayout.visibility = View.GONE
                binding.next.root.visibility = View.VISIBLE
                binding.skip.visibility = View.VISIBLE
                binding.rootView.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorAccent
                    )
                )
            }
            // Final page: the sign-up layout replaces skip and next, so only the back control or a
            // swipe leaves it.
            3 -> {
                mixpanel(this,"onboarding_getstarted","Onboarding")

                binding.loginLayout.visibility = View.VISIBLE
                binding.next.root.visibility = View.GONE
                binding.skip.visibility = View.GONE
                binding.rootView.setBackgroundColor(ContextCompat.getColor(this, R.color.black))
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

}
