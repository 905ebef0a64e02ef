package com.zalmerio.wejammin.ui.studio.main.view

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.ActivityBottomNavigationBinding
import com.zalmerio.wejammin.mvvm.Resource
import com.zalmerio.wejammin.mvvm.Viewmodels
import com.zalmerio.wejammin.mvvm.req.PublishJam
import com.zalmerio.wejammin.mvvm.res.ResultsItems
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.network.local.room.RoomViewmodels
import com.zalmerio.wejammin.network.local.room.upload.UploadData
import com.zalmerio.wejammin.ui.beats.listeners.OnBeatAddListener
import com.zalmerio.wejammin.ui.beats.listeners.onSetDarkTheme
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnBeatsDownloadListener
import com.zalmerio.wejammin.ui.multilayerStudio.view.CreateJamActivity
import com.zalmerio.wejammin.ui.multilayerStudio.view.HomeFragment
import com.zalmerio.wejammin.ui.notifications.view.NotificationFragment
import com.zalmerio.wejammin.ui.permission.view.PermissionActivity
import com.zalmerio.wejammin.ui.profile.data.DraftDataList
import com.zalmerio.wejammin.ui.profile.interfaces.OnDraftClicked
import com.zalmerio.wejammin.ui.profile.view.ProfileFragment
import com.zalmerio.wejammin.ui.settings.view.SettingsFragment
import com.zalmerio.wejammin.ui.watch.view.WatchFragment
import com.zalmerio.wejammin.utiils.checkPermission
import com.zalmerio.wejammin.utiils.mixpanel
import com.zalmerio.wejammin.utiils.regenerate
import com.zalmerio.wejammin.utiils.widget.MixPanelTracker
import com.zalmerio.wejammin.utiils.widget.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import me.toptas.fancyshowcase.tooltip.ArrowPosition
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

/**
 * Hilt injects this activity through the explicit AppCompatActivity base named in the annotation,
 * while the two Viewmodels properties come from Koin and roomViewmodels from the androidx
 * viewModels delegate. It also serves as the callback target for beat downloads, draft clicks and
 * beat adds raised by its fragments.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class BottomNavigationActivity : Hilt_BottomNavigationActivity(), onSetDarkTheme, OnBeatsDownloadListener, OnDraftClicked,
    OnBeatAddListener {
    private lateinit var binding: ActivityBottomNavigationBinding
    val viewmodels by viewModel<Viewmodels>()
    /**
     * Obtained from Koin against this activity like viewmodels above; it is used only to observe
     * the createJam request in getCreateJamFromProfileResponse.
     */
    private val shared: Viewmodels by viewModel()
    val roomViewmodels: RoomViewmodels by viewModels()
    var menu: Menu? = null
    /**
     * Holds one of "home", "discover", "notification" or "profile"; setSelectedMenu writes it, and
     * showOverflowMenu and the badge logic compare against it.
     */
    private var selectedTab: String = "home"
    var url: String = ""
    var retrySendData = 0
    var retryUpload = 0
    /**
     * Request code handed to startUpdateFlowForResult; the update flow's result therefore arrives
     * in onActivityResult, which does not look at the request code.
     */
    private val RC_APP_UPDATE = 11
    private var mAppUpdateManager: AppUpdateManager? = null
    var videoFinalPath: String = ""
    /**
     * Filled by postPublishClick from the studio result; only element 0 is uploaded and published,
     * so callUploadJamAPi and callSendData need it to be non-empty.
     */
    var list: ArrayList<PublishJam> = ArrayList()
    private val profileFragment = ProfileFragment()
    private val homeFragment = HomeFragment()
    private var navController: NavController? = null
    var notificationCount = 0
    var job: Job? = null
    private var darftId = 0
    var uploadPosition = 0
    /**
     * DOWNLOADED shows the install prompt; INSTALLED unregisters the listener, since nothing is
     * left to track once the update is applied.
     */
    private var installStateUpdatedListener: InstallStateUpdatedListener =
        object : InstallStateUpdatedListener {
            override fun onStateUpdate(state: InstallState) {
                if (state.installStatus() == InstallStatus.DOWNLOADED) {
                    popupSnackbarForCompleteUpdate()
                } else if (state.installStatus() == InstallStatus.INSTALLED) {
                    if (mAppUpdateManager != null) {
                        mAppUpdateManager!!.unregisterListener(this)
                    }
                }
            }
        }
    /**
     * Any local broadcast matching the "intentKey" filter registered in onCreate makes the bell
     * icon re-read the badge flag; it is unregistered in onDestroy.
     */
    private val mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            showNotificationBadge()
        }
    }
    var count = 0
    /**
     * Runs on every start, so a fresh AppUpdateManager is created and its listener registered each
     * time, matched by the unregister in onStop.
     */
    override fun onStart() {
        super.onStart()
        updateSetup()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var purchased: Boolean
        // Consumes the more action by returning true after showing the settings sheet; every other
        // item goes to the default handling.
        if (item.itemId == R.id.action_more) {
            mixpanel(this, "BottomNavigation_settings", "BottomNavigation")
            val floatingSettings = SettingsFragment()
            floatingSettings.show(this.supportFragmentManager, "")
            purchased = true
        } else {
            purchased = super.onOptionsItemSelected(item)
        }
        return purchased
    }

    override fun onResume() {
        showNotificationBadge()
        super.onResume()
        supportFragmentManager.findFragmentByTag("WatchFragment")
    }

    /**
     * The permission screen goes through the same launcher as the studio, so its result codes are
     * handled by the studioLauncherCreate callback too.
     */
    private fun requestForPermission() {
        val intent = Intent(this, PermissionActivity::class.java)
        studioLauncherCreate.launch(intent)
    }

    private fun goToStudio() {
        val handler = Handler(Looper.getMainLooper())
        // The studio opens 500 ms later on the main thread, not immediately, and its result
        // returns to the studioLauncherCreate callback.
        handler.postDelayed(Runnable {
            val intent = Intent(this, CreateJamActivity::class.java)
            studioLauncherCreate.launch(intent)
        }, 500)
    }

    /**
     * The menu reference is kept so showOverflowMenu can toggle groups later; it returns early
     * while the menu is still null.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menu = menu
        menuInflater.inflate(R.menu.main_toolbar_menu, menu)
        showOverflowMenu(selectedTab)
        return true
    }

    private fun setSelectedMenu(whichone: String) {
        selectedTab = whichone
        // Only the notification tab makes fragmentContainer visible; other tabs set it INVISIBLE,
        // which hides it but still keeps its layout space.
        if (whichone.equals("notification")) {
            findViewById<View>(R.id.fragmentContainer).visibility =
                View.VISIBLE
        } else {
            findViewById<View>(R.id.fragmentContainer).visibility =
                View.INVISIBLE
        }
        showNotificationBadge()
    }

    private fun showOverflowMenu(whichone: String) {
        menu ?: return
        val mMenu = menu as Menu
        // Only the discover tab shows the discover group; the profile group is hidden in every
        // branch.
        if (whichone.equals("discover")) {
            mMenu.setGroupVisible(
                R.id.discover_toolbar_menu,
                true
            )
            mMenu.setGroupVisible(R.id.profile_toolbar_menu, false)
        } else if (whichone.equals("notification")) {
            mMenu.setGroupVisible(
                R.id.discover_toolbar_menu,
                false
            )
            mMenu.setGroupVisible(R.id.profile_toolbar_menu, false)
        } else {
            mMenu.setGroupVisible(
                R.id.discover_toolbar_menu,
                false
            )
            mMenu.setGroupVisible(R.id.profile_toolbar_menu, false)
        }
    }

    private fun updateSetup() {
        mAppUpdateManager = AppUpdateManagerFactory.create(this)
        mAppUpdateManager.also { it?.registerListener(installStateUpdatedListener) }
        val appUpdateInfoTask = mAppUpdateManager?.appUpdateInfo
        // A flexible update starts when Play reports one available and allowed; if one is already
        // downloaded from an earlier start, the install prompt is shown straight away.
        appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                try {
                    mAppUpdateManager?.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.FLEXIBLE,
                        this,
                        RC_APP_UPDATE
                    )
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate()
            } else {
                Log.e("TAG", "checkForAppUpdateAvailability: something else")
            }
        }
    }

    /**
     * The snackbar stays until the user acts, and tapping Install calls completeUpdate, which
     * applies the downloaded update.
     */
    private fun popupSnackbarForCompleteUpdate() {
        val snackbar = Snackbar.make(
            binding.root,
            "New app is ready!",
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction(
            "Install"
        ) { if (mAppUpdateManager != null) mAppUpdateManager!!.completeUpdate() }
        snackbar.show()
    }

    override fun onStop() {
        super.onStop()
        if (mAppUpdateManager != null) mAppUpdateManager!!.unregisterListener(
            installStateUpdatedListener
        )
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver)
        super.onDestroy()
    }

    /**
     * Every tab fragment gets the same arguments: the stored user id and the title "HOME". The
     * back stack is cleared inclusively before the replace is committed, so tab switches never
     * stack and Back does not step through earlier tabs.
     */
    private fun loadFragment(fragment: Fragment, tag: String) {
        val fragmentManager = supportFragmentManager
        val fragmentTrans = fragmentManager.beginTransaction()
        val bundle = Bundle()
        bundle.putString("userId", PrefManager(this).getId())
        bundle.putString("title", "HOME")
        fragment.arguments = bundle
        fragmentTrans.replace(R.id.bottom_viewpager, fragment, tag)
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        fragmentTrans.commit() // save the changes
    }

    /**
     * Runs a show transaction for a fragment already added under the tag; if none is found,
     * nothing happens.
     */
    private fun showFragment(tag: String) {
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        if (fragment != null) supportFragmentManager.beginTransaction().show(fragment).commit()
    }

    @SuppressLint("RestrictedApi", "UnsafeOptInUsageError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBottomNavigationBinding.inflate(layoutInflater)
        setSupportActionBar(binding.mainBar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        setContentView(binding.root)
        LocalBroadcastManager.getInstance(this).registerReceiver(
            mMessageReceiver,
            IntentFilter("intentKey")
        )
        hideKeyboard(this)
        // The home item is checked by hand and the feed loaded directly, because setting isChecked
        // does not call the item listener below.
        binding.bottomMenu.menu.findItem(R.id.action_home).isChecked = true
        setSelectedMenu("home")
        loadFeedFragment()
        getNotification()
        getNotificationResult()


        getDeteleteResponse()
        getCreateJamFromProfileResponse()

        // The profile fetch and its Mixpanel identify observer are only set up while the
        // first-time flag is still set; getProfileResult clears the flag after the first success.
        if (PrefManager(this).getIsFirstTime()) {
            callGetProfile()
            getProfileResult()
        }

        binding.create.setOnClickListener {
            mixpanel(this, "BottomNavigation_Create", "BottomNavigation")
            if (checkPermission(this)) {
                goToStudio()
            } else {
                requestForPermission()
            }
        }


        // Returning true for every item tells the bar to mark the tapped item as selected,
        // including ids the when does not match.
        binding.bottomMenu.setOnItemSelectedListener { item ->

            when (item.itemId) {
                R.id.action_discover -> {
                    mixpanel(this, "BottomNavigation_discover", "BottomNavigation")

                    loadHomeFragment()
                }
                R.id.action_home -> {
                    mixpanel(this, "BottomNavigation_home", "BottomNavigation")

                    loadFeedFragment()
                }
                R.id.action_notification -> {
                    mixpanel(this, "BottomNavigation_notification", "BottomNavigation")
                    loadNotificationFragment()
                }
                R.id.action_profile -> {
                    mixpanel(this, "BottomNavigation_feed", "BottomNavigation")
                    loadProfileFragment()
                }

            }
            true
        }

        checkFcmToken()

        // The observe call has to stay before collect, because collect suspends this coroutine
        // until the flow completes and any code after it would wait.
        lifecycleScope.launchWhenCreated {
            // Once the video is uploaded, publish the jam with the returned url
            viewmodels.uploadJam.observe(this@BottomNavigationActivity, AvatarUploadCallback(this@BottomNavigationActivity, this))
            viewmodels.publishJam.collect(SendDataCollector(this@BottomNavigationActivity, this))
        }

        // Posting to the bar defers the tooltip until after layout, so bottomMenu.height is
        // measured when the bottom margin is set to height plus 5. showOnce with the "bottomMenu"
        // id makes the library show it a single time.
        binding.bottomMenu.post {
            val tooltipSummary = FancyShowCaseView.Builder(this)
                .focusOn(binding.bottomMenu)
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .cardGravity("BottomCenter")
                .arrowType(ArrowPosition.DOWN)
                .loadImage(File(filesDir, "create/plus.gif").path)
                .bias(0.45F)

                .showButton(false)
                .showOnce("bottomMenu")
                .backgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.transparentcolor
                    )
                )
                .enableTouchOnFocusedView(true)
                .clickableOn(binding.bottomMenu)
                .setMargin(0f, 0f, 0f, (binding.bottomMenu.height + 5).toFloat())
                .title(resources.getString(R.string.label_onboard1))
                .buttonTitle("Okay")
                .build()
            tooltipSummary.show()

        }

        showNotificationBadge()
        checkUploadData()
        getUploadTotalList()


        getAddResult()
        getDeleteResult()

        registerStudioLauncher()

        registerStudioBeatLauncher()
        registerBeatAddLauncher()
    }

    /**
     * Any result from the add-beat screen, whatever its code, triggers a refresh.
     */
    private fun registerBeatAddLauncher() {
        beatAddLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val resultCode: Int = result.resultCode
            viewmodels.isRefresh(refresh = true)

        }

    }


    /**
     * Lets the profile screen request the studio through the shared view model; only a true value
     * acts, and permission is checked first, as with the create button.
     */
    private fun getCreateJamFromProfileResponse() {
        shared.createJam.observe(this) { jam ->
            if (jam == true) {
                if (checkPermission(this)) {
                    goToStudio()
                } else {
                    requestForPermission()
                }
            }
        }

    }

    lateinit var studioLauncherBeatDownload: ActivityResultLauncher<Intent>
    private fun registerStudioBeatLauncher() {
        // postPublishClick runs for every result code here and only acts when the returned intent
        // carries a non-empty publish list; refreshViewModels then reacts to codes 7, 24 or 10.
        studioLauncherBeatDownload = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val resultCode: Int = result.resultCode
            postPublishClick(result)
            refreshViewModels(resultCode)

        }
    }

    lateinit var studioLauncherCreate: ActivityResultLauncher<Intent>
    private fun registerStudioLauncher() {
        studioLauncherCreate = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val resultCode: Int = result.resultCode
            // Only codes 2 and 23 from the studio or permission screen start publishing; other
            // codes just go through refreshViewModels.
            if (resultCode == 2 || resultCode == 23) {
                postPublishClick(result)
            }

            refreshViewModels(resultCode)

        }
    }

    // The add-beat screen that My Beats starts with startActivityForResult answers here.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        refreshViewModels(resultCode)
    }

    /**
     * The three checks are independent and any other code does nothing. For example, 24 selects
     * the profile tab and refreshes, 10 refreshes only the My Beats data, and 7 refreshes without
     * changing tab.
     */
    private fun refreshViewModels(resultCode: Int) {
        if (resultCode == 7) {
            viewmodels.isRefresh(refresh = true)
        }
        if (resultCode == 24) {
            loadProfileFragment()
            viewmodels.isRefresh(refresh = true)

        }
        if (resultCode == 10) {
            viewmodels.isrefreshMyBeats(refresh = true)
        }
    }

    private fun postPublishClick(result: ActivityResult) {
        val newGeneratejam = result.data

        newGeneratejam?.let {
            // The check is strictly greater than TIRAMISU, so API 33 itself still takes the
            // untyped getParcelableArrayListExtra overload.
            val publishDataFromStudio = if (Build.VERSION.SDK_INT
                > Build.VERSION_CODES.TIRAMISU
            ) {
                it.getParcelableArrayListExtra(
                    "PublishDatabundle",
                    PublishJam::class.java
                )
            } else {
                it.getParcelableArrayListExtra<PublishJam>("PublishDatabundle")
            }
            if (!publishDataFromStudio.isNullOrEmpty()) {
                // toInt keeps only the low 32 bits of the millisecond clock, so the key can be
                // negative: 1700000000000 ms gives 3487918080 in the low bits, read as -807049216.
                // The key is stored with the upload record in callUploadJamAPi.
                keyToUpload = System.currentTimeMillis().toInt()
                darftId = it.getIntExtra("draftKey", 0)
                list = publishDataFromStudio
                // A missing VIDEO_PATH extra becomes the text "null" through toString, and the
                // draft key defaults to 0.
                videoFinalPath = it.getStringExtra("VIDEO_PATH").toString()
                callUploadJamAPi()
                loadProfileFragment()
                // setSelectedItemId acts like a tap, so the item listener also runs and calls
                // loadProfileFragment a second time.
                binding.bottomMenu.setSelectedItemId(R.id.action_profile)
                // The published draft is removed from the local drafts
                val idlist: ArrayList<Int> = ArrayList()
                idlist.clear()
                idlist.add(darftId)
                roomViewmodels.deleteDraftData(idlist)

            }
        }
    }

    private fun getProfileResult() {
        viewmodels.userInfo.observe(this) { result ->
            when (result) {
                is Resource.Empty -> {
                }
                is Resource.Failure -> {

                }
                Resource.Loading -> {

                }
                is Resource.Success -> {
                    // The flag is checked again because LiveData can deliver more than once. Each
                    // Mixpanel property is added only when its value is non-empty, and clearing
                    // the flag afterwards means later emissions skip the identify call.
                    if (PrefManager(this).getIsFirstTime()) {
                        val prop = JSONObject()
                        val name = result.value.name
                        if (!name.isNullOrEmpty()) {
                            prop.put("name", name)
                        }
                        val userId = PrefManager(this).getId()
                        if (!userId.isNullOrEmpty()) {
                            prop.put("\$User_Id", PrefManager(this).getId())
                        }
                        val email = result.value.email
                        if (!email.isNullOrEmpty()) {
                            prop.put("\$Email", email)
                        }
                        val jamId = result.value.jamId
                        if (!jamId.isNullOrEmpty()) {
                            prop.put("\$UserJamId", jamId)
                        }
                        val deviceToken = PrefManager(this).getFcmToken()
                        if (!deviceToken.isNullOrEmpty()) {
                            prop.put("\$android_devices", PrefManager(this).getFcmToken())
                        }
                        MixPanelTracker(this).identifyUser(
                            prop,
                            PrefManager(this).getId()
                        )
                        PrefManager(this).setIsFirstTime(false)

                    }
                }
            }
        }

    }

    private fun callGetProfile() {
        // If no id is stored, getId() is null and toString sends the text "null" as the id.
        viewmodels.userinfoResult(
            PrefManager(this).getId().toString()
        )
    }

    /**
     * Each Room result flow gets its own coroutine, because a collect call suspends and would
     * block any collection after it in the same coroutine.
     */
    private fun getDeleteResult() {

        lifecycleScope.launchWhenCreated {
            roomViewmodels.deleteUploadData.collect(DeleteResultCollector(this@BottomNavigationActivity))
        }

    }

    private fun getUploadTotalList() {
        lifecycleScope.launchWhenCreated {
            roomViewmodels.getUploadList.collect(UploadTotalListCollector(this@BottomNavigationActivity))
        }
    }

    fun checkUploadData() {
        // Starts the Room query whose result is emitted on getUploadList and handled by
        // UploadTotalListCollector, started in getUploadTotalList.
        roomViewmodels.getUploadTotalResult()
    }

    fun getNotification() {
        // Fetches notifications only when a user id is stored; results arrive through the
        // collector started in getNotificationResult.
        PrefManager(this).getId()?.let {
            viewmodels.getNotificationsResult(
                it,
                1
            )
        }
    }

    private fun getNotificationResult() {
        lifecycleScope.launchWhenCreated {
            viewmodels.notifications.collect(NotificationResultCollector(this@BottomNavigationActivity, this))
        }
    }

    fun showNotificationBadge() {
        // The icon is picked after a 100 ms delay on the main thread from two inputs. Badge set
        // and another tab selected gives the red icon; badge set on the notification tab gives the
        // "on" icon; no badge gives the outline or selected icon.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            val showBadge = PrefManager(this).getNotificationBadge()


            if (showBadge) {
                if (selectedTab.compareTo("notification") != 0) {
                    binding.bottomMenu.menu.findItem(R.id.action_notification)
                        .setIcon(ContextCompat.getDrawable(this, R.drawable.ic_notification_red))
                } else {
                    binding.bottomMenu.menu.findItem(R.id.action_notification)
                        .setIcon(ContextCompat.getDrawable(this, R.drawable.ic_notification_on))
                }
                // Tint mode DST keeps the drawable's own colours, so the bar's tint does not
                // repaint the badge icons.
                MenuItemCompat.setIconTintMode(
                    binding.bottomMenu.menu.findItem(R.id.action_notification),
                    PorterDuff.Mode.DST
                )

            } else {
                if (selectedTab.compareTo("notification") != 0) {
                    binding.bottomMenu.menu.findItem(R.id.action_notification)
                        .setIcon(ContextCompat.getDrawable(this, R.drawable.ic_notification_outline))
                } else {
                    binding.bottomMenu.menu.findItem(R.id.action_notification)
                        .setIcon(ContextCompat.getDrawable(this, R.drawable.ic_notification_selected))
                }
            }
        }, 100)
    }

    private fun loadNotificationFragment() {
        val existing: Fragment? =
            supportFragmentManager.findFragmentByTag("NotificationFragment")

        // A visible fragment under the tag is the current tab and is only shown again; otherwise a
        // new NotificationFragment replaces the container.
        if (existing != null && existing.isVisible) {
            showFragment("NotificationFragment")
        } else {
            loadFragment(NotificationFragment(), "NotificationFragment")
        }

        binding.mainBar.visibility = View.GONE
        setSelectedMenu("notification")
        mixpanel(this, "Notification", "BottomNavigationActivity")

    }

    private fun loadProfileFragment() {
        val profileFragment: Fragment? =
            supportFragmentManager.findFragmentByTag("ProfileFragmentMy")
        if (profileFragment != null && profileFragment.isVisible) {
            showFragment("ProfileFragmentMy")
        } else {
            // The single profileFragment instance held by the activity is reused, so its arguments
            // are reset on each load.
            loadFragment(this.profileFragment, "ProfileFragmentMy")
        }
        binding.mainBar.visibility = View.GONE
        binding.mainBar.title = "My Profile"
        binding.mainBar.logo = null
        setSelectedMenu("profile")
        mixpanel(this, "Profile", "BottomNavigationActivity")


    }

    private fun loadFeedFragment() {
        val existing: Fragment? =
            supportFragmentManager.findFragmentByTag("WatchFragment")

        if (existing != null && existing.isVisible) {
            showFragment("WatchFragment")
        } else {
            // Like the notification tab, the feed builds a new fragment each time it is not the
            // visible one.
            loadFragment(WatchFragment(), "WatchFragment")
        }

        binding.mainBar.visibility = View.GONE
        setSelectedMenu("home")
        mixpanel(this, "Feed", "BottomNavigationActivity")


    }

    private fun loadHomeFragment() {
        val existing: Fragment? =
            supportFragmentManager.findFragmentByTag("DiscoverFragment")
        if (existing != null && existing.isVisible) {
            showFragment("DiscoverFragment")
        } else {
            // The discover tab reuses the homeFragment field instance under the "DiscoverFragment"
            // tag.
            loadFragment(homeFragment, "DiscoverFragment")
        }
        binding.mainBar.visibility = View.GONE
        binding.mainBar.logo = null
        binding.mainBar.title = "Discover"
        setSelectedMenu("discover")
        mixpanel(this, "Discover", "BottomNavigationActivity")


    }

    /**
     * The url field must already hold the uploaded video's address. Only the first PublishJam is
     * published, and an empty list makes list[0] throw.
     */
    fun callSendData() {
        list[0].url = url
        viewmodels.publishJam(list[0])

    }

    fun callUploadJamAPi() {
        // The !! throws if the first jam has no visibility; the value is passed with the path to
        // isUploading together with the true flag.
        val visibility = list[0].visibility!!
        viewmodels.isUploading(true, videoFinalPath, visibility)
        val jamFile = File(videoFinalPath)
        // The video goes out as a multipart form part named "jam", using the full local path as
        // the file name and a wildcard media type.
        val reqJamFile = jamFile.asRequestBody("*/*".toMediaTypeOrNull())
        val jamPart =
            MultipartBody.Part.createFormData("jam", videoFinalPath, reqJamFile)
        viewmodels.uploadJamResult(
            jamPart
        )
        // The pending upload is saved to Room with the upload key, the first jam as JSON and the
        // video path; the insert result comes back on setUploadData, collected in getAddResult.
        roomViewmodels.insertUploadData(
            UploadData(
                keyToUpload,
                Gson().toJson(list[0]),
                videoFinalPath
            )
        )


    }

    /**
     * Starts as the construction time and is replaced by postPublishClick before each upload.
     */
    internal var keyToUpload = System.currentTimeMillis().toInt()
    private fun getAddResult() {
        lifecycleScope.launchWhenCreated {
            roomViewmodels.setUploadData.collect(AddResultCollector)
        }
    }

    private fun checkFcmToken() {
        // A pending new token saved earlier is sent first; a fresh token is only requested from
        // Firebase when none is stored.
        val newToken = PrefManager(this).getNewFcmToken()
        if (!newToken.isNullOrEmpty()) {
            sendTokenBackend(PrefManager(this).getNewFcmToken())
        }
        if (PrefManager(this).getFcmToken() == null || PrefManager(this).getFcmToken()
                .isNullOrEmpty()
        ) {
            updateFcmToken()
        }
    }

    private fun updateFcmToken() {
        // A failed token task is ignored; on success the token is stored before being sent, so
        // later starts skip this request.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@addOnCompleteListener
            }
            val token = task.result
            PrefManager(this).setFcmToken(token)
            sendTokenBackend(token)

        }
    }

    /**
     * A null token skips the backend call but still re-attaches the observer. removeObservers
     * first keeps repeated calls, including retries, from stacking observers on updateFcmTokenlv.
     */
    internal fun sendTokenBackend(newFcmToken: String?) {
        if (newFcmToken != null) {
            MixPanelTracker(this).addDeviceToken(newFcmToken)
            viewmodels.fcmTokenUpdateResult(
                PrefManager(this).getId().toString(),
                newFcmToken
            )
        }
        viewmodels.updateFcmTokenlv.removeObservers(this)
        viewmodels.updateFcmTokenlv.observe(this) { resultFcm ->
            when (resultFcm) {
                is Resource.Empty -> {
                }
                is Resource.Failure -> {
                    // Only a 401 triggers regenerate with a handler tied to this token; count goes
                    // up on each such failure, and other failures are dropped.
                    if (resultFcm.errorCode == 401) {
                        count++
                        // Retry with the regenerated auth token
                        regenerate(this, viewmodels, this, SendTokenBackendResultHandler(this, newFcmToken))
                    }
                }
                Resource.Loading -> {


                }
                is Resource.Success -> {

                    // Clearing the pending new token on success stops checkFcmToken from sending
                    // it again on the next launch.
                    PrefManager(this).removeNewFcmToken()
                }
            }
            return@observe
        }
    }


    private fun getDeteleteResponse() {

        lifecycleScope.launchWhenCreated {
            roomViewmodels.deleteDraftData.collect(DeleteResponseCollector(this@BottomNavigationActivity))
        }

    }

    /**
     * These interface callbacks are required by the implemented listeners and have no behaviour
     * here.
     */
    override fun closeSheet() {

    }

    override fun darktheme(isDark: Boolean) {

    }

    override fun onBeatsDownloadReq(url: String, resultsItem: ResultsItems?) {
        if (checkPermission(this)) {
            val intent = Intent(this, CreateJamActivity::class.java)
            intent.putExtra("BEATS_NAME", url)
            // The cast picks the Parcelable overload of putExtra; a non-null ResultsItems that is
            // not Parcelable would throw ClassCastException.
            intent.putExtra("BEATS_DETAILS", resultsItem as Parcelable?)
            intent.putExtra("FROM_BEAT_JAM", true)
            studioLauncherBeatDownload.launch(intent)


        } else {
            // Without permission the same extras go to the permission screen, and its result also
            // comes back through studioLauncherBeatDownload.
            val intent = Intent(this, PermissionActivity::class.java)
            intent.putExtra("BEATS_NAME", url)
            intent.putExtra("BEATS_DETAILS", resultsItem as Parcelable?)
            intent.putExtra("FROM_BEAT_JAM", true)
            studioLauncherBeatDownload.launch(intent)
        }
    }

    override fun onBeatsDownloaded(beatsFilePath: String) {

    }

    fun showBottomNavigation() {
        binding.bottomMenu.slideUp()
        binding.create.visibility = View.VISIBLE
        binding.bottomMenu.visibility = View.VISIBLE

    }

    /**
     * The create button disappears at once, while the bar only becomes GONE when its slide-down
     * animation ends.
     */
    fun hideBottomNavigation() {
        binding.bottomMenu.slideDown()
        binding.create.visibility = View.GONE
    }


    /**
     * Member extension, usable only inside this activity. It makes the view visible, then slides
     * it up from one view-height below to its place over 200 ms. If the view has not been laid
     * out, height is 0 and nothing moves.
     */
    fun View.slideUp() {
        this.visibility = View.VISIBLE
        val animate = TranslateAnimation(
            0f,  // fromXDelta
            0f,  // toXDelta
            height.toFloat(),  // fromYDelta
            0f
        ) // toYDelta
        animate.duration = 200
        animate.fillAfter = false
        this.startAnimation(animate)
    }

    fun View.slideDown() {

        val animate = TranslateAnimation(
            0f,  // fromXDelta
            0f,  // toXDelta
            0f,  // fromYDelta
            height.toFloat()
        ) // toYDelta
        animate.duration = 200
        animate.fillAfter = false
        this.startAnimation(animate)
        // startAnimation only schedules the animation for later frames, so the listener attached
        // afterwards still gets onAnimationEnd. The end handler always hides binding.bottomMenu,
        // whatever view the extension was called on.
        animate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.bottomMenu.visibility = View.GONE


            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

        })

    }


    /**
     * Draft data, id and beat details go to either the studio or the permission screen through
     * studioLauncherCreate, so result codes 2 and 23 publish the edited draft. A position outside
     * jams throws before any launch.
     */
    override fun draftCLicked(position: Int, jams: ArrayList<DraftDataList>) {
        if (checkPermission(this)) {

            val intent = Intent(this, CreateJamActivity::class.java)
            intent.putExtra(
                "DRAFT_DETAILS",
                jams[position]?.jamData
            )

            intent.putExtra(
                "DRAFT_ID",
                jams[position]?.id
            )
            intent.putExtra(
                "BEATDETAILS",
                jams[position]?.beatDetails
            )

            studioLauncherCreate.launch(intent)
        } else {
            val intent = Intent(this, PermissionActivity::class.java)
            intent.putExtra(
                "DRAFT_DETAILS",
                jams[position]?.jamData
            )

            intent.putExtra(
                "DRAFT_ID",
                jams[position]?.id
            )
            intent.putExtra(
                "BEATDETAILS",
                jams[position]?.beatDetails
            )

            studioLauncherCreate.launch(intent)

        }

    }

    override fun setSelect(position: Int, jams: ArrayList<DraftDataList>) {

    }

    lateinit var beatAddLauncher: ActivityResultLauncher<Intent>
    override fun onBeatsAdd() {
        // Opens CommonActivity on the add-beats fragment; whatever result comes back, the
        // beatAddLauncher callback asks for a refresh.
        val intent = Intent(this, CommonActivity::class.java)
        intent.putExtra("jams", false)
        intent.putExtra("LOAD_FRAGMENT", "AddBeatsFragment")
        beatAddLauncher.launch(intent)


    }

    override fun showWalkthrough() {

    }

}
