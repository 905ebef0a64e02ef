/*
 * Activity-scoped Dagger component that injects BottomNavigationActivity, drawing only on
 * ApplicationComponent's exposed provision methods and on ActivityModule.
 */
package com.zalmerio.wejammin.di.component

import com.zalmerio.wejammin.di.ActivityScope
import com.zalmerio.wejammin.di.module.ActivityModule
import com.zalmerio.wejammin.ui.studio.main.view.BottomNavigationActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [ApplicationComponent::class], modules = [ActivityModule::class])
interface ActivityComponent {

    fun injectMainActivity(activity: BottomNavigationActivity)

}
