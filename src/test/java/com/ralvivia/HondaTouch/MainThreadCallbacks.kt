/*
 * Runs before each test's Application is set up and makes Retrofit settle its platform choice
 * while java.vm.name reads "Dalvik".
 */
package com.ralvivia.HondaTouch

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * The host's side, before each test's Application: Retrofit picks its platform once, from
 * java.vm.name ("Dalvik" on a device, where it delivers callbacks on the main thread); this JVM's
 * name would have it deliver them on OkHttp's threads. Registered in META-INF/services.
 */
class MainThreadCallbacks : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            // Initialising the class here runs its platform selection under the changed property.
            // The finally block restores the name even if loading throws.
            Class.forName("retrofit2.Platform", true, Thread.currentThread().contextClassLoader)
        } finally {
            System.setProperty("java.vm.name", vm)
        }
    }
}
