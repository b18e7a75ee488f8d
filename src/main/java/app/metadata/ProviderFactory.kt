/*
 * Builds values on demand in a zero-argument function, with kind choosing what is made from
 * target. It can produce view-model store owners from producer objects, a checked preferences
 * file, a Bluetooth manager, a BLE client, navigation factories, deep links, and for any unmatched
 * kind a fully set-up NavHostController. Kinds 9, 13 and 15 call a nested ProviderFactory, so
 * instances can be chained. Each branch casts target, so a kind paired with the wrong target type
 * fails with a ClassCastException on invoke.
 */
package app.metadata

import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import android.view.View
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavInflater
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.bluetooth.BleManager
import app.connection.BluetoothConnection
import app.devices.BleClient
import app.events.EventOwnerProducer
import app.storage.FileProducer
import app.wishes.WishOwnerProducer
import java.io.File
import kotlin.jvm.internal.Lambda
import org.garvobex.intercross.R
import org.garvobex.intercross.fragments.wish_factory.FemaleChoiceFragment
import org.garvobex.intercross.fragments.wish_factory.SummaryFragment
import org.garvobex.intercross.fragments.wish_factory.TypeChoiceFragment

class ProviderFactory(
    val kind: Int,
    val target: Any
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return when (this.kind) {
            0 -> (this.target as OwnerProducer).invoke() as ViewModelStoreOwner
            1 -> (this.target as ParentOwnerProducer).invoke() as ViewModelStoreOwner
            2 -> (this.target as ParentOwnerProducer).invoke() as ViewModelStoreOwner
            3 -> {
                // substringAfterLast falls back to "" when there is no dot, so
                // "user.preferences_pb" passes, while "user.json" and a bare "preferences_pb" both
                // throw.
                val file = (this.target as FileProducer).invoke() as File
                // Preferences files must carry the preferences_pb extension.
                if (file.name.substringAfterLast('.', "") != "preferences_pb") {
                    throw IllegalStateException(
                        "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
                    )
                }
                file
            }
            4 -> (this.target as EventOwnerProducer).invoke() as ViewModelStoreOwner
            5 -> (this.target as EventOwnerProducer).invoke() as ViewModelStoreOwner
            6 -> (this.target as EventOwnerProducer).invoke() as ViewModelStoreOwner
            7 -> (this.target as EventOwnerProducer).invoke() as ViewModelStoreOwner
            8 -> this.target as FemaleChoiceFragment
            9 -> (this.target as ProviderFactory).invoke() as ViewModelStoreOwner
            10 -> (this.target as WishOwnerProducer).invoke() as ViewModelStoreOwner
            11 -> (this.target as WishOwnerProducer).invoke() as ViewModelStoreOwner
            12 -> this.target as SummaryFragment
            13 -> (this.target as ProviderFactory).invoke() as ViewModelStoreOwner
            14 -> this.target as TypeChoiceFragment
            15 -> (this.target as ProviderFactory).invoke() as ViewModelStoreOwner
            16 -> {
                // A null context, as for an unattached host, yields null instead of a Bluetooth
                // manager.
                val context = (this.target as BluetoothConnection).host.context
                if (context != null) {
                    context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                } else {
                    null
                }
            }
            17 -> {
                (this.target as FileProducer).invoke()
                Unit
            }
            18 -> BleClient(this.target as BleManager)
            19 -> {
                val entry = this.target as NavBackStackEntry
                // The Application comes from the entry's creation extras; the safe cast gives null
                // when the extras hold none, and null is passed on to the factory.
                val applicationContext = entry.defaultViewModelCreationExtras[androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]
                val application = applicationContext as? Application
                SavedStateViewModelFactory(application, entry, entry.arguments)
            }
            20 -> {
                val controller = this.target as NavController
                NavInflater(controller.context, controller.navigatorProvider)
            }
            // target is used as the deep link's URI pattern.
            21 -> NavDeepLink(this.target as String)
            else -> {
                // Builds the NavController for the host fragment and restores its saved state.
                val navHostFragment = this.target as NavHostFragment
                val context: Context = navHostFragment.context
                    ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                // This path needs an attached fragment: a null context throws above, and
                // requireContext below would throw too.
                val navController = NavHostController(context)
                run {
                    navController.setLifecycleOwner(navHostFragment)
                }

                // The controller keeps its view models in the host fragment's store, so they share
                // that fragment's lifetime.
                val viewModelStore = navHostFragment.viewModelStore
                navController.setViewModelStore(viewModelStore)

                val provider = navController.navigatorProvider
                provider.addNavigator(
                    DialogFragmentNavigator(
                        navHostFragment.requireContext(),
                        navHostFragment.childFragmentManager
                    )
                )
                val fragmentContext: Context = navHostFragment.requireContext()
                val manager = navHostFragment.childFragmentManager
                // A host added without a view id (0 or View.NO_ID) falls back to
                // R.id.nav_host_container as the container for fragment transactions.
                var id = navHostFragment.id
                if (id == 0 || id == View.NO_ID) {
                    id = R.id.nav_host_container
                }

                provider.addNavigator(FragmentNavigator(fragmentContext, manager, id))
                // Saved controller state is read before any graph is set, so setGraph below can
                // rebuild the back stack from it; the class loader is set so parcelables in the
                // bundle can be unmarshalled.
                val navState =
                    navHostFragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                if (navState != null) {
                    navState.classLoader = context.classLoader
                    navController.restoreState(navState)
                }

                // Registered under the same key that was just consumed, so the next restore reads
                // this controller's saved state from there.
                navHostFragment.savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:navControllerState",
                    NavSavedStateProvider(2, navController)
                )
                // The graph-id state is consumed before its provider is registered, so this read
                // returns what was saved earlier.
                val navHostState =
                    navHostFragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")

                navHostFragment.savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:graphId",
                    NavSavedStateProvider(3, navHostFragment)
                )
                // A saved graph id wins over the arguments and is set with no start-destination
                // args. Example: saved 0 with argument graph id 0, or with no arguments, sets no
                // graph at all, and the controller is returned without one.
                val savedGraphId = navHostState?.getInt("android-support-nav:fragment:graphId") ?: 0
                if (savedGraphId != 0) {
                    navController.setGraph(navController.navInflater.inflate(savedGraphId), null)
                } else {
                    val args = navHostFragment.arguments
                    val graphId: Int = args?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val startDestinationArgs = args?.getBundle(
                        "android-support-nav:fragment:startDestinationArgs"
                    )
                    if (graphId != 0) {
                        navController.setGraph(
                            navController.navInflater.inflate(graphId),
                            startDestinationArgs
                        )
                    }
                }
                navController
            }
        }
    }
}
