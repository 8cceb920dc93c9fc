package app.ui.navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import utils.TimeUtils

/** Navigation and coroutine scope of a fragment, and stored values read through the session prefs. */
object FragmentNavigation {
    @JvmStatic fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    @JvmStatic fun lifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
    @JvmStatic fun getLifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = lifecycleScope(owner)
    @JvmStatic fun scopeOf(owner: LifecycleOwner): LifecycleCoroutineScope = lifecycleScope(owner)

    /** A suspension point of the permission coroutines: returns at once. */
    suspend fun await() {}

    @JvmStatic fun getStoredValue(key: String): String? = TimeUtils.getString(key)
    @JvmStatic fun loadJsonString(key: String): String? = TimeUtils.getString(key)
}
