package com.bririzo.fragments

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bririzo.activity.DashFixture
import com.bririzo.activity.DashboardActivity
import com.bririzo.com.R
import tools.TestEnv

/** Set-up for the funds/bank tests: the dashboard open on the funds menu; static flags reset. */
object FundsFixture {
    fun reset() {
        AddFundFragment.isSubmitting = false
        AddFundFragment.isRedirecting = false
        AddOrChangeBankDetailsFragment.isChangeMode = false
        AddOrChangeBankDetailsFragment.isSaved = false
    }

    /** Dashboard → funds menu. */
    fun openFunds(a: DashboardActivity): FundsFragment {
        a.navController.navigate(R.id.fundsFragment)
        TestEnv.idleUntil { DashFixture.current(a) is FundsFragment }
        return DashFixture.current(a) as FundsFragment
    }

    /** Funds menu → card [i] (0 add fund … 5 bank changes history); returns the screen shown. */
    fun openCard(a: DashboardActivity, i: Int): Fragment {
        val menu = openFunds(a).binding.recyclerView
        DashFixture.tapRow(menu, i)
        TestEnv.idleUntil { DashFixture.current(a) !is FundsFragment }
        return DashFixture.current(a)
    }

    fun list(v: RecyclerView): RecyclerView { DashFixture.layout(v); return v }
}
