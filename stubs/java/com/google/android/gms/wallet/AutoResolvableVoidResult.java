// Stand-in for Google Pay's task result type; see Wallet.
package com.google.android.gms.wallet;

public final class AutoResolvableVoidResult {
}
