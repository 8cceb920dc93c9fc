package com.bririzo.activity

import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import app.auth.listeners.DashboardMenuListener
import app.auth.listeners.DashboardObserveCoroutine
import app.auth.listeners.HiltActivityBase
import app.util.Logger
import app.widget.ActivityDashboardBinding
import com.bririzo.com.R
import com.bririzo.viewmodel.HomeViewModel
import com.bririzo.viewmodel.RegisterViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The signed-in screen: toolbar with the wallet, drawer, bottom navigation and the nav host whose
 * start destination is the home screen. Its fragments share the activity-scoped HomeViewModel.
 */
class DashboardActivity : HiltActivityBase(0) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    @JvmField val tag: String = DashboardActivity::class.java.simpleName
    lateinit var binding: ActivityDashboardBinding
    lateinit var navController: NavHostController
    lateinit var registerViewModel: RegisterViewModel
    lateinit var homeViewModel: HomeViewModel

    fun getToolbarController(): ActionBar? = supportActionBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.log(tag, "onCreate")
        // Created before the layout so that the fragments of the nav host find them.
        registerViewModel = ViewModelProvider(this).get(RegisterViewModel::class.java)
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)

        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navController = navHostFragment.navController as NavHostController
        // The toolbar shows the label of the screen it is on (the market detail sets its own title).
        navController.addOnDestinationChangedListener { _, destination, _ -> destination.label?.let { supportActionBar?.title = it } }

        binding.bottomNavigationView.setOnItemSelectedListener(DashboardMenuListener(this, 0))
        binding.navigationView.setNavigationItemSelectedListener(DashboardMenuListener(this, 1))
        val toggle = ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolbar, R.string.open, R.string.close)
        binding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = DashboardObserveCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** The wallet balance the server last gave (the fund screens show it too). */
    @JvmField var walletBalance: Any? = null

    /** Shows the wallet balance in the toolbar. */
    fun showWalletBalance(balance: Any?) {
        walletBalance = balance
        binding.txtToolbarWallet.text = "₹" + (balance ?: "0.0")
    }
}
