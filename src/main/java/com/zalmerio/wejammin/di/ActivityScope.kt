/*
 * Dagger scope for ActivityComponent; source retention suffices for annotation processing.
 */
package com.zalmerio.wejammin.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class ActivityScope
