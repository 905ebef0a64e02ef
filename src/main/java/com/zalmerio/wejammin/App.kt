/*
 * Sets up dependency injection and push notifications when the process starts. Hilt injects
 * through the generated Hilt_App base, a hand-built Dagger ApplicationComponent is created next,
 * and Koin is then started with four modules, so three containers work side by side. OneSignal is
 * initialized last, and opening any notification restarts the app at SplashActivity in a fresh
 * task.
 */
package com.zalmerio.wejammin

import android.app.Application
import android.content.Intent
import com.onesignal.OneSignal
import com.zalmerio.wejammin.di.component.ApplicationComponent
import com.zalmerio.wejammin.di.component.DaggerApplicationComponent
import com.zalmerio.wejammin.di.module.ApplicationModule
import com.zalmerio.wejammin.koin.apiModule
import com.zalmerio.wejammin.koin.repositoryModule
import com.zalmerio.wejammin.koin.retrofitModule
import com.zalmerio.wejammin.koin.viewModelModule
import com.zalmerio.wejammin.splash.view.SplashActivity
import dagger.hilt.android.HiltAndroidApp
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

@HiltAndroidApp(Application::class)
class App : Hilt_App() {

    /**
     * Assigned in getDependencies during onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var applicationComponent: ApplicationComponent
    val ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"

    private var INSTANCE: App? = null

    override fun onCreate() {
        // Must run first, because Hilt_App's onCreate performs Hilt's injection of this App.
        super.onCreate()
        INSTANCE = this
        initTimber()
        getDependencies()

        /**
         * koin
         */
        startKoin {
            androidLogger(Level.NONE)
            androidContext(this@App)
            loadKoinModules(listOf(repositoryModule, viewModelModule, retrofitModule, apiModule))
        }

        // Enable verbose OneSignal logging to debug issues if needed.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)

        // OneSignal Initialization
        OneSignal.initWithContext(this)
        OneSignal.setAppId(ONESIGNAL_APP_ID)

        OneSignal.setNotificationOpenedHandler { result ->
            val intent = Intent(applicationContext, SplashActivity::class.java)
            // NEW_TASK is required to start an activity from the Application context, and
            // CLEAR_TASK drops any existing back stack so the app restarts from the splash screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }

    }

    private fun getDependencies() {
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(ApplicationModule(this))
                .build()

        applicationComponent.inject(this)
    }

    private fun initTimber() {
    }

}
