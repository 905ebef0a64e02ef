/*
 * Checks the generated data-binding and view-binding classes under Robolectric. Data-binding
 * fields must be the very views that findViewById returns. Bound variables reach the views only
 * after executePendingBindings. Included layouts are reached through their own nested binding. A
 * view-binding bind on a tree that lacks a required view fails and names that view. TestHost.start
 * runs before each test and TestHost.end after it.
 */
package com.zalmerio.wejammin.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zalmerio.audioapp.mvvm.UserModel
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.TestHost
import com.zalmerio.wejammin.databinding.FragmentNameBinding
import com.zalmerio.wejammin.databinding.FragmentProfileEditBinding
import com.zalmerio.wejammin.databinding.ItemPopupBinding
import com.zalmerio.wejammin.mvvm.Viewmodels
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The first commit's binding classes over the app's layouts, through DataBindingUtil and the app's mapper. */
@RunWith(RobolectricTestRunner::class)
class BindingLayerTest {
    /**
     * A getter, so each use builds a new inflater over the application wrapped in AppTheme;
     * layouts then inflate with the app's theme instead of the bare application context.
     */
    private val inflater get() = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Before
    fun setUp() = TestHost.start()

    @After
    fun tearDown() = TestHost.end()

    /**
     * Inflates item_popup detached: no parent, no attach, and a null binding component. Every
     * popup test starts with iconimg already set to ic_delete.
     */
    private fun popup() = DataBindingUtil.inflate<ItemPopupBinding>(inflater, R.layout.item_popup, null, false, null)
        .apply { iconimg = R.drawable.ic_delete }

    @Test
    fun dataBindingPutsViewsInFieldsAndShowsBoundValuesOnceExecuted() {
        val popup = popup()
        val root = popup.root
        assertSame(root.findViewById(R.id.title), popup.title)
        assertSame(root.findViewById(R.id.logoutContent), popup.logoutContent)
        assertSame(root.findViewById(R.id.error), popup.error)
        assertSame(root.findViewById(R.id.cancel), popup.cancel)
        assertSame(root.findViewById(R.id.title_layout), popup.titleLayout)

        popup.heading = "Log out?"
        popup.subtitle = "You can sign in again any time"
        // Setting a variable only schedules the binding, so the title is still empty until
        // executePendingBindings runs.
        assertEquals("", popup.title.text.toString())
        popup.executePendingBindings()
        assertEquals("Log out?", popup.title.text.toString())
        assertEquals("You can sign in again any time", popup.logoutContent.text.toString())
    }

    @Test
    fun includedLayoutIsReachedThroughItsField() {
        val popup = popup()
        // An include tag with an id yields a nested binding whose root is the view carrying that
        // id.
        assertSame(popup.root.findViewById(R.id.button), popup.button.root)
        assertSame(popup.root.findViewById(R.id.cancelButton), popup.cancelButton.root)

        popup.primaryButton = "Yes"
        popup.secondaryButton = "Cancel"
        popup.executePendingBindings()
        assertEquals("Yes", popup.button.button.text.toString())
        assertEquals("Cancel", popup.cancelButton.button.text.toString())
        assertEquals(false, popup.button.button.isEnabled)
    }

    @Test
    fun profileEditFieldsShowTheBoundUsersJamIdAndBio() {
        val edit = DataBindingUtil.inflate<FragmentProfileEditBinding>(inflater, R.layout.fragment_profile_edit, null, false, null)
        // The view model comes from Koin's global container, and its userModel is filled before
        // the bindings run so they read it. Going by the asserts, UserModel's third argument lands
        // in the jam id field and its fourth in the bio.
        edit.viewModel = GlobalContext.get().get<Viewmodels>().apply { userModel.value = UserModel("Ava Stone", "", "avastone", "Bass and keys") }
        edit.executePendingBindings()
        assertEquals("avastone", edit.jamid.edittext.text.toString())
        assertEquals("Bass and keys", edit.etBio.text.toString())
    }

    @Test
    fun viewBindingOnATreeMissingAViewNamesIt() {
        // Inflated without data binding, so FragmentNameBinding.bind walks the plain tree.
        val root = inflater.inflate(R.layout.fragment_name, null) as ViewGroup
        assertSame(root.findViewById(R.id.next), FragmentNameBinding.bind(root).next.root)

        root.removeView(root.findViewById(R.id.edittext))
        // Once edittext is removed, bind throws a NullPointerException whose message carries the
        // full resource name of the missing id.
        val e = assertThrows(NullPointerException::class.java) { FragmentNameBinding.bind(root) }
        assertEquals("Missing required view with ID: com.zalmerio.wejammin:id/edittext", e.message)
    }
}
