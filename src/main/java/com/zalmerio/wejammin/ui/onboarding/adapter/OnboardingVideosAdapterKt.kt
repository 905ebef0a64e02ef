/*
 * Top-level mutable play position, starting at zero, reachable from Java through
 * OnboardingVideosAdapterKt.
 */
@file:JvmName("OnboardingVideosAdapterKt")

package com.zalmerio.wejammin.ui.onboarding.adapter

var playposition : Int = 0
