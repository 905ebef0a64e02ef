/*
 * Body for updateInterests. Reading the lateinit interests before it is assigned throws.
 */
package com.zalmerio.wejammin.mvvm

class Interests {
    lateinit var interests: Array<String>

}
