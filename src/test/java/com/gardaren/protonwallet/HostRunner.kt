package com.gardaren.protonwallet

import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicReference
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric as the app's host, starting the app as Android starts a new process: the manifest's
 * content providers (Firebase's, ML Kit's, androidx.startup's …) are installed before the
 * application's onCreate. Robolectric keeps static state between tests, so ML Kit's process-wide
 * context, WorkManager, the app's in-memory authentication flags (Prefs), androidx.startup's record of
 * initializers run, the process lifecycle and Leanplum's open request queue are cleared first, as a
 * new process would have them.
 */
class HostRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    private var sandbox: AndroidSandbox? = null

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        this.sandbox = sandbox as AndroidSandbox
        installContentProviders(true)
        val loader = sandbox.robolectricClassLoader
        val mlKit = loader.loadClass("com.google.mlkit.common.sdkinternal.MlKitContext")
        val context = mlKit.declaredFields.first { it.type == AtomicReference::class.java }
        context.isAccessible = true
        (context.get(null) as AtomicReference<*>).set(null)
        val prefs = loader.loadClass("com.gardaren.protonwallet.common.Prefs")
        for ((name, value) in listOf("IsAuthenticated" to false, "IsAuthenticating" to false, "AuthenticatedAt" to 0L, "AuthenticationPausedAt" to 0L)) {
            prefs.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
        }
        // WorkManager, set up once a process by the SDK, and its trackers of the device's state
        val workManager = loader.loadClass("androidx.work.impl.WorkManagerImpl")
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) workManager.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        loader.loadClass("androidx.work.impl.constraints.trackers.Trackers").getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // androidx.startup runs its initializers once a process, ProcessLifecycleOwner's among them
        loader.loadClass("androidx.startup.AppInitializer").getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val processLifecycle = loader.loadClass("androidx.lifecycle.ProcessLifecycleOwner")
        val owner = processLifecycle.getMethod("get").invoke(null)
        val registry = loader.loadClass("androidx.lifecycle.LifecycleRegistry")
            .getMethod("createUnsafe", loader.loadClass("androidx.lifecycle.LifecycleOwner")).invoke(null, owner)
        for ((name, value) in listOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true, "registry" to registry)) {
            processLifecycle.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
        }
        // Leanplum's queue of requests for its servers, opened once a process in the app's data
        loader.loadClass("com.leanplum.internal.LeanplumEventDataManager").getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun finallyAfterTest(method: FrameworkMethod) {
        installContentProviders(false)
        super.finallyAfterTest(method)
    }

    private fun installContentProviders(install: Boolean) {
        val environment = sandbox!!.testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, install)
    }
}
