/*
 * Handles each logout result the settings screen receives. On success it clears stored
 * preferences, signs out of Firebase and revokes Google sign-in access. It then wipes local Room
 * data through the fragment's view model, closes the confirmation dialog and swaps the current
 * activity for onboarding. On failure it only closes the dialog. It keeps the dialog and fragment
 * it was built with, and requireActivity means the fragment must still be attached when a success
 * arrives.
 */
package com.zalmerio.wejammin.ui.settings.view

import android.app.Dialog
import android.content.Intent

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.zalmerio.audioapp.mvvm.LogOut
import com.zalmerio.wejammin.mvvm.Resource
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.ui.onboarding.view.OnboardingActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

internal class LogoutResultCollector constructor(
    private val dialog: Dialog,
    private val settingsFragment: SettingsFragment
) :
    FlowCollector<Resource<LogOut>> {
    override suspend fun emit(value: Resource<LogOut>) {
        when (value) {
            is Resource.Loading -> {

            }
            is Resource.Success<LogOut> -> {

                // PrefManager is built only while the fragment still has an activity; if it is
                // detached, stored preferences are left as they are.
                settingsFragment.activity?.let { PrefManager(it) }?.also {
                    it.logout()
                }

                val acc = FirebaseAuth.getInstance()
                acc.signOut()
                val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestProfile()
                    .build()
                val mgso = GoogleSignIn.getClient(settingsFragment.requireActivity(), gso)
                mgso.revokeAccess()
                // The GlobalScope coroutine is not bound to the fragment, whose activity is
                // finished a few lines below.
                GlobalScope.launch(Dispatchers.Main) {
                    settingsFragment.roomViewmodel.deleteAllData()
                }
                dialog.dismiss()
                val intent =
                    Intent(settingsFragment.context, OnboardingActivity::class.java)
                settingsFragment.startActivity(intent)
                settingsFragment.activity?.finish()
            }
            is Resource.Failure -> {
                dialog.dismiss()
            }
            else -> {}
        }
    }


}
