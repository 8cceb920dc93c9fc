package app.request;

import app.util.Intrinsics;
import app.ui.handlers.PanaListUtils;

public final class BankDetailsRequest {
    public final String name;
    public final String account;
    public final String ifsc;

    public BankDetailsRequest(String name, String account, String ifsc) {
        Intrinsics.checkParameterNotNull(name, "name");
        Intrinsics.checkParameterNotNull(account, "account");
        Intrinsics.checkParameterNotNull(ifsc, "ifsc");
        this.name = name;
        this.account = account;
        this.ifsc = ifsc;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BankDetailsRequest)) return false;
        BankDetailsRequest request = (BankDetailsRequest) other;
        if (!Intrinsics.areEqual(name, request.name)) return false;
        if (!Intrinsics.areEqual(account, request.account)) return false;
        if (!Intrinsics.areEqual(ifsc, request.ifsc)) return false;
        return true;
    }

    public final int hashCode() {
        return ifsc.hashCode() + PanaListUtils.hashCombine(account, name.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BankDetailsRequest(name=");
        sb.append(name);
        sb.append(", account=");
        sb.append(account);
        sb.append(", ifsc=");
        sb.append(ifsc);
        sb.append(")");
        return sb.toString();
    }
}
