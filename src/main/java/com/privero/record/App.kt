/*
 * Stores the Application in onCreate so that getApp can return it; before then, the lateinit
 * instance throws.
 */
package com.privero.record

import android.app.Application

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        private lateinit var instance: App

        @JvmStatic
        fun getApp(): App = instance
    }
}
