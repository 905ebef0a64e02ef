/*
 * Hosts a ProfileFragment for the user id in its arguments, and shows the header when that id
 * differs from the stored id of the signed-in user. The child is built with this fragment as its
 * OnProfileLoadListener, so when it reports a name, onProfileLoaded writes it into the binding.
 * onCreateView must run first, since it sets userId and the binding that onViewCreated and the
 * callback use.
 */
package com.zalmerio.wejammin.ui.profile.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.FragmentOthersProfileBinding
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.utiils.widget.hideKeyboard

class OthersProfileFragment : Fragment(), OnProfileLoadListener {

    private lateinit var binding:FragmentOthersProfileBinding
    /**
     * Built once with this fragment, so the same child instance is reused whenever the view is
     * recreated.
     */
    val myFragment: Fragment = ProfileFragment(this)
    var userId = ""


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment

        binding = FragmentOthersProfileBinding.inflate(inflater, container, false)

        // A missing argument becomes the text "null" through toString, not a null value.
        userId = arguments?.getString("userId").toString()
        if (userId == PrefManager(requireContext()).id) {
            binding.header.visibility = View.GONE
        } else {
            binding.header.visibility = View.VISIBLE
        }

        hideKeyboard(requireContext());

        binding.back.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.options.setOnClickListener {
            openOptionsPanel()
        }

        return binding.root
    }

    private fun openOptionsPanel() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so userId is set and containerProfile exists before the child
        // is added.
        loadProfileFragment()
    }

    private fun loadProfileFragment(){
        val bundle = Bundle()
        bundle.putString("userId", userId)
        myFragment.arguments = bundle
        // Replace removes whatever already sits in containerProfile, so a recreated view holds
        // only one profile.
        childFragmentManager.beginTransaction().replace(R.id.containerProfile, myFragment, "ProfileFragment").commit()
    }

    override fun onProfileLoaded(name: String) {
        binding.profileName = name
    }
}
