/*
 * Immutable request carrying one withdrawal amount as a long, which alone decides equality, hash
 * and text.
 */
package app.request;

public final class WalletWithdrawRequest {
    public final long amount;

    public WalletWithdrawRequest(long amount) {
        this.amount = amount;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WalletWithdrawRequest)) return false;
        WalletWithdrawRequest request = (WalletWithdrawRequest) other;
        if (amount != request.amount) return false;
        return true;
    }

    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so small amounts such as 500 hash to
        // themselves.
        return Long.hashCode(amount);
    }

    public final String toString() {
        return "WalletWithdrawRequest(amount=" + amount + ")";
    }
}
