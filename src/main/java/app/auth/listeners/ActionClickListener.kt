/*
 * Routes a click to one of several behaviours chosen by an integer action code, casting the
 * payload and host to whatever that code expects. The dialog actions download an update file, ask
 * for notification permission, or log the user out. The list actions hand the clicked item to a
 * callback. Action 11 validates the add-bid form against the fragment's current game mode, then
 * either submits it or expands the entry into several bids. Whoever builds the listener must pass
 * a payload and host of the types its action casts to, or the click ends in a ClassCastException.
 */
package app.auth.listeners

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.core.app.ActivityCompat
import app.core.ActivityRegisterBinding
import app.ui.adapters.SuggestionAdapter
import app.ui.adapters.SuggestionViewHolder
import app.ui.handlers.PanaListUtils
import com.example.bidmanagement.api.response.BankChangesHistoryResponse
import com.example.bidmanagement.models.MyBidsModel
import com.bririzo.activity.LoginWithOtpActivity
import com.bririzo.activity.SplashScreen
import com.bririzo.com.R
import com.bririzo.fragments.AddBidFragment
import app.databinding.AddBidBinding
import app.util.Logger
import java.io.File
import bids.BidItem
import cards.MenuItem
import tasks.DeferredAction
import utils.TimeUtils

/**
 * The primary constructor is private, so every instance comes through one of the two secondary
 * constructors below. The object keeps only these three values, and all behaviour is chosen from
 * them when onClick runs.
 */
class ActionClickListener private constructor(val action: Int, val payload: Any, val host: Any) : View.OnClickListener {
    /**
     * Dialog-first argument order, used by the dialog actions. A call with a Dialog, a Context and
     * an Int resolves here rather than to the general overload.
     */
    constructor(payload: Dialog, host: Context, action: Int) : this(action, payload, host)
    /**
     * General overload for hosts and payloads of any type, with the action code between them. It
     * reorders the arguments into the primary constructor.
     */
    constructor(host: Any, action: Int, payload: Any) : this(action, payload, host)

    /**
     * The view is only dereferenced by action 3, which needs it non-null. All other branches
     * ignore it.
     */
    override fun onClick(view: View?) {
        // Codes 2, 5, 7, 8 and 10 have no branch of their own and fall into the else branch, which
        // expects a Dialog payload and a Context host.
        when (action) {
            0 -> {
                // Force update: download the new APK into the public Downloads folder
                val activity = host as LoginWithOtpActivity
                val dialog = payload as Dialog
                Logger.showMessage(activity.TAG, "Force update")
                Logger.setLoading(activity, true)
                val url = activity.updateUrl
                // The file name is the text after the last slash, so a URL ending in a/b/c.apk
                // gives c.apk. The same name is used for the local check and for the download
                // destination.
                val fileName = url.split("/").toTypedArray()[url.split("/").toTypedArray().size - 1]
                val destination = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
                val myFile = File(destination, fileName)
                // A previous copy under the same name is removed first, so the download can be
                // written under that name. DeferredAction(1) is then posted to the main looper
                // after 1500 ms.
                if (myFile.exists()) {
                    myFile.delete()
                    Handler(Looper.getMainLooper()).postDelayed(DeferredAction(1), 1500)
                }
                // The URL is parsed again from activity.updateUrl rather than reusing url. Both
                // read the same property.
                val uri = Uri.parse(activity.updateUrl)
                val request = DownloadManager.Request(uri)
                    .setTitle("App Update")
                    .setDescription("Downloading new version")
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                // The loading state set true above is not reset in this branch. enqueue only
                // queues the download, and the dialog closes straight away without waiting for it.
                val downloadManager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                downloadManager.enqueue(request)
                dialog.dismiss()
            }
            1 -> {
                val dialog = payload as Dialog
                val screen = host as SplashScreen
                dialog.dismiss()
                // The dialog is dismissed before the permission prompt appears. The result comes
                // back to SplashScreen with request code 103.
                ActivityCompat.requestPermissions(
                    screen,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    103
                )
            }
            3 -> {
                val adapter = host as SuggestionAdapter
                val holder = payload as SuggestionViewHolder
                // With no selectListener set, the click does nothing. The position comes from
                // absoluteAdapterPosition, and the same index picks the suggestion that is
                // converted with toInt().
                val listener = adapter.selectListener
                if (listener != null) {
                    listener.onItemClick(
                        view!!,
                        holder.absoluteAdapterPosition,
                        adapter.suggestions[holder.absoluteAdapterPosition].toInt()
                    )
                }
            }
            4 -> {
                // Actions 4, 6 and 9 share one pattern: the host is a one-argument callback and
                // the payload is the row's item. Generic type arguments are not checked at
                // runtime, so an item of the wrong type only fails once the callback uses it.
                val onItemClick = host as Function1<BankChangesHistoryResponse.Data, Unit>
                val item = payload as BankChangesHistoryResponse.Data
                onItemClick.invoke(item)
            }
            6 -> {
                val onItemClick = host as Function1<MenuItem, Unit>
                val item = payload as MenuItem
                onItemClick.invoke(item)
            }
            9 -> {
                val onItemClick = host as Function1<MyBidsModel, Unit>
                val item = payload as MyBidsModel
                onItemClick.invoke(item)
            }
            11 -> {
                val fragment = host as AddBidFragment
                val layoutBinding = payload as ActivityRegisterBinding
                // Logs the select_game_type string under the fragment's tag before any validation
                // runs.
                Logger.showMessage(fragment.logTag, fragment.getString(R.string.select_game_type))
                // Only points typed as exactly "0" are rejected here, and the return stops every
                // mode branch below. Inputs such as "00" or an empty field pass this check.
                if ((layoutBinding.addBidLayout as AddBidBinding).pointsInput.getText().toString().length == 1 && (layoutBinding.addBidLayout as AddBidBinding).pointsInput.getText().toString() == "0") {
                    (layoutBinding.addBidLayout as AddBidBinding).pointsInput.setError("Points must be between 1 to 10000")
                    (layoutBinding.addBidLayout as AddBidBinding).pointsInput.setFocusableInTouchMode(true)
                    (layoutBinding.addBidLayout as AddBidBinding).pointsInput.requestFocus()
                    return
                }
                // From here on, each game mode has its own if block rather than an else-if chain.
                // gameMode equals one string at a time, so at most one block acts on a click.
                val isSingleDigit = fragment.gameMode == "SINGLE_DIGIT"
                val allOptions = fragment.allOptions
                // The five digit and pana modes share one check: the digit field must appear in
                // allOptions, as decided by PanaListUtils.containsInput. Otherwise the field gets
                // focus and an error, and nothing is submitted.
                if (isSingleDigit || fragment.gameMode == "DOUBLE_DIGIT" || fragment.gameMode == "SINGLE_PANA" || fragment.gameMode == "DOUBLE_PANA" || fragment.gameMode == "TRIPPLE_PANA") {
                    if (PanaListUtils.containsInput(
                            (layoutBinding.addBidLayout as AddBidBinding).digitInput,
                            allOptions
                        )
                    ) {
                        fragment.submitBid()
                    } else {
                        (layoutBinding.addBidLayout as AddBidBinding).digitInput.setFocusable(true)
                        (layoutBinding.addBidLayout as AddBidBinding).digitInput.requestFocus()
                        (layoutBinding.addBidLayout as AddBidBinding).digitInput.error = "Invalid Pana"
                    }
                }
                // ODD_EVEN submits with no input check in this listener.
                if (fragment.gameMode == "ODD_EVEN") {
                    fragment.submitBid()
                }
                // HALF_SANGAM_A checks only the right pana field, and HALF_SANGAM_B below checks
                // only the left one.
                if (fragment.gameMode == "HALF_SANGAM_A") {
                    if (PanaListUtils.containsInput(
                            (layoutBinding.addBidLayout as AddBidBinding).rightPanaInput,
                            allOptions
                        )
                    ) {
                        fragment.submitBid()
                    } else {
                        (layoutBinding.addBidLayout as AddBidBinding).rightPanaInput.setFocusable(true)
                        (layoutBinding.addBidLayout as AddBidBinding).rightPanaInput.requestFocus()
                        (layoutBinding.addBidLayout as AddBidBinding).rightPanaInput.error = "Invalid Pana"
                    }
                }
                if (fragment.gameMode == "HALF_SANGAM_B") {
                    if (PanaListUtils.containsInput(
                            (layoutBinding.addBidLayout as AddBidBinding).leftPanaInput,
                            allOptions
                        )
                    ) {
                        fragment.submitBid()
                    } else {
                        (layoutBinding.addBidLayout as AddBidBinding).leftPanaInput.setFocusable(true)
                        (layoutBinding.addBidLayout as AddBidBinding).leftPanaInput.requestFocus()
                        (layoutBinding.addBidLayout as AddBidBinding).leftPanaInput.error = "Invalid Pana"
                    }
                }
                if (fragment.gameMode == "FULL_SANGAM") {
                    // Both panas are checked; the line is added once, when both are valid
                    val leftValid = PanaListUtils.containsInput((layoutBinding.addBidLayout as AddBidBinding).leftPanaInput, allOptions)
                    val rightValid = PanaListUtils.containsInput((layoutBinding.addBidLayout as AddBidBinding).rightPanaInput, allOptions)
                    // Both errors can be shown at once. When both fields are invalid, the right
                    // field is asked for focus last.
                    if (!leftValid) {
                        (layoutBinding.addBidLayout as AddBidBinding).leftPanaInput.setFocusable(true)
                        (layoutBinding.addBidLayout as AddBidBinding).leftPanaInput.requestFocus()
                        (layoutBinding.addBidLayout as AddBidBinding).leftPanaInput.error = "Invalid Pana"
                    }
                    if (!rightValid) {
                        (layoutBinding.addBidLayout as AddBidBinding).rightPanaInput.setFocusable(true)
                        (layoutBinding.addBidLayout as AddBidBinding).rightPanaInput.requestFocus()
                        (layoutBinding.addBidLayout as AddBidBinding).rightPanaInput.error = "Invalid Pana"
                    }
                    if (leftValid && rightValid) {
                        fragment.submitBid()
                    }
                }
                if (fragment.gameMode == "PANEL_GROUP") {
                    // The first bucket that contains the entered pana decides the panel group
                    val buckets = listOf(
                        fragment.panaBucket01,
                        fragment.panaBucket02,
                        fragment.panaBucket03,
                        fragment.panaBucket04,
                        fragment.panaBucket05,
                        fragment.panaBucket06,
                        fragment.panaBucket07,
                        fragment.panaBucket08,
                        fragment.panaBucket09,
                        fragment.panaBucket10,
                        fragment.panaBucket11,
                        fragment.panaBucket12,
                        fragment.panaBucket13,
                        fragment.panaBucket14,
                        fragment.panaBucket15,
                        fragment.panaBucket16,
                        fragment.panaBucket17,
                        fragment.panaBucket18,
                        fragment.panaBucket19,
                        fragment.panaBucket20,
                        fragment.panaBucket21,
                        fragment.panaBucket22,
                        fragment.panaBucket23,
                        fragment.panaBucket24,
                        fragment.panaBucket25,
                        fragment.panaBucket26,
                        fragment.panaBucket27,
                        fragment.panaBucket28,
                        fragment.panaBucket29,
                        fragment.panaBucket30,
                        fragment.panaBucket31,
                        fragment.panaBucket32,
                        fragment.panaBucket33,
                        fragment.panaBucket34,
                        fragment.panaBucket35
                    )
                    // firstOrNull stops at the first bucket, in the order 01 to 35, whose contents
                    // match the digit field. A pana found in more than one bucket therefore always
                    // resolves to the lower-numbered bucket.
                    val matchingBucket =
                        buckets.firstOrNull { PanaListUtils.containsInput((layoutBinding.addBidLayout as AddBidBinding).digitInput, it) }
                    if (matchingBucket == null) {
                        (layoutBinding.addBidLayout as AddBidBinding).digitInput.setFocusable(true)
                        (layoutBinding.addBidLayout as AddBidBinding).digitInput.requestFocus()
                        (layoutBinding.addBidLayout as AddBidBinding).digitInput.error = "Invalid Pana"
                    } else {
                        // The whole matched bucket is passed to addPanelBids.
                        fragment.addPanelBids(matchingBucket)
                    }
                }
                val isSpMotor = fragment.gameMode == "SP_MOTOR"
                // bids is the fragment's own mutable list. The motor branches change it in place
                // and then push it to the adapter.
                val bids = fragment.bids
                if (isSpMotor) {
                    val enteredNumber = (layoutBinding.addBidLayout as AddBidBinding).digitInput.getText().toString().toIntOrNull()
                    // The entry must parse with toIntOrNull and the points field must be
                    // non-empty. Otherwise no bids are made, although clearInputs still runs
                    // below.
                    if (enteredNumber != null && fragment.gameMode == "SP_MOTOR" && !TextUtils.isEmpty((fragment.binding.addBidLayout as AddBidBinding).digitInput.getText().toString()) && !TextUtils.isEmpty(
                            (fragment.binding.addBidLayout as AddBidBinding).digitInput.getText().toString()
                        ) && !TextUtils.isEmpty((fragment.binding.addBidLayout as AddBidBinding).pointsInput.getText().toString())
                    ) {
                        // The digits must also pass AddBidFragment.isValidPana. A failure only
                        // marks the field, and the inputs are cleared afterwards either way.
                        if (AddBidFragment.isValidPana((layoutBinding.addBidLayout as AddBidBinding).digitInput.getText().toString())) {
                            val newBids = mutableListOf<BidItem>()
                            val numbers = mutableListOf<String>()
                            // The digits as typed (a leading 0 is kept)
                            val digits = (layoutBinding.addBidLayout as AddBidBinding).digitInput.getText().toString()
                            // Every three-digit combination of the entered digits, keeping their order
                            for (first in 0 until digits.length - 2) {
                                for (second in first + 1 until digits.length - 1) {
                                    for (third in second + 1 until digits.length) {
                                        // For the input 1234, the index triples (0,1,2), (0,1,3),
                                        // (0,2,3) and (1,2,3) give 123, 124, 134 and 234, which is
                                        // C(4,3) = 4 numbers. Fewer than three digits leaves the
                                        // ranges empty and gives no numbers.
                                        val combination = "" + digits[first] + digits[second] + digits[third]
                                        numbers.add(combination)
                                    }
                                }
                            }
                            for (number in numbers) {
                                var gameName: String = number.toString()
                                // addTime joins the left and right pana fields with a hyphen, so
                                // 123 and 456 give 123-456. The points are parsed from pointsInput
                                // and stored in id; a value that is not an integer throws
                                // NumberFormatException.
                                var addTime: String = "${(fragment.binding.addBidLayout as AddBidBinding).leftPanaInput.text}-${(fragment.binding.addBidLayout as AddBidBinding).rightPanaInput.text}"
                                var id: Int = (fragment.binding.addBidLayout as AddBidBinding).pointsInput.text.toString().toInt()
                                var gameNumber: String = (fragment.binding.addBidLayout as AddBidBinding).gameNumberInput.text.toString()

                                val bidItem = BidItem(
                                    id = id,
                                    gameName = gameName,
                                    addTime = addTime,
                                    gameNumber = gameNumber
                                )
                                // Matching looks only at bids already in the list. Numbers from
                                // this same entry are collected in newBids and are not merged with
                                // each other.
                                if (bids.isNotEmpty()) {

                                    // An existing bid on the same number only gets the points added
                                    var updated = false
                                    for ((index, existing) in bids.withIndex()) {
                                        if (existing.gameName == number.toString()) {
                                            // The id field holds the bid's points. A repeat entry
                                            // of 50 on a bid holding 100 leaves it at 150, and
                                            // only the first bid with that gameName is changed.
                                            var total: Int = existing.id
                                            total += (fragment.binding.addBidLayout as AddBidBinding).pointsInput.text.toString()
                                                .toInt()
                                            // The existing object is changed in place. Writing it
                                            // back at the same index keeps the list entry pointing
                                            // at the updated item.
                                            existing.id = total
                                            bids[index] = existing
                                            updated = true
                                            break
                                        }
                                    }
                                    if (updated) {
                                        continue
                                    }
                                }
                                newBids.add(bidItem)
                            }
                            // New bids are appended after all merges are done. The adapter,
                            // visibility and totals are then refreshed from the full list in that
                            // order.
                            bids.addAll(newBids)
                            fragment.bidAdapter.replaceItems(bids)
                            fragment.updateBidsVisibility()
                            fragment.updateTotals()
                        } else {
                            (fragment.binding.addBidLayout as AddBidBinding).digitInput.isFocusable = true
                            (fragment.binding.addBidLayout as AddBidBinding).digitInput.requestFocus()
                            (fragment.binding.addBidLayout as AddBidBinding).digitInput.error = "Invalid Pana"
                        }
                    }
                    // Runs after both the valid and the invalid paths, so any error set above is
                    // shown on a cleared form.
                    fragment.clearInputs()
                }
                if (fragment.gameMode == "DP_MOTOR") {
                    val enteredNumber = (layoutBinding.addBidLayout as AddBidBinding).digitInput.getText().toString().toIntOrNull()
                    // The checks mirror SP_MOTOR, but the emptiness tests are made on the parsed
                    // number's text.
                    if (enteredNumber != null && fragment.gameMode == "DP_MOTOR" && !TextUtils.isEmpty(enteredNumber.toString()) && !TextUtils.isEmpty(
                            enteredNumber.toString()
                        ) && !TextUtils.isEmpty((fragment.binding.addBidLayout as AddBidBinding).pointsInput.getText().toString())
                    ) {
                        if (AddBidFragment.isValidPana((layoutBinding.addBidLayout as AddBidBinding).digitInput.getText().toString())) {
                            val newBids = mutableListOf<BidItem>()
                            // Sorting uses 0 as if it were 10, so 0 always comes last. distinct
                            // then drops repeated digits.
                            val chars = (layoutBinding.addBidLayout as AddBidBinding).digitInput.getText().toString().toCharArray().toTypedArray()
                            if (chars.size > 1) {
                                // A single character needs no sort. The comparator keeps digits 1
                                // to 9 in their natural order.
                                java.util.Arrays.sort(chars, compareBy<Char> { if (it == '0') 10 else it - '0' })
                            }
                            val sortedDigits = chars.distinct().joinToString("")
                            val combinations = mutableListOf<String>()
                            // The double panas of the entered digits (one digit repeated, 0 counted as 10)
                            for (first in 0 until sortedDigits.length) {
                                // Indices never decrease, so each digit can be reused and every
                                // multiset of three distinct-digit positions is visited once.
                                for (second in first until sortedDigits.length) {
                                    for (third in second until sortedDigits.length) {
                                        val triple = charArrayOf(
                                            sortedDigits[first],
                                            sortedDigits[second],
                                            sortedDigits[third]
                                        )
                                        // In a non-decreasing triple, the test is true only when
                                        // exactly two digits are the same. For 120, it keeps 112,
                                        // 110, 122, 100, 220 and 200, and drops 111, 120, 222 and
                                        // 000.
                                        if ((triple[0] == triple[1]) != (triple[1] == triple[2])) {
                                            val combination = String(triple)
                                            combinations.add(combination)
                                        }
                                    }
                                }
                            }
                            // These combinations are merged into bids exactly as in SP_MOTOR:
                            // points are added to a matching gameName, and anything else becomes a
                            // new BidItem.
                            for (combination in combinations) {
                                var gameName: String = combination.toString()
                                var addTime: String = "${(fragment.binding.addBidLayout as AddBidBinding).leftPanaInput.text}-${(fragment.binding.addBidLayout as AddBidBinding).rightPanaInput.text}"
                                var id: Int = (fragment.binding.addBidLayout as AddBidBinding).pointsInput.text.toString().toInt()
                                var gameNumber: String = (fragment.binding.addBidLayout as AddBidBinding).gameNumberInput.text.toString()

                                val bidItem = BidItem(
                                    id = id,
                                    gameName = gameName,
                                    addTime = addTime,
                                    gameNumber = gameNumber
                                )
                                if (bids.isNotEmpty()) {
                                    var updated = false
                                    for ((index, existing) in bids.withIndex()) {
                                        if (existing.gameName == combination.toString()) {
                                            var total: Int = existing.id
                                            total += (fragment.binding.addBidLayout as AddBidBinding).pointsInput.text.toString()
                                                .toInt()
                                            existing.id = total
                                            bids[index] = existing
                                            updated = true
                                            break
                                        }
                                    }
                                    if (updated) {
                                        continue
                                    }
                                }
                                newBids.add(bidItem)
                            }
                            bids.addAll(newBids)
                            fragment.bidAdapter.replaceItems(bids)
                            fragment.updateBidsVisibility()
                            fragment.updateTotals()
                        } else {
                            (fragment.binding.addBidLayout as AddBidBinding).digitInput.isFocusable = true
                            (fragment.binding.addBidLayout as AddBidBinding).digitInput.requestFocus()
                            (fragment.binding.addBidLayout as AddBidBinding).digitInput.error = "Invalid Pana"
                        }
                    }
                    // As in SP_MOTOR, the form is cleared whether bids were added or the pana was
                    // rejected.
                    fragment.clearInputs()
                }
            }
            else -> {
                // Log out: keep the login details and token, clear everything else
                val dialog = payload as Dialog
                val context = host as Context
                dialog.dismiss()
                // The three stored values are read before editor.clear() runs, so the same values
                // can be written back afterwards. TimeUtils.init(context) is called before each
                // TimeUtils access.
                TimeUtils.init(context)
                val mobileNumber = TimeUtils.getString("mobileNumber")
                TimeUtils.init(context)
                val mpin = TimeUtils.getString("mpin")
                TimeUtils.init(context)
                val userName = TimeUtils.getString("userName")
                // The token is read from the preferences named by the app_name string and defaults
                // to an empty string. It is therefore written back as an empty string when none
                // was stored.
                val token =
                    context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)
                        .getString("user_token", "")
                val editor =
                    context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)
                        .edit()
                // Clears every key in the app_name preferences. Values read above survive only
                // because they are put back below, and a missing one is stored as an empty string.
                editor.clear()
                editor.apply()
                TimeUtils.init(context)
                TimeUtils.putString("mobileNumber", mobileNumber ?: "")
                TimeUtils.putString("mpin", mpin ?: "")
                TimeUtils.putString("userName", userName ?: "")
                // A fresh editor is used because the first one was already applied. The token is
                // restored into the same preferences file that was just cleared.
                val tokenEditor = context.getSharedPreferences(
                    context.getString(com.bririzo.com.R.string.app_name),
                    Context.MODE_PRIVATE
                ).edit()
                tokenEditor.putString("user_token", token)
                tokenEditor.apply()
                val intent = Intent(context, LoginWithOtpActivity::class.java)
                // Together with NO_HISTORY below, the login activity is started as a new task
                // entry. It is not kept in the back stack once the user leaves it.
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_NEW_TASK
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                // The host must be an Activity as well as a Context, since it is cast and finished
                // right after the login screen starts.
                context.startActivity(intent)
                (context as Activity).finish()
            }
        }
    }


}
