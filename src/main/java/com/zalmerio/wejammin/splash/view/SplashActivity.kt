/*
 * Shows the launch screen, reports it to analytics and, after two seconds, sends the user on.
 * onCreate sets up the view, passes the OneSignal device user id and a screen event to
 * MixPanelTracker, clears the change-number preference and starts a looping fade before scheduling
 * a Timer. When the timer fires, postGifDownload reads the stored login flag and opens either
 * onboarding or goToCommonActivity, which picks home or a setup step from the saved email, name
 * and jam id. Each route finishes this activity.
 */
package com.zalmerio.wejammin.splash.view

import android.content.Intent
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AppCompatActivity
import com.onesignal.OSDeviceState
import com.onesignal.OneSignal
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.ActivitySplashBinding
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.ui.onboarding.view.OnboardingActivity
import com.zalmerio.wejammin.ui.processing.ProcessingDialog
import com.zalmerio.wejammin.ui.studio.main.view.BottomNavigationActivity
import com.zalmerio.wejammin.ui.studio.main.view.CommonActivity
import com.zalmerio.wejammin.utiils.Utils
import com.zalmerio.wejammin.utiils.widget.MixPanelTracker
import java.util.Timer
import kotlin.concurrent.timerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.json.JSONException
import org.json.JSONObject

class SplashActivity : AppCompatActivity(), CoroutineScope by MainScope() {

    private var binding: ActivitySplashBinding? = null
    private var progressFrag: ProcessingDialog? = null
    private var timer: Timer? = null
    /**
     * Cancelling the timer stops a pending route from opening another screen after this activity
     * is gone, and cancel() ends the delegated MainScope.
     */
    override fun onDestroy() {
        timer?.cancel()
        timer = null
        cancel()
        super.onDestroy()
    }
    private fun mixpanel(){
        val jsonObject = JSONObject()
        try {
            jsonObject.put("Screen", "Splash Screen")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val mixPanelTracker = MixPanelTracker(this)
        mixPanelTracker.trackData("Clicks", jsonObject)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        progressFrag = ProcessingDialog()
        setContentView(binding?.root)
        Utils().createDirIfNotPresent(this@SplashActivity)

        // getDeviceState can return null, and then oneSignalUser receives a null userId.
        val status: OSDeviceState? = OneSignal.getDeviceState()
        val userId: String? = status?.userId
        MixPanelTracker(this).oneSignalUser(userId)
        mixpanel()

        PrefManager(this).setIsChangeNumber(false)
        //anim
        val rotate = AnimationUtils.loadAnimation(this@SplashActivity, R.anim.fade_in)
        rotate.interpolator = LinearInterpolator()
        rotate.repeatCount = Animation.INFINITE
        binding?.splash?.startAnimation(rotate)
        // Route to the next screen after two seconds
        timer = Timer(false)
        timer?.schedule(timerTask {
            postGifDownload()
        }, 2000)
    }

    private fun postGifDownload() {
        val isLoggedIn = PrefManager(this)?.isLoggedIn
        if (isLoggedIn!!) {
            goToCommonActivity()
        } else {
            goToOnboarding()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return this newest intent instead of the launching
        // one.
        setIntent(intent)
    }

    private fun goToOnboarding() {
        val intent = Intent(this@SplashActivity, OnboardingActivity::class.java)
        startActivity(intent)
        // finish removes the splash from the back stack, so Back does not return to it.
        finish()
    }

    private fun goToCommonActivity() {
        val emailId = PrefManager(this).getEmail()
        val jamId = PrefManager(this).jamId
        val name = PrefManager(this).getName()
        // Home opens only when email, name and jam id are all non-empty.
        if (!emailId.isNullOrEmpty() && !name.isNullOrEmpty() && !jamId.isNullOrEmpty()) {
            goToHome()
        } else {
            val intent = Intent(this@SplashActivity, CommonActivity::class.java)
            intent.putExtra("LOAD_FRAGMENT", "WatchFragment")
            // The checks run in the order email, name, jam id, so the first missing value decides
            // the step. For example, a saved email with no name and no jam id sends NameFragment.
            if (emailId.isNullOrEmpty()) {
                intent.putExtra("LOAD_FRAGMENT", "EmailFragment")
            } else if (name.isNullOrEmpty()) {
                intent.putExtra("LOAD_FRAGMENT", "NameFragment")
            } else if (jamId.isNullOrEmpty()) {
                intent.putExtra("LOAD_FRAGMENT", "PickJamIdFragment")
            }
            startActivity(intent)
            finish()
        }
    }

    private fun goToHome() {
        val intent = Intent(this@SplashActivity, BottomNavigationActivity::class.java)
        startActivity(intent)
        finish()
    }
}
