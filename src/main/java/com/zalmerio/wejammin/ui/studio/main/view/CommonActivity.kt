/*
 * Shows one screen chosen by the launching intent: onCreate reads the LOAD_FRAGMENT name, builds
 * the matching fragment and places it in fragment_frame. Two helpers differ only in which intent
 * extras they copy into the fragment's arguments: one forwards ADD_EMAIL, the other the video,
 * user id and jams list. The intent must carry extras, and a fragment is placed only on first
 * creation.
 */
package com.zalmerio.wejammin.ui.studio.main.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.ui.auth.loginsignupflow.view.EmailFragment
import com.zalmerio.wejammin.ui.auth.loginsignupflow.view.EnterRefferalFragment
import com.zalmerio.wejammin.ui.auth.loginsignupflow.view.InterestFragment
import com.zalmerio.wejammin.ui.auth.loginsignupflow.view.LoginFragment
import com.zalmerio.wejammin.ui.auth.loginsignupflow.view.NameFragment
import com.zalmerio.wejammin.ui.auth.loginsignupflow.view.PickJamIdFragment
import com.zalmerio.wejammin.ui.auth.loginsignupflow.view.SignupFragment
import com.zalmerio.wejammin.ui.beats.ui.AddBeatsFragment
import com.zalmerio.wejammin.ui.multilayerStudio.view.HomeFragment
import com.zalmerio.wejammin.ui.profile.view.EditProfileFragment
import com.zalmerio.wejammin.ui.profile.view.ProfileFragment
import com.zalmerio.wejammin.ui.watch.view.JamFullScreenFragment
import com.zalmerio.wejammin.ui.watch.view.WatchFragment

class CommonActivity : AppCompatActivity() {
    val fragment: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common)
        // Throws if the activity was started with no extras at all, before any fragment is chosen.
        val extraBundle = intent.extras!!
        // Skipped after a configuration change, when the fragment manager restores the fragment
        // already shown instead of replacing it.
        if (savedInstanceState == null) fragment?.apply {

            // A missing key becomes the text "null" and an unknown name matches no branch, leaving
            // the frame empty.
            when (extraBundle.getString("LOAD_FRAGMENT").toString()) {
                "LoginFragment" -> {
                    setCurrentFragment(LoginFragment())
                }
                "WatchFragment" -> {
                    setCurrentFragment(WatchFragment())
                }
                "NameFragment" -> {
                    setCurrentFragment(NameFragment())
                }
                "EditProfileFragment" -> {
                    // EditProfileFragment and AddBeatsFragment get the ADD_EMAIL arguments; every
                    // other name gets the video, user id and jams arguments.
                    setCurrentFragmentfull(EditProfileFragment())
                }
                "JamFullScreenFragment" -> {
                    setCurrentFragment(JamFullScreenFragment())
                }
                "InterestFragment" -> {
                    setCurrentFragment(InterestFragment())
                }
                "SignupFragment" -> {
                    setCurrentFragment(SignupFragment())
                }
                "PickJamIdFragment" -> {
                    setCurrentFragment(PickJamIdFragment())
                }
                "EmailFragment" -> {
                    setCurrentFragment(EmailFragment())
                }
                "ProfileFragment" -> {
                    setCurrentFragment(ProfileFragment())
                }
                "EnterRefferalFragment" -> {
                    setCurrentFragment(EnterRefferalFragment())
                }
                "AddBeatsFragment" -> {
                    setCurrentFragmentfull(AddBeatsFragment())
                }
                "HomeFragment" -> {
                    setCurrentFragment(HomeFragment())
                }

            }
        }
    }
    /**
     * Builds fresh arguments holding only ADD_EMAIL, falling back to the text "null" when the
     * intent lacks it.
     */
    private fun setCurrentFragmentfull(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction =
            fragmentManager.beginTransaction()
        val bundle = Bundle()
        val extraBundle = intent.extras!!
        bundle.putString("ADD_EMAIL", extraBundle.getString("ADD_EMAIL", "null"))
        fragment.arguments = bundle

        // replace removes whatever fragment occupies fragment_frame first; commit schedules the
        // change rather than running it immediately.
        fragmentTransaction.replace(
            R.id.fragment_frame,
            fragment

        )
        fragmentTransaction.commit()
    }

    private fun setCurrentFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction =
            fragmentManager.beginTransaction()
        val bundle = Bundle()
        // toString turns an absent VIDEO or userId into the text "null", so the fragment always
        // reads a string; jams stays null when missing.
        bundle.putString("finalvideo", intent.extras?.getString("VIDEO").toString())
        bundle.putString("userId", intent.extras?.getString("userId").toString())
        bundle.putParcelableArrayList("jams", intent.extras?.getParcelableArrayList("jams"))
        fragment.arguments = bundle

        fragmentTransaction.replace(
            R.id.fragment_frame,
            fragment

        )
        fragmentTransaction.commit()
    }

}
