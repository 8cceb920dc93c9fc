package app.receivers

import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.actions.FetchHomeData
import app.util.Logger
import com.bririzo.fragments.HomeFragment
import com.bririzo.viewmodel.HomeViewModel

/**
 * One receiver for three hosts. Home and kind 3 (login): an update download finished → loader off,
 * the downloaded APK is opened for install. Kind 5 (withdraw screen, local "withdraw" broadcast):
 * the wallet is reloaded and the screen goes back.
 */
class DownloadCompleteReceiver(private val kind: Int, private val host: Any) : BroadcastReceiver() {
    constructor(fragment: HomeFragment) : this(3, fragment)

    override fun onReceive(context: Context, intent: Intent) {
        when (kind) {
            5 -> {
                val fragment = host as Fragment
                if (!fragment.isAdded) return
                val activity = fragment.requireActivity()
                val viewModel = ViewModelProvider(activity).get(HomeViewModel::class.java)
                viewModel.fetchDashboard(FetchHomeData(viewModel = viewModel, context = activity, continuation = null))
                NavHostFragment.findNavController(fragment).popBackStack()
            }
            else -> {
                if (intent.action != DownloadManager.ACTION_DOWNLOAD_COMPLETE) return
                val activity = if (host is Fragment) host.activity else host as? Activity
                Logger.setLoaderVisible(activity, false)
                val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
                val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val uri = manager.getUriForDownloadedFile(id) ?: return
                val install = Intent(Intent.ACTION_VIEW)
                install.setDataAndType(uri, "application/vnd.android.package-archive")
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                context.startActivity(install)
            }
        }
    }
}
