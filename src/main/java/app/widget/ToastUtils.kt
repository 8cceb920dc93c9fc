package app.widget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import com.bririzo.com.R

/** Messages (toast, OK dialog) and the soft keyboard. */
object ToastUtils {
    @JvmStatic fun showToast(ctx: Context?, msg: String?) {
        if (ctx == null || msg == null) return
        Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show()
    }
    @JvmStatic fun show(ctx: Context?, msg: String?) = showToast(ctx, msg)
    @JvmStatic fun showMessage(ctx: Context?, msg: String?) = showToast(ctx, msg)

    /** Dialog custom_dialog_ok: txtMessage = msg, btnOk dismisses. */
    @JvmStatic fun showOkDialog(ctx: Context, msg: String?) {
        val dialog = Dialog(ctx)
        dialog.setContentView(R.layout.custom_dialog_ok)
        dialog.findViewById<TextView>(R.id.txtMessage)?.text = msg
        dialog.findViewById<Button>(R.id.btnOk)?.setOnClickListener { dialog.dismiss() }
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    @JvmStatic fun hideKeyboard(activity: Activity, view: View) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun showOkDialog(ctx: Context, msg: String?) = ToastUtils.showOkDialog(ctx, msg)
