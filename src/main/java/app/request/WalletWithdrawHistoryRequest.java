/*
 * Immutable paging request for wallet withdrawal history, holding a page number and a page size
 * fixed at 10.
 */
package app.request;

public final class WalletWithdrawHistoryRequest {
    public final int pageNumber;
    /**
     * Constant for every instance, so equals compares pageNumber alone.
     */
    public final int perPage = 10;

    public WalletWithdrawHistoryRequest(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WalletWithdrawHistoryRequest)) return false;
        WalletWithdrawHistoryRequest request = (WalletWithdrawHistoryRequest) other;
        if (pageNumber != request.pageNumber) return false;
        return true;
    }

    public final int hashCode() {
        // Evaluates to pageNumber * 31 + 10; page 3, for example, hashes to 103.
        return Integer.hashCode(perPage) + Integer.hashCode(pageNumber) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WalletWithdrawHistoryRequest(page_number=");
        sb.append(pageNumber);
        sb.append(", per_page=");
        sb.append(perPage);
        sb.append(")");
        return sb.toString();
    }
}
