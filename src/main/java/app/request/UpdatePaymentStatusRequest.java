/*
 * Immutable request reporting a payment's status for a transaction, with an amount and a request
 * id; equality and hashing cover all four fields.
 */
package app.request;

import app.util.Intrinsics;
import app.ui.handlers.PanaListUtils;

public final class UpdatePaymentStatusRequest {
    public final int amount;
    public final String status;
    public final String transactionId;
    public final int requestId;

    /**
     * Arguments come as status, transactionId, amount, requestId, unlike the field order; only
     * transactionId goes through the null check, so status may be null.
     */
    public UpdatePaymentStatusRequest(String status, String transactionId, int amount, int requestId) {
        Intrinsics.checkParameterNotNull(transactionId, "transaction_id");
        this.amount = amount;
        this.status = status;
        this.transactionId = transactionId;
        this.requestId = requestId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UpdatePaymentStatusRequest)) return false;
        UpdatePaymentStatusRequest createOrderRequest = (UpdatePaymentStatusRequest) obj;
        if (this.amount != createOrderRequest.amount) return false;
        if (!Intrinsics.areEqual(this.status, createOrderRequest.status)) return false;
        if (!Intrinsics.areEqual(this.transactionId, createOrderRequest.transactionId)) return false;
        if (this.requestId != createOrderRequest.requestId) return false;
        return true;
    }

    public final int hashCode() {
        // amount times 31 seeds the chain, since Integer.hashCode returns the value itself, then
        // status and transactionId are folded in through PanaListUtils.hashCombine, and requestId
        // is added last.
        return Integer.hashCode(this.requestId) + PanaListUtils.hashCombine(this.transactionId, PanaListUtils.hashCombine(this.status, Integer.hashCode(this.amount) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdatePaymentStatusRequest(amount=");
        sb.append(this.amount);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", transaction_id=");
        sb.append(this.transactionId);
        sb.append(", request_id=");
        sb.append(this.requestId);
        // Built by hand, so a null status shows up as the text null.
        sb.append(")");
        return sb.toString();
    }
}
