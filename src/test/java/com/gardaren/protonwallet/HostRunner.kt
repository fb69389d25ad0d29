package com.gardaren.protonwallet

import java.lang.reflect.Method
import java.security.Security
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
 * new process would have them. The device's Android Keystore is played by DeviceKeyStore.
 */
class HostRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    private var sandbox: AndroidSandbox? = null

    init {
        Security.addProvider(DeviceKeyStore())
    }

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
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) clearStatic(loader, "androidx.work.impl.WorkManagerImpl", name)
        clearStatic(loader, "androidx.work.impl.constraints.trackers.Trackers", "sInstance")
        // androidx.startup runs its initializers once a process, ProcessLifecycleOwner's among them
        clearStatic(loader, "androidx.startup.AppInitializer", "sInstance")
        val processLifecycle = loader.loadClass("androidx.lifecycle.ProcessLifecycleOwner")
        val owner = processLifecycle.getMethod("get").invoke(null)
        val registry = loader.loadClass("androidx.lifecycle.LifecycleRegistry")
            .getMethod("createUnsafe", loader.loadClass("androidx.lifecycle.LifecycleOwner")).invoke(null, owner)
        for ((name, value) in listOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true, "registry" to registry)) {
            processLifecycle.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
        }
        // Leanplum's queue of requests for its servers, opened once a process in the app's data
        clearStatic(loader, "com.leanplum.internal.LeanplumEventDataManager", "instance")
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    private fun clearStatic(loader: ClassLoader, className: String, field: String) =
        loader.loadClass(className).getDeclaredField(field).apply { isAccessible = true }.set(null, null)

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
