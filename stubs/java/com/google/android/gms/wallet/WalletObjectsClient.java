// Stand-in for Google Pay's wallet objects client; see Wallet. A saved object is kept in memory
// under its id; saving an object with no id or no barcode value fails.
package com.google.android.gms.wallet;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.LinkedHashMap;
import java.util.Map;

public final class WalletObjectsClient {
    static final Map<String, LoyaltyWalletObject> SAVED = new LinkedHashMap<>();
    final Wallet.WalletOptions options;

    WalletObjectsClient(Wallet.WalletOptions options) {
        this.options = options;
    }

    public Task<AutoResolvableVoidResult> createWalletObjects(CreateWalletObjectsRequest request) {
        LoyaltyWalletObject object = request.loyaltyWalletObject;
        if (object == null || object.id == null || object.barcodeValue == null) {
            return Tasks.forException(new IllegalArgumentException("incomplete wallet object"));
        }
        synchronized (SAVED) {
            SAVED.put(object.id, object);
        }
        return Tasks.forResult(new AutoResolvableVoidResult());
    }
}
