/*
 * Shows the settings screen and hides the activity's coordinator layout from onViewCreated until
 * onDestroy. It displays the installed version name and, when a network is available, shows a
 * loader and requests settings through the activity-scoped SettingsViewModel. The save button is
 * handled by a DialogClickListener that shares three Ref.ObjectRef holders created here. A
 * SettingsObserverCoroutine runs on the view's lifecycle scope and is cancelled with the view.
 */
package com.bririzo.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bririzo.com.R
import com.bririzo.viewmodel.SettingsViewModel
import app.ui.handlers.DialogClickListener
import app.ui.handlers.SettingsObserverCoroutine
import app.util.Logger
import app.widget.ToastUtils
import app.actions.SettingsLoadJob
import app.provider.ActivityProvider
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class SettingsFragment : Fragment() {
    companion object {
        const val DEFAULT_INT = 0
    }

    lateinit var viewModel: SettingsViewModel
    lateinit var binding: SettingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_settings, container, false)

        // Fails the same way a generated binding does when a required child view is missing
        @Suppress("UNCHECKED_CAST")
        fun <T : View> requireChild(id: Int): T {
            return ViewBindings.findChildViewById(view, id) as T?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )
        }

        // The root cast throws ClassCastException if fragment_settings's root is not a
        // RelativeLayout. The returned view is the same object as mainContainer.
        binding = SettingBinding(
            mainContainer = view as RelativeLayout,
            btnSaveSettings = requireChild<AppCompatButton>(R.id.btnSaveSettings),
            radioEnglish = requireChild<AppCompatRadioButton>(R.id.radioEnglish),
            radioGroup = requireChild<RadioGroup>(R.id.radioGroup),
            radioHindi = requireChild<AppCompatRadioButton>(R.id.radioHindi),
            switchGameNotification = requireChild<SwitchCompat>(R.id.switchGameNotification),
            switchMainNotification = requireChild<SwitchCompat>(R.id.switchMainNotification),
            txtAppVersion = requireChild<AppCompatTextView>(R.id.txtAppVersion),
        )
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.logClick("SettingsFragment", "")
        viewModel =
            ViewModelProvider(requireActivity()).get(SettingsViewModel::class.java)
        // It is shown again only in onDestroy, so the coordinator stays hidden while this fragment
        // sits on the back stack with its view destroyed.
        setCoordinatorHidden(true)

        // The version name comes from ActivityProvider's activity, not from requireActivity; flags
        // 0 request no extra package details.
        val packageInfo = ActivityProvider.activity()
            .packageManager.getPackageInfo(ActivityProvider.activity().packageName, 0)
        val version = packageInfo.versionName
        binding.txtAppVersion.text = "App version : $version"

        if (Logger.isNetworkAvailable(requireContext())) {
            // The loader is shown only on the online path; the offline branch shows just the
            // dialog.
            Logger.setLoaderVisible(requireContext(), true)
            viewModel.fetchSettings(
                SettingsLoadJob(
                    settingsViewModel = viewModel, context = requireActivity(),
                    continuation = null
                )
            )
        } else ToastUtils.showOkDialog(
            requireContext(),
            "Internet is not connected. Please check your connection and try again."
        )

        // These three holders start with a null element. DialogClickListener receives the holder
        // objects themselves, so any value later stored in element is what the listener sees on
        // click.
        val sessionId = Ref.ObjectRef<String>()
        val authKey = Ref.ObjectRef<String>()
        val mobileNumber = Ref.ObjectRef<String>()

        binding.btnSaveSettings.setOnClickListener(
            DialogClickListener(
                this, sessionId, authKey,
                mobileNumber, 0
            )
        )
        // The view's scope: observers are added once per view.
        @Suppress("UNCHECKED_CAST")
        viewLifecycleOwner.lifecycleScope.launch(block = SettingsObserverCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * onDestroy rather than onDestroyView restores the coordinator, so it reappears only when the
     * fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        Logger.logClick("SettingsFragment", "onDestroy")
        setCoordinatorHidden(false)
    }

    // true hides the activity's coordinator layout, false shows it again
    private fun setCoordinatorHidden(hidden: Boolean) {
        // Returns without change when the fragment is detached or the activity has no
        // coordinateLayout view.
        val coordinateLayout = activity?.findViewById<CoordinatorLayout>(R.id.coordinateLayout) ?: return
        coordinateLayout.visibility = if (hidden) View.GONE else View.VISIBLE
    }
}
