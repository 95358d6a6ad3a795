// Stand-in for Google Pay's loyalty card object; see Wallet.
package com.google.android.gms.wallet;

public final class LoyaltyWalletObject {
    String classId, id, accountId, issuerName, programName, barcodeType, barcodeValue;
    int state;

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Only id and barcode value have getters in this stub; the public class also has getters for
     * the other values the Builder sets.
     */
    public String getId() {
        return id;
    }

    public String getBarcodeValue() {
        return barcodeValue;
    }

    public static final class Builder {
        private final LoyaltyWalletObject object = new LoyaltyWalletObject();

        public Builder setClassId(String v) { object.classId = v; return this; }
        public Builder setId(String v) { object.id = v; return this; }
        public Builder setState(int v) { object.state = v; return this; }
        public Builder setAccountId(String v) { object.accountId = v; return this; }
        public Builder setIssuerName(String v) { object.issuerName = v; return this; }
        public Builder setProgramName(String v) { object.programName = v; return this; }
        public Builder setBarcodeType(String v) { object.barcodeType = v; return this; }
        public Builder setBarcodeValue(String v) { object.barcodeValue = v; return this; }

        public LoyaltyWalletObject build() {
            return object;
        }
    }
}
