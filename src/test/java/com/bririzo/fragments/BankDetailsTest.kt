package com.bririzo.fragments

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bririzo.activity.AuthFixture
import com.bririzo.activity.DashFixture
import com.bririzo.activity.DashboardActivity
import com.bririzo.com.R
import com.bririzo.viewmodel.AddBankDetailsViewModel
import com.google.android.material.textfield.TextInputLayout
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import requests.LoadBankDetailsRequest
import server.StandInServer
import tools.TestEnv
import tools.TestEnv.idleUntil

/** Bank accounts, add, change, change history. */
@RunWith(RobolectricTestRunner::class)
class BankDetailsTest {
    private lateinit var server: StandInServer
    private lateinit var token: String
    private lateinit var a: DashboardActivity

    @Before fun start() {
        server = TestEnv.startServer()
        FundsFixture.reset()
        token = DashFixture.loggedIn()
        a = DashFixture.open()
    }

    @After fun stop() { server.stop() }

    private fun banks() = AuthFixture.call("loadDetails", JSONObject(), token).getJSONArray("data")

    private fun addOnServer(name: String, account: String, ifsc: String) =
        AuthFixture.call("addBankDetails", JSONObject().put("name", name).put("account", account).put("ifsc", ifsc), token)

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    private fun bankList(): Pair<AddBankDetailsFragment, RecyclerView> {
        idleUntil { DashFixture.current(a) is AddBankDetailsFragment }
        val f = DashFixture.current(a) as AddBankDetailsFragment
        return f to f.binding.bankDetailsRecyclerView as RecyclerView
    }

    private fun fill(form: app.core.BankDetailsBinding, name: String, account: String, confirm: String, ifsc: String) {
        (form.edtAccountHolderName as EditText).setText(name)
        (form.edtAccountNumber as EditText).setText(account)
        (form.edtConfirmAccountNumber as EditText).setText(confirm)
        (form.edtIfscCode as EditText).setText(ifsc)
    }

    @Test
    fun accountsAreListed() {
        addOnServer("Asha Rao", "123456789012", "SBIN0001234")
        FundsFixture.openCard(a, 2)
        val (_, list) = bankList()
        assertTrue(idleUntil { DashFixture.rows(list) == 1 })
        DashFixture.layout(list)
        val row = list.getChildAt(0)
        assertEquals("Asha Rao", text(row, R.id.txtAccountHolderName))
        assertEquals("XXXXXX9012", text(row, R.id.txtAccountNumber))
        assertEquals("State Bank of India", text(row, R.id.txtBankName))
        assertEquals("SBIN0001234", text(row, R.id.txtIfscCode))
        assertEquals(a.getString(R.string.verified_bank_details), text(row, R.id.txtAccountVerificationStatus))
        assertTrue(AuthFixture.loaderOff())
    }

    @Test
    fun addChecksTheFormThenSavesAndGoesBack() {
        FundsFixture.openCard(a, 2)
        val (list0, _) = bankList()
        (list0.binding.actionView as View).performClick()
        idleUntil { DashFixture.current(a) is AddOrChangeBankDetailsFragment }
        val add = DashFixture.current(a) as AddOrChangeBankDetailsFragment
        val form = add.binding
        fill(form, " ", "12345678", "12345679", "SBIN1001234")
        (form.button as View).performClick()
        assertNotNull((form.accHolderNameLayout as TextInputLayout).error)
        assertNotNull((form.accNumberLayout as TextInputLayout).error)
        assertNotNull((form.confirmAccNumberLayout as TextInputLayout).error)
        assertNotNull((form.edtIfscCode as EditText).error)
        fill(form, "Asha Rao", "123456789", "123456780", "sbin0001234")
        (form.button as View).performClick()
        assertNull((form.accHolderNameLayout as TextInputLayout).error)
        assertNull((form.accNumberLayout as TextInputLayout).error)
        assertNotNull((form.confirmAccNumberLayout as TextInputLayout).error)
        assertNull((form.edtIfscCode as EditText).error)
        assertEquals(0, banks().length())

        (form.edtConfirmAccountNumber as EditText).setText("123456789")
        (form.button as View).performClick()
        assertTrue(idleUntil { DashFixture.current(a) is AddBankDetailsFragment })
        assertEquals(a.getString(R.string.bank_details_saved), AuthFixture.toast())
        val saved = banks().getJSONObject(0)
        assertEquals("Asha Rao", saved.getString("name"))
        assertEquals("123456789", saved.getString("account"))
        assertEquals("SBIN0001234", saved.getString("ifsc"))
        val (list1, list) = bankList()
        assertTrue(idleUntil { DashFixture.rows(list) == 1 })
        assertTrue(idleUntil { AuthFixture.loaderOff() })

        // a second account in the same session: the form waits for its own answer
        ShadowToast.reset()
        (list1.binding.actionView as View).performClick()
        assertFalse(idleUntil(300) { DashFixture.current(a) !is AddOrChangeBankDetailsFragment })
        assertNull(AuthFixture.toast())
        val second = (DashFixture.current(a) as AddOrChangeBankDetailsFragment).binding
        fill(second, "Asha R", "998877665544", "998877665544", "HDFC0000999")
        (second.button as View).performClick()
        assertTrue(idleUntil { DashFixture.current(a) is AddBankDetailsFragment })
        assertEquals(2, banks().length())
        // the form left without saving, then the list: funds shows its toolbar again
        (bankList().first.binding.actionView as View).performClick()
        assertTrue(idleUntil { DashFixture.current(a) is AddOrChangeBankDetailsFragment })
        assertEquals(View.GONE, a.findViewById<View>(R.id.coordinateLayout).visibility)
        a.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { DashFixture.current(a) is AddBankDetailsFragment })
        a.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { DashFixture.current(a) is FundsFragment })
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.coordinateLayout).visibility)
    }

    @Test
    fun leavingTheFormsForAnotherScreenShowsTheToolbarAgain() {
        addOnServer("Asha Rao", "123456789012", "SBIN0001234")
        val chrome = a.findViewById<View>(R.id.coordinateLayout)
        val wallet = a.findViewById<View>(R.id.llToolbarWallet)
        FundsFixture.openCard(a, 2)
        (bankList().first.binding.actionView as View).performClick()
        assertTrue(idleUntil { DashFixture.current(a) is AddOrChangeBankDetailsFragment })
        a.onBackPressedDispatcher.onBackPressed()
        val back = bankList().first
        assertEquals(View.GONE, chrome.visibility)
        (back.binding.actionView as View).performClick()
        assertTrue(idleUntil { DashFixture.current(a) is AddOrChangeBankDetailsFragment })
        a.binding.bottomNavigationView.selectedItemId = R.id.myBidFragment
        assertTrue(idleUntil { DashFixture.current(a) is MyBidFragment })
        assertEquals(View.VISIBLE to View.VISIBLE, chrome.visibility to wallet.visibility)
        FundsFixture.openCard(a, 2)
        val (_, list) = bankList()
        assertTrue(idleUntil { DashFixture.rows(list) == 1 })
        DashFixture.layout(list)
        list.getChildAt(0).findViewById<View>(R.id.btnChangeBank).performClick()
        assertTrue(idleUntil { DashFixture.current(a) is ChangeBankDetailsFragment })
        a.binding.navigationView.menu.performIdentifierAction(R.id.homeFragment, 0)
        assertTrue(idleUntil { DashFixture.current(a) is HomeFragment })
        assertEquals(View.VISIBLE to View.VISIBLE, chrome.visibility to wallet.visibility)
    }

    @Test
    fun aListLoadCancelledOnLeavingShowsNoError() {
        val vm = ViewModelProvider(a).get(AddBankDetailsViewModel::class.java)
        ShadowToast.reset()
        vm.launchRequest(LoadBankDetailsRequest(vm, a, null)).cancel()
        idleUntil(1000) { AuthFixture.toast() != null }
        assertNull(AuthFixture.toast())
    }

    @Test
    fun changeIsPrefilledAndReplacesTheAccount() {
        addOnServer("Asha Rao", "123456789012", "SBIN0001234")
        FundsFixture.openCard(a, 2)
        val (_, list) = bankList()
        assertTrue(idleUntil { DashFixture.rows(list) == 1 })
        DashFixture.layout(list)
        list.getChildAt(0).findViewById<View>(R.id.btnChangeBank).performClick()
        idleUntil { DashFixture.current(a) is ChangeBankDetailsFragment }
        val change = DashFixture.current(a) as ChangeBankDetailsFragment
        val form = change.binding
        assertEquals("Asha Rao", (form.edtAccountHolderName as EditText).text.toString())
        assertEquals("123456789012", (form.edtConfirmAccountNumber as EditText).text.toString())
        assertEquals("SBIN0001234", (form.edtIfscCode as EditText).text.toString())
        assertEquals("Edit bank details", (form.textTitle as TextView).text.toString())

        (form.edtIfscCode as EditText).setText("HDFC000")
        (form.button as View).performClick()
        assertNotNull((form.edtIfscCode as EditText).error)
        fill(form, "Asha R", "998877665544", "998877665544", "HDFC0000999")
        (form.button as View).performClick()
        assertTrue(idleUntil { DashFixture.current(a) is AddBankDetailsFragment })
        assertEquals(View.GONE, a.findViewById<View>(R.id.coordinateLayout).visibility)
        val active = banks().getJSONObject(0)
        assertEquals("998877665544", active.getString("account"))
        assertEquals("HDFC Bank", active.getString("bankName"))
        assertEquals(2, AuthFixture.call("getBankChangesHistory", JSONObject(), token).getJSONArray("data").length())
    }

    @Test
    fun changeHistoryShowsCardsWithTheActiveOneTicked() {
        addOnServer("Asha Rao", "123456789012", "SBIN0001234")
        addOnServer("Asha R", "998877665544", "HDFC0000999")
        val f = FundsFixture.openCard(a, 5) as BankChangesHistoryFragment
        val list = f.binding.recyclerView
        assertTrue(idleUntil { DashFixture.rows(list) == 2 })
        DashFixture.layout(list)
        val (now, before) = list.getChildAt(0) to list.getChildAt(1)
        assertEquals("Asha R", text(now, R.id.txtAccountHolderName))
        assertEquals("XXXXXX5544", text(now, R.id.txtAccountNumber))
        assertEquals("HDFC Bank", text(now, R.id.txtBankName))
        assertEquals("HDFC0000999", text(now, R.id.txtIfscCode))
        assertTrue(Regex("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d .+").matches(text(now, R.id.txtDepositDateTime)))
        assertEquals(a.getString(R.string.verified_bank_details), text(now, R.id.txtDepositStatus))
        assertNotNull(now.findViewById<TextView>(R.id.txtDepositStatus).compoundDrawablesRelative[0])
        assertEquals("", text(before, R.id.txtDepositStatus))
        assertNull(before.findViewById<TextView>(R.id.txtDepositStatus).compoundDrawablesRelative[0])
        assertEquals("State Bank of India", text(before, R.id.txtBankName))
        // the ticked card rebound to the older record (a recycled row) loses tick, text and colour
        list.adapter!!.bindViewHolder(list.getChildViewHolder(now), 1)
        assertEquals("" to null, text(now, R.id.txtDepositStatus) to now.findViewById<TextView>(R.id.txtDepositStatus).compoundDrawablesRelative[0])
        assertEquals(now.findViewById<TextView>(R.id.txtAccountNumber).currentTextColor, now.findViewById<TextView>(R.id.txtDepositStatus).currentTextColor)
        assertTrue(AuthFixture.loaderOff())
    }
}
