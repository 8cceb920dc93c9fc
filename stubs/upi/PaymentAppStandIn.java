package upi;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the UPI payment app that the deposit opens (Intent ACTION_VIEW of the server's
 * upi://pay?…&tr=<transactionId>&am=<amount> link). Pay answers RESULT_OK with the extra
 * "response" in the key=value&… form the app parses (Status=SUCCESS, txnRef = the transaction id);
 * Decline answers Status=FAILURE; Back cancels (no result data).
 */
public final class PaymentAppStandIn extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri link = getIntent().getData();
        String txnRef = link == null ? "" : link.getQueryParameter("tr");
        String amount = link == null ? "" : link.getQueryParameter("am");
        String payee = link == null ? "" : link.getQueryParameter("pa");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(this);
        text.setText("Pay \u20b9" + amount + " to " + payee);
        Button pay = new Button(this);
        pay.setText("Pay");
        pay.setOnClickListener(v -> answer("txnId=UPI" + System.currentTimeMillis()
                + "&responseCode=00&Status=SUCCESS&txnRef=" + txnRef + "&ApprovalRefNo=AR" + System.nanoTime() % 1000000));
        Button decline = new Button(this);
        decline.setText("Decline");
        decline.setOnClickListener(v -> answer("txnId=UPI" + System.currentTimeMillis()
                + "&responseCode=ZD&Status=FAILURE&txnRef=" + txnRef));
        root.addView(text);
        root.addView(pay);
        root.addView(decline);
        setContentView(root);
    }

    private void answer(String response) {
        setResult(RESULT_OK, new Intent().putExtra("response", response));
        finish();
    }
}
