package com.ralvorio.testsupport

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.AndroidComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf

// A plain AppCompatActivity (Material theme) for fragments whose callers' host needs more than the test gives; it is
// registered with the package manager so that a Compose test can launch it.
@OptIn(ExperimentalTestApi::class)
fun runFragmentHostTest(block: AndroidComposeUiTest<AppCompatActivity>.(AppCompatActivity) -> Unit) {
    val context = ApplicationProvider.getApplicationContext<Context>()
    shadowOf(context.packageManager).addOrUpdateActivity(ActivityInfo().apply {
        name = AppCompatActivity::class.java.name
        packageName = context.packageName
        theme = com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
    })
    runComposeScreenTest<AppCompatActivity>(Intent(context, AppCompatActivity::class.java)) { block(activity!!) }
}

/** Adds the fragment to the activity's content view, as a host's container holds it. */
fun AppCompatActivity.show(fragment: Fragment): Fragment {
    supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    return fragment
}
