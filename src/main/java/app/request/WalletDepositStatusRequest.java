/*
 * Immutable request asking for the status of one deposit by its transaction id, which alone
 * decides equality, hash and text.
 */
package app.request;

import app.util.Intrinsics;
import app.utils.PanaGroupUtils;

public final class WalletDepositStatusRequest {
    public final String transactionId;

    public WalletDepositStatusRequest(String transactionId) {
        // The transaction id goes through the null check under the label "transaction_id".
        Intrinsics.checkParameterNotNull(transactionId, "transaction_id");
        this.transactionId = transactionId;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WalletDepositStatusRequest)) return false;
        WalletDepositStatusRequest request = (WalletDepositStatusRequest) other;
        if (!Intrinsics.areEqual(transactionId, request.transactionId)) return false;
        return true;
    }

    public final int hashCode() {
        // The string's own hash, consistent with equals comparing only transactionId.
        return transactionId.hashCode();
    }

    public final String toString() {
        return PanaGroupUtils.buildString(new StringBuilder("WalletDepositStatusRequest(transaction_id="), transactionId, ")");
    }
}
