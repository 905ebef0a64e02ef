package com.zalmerio.wejammin.di.component

/**
 * Plain interface with no members and no Dagger component annotation.
 */
interface ViewHolderComponent {

}
