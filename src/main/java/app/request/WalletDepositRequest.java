/*
 * Immutable request carrying one integer deposit amount, which alone decides equality, hash and
 * text.
 */
package app.request;

import app.utils.PanaGroupUtils;

public final class WalletDepositRequest {
    public final int amount;

    public WalletDepositRequest(int amount) {
        this.amount = amount;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WalletDepositRequest)) return false;
        WalletDepositRequest request = (WalletDepositRequest) other;
        if (amount != request.amount) return false;
        return true;
    }

    public final int hashCode() {
        // Integer.hashCode returns the amount itself, so 500 hashes to 500.
        return Integer.hashCode(amount);
    }

    public final String toString() {
        return PanaGroupUtils.buildIntString(new StringBuilder("WalletDepositRequest(amount="), amount, ")");
    }
}
