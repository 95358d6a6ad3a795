// Stand-in for Google Pay's save request; see Wallet.
package com.google.android.gms.wallet;

public final class CreateWalletObjectsRequest {
    final LoyaltyWalletObject loyaltyWalletObject;

    public CreateWalletObjectsRequest(LoyaltyWalletObject loyaltyWalletObject) {
        this.loyaltyWalletObject = loyaltyWalletObject;
    }
}
